/*
 * Binds the goods option pop-up to three variables (a presenter, an image URL and a goods-info
 * bean) and sends six button clicks to the presenter. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed. Bit 0x8 comes from invalidateAll and
 * forces every update, including attaching the click listeners. Each click reaches
 * _internalCallbackOnClick with the numeric id its listener was built with, and that method reads
 * the presenter current at click time.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.component.BindingComponent;

public class SelectGoodsAttrPopBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings array
     * (10 to 12), so mapBindings can find them by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_yunfei, 10);
        sViewsWithIds.put(R.id.pop_goods_attr_layout, 11);
        sViewsWithIds.put(R.id.textView2, 12);
    }
    // views
    public final android.widget.EditText goodsNum;
    public final android.widget.ImageView goodsNumAdd;
    public final android.widget.ImageView goodsNumMinus;
    public final com.ralsano.tongdui.view.RoundImageView imgGoodsIcon;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Holds the goods number text; it has no id, so it is reached only through its binding slot
     * and stays private.
     */
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView popAddCart;
    public final android.widget.TextView popAddJuanzeng;
    public final android.widget.TextView popBuyNow;
    public final android.widget.LinearLayout popGoodsAttrLayout;
    public final android.widget.TextView textView2;
    public final android.widget.TextView tvGoodsPrice;
    public final android.widget.TextView tvYunfei;
    // variables
    private com.ralsano.tongdui.goods_info.GoodsInfoPresenter mPresenter;
    private java.lang.String mGoodsImgUrl;
    private com.ralsano.tongdui.bean.GoodsDataBean.GoodsInfoBean mGoodsInfo;
    /**
     * Dirty bits: 0x1 presenter, 0x2 image URL, 0x4 goods info, 0x8 full invalidation. It starts
     * as all ones, and the constructor replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * The listener field names do not match the ids passed to them: mCallback9 carries id 1,
     * mCallback10 id 2 and so on up to mCallback14 with id 6, and those ids select the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    public SelectGoodsAttrPopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 13 slots: 0 to 9 from the binding tags in the layout, and 10 to 12
        // from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.goodsNum = (android.widget.EditText) bindings[5];
        this.goodsNum.setTag(null);
        this.goodsNumAdd = (android.widget.ImageView) bindings[6];
        this.goodsNumAdd.setTag(null);
        this.goodsNumMinus = (android.widget.ImageView) bindings[4];
        this.goodsNumMinus.setTag(null);
        this.imgGoodsIcon = (com.ralsano.tongdui.view.RoundImageView) bindings[3];
        this.imgGoodsIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.popAddCart = (android.widget.TextView) bindings[8];
        this.popAddCart.setTag(null);
        this.popAddJuanzeng = (android.widget.TextView) bindings[7];
        this.popAddJuanzeng.setTag(null);
        this.popBuyNow = (android.widget.TextView) bindings[9];
        this.popBuyNow.setTag(null);
        // Views found only by id keep their tags, while the views reached through binding tags
        // have those tags cleared to null.
        this.popGoodsAttrLayout = (android.widget.LinearLayout) bindings[11];
        this.textView2 = (android.widget.TextView) bindings[12];
        this.tvGoodsPrice = (android.widget.TextView) bindings[1];
        this.tvGoodsPrice.setTag(null);
        this.tvYunfei = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 and requests a rebind. The click listeners are only attached under that
        // bit, so without this call no button would respond.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them; 0x8 alone already covers
                // every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the presenter-only bit 0x1, counts as pending even though 0x1
            // drives no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for the three ids this layout declares; any other id leaves the
        // binding untouched and returns false.
        switch (variableId) {
            case 21 :
                setPresenter((com.ralsano.tongdui.goods_info.GoodsInfoPresenter) variable);
                return true;
            case 12 :
                setGoodsImgUrl((java.lang.String) variable);
                return true;
            case 13 :
                setGoodsInfo((com.ralsano.tongdui.bean.GoodsDataBean.GoodsInfoBean) variable);
                return true;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    public void setPresenter(com.ralsano.tongdui.goods_info.GoodsInfoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit is set, but no branch in executeBindings tests 0x1, because click
            // handlers read mPresenter when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.ralsano.tongdui.goods_info.GoodsInfoPresenter getPresenter() {
        return mPresenter;
    }
    public void setGoodsImgUrl(java.lang.String GoodsImgUrl) {
        this.mGoodsImgUrl = GoodsImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public java.lang.String getGoodsImgUrl() {
        return mGoodsImgUrl;
    }
    public void setGoodsInfo(com.ralsano.tongdui.bean.GoodsDataBean.GoodsInfoBean GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public com.ralsano.tongdui.bean.GoodsDataBean.GoodsInfoBean getGoodsInfo() {
        return mGoodsInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running meanwhile adds its
        // bit to the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsano.tongdui.goods_info.GoodsInfoPresenter presenter = mPresenter;
        java.lang.String goodsImgUrl = mGoodsImgUrl;
        com.ralsano.tongdui.bean.GoodsDataBean.GoodsInfoBean goodsInfo = mGoodsInfo;
        java.lang.String mboundView2AndroidStringGoodsSnGoodsInfoGoodsSn = null;
        java.lang.String goodsInfoGoodsSn = null;

        // The test 0xc is 0x4 or 0x8, so this runs when the goods info changes or on full
        // invalidation. If goodsInfo is null, Java string concatenation turns the missing number
        // into "null", giving the goods_sn prefix followed by "null".
        if ((dirtyFlags & 0xcL) != 0) {



                if (goodsInfo != null) {
                    // read goodsInfo.goods_sn
                    goodsInfoGoodsSn = goodsInfo.getGoods_sn();
                }


                // read @string/goods_sn + goodsInfo.goods_sn
                mboundView2AndroidStringGoodsSnGoodsInfoGoodsSn = mboundView2.getResources().getString(R.string.goods_sn)
                    + (goodsInfoGoodsSn);
        }
        // Runs only on full invalidation (0x8), normally once after construction, because the
        // listener objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.goodsNum.setOnClickListener(mCallback10);
            this.goodsNumAdd.setOnClickListener(mCallback11);
            this.goodsNumMinus.setOnClickListener(mCallback9);
            this.popAddCart.setOnClickListener(mCallback13);
            this.popAddJuanzeng.setOnClickListener(mCallback12);
            this.popBuyNow.setOnClickListener(mCallback14);
        }
        // The test 0xa is 0x2 or 0x8. The image loads from goodsImgUrl, with the home vector
        // drawable passed as the fallback picture.
        if ((dirtyFlags & 0xaL) != 0) {

            com.ralsano.tongdui.component.BindingComponent.loadImageFromUrl(this.imgGoodsIcon, goodsImgUrl,
                    getDrawableFromResource(imgGoodsIcon, R.drawable.ic_vector_main_home));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringGoodsSnGoodsInfoGoodsSn);
                // setGoodsPrice receives the bean as is, so it gets null whenever no goods info
                // has been set.
                BindingComponent.setGoodsPrice(this.tvGoodsPrice, goodsInfo);
        }
    }

    /**
     * Maps the id each listener was built with to one presenter method, and always passes the
     * goodsNum EditText: 1 minus, 2 number field, 3 add, 4 donate button, 5 add to cart, 6 buy
     * now.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.ralsano.tongdui.goods_info.GoodsInfoPresenter presenter = mPresenter;


                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onPopGoodsNumClick(goodsNum);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.ralsano.tongdui.goods_info.GoodsInfoPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onPopClickGoodsNumAdd(goodsNum);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.ralsano.tongdui.goods_info.GoodsInfoPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onPopClickJuanzeng(goodsNum);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.ralsano.tongdui.goods_info.GoodsInfoPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onPopClickGoodsNumMinus(goodsNum);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.ralsano.tongdui.goods_info.GoodsInfoPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onPopClickAddCart(goodsNum);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.ralsano.tongdui.goods_info.GoodsInfoPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onPopClickBuyNow(goodsNum);
                }
                break;
            }
        }
    }

    /**
     * Inflates with the default binding component; the four-argument overload lets DataBindingUtil
     * attach the view to root when asked.
     */
    public static SelectGoodsAttrPopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectGoodsAttrPopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
            return DataBindingUtil.<SelectGoodsAttrPopBinding>inflate(inflater, com.ralsano.tongdui.R.layout.layout_select_goods_attr_pop, root, attachToRoot, bindingComponent);
    }
    public static SelectGoodsAttrPopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectGoodsAttrPopBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.layout_select_goods_attr_pop, null, false), bindingComponent);
    }
    public static SelectGoodsAttrPopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectGoodsAttrPopBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including one from a different
        // layout, throws with the tag it found.
        if (!"layout/layout_select_goods_attr_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectGoodsAttrPopBinding(bindingComponent, view);
    }
}
