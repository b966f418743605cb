/*
 * Backs the order-confirmation screen: it loads the cart and a delivery address through
 * SureSettlementModule with the current user token, and checks the payment password. Each reply
 * goes back to the view: cart data through setupShoppingCartBean and setupShoppingCartList, the
 * address through setAddress, and the password result through confirmPasComplete or
 * confirmPasFial. Calls wrapped in ProgressSubscriber supply only an onNext handler, while the
 * plain Subscribers used for addresses do nothing on completion or error.
 */
package com.ralsano.tongdui.main.fragment.shopping_cart.settlement;

import android.content.Context;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.AddressDefaultBean;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.bean.ShoppingCartSection;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SuerSettlementPresenter extends BasePresenter<SureSettlementContract.View>
        implements SureSettlementContract.Presenter {

    private UserTokenModule userTokenModule = new UserTokenModule();
    private SureSettlementModule mModule = new SureSettlementModule();
    private List<ShoppingCartSection> mShoppingCartListData;
    /**
     * Context given to the ProgressSubscriber in confirmPassword; loadShoppingCart uses
     * getContext() instead.
     */
    private Context mContext;

    public SuerSettlementPresenter(Context ctx) {
        super(ctx);
        mContext=ctx;
    }

    @Override
    public void loadShoppingCart() {
        mModule.loadCartInfo(new ProgressSubscriber<HttpResult<ShoppingCartBean>>(getContext(), new SubscriberOnNextListener<HttpResult<ShoppingCartBean>>() {

            @Override
            public void onNext(HttpResult<ShoppingCartBean> meFragment) {
                // A null result is shown as an empty cart; otherwise getData().getStore() is read
                // directly and turned into sections by the module.
                if (meFragment == null) {
                    getView().setupShoppingCartList(new ArrayList<ShoppingCartSection>());
                } else {
                    mShoppingCartListData = mModule.initShoppingCart(meFragment.getData().getStore());
                    getView().setupShoppingCartBean(meFragment.getData());
                    getView().setupShoppingCartList(mShoppingCartListData);
                }
            }
        }), userTokenModule.getToken());
    }

    @Override
    public void loadDefaultAddress(boolean isFreeSend) {
        // Free-send mode calls getJuanzengAddress, which takes no token; otherwise the user's
        // default address is fetched with the token.
        if (isFreeSend){
            mModule.getJuanzengAddress(new Subscriber<HttpResult<AddressDefaultBean.DataBean>>() {
                @Override
                public void onCompleted() {

                }
    
                @Override
                public void onError(Throwable e) {
    
                }
    
                @Override
                public void onNext(HttpResult<AddressDefaultBean.DataBean> dataBeanHttpResult) {
                    // Only a status of "^~^" reaches the view; any other reply leaves the shown
                    // address unchanged.
                    if (dataBeanHttpResult.getStatus().equals("^~^")){
                        getView().setAddress(dataBeanHttpResult.getData());
                    }
                }
            });
        }else {
            mModule.getDefaultAddress(new Subscriber<HttpResult<AddressDefaultBean.DataBean>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(HttpResult<AddressDefaultBean.DataBean> addressDefaultBean) {
                    if (addressDefaultBean.getStatus().equals("^~^")) {
                        getView().setAddress(addressDefaultBean.getData());
                    }
                }
            }, userTokenModule.getToken());
        }
    }
    
    public void confirmPassword(String str) {
        mModule.confirmPassword(new ProgressSubscriber<HttpResult>(mContext, new SubscriberOnNextListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                // Any status other than "^~^" is reported as a failed password, and the activity
                // closes the dialog for either outcome.
                if (httpResult.getStatus().equals("^~^")) {
                    getView().confirmPasComplete();
                }else{
                    getView().confirmPasFial();
                }
            }
        }),userTokenModule.getToken(),str);
    }
}
