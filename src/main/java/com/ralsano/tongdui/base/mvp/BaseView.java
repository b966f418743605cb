package com.ralsano.tongdui.base.mvp;

/**
 * MVP 基础接口
 */
public interface BaseView {

    //提示信息
    void showMessage(String message);

}
