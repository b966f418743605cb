package com.ralsano.tongdui.databinding;

import android.view.View;

/**
 * Binds activity_gwq, which holds the same views as activity_yjt (the title bar and the included
 * activity_fun_log_list_content), so the YJT binding's fields and variables serve it.
 */
public class ActivityGwqBinding extends ActivityYjtBinding {

    public ActivityGwqBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ActivityGwqBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGwqBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_gwq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGwqBinding(bindingComponent, view);
    }
}
