/*
 * Submits a review. The user token comes from UserTokenModule, and each form value is read from
 * the view at the moment of submission. These values go to ReViewModele. A failed request shows
 * its error as a message. A reply always shows its info text, and it closes the screen only when
 * the status equals "^~^".
 */
package com.ralsano.tongdui.main.fragment.mine.order.review;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.HashMap;

import okhttp3.RequestBody;

import rx.Subscriber;

public class ReviewPresenter
        extends BasePresenter<ReviewContract.View>
        implements ReviewContract.Presenter {

    private ReViewModele mReViewModele = new ReViewModele();
    private UserTokenModule mUserTokenModule = new UserTokenModule();

    public ReviewPresenter(Context context) {
        super(context);
    }

    @Override
    public void addReview() {
        // Every value is read once, before the request starts, so edits made after tapping submit
        // are not sent.
        String token = mUserTokenModule.getToken();
        String anonymous = getView().getAnonymous();
        String order_sn = getView().getOrderSn();
        String store_id = getView().getStoreId();
        int desc_credit = getView().getDescCredit();
        int delivery_credit = getView().getDeliveryCredit();
        int service_credit = getView().getServiceCredit();
        String isAdd = getView().getIsAdd();
        String goodsId = getView().getGoodsId();
        String score = getView().getScore();
        String content = getView().getContent();
        HashMap<String, RequestBody> map = getView().getFileMap();

        // Arguments follow the model's parameter order, where service credit comes before delivery
        // credit.
        mReViewModele.addReview(new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Falls back to toString when the error has no message, so there is always
                // something to show.
                String msg = e.getMessage();
                getView().showMessage(msg != null ? msg : e.toString());
            }

            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                // Any status other than "^~^" leaves the screen open so the user can submit again.
                if (stringHttpResult.getStatus().equals("^~^")){
                    getView().showMessage(stringHttpResult.getInfo());
                    getView().addReviewSuccess();
                }else {
                    getView().showMessage(stringHttpResult.getInfo());
                }

            }
        },token,anonymous,order_sn,store_id,desc_credit,service_credit,delivery_credit,isAdd,goodsId,score,content,map);

    }
}
