/*
 * Binds one ClassifyBean to a menu row made of a LinearLayout, a name TextView and an indicator
 * View. Setting the bean, or invalidating, marks bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads isSelect and getGc_name,
 * and applies the background colour, text, text colour and indicator visibility. The static
 * inflate and bind methods create instances, and bind rejects any root view without this layout's
 * tag.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.ClassifyBean;

public class LeftMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the bean was replaced and bit 0x2 means everything is invalid; executeBindings
     * updates the views when either bit is set. The starting value -1 is overwritten with 0x2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final View indicatorView;
    private final LinearLayout itemLayout;
    private final TextView nameView;
    private ClassifyBean mClassifyBean;

    public LeftMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the three views in the layout's order: index 0 is the row, 1 the
        // name text and 2 the indicator. Each view's tag is then cleared, and setRootTag links
        // this binding to the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.indicatorView = (View) bindings[2];
        this.indicatorView.setTag(null);
        setRootTag(root);
        // This call makes sure the first pass paints the views even if no bean is ever set, which
        // gives them the unselected look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier 0x1 bit is dropped, but 0x2 alone
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits outside the 0x3 mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is handled, and the cast throws ClassCastException if the object is
        // not a ClassifyBean; any other id returns false.
        switch (variableId) {
            case 6 :
                setClassifyBean((ClassifyBean) variable);
                return true;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setClassifyBean(ClassifyBean BClassifyBean) {
        // Only the flag update is synchronized; the field itself is written outside the lock. A
        // null bean is accepted.
        this.mClassifyBean = BClassifyBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about property 6 before executeBindings is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public ClassifyBean getClassifyBean() {
        return mClassifyBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so a setter that runs during this pass
        // leaves its bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int classifyBeanIsSelectItemLayoutColorColorWindowBackgroudAndroidColorWhite = 0;
        int classifyBeanIsSelectViewGONEViewVISIBLE = 0;
        boolean classifyBeanIsSelect = false;
        java.lang.String classifyBeanGcName = null;
        int classifyBeanIsSelectNameViewColorColorTextRedNameViewColorColorTextBlack = 0;
        com.ralsano.tongdui.bean.ClassifyBean classifyBean = mClassifyBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, isSelect stays false and the name stays null, so the row gets
            // unselected styling and a null text.
            if (classifyBean != null) {
                // read classifyBean.isSelect
                classifyBeanIsSelect = classifyBean.isSelect();
                // read classifyBean.gc_name
                classifyBeanGcName = classifyBean.getGc_name();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(classifyBeanIsSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read classifyBean.isSelect ? @color/windowBackground : @android:color/white
                classifyBeanIsSelectItemLayoutColorColorWindowBackgroudAndroidColorWhite = ((classifyBeanIsSelect) ? (getColorFromResource(itemLayout, R.color.windowBackground)) : (getColorFromResource(itemLayout, android.R.color.white)));
                // read classifyBean.isSelect ? View.GONE : View.VISIBLE
                classifyBeanIsSelectViewGONEViewVISIBLE = ((classifyBeanIsSelect) ? (View.GONE) : (View.VISIBLE));
                // read classifyBean.isSelect ? @color/colorTextRed : @color/colorTextBlack
                classifyBeanIsSelectNameViewColorColorTextRedNameViewColorColorTextBlack = ((classifyBeanIsSelect) ? (getColorFromResource(nameView, R.color.colorTextRed)) : (getColorFromResource(nameView, R.color.colorTextBlack)));
        }
        // Example: a selected bean gives a windowBackground background, colorTextRed text and a
        // GONE indicator; an unselected bean gives white, colorTextBlack and a VISIBLE indicator.
        if ((dirtyFlags & 0x3L) != 0) {
            // Converters.convertColorToDrawable wraps the colour int in a ColorDrawable so it can
            // be set as the background.
            ViewBindingAdapter.setBackground(this.itemLayout, Converters.convertColorToDrawable(classifyBeanIsSelectItemLayoutColorColorWindowBackgroudAndroidColorWhite));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, classifyBeanGcName);
            this.nameView.setTextColor(classifyBeanIsSelectNameViewColorColorTextRedNameViewColorColorTextBlack);
            this.indicatorView.setVisibility(classifyBeanIsSelectViewGONEViewVISIBLE);
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static LeftMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LeftMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
     boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_classify_fragment_left_menu, optionally attaching it to
        // root, and returns its binding cast to this class.
        return (LeftMenuBinding)DataBindingUtil.<LeftMenuBinding>inflate(inflater, R.layout.item_classify_fragment_left_menu, root, attachToRoot, bindingComponent);
    }
    public static LeftMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LeftMenuBinding inflate(LayoutInflater inflater,
     DataBindingComponent bindingComponent) {
        // This inflates with no parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.item_classify_fragment_left_menu, null, false), bindingComponent);
    }
    public static LeftMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LeftMenuBinding bind(View view,
     DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, or a null tag, throws a
        // RuntimeException that includes the actual tag.
        if (!"layout/item_classify_fragment_left_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeftMenuBinding(bindingComponent, view);
    }
}
