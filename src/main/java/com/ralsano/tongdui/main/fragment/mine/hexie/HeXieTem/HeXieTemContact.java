/*
 * Empty contracts for HeXieTemInfoActivity and HeXieTemPresenter; View adds nothing beyond
 * BaseView.
 */
package com.ralsano.tongdui.main.fragment.mine.hexie.HeXieTem;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface  HeXieTemContact {

    interface View extends BaseView {

    }

    interface  Presenter {

    }
}
