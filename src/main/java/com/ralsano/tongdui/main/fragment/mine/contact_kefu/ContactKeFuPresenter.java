/*
 * Presenter for the customer-service contact page. callPhone reads the number from the attached
 * view and hands it to the system dialer.
 */
package com.ralsano.tongdui.main.fragment.mine.contact_kefu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralsano.tongdui.base.mvp.BasePresenter;

public class ContactKeFuPresenter extends BasePresenter<ContactKeFuContract.View> implements ContactKeFuContract.Presenter {

    public ContactKeFuPresenter(Context context) {
        super(context);
    }

    /**
     * 打开拨号界面，号码为页面上显示的客服电话
     */
    public void callPhone() {
        // ACTION_DIAL only fills in the number in the dialer, and the user still has to press
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getView().getPhone()));
        getContext().startActivity(intent);
    }
}
