/*
 * Declares the contact screen's view and presenter roles; the view exposes only the displayed
 * phone number.
 */
package com.ralsano.tongdui.main.fragment.mine.contact_kefu;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface ContactKeFuContract {

    interface View extends BaseView {

        String getPhone();

    }

    interface Presenter {

    }

}
