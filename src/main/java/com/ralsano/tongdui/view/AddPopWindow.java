/*
 * Wraps an inflated layout in a full-width, content-high popup shown at the bottom of the parent's
 * window. Callers bind views through getWindowRootView, then pair showPopupWindow and
 * closePopupWindow, both guarded by isShowing.
 */
package com.ralsano.tongdui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 从底部弹出的窗口，内容为传入的布局；调用方通过 getWindowRootView 绑定布局
 */
public class AddPopWindow extends PopupWindow {
    private final View mRootView;

    public AddPopWindow(Activity activity, @LayoutRes int layoutId) {
        // Inflated without a parent, so the width and height set on the window below decide the
        // size.
        mRootView = LayoutInflater.from(activity).inflate(layoutId, null);
        setContentView(mRootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public View getWindowRootView() {
        return mRootView;
    }

    /**
     * Extra calls while the popup is already showing do nothing.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public void closePopupWindow() {
        if (isShowing()) {
            dismiss();
        }
    }
}
