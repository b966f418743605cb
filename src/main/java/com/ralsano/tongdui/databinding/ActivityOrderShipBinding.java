/*
 * Exposes the single WebView of activity_order_ship as a typed field; loading and configuring the
 * page is up to the caller, because the binding sets nothing on it. The constructor maps two
 * slots, the root and the web view. It then marks the binding dirty with invalidateAll, so the
 * library schedules executeBindings, which here only clears the mask. Instances come from the
 * inflate overloads, or from bind on an already inflated view whose root still carries this
 * layout's tag.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

/**
 * Binds activity_order_ship: the web view that shows the shipment tracking page. No variables.
 */
public class ActivityOrderShipBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webview, 1);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.webkit.WebView webview;

    private long mDirtyFlags = -1L;

    public ActivityOrderShipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root LinearLayout and index 1 the view with id webview. The
        // casts below throw ClassCastException if the view types in the layout change.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webview = (android.webkit.WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than right away; hasPendingBindings
        // stays true until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityOrderShipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderShipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderShipBinding>inflate(inflater, R.layout.activity_order_ship, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderShipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderShipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order_ship, null, false), bindingComponent);
    }
    public static ActivityOrderShipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderShipBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check stops views from other layouts from being wrapped, and also a root the
        // constructor has already bound and cleared. When getTag returns null, the message shows
        // null.
        if (!"layout/activity_order_ship_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderShipBinding(bindingComponent, view);
    }
}
