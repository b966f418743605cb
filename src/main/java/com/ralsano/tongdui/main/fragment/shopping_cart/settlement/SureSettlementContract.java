/*
 * Declares the contract between the order-confirmation presenter and its screen: the presenter
 * side loads the cart and the address, while the view side receives cart, address and message
 * calls and exposes the order fields as strings.
 */
package com.ralsano.tongdui.main.fragment.shopping_cart.settlement;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.AddressDefaultBean;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.bean.ShoppingCartSection;

import java.util.List;

public interface SureSettlementContract {

    interface Presenter {
        void loadShoppingCart();
        /**
         * isFreeSend chooses between the free-send address request and the user's default address.
         */
        void loadDefaultAddress(boolean isFreeSend);
    }

    interface View extends BaseView {
        void setupShoppingCartBean(ShoppingCartBean shoppingCartBean);

        void setupShoppingCartList(List<ShoppingCartSection> listData);

        void showDialog(String s);

        void showErrorMessage(String s);

        void showToast(String s);

        void setAddress(AddressDefaultBean.DataBean data);

        /**
         * Order fields are all exposed as strings, and the address id may be "0" in free-send
         * mode.
         */
        String getAddressId();
    
        String getPayId();
    
        String getCartId();
    
        String getGoodId();
    
        String getProsNum();
    
        String getAtvId();
    
        String getYjt();
    
        String getGwq();
    
        String getTotal();
    
        void confirmPasComplete();  //确认密码完成
    
        void confirmPasFial();   //确认密码失败
    }


}
