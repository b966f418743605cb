/*
 * Small EditText helpers for password visibility and length limits, and for a button that is
 * enabled only while every listed field has text.
 */
package com.ralsano.tongdui.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * 密码明文/密文切换，光标保持在末尾
     */
    public static void checkedPasswordIsShow(EditText editText, boolean isShow) {
        editText.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Puts the cursor after the last character, for example at 6 for a six-character password.
        editText.setSelection(editText.getText().length());
    }

    /**
     * 所有输入框都有内容时按钮可用，否则不可用
     */
    public static void checkOnEditInputForButtonState(Context context, final View button, final EditText... inputs) {
        // One watcher is shared by all fields, and any change rechecks every field, not only the
        // edited one.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState(button, inputs);
            }
        };
        for (EditText input : inputs) {
            input.addTextChangedListener(watcher);
        }
        // Sets the state at once, so a form that starts empty begins with the button disabled.
        updateButtonState(button, inputs);
    }

    private static void updateButtonState(View button, EditText... inputs) {
        boolean enabled = true;
        // With no inputs the loop never runs and the button stays enabled.
        for (EditText input : inputs) {
            if (TextUtils.isEmpty(input.getText())) {
                enabled = false;
                break;
            }
        }
        button.setEnabled(enabled);
    }

    /**
     * 限制输入长度
     */
    public static void setInputLength(EditText editText, int length) {
        // Replaces any filters already set on the field instead of adding to them.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }
}
