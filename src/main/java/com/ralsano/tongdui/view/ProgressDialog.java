/*
 * Passes context and alert type straight to SweetAlertDialog and adds no behaviour of its own.
 */
package com.ralsano.tongdui.view;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 加载进度对话框
 */
public class ProgressDialog extends SweetAlertDialog {

    public ProgressDialog(Context context, int alertType) {
        super(context, alertType);
    }
}
