package com.ralsano.tongdui.databinding;

import android.view.View;

/**
 * Binds activity_jf, which holds the same views as activity_yjt (the title bar and the included
 * activity_fun_log_list_content), so the YJT binding's fields and variables serve it.
 */
public class ActivityJfBinding extends ActivityYjtBinding {

    public ActivityJfBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ActivityJfBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJfBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_jf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJfBinding(bindingComponent, view);
    }
}
