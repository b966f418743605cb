/*
 * Binds one GoodsListRankItemBean to a rank row made of a name TextView, up and down TextViews and
 * a right-hand RelativeLayout. The bean's four booleans and its name string drive three text
 * colours, one visibility and one text. Setting the bean, or invalidating, marks bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits and pushes all
 * values to the views in one pass. The inflate overloads and bind create instances, and bind
 * checks the root's layout tag first. The four child views are public fields, so callers can reach
 * them directly.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.GoodsListRankItemBean;

public class ListRankItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the bean was replaced and bit 0x2 means everything is invalid; the
     * constructor's invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout itemLayout;
    public final TextView rankDown;
    public final TextView rankName;
    public final TextView rankUp;
    public final RelativeLayout rightRankIcon;
    private GoodsListRankItemBean mRankItemBean;

    public ListRankItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast order differs from the field order: index 0 is the row, 1 rankName, 2
        // rightRankIcon, 3 rankUp and 4 rankDown.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.rankDown = (TextView) bindings[4];
        this.rankDown.setTag(null);
        this.rankName = (TextView) bindings[1];
        this.rankName.setTag(null);
        this.rankUp = (TextView) bindings[3];
        this.rankUp.setTag(null);
        this.rightRankIcon = (RelativeLayout) bindings[2];
        this.rightRankIcon.setTag(null);
        setRootTag(root);
        // The first pass therefore runs even with no bean, which leaves every text gray and the
        // right icon GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit, but 0x2 alone satisfies the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 24 is handled; a wrong object type throws ClassCastException, and
            // any other id returns false.
            case 24 :
                setRankItemBean((GoodsListRankItemBean) variable);
                return true;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setRankItemBean(GoodsListRankItemBean BGoodsListRankItemBean) {
        this.mRankItemBean = BGoodsListRankItemBean;
        // Only the flag update is locked; the field is assigned before it and outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of property 24, and then executeBindings is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public GoodsListRankItemBean getRankItemBean() {
        return mRankItemBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so bits set by a later setter survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rankItemBeanIconDown = false;
        boolean rankItemBeanIconUp = false;
        int rankItemBeanIconUpRankUpColorColorTextGrayRankUpColorColorTextRed = 0;
        int rankItemBeanIconUpRankDownColorColorTextGrayRankDownColorColorTextRed = 0;
        int rankItemBeanSelectRankNameColorColorTextGrayRankNameColorColorTextRed = 0;
        java.lang.String rankItemBeanRankName = null;
        int rightRankIconVISIBLERightRankIconGONE = 0;
        boolean rankItemBeanSelect = false;
        boolean rankItemBeanShowRight = false;
        com.ralsano.tongdui.bean.GoodsListRankItemBean rankItemBean = mRankItemBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all four booleans false and the name null. The row then gets a
            // gray name, gray up and down texts and a GONE right icon. The name string comes from
            // isRankName.
            if (rankItemBean != null) {
                // read rankItemBean.iconDown
                rankItemBeanIconDown = rankItemBean.isIconDown();
                // read rankItemBean.iconUp
                rankItemBeanIconUp = rankItemBean.isIconUp();
                // read rankItemBean.rankName
                rankItemBeanRankName = rankItemBean.isRankName();
                // read rankItemBean.showRight
                rankItemBeanShowRight = rankItemBean.isShowRight();
                // read rankItemBean.select
                rankItemBeanSelect = rankItemBean.isSelect();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Each boolean ORs one of a pair of bits into the local copy: select 0x8/0x4,
                // iconUp 0x80/0x40, iconDown 0x20/0x10, showRight 0x200/0x100. Only this method's
                // copy changes, not mDirtyFlags.
                if(rankItemBeanSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankItemBeanIconUp) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankItemBeanIconDown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankItemBeanShowRight) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read rankItemBean.iconUp ? @color/colorTextRed : @color/colorTextGray
                rankItemBeanIconUpRankUpColorColorTextGrayRankUpColorColorTextRed = ((rankItemBeanIconUp) ? (getColorFromResource(rankUp, R.color.colorTextRed)) : (getColorFromResource(rankUp, R.color.colorTextGray)));
                // read rankItemBean.iconDown ? @color/colorTextRed : @color/colorTextGray
                rankItemBeanIconUpRankDownColorColorTextGrayRankDownColorColorTextRed = ((rankItemBeanIconDown) ? (getColorFromResource(rankDown, R.color.colorTextRed)) : (getColorFromResource(rankDown, R.color.colorTextGray)));
                // read rankItemBean.select ? @color/colorTextRed : @color/colorTextGray
                rankItemBeanSelectRankNameColorColorTextGrayRankNameColorColorTextRed = ((rankItemBeanSelect) ? (getColorFromResource(rankName, R.color.colorTextRed)) : (getColorFromResource(rankName, R.color.colorTextGray)));
                // read rankItemBean.showRight ? View.VISIBLE : View.GONE
                rightRankIconVISIBLERightRankIconGONE = ((rankItemBeanShowRight) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // rankDown's colour is chosen by isIconDown, as the ternary above shows, whatever the
            // local variable's name says. Example: iconUp true with iconDown false makes rankUp
            // red and rankDown gray.
            this.rankDown.setTextColor(rankItemBeanIconUpRankDownColorColorTextGrayRankDownColorColorTextRed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankName, rankItemBeanRankName);
            // A selected item shows its name in colorTextRed; an unselected one shows it in
            // colorTextGray.
            this.rankName.setTextColor(rankItemBeanSelectRankNameColorColorTextGrayRankNameColorColorTextRed);
            this.rankUp.setTextColor(rankItemBeanIconUpRankUpColorColorTextGrayRankUpColorColorTextRed);
            // Here true means VISIBLE and false means GONE, so a false showRight hides the icon
            // and frees its space.
            this.rightRankIcon.setVisibility(rightRankIconVISIBLERightRankIconGONE);
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static ListRankItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListRankItemBinding inflate(LayoutInflater inflater, ViewGroup root,
     boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates layout_goods_list_rank_item under root and returns its binding
        // cast to this class.
        return (ListRankItemBinding)DataBindingUtil.<ListRankItemBinding>inflate(inflater, R.layout.layout_goods_list_rank_item, root, attachToRoot, bindingComponent);
    }
    public static ListRankItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListRankItemBinding inflate(LayoutInflater inflater,
     DataBindingComponent bindingComponent) {
        // This inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.layout_goods_list_rank_item, null, false), bindingComponent);
    }
    public static ListRankItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListRankItemBinding bind(View view,
     DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly this string, including a null tag, causes a
        // RuntimeException that reports the tag it found.
        if (!"layout/layout_goods_list_rank_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListRankItemBinding(bindingComponent, view);
    }
}
