/*
 * Empty MVP contract for the store page: a View extending BaseView and a Presenter.
 */
package com.ralsano.tongdui.shop;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface ShopContract {

    interface View extends BaseView {

    }

    interface Presenter {

    }

}
