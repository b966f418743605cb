/*
 * Validates the donation form and submits it. Values are read from the view when saveDonation
 * runs. A missing type becomes "2", and an empty amount stops the request with an error message. A
 * response shows the server's info text and closes the screen through the activity's static
 * reference.
 */
package com.ralsano.tongdui.main.fragment.mine.lovefund.donation;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.base.HttpResult;

public class DonationPresenter extends BasePresenter<DonationContart.View> implements DonationContart.Presenter {

    private UserTokenModule mUserTokenModule = new UserTokenModule();
    private DonationModule mModule = new DonationModule();


    public DonationPresenter(Context mContext) {
        super(mContext);
    }


    /**
     * 捐款
     */
    public void saveDonation(){
       // The token and both form values are read once, at the moment of the tap.
       String token= mUserTokenModule.getToken();
        String fee=getView().getFee();
        String type=getView().getType();

        //未选择类型时默认为一券通
          if(TextUtils.isEmpty(type)){
              type="2";
          }


        // Because type was defaulted above, in practice only an empty amount reaches the error
        // branch.
        if (TextUtils.isEmpty(fee)||TextUtils.isEmpty(type)){
            getView().showErrorMessage("填写信息不能为空，请重新输入");
        }else{

            mModule.donation(new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult>() {
                @Override
                public void onNext(HttpResult s) {

                    // The info text is shown and the screen closed on any onNext, whatever the
                    // server reports.
                    getView().showToast(s.getInfo());

                    DonationActivity.donationAct.finish();

                }
            }),token,fee,type);



        }

    }



}
