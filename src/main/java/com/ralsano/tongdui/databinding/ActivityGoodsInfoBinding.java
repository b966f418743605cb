/*
 * Binds the goods-info screen layout to a GoodsInfoPresenter, so that taps on three text views
 * reach the presenter. The constructor maps the inflated view tree into fields, creates three
 * click callbacks and marks everything dirty. The first executeBindings pass then attaches those
 * callbacks to their views. On each click, _internalCallbackOnClick reads mPresenter at that
 * moment and does nothing while it is null. Setting the presenter later therefore needs no new
 * listener wiring.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.goods_info.GoodsInfoPresenter;

public class ActivityGoodsInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the ids of views that carry no binding expression to their slots (4 to 7) in the array
	 * that mapBindings fills; slots 0 to 3 are the bound views themselves.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.view_pager_content, 4);
		sViewsWithIds.put(R.id.layout_goodsCollect, 5);
		sViewsWithIds.put(R.id.iv_goodsCollect, 6);
		sViewsWithIds.put(R.id.layout_shopCollect, 7);
	}
	// views
	public final ImageView ivGoodsCollect;
	public final LinearLayout layoutGoodsCollect;
	public final LinearLayout layoutShopCollect;
	private final LinearLayout mboundView0;
	private final TextView mboundView1;
	private final TextView mboundView2;
	private final TextView mboundView3;
	public final ViewPager viewPagerContent;
	// variables
	private GoodsInfoPresenter mPresenter;
	// listeners
	private final View.OnClickListener mCallback27;
	private final View.OnClickListener mCallback25;
	private final View.OnClickListener mCallback26;
	
	/**
	 * Bit 0x1 means the presenter changed and bit 0x2 means a full rebind. Starting at -1 (all
	 * bits set) makes hasPendingBindings report true before the constructor runs invalidateAll.
	 */
	private long mDirtyFlags = -1L;
	
	public ActivityGoodsInfoBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Eight slots: four bound views (0 to 3) plus the four ids mapped above; the casts below
		// depend on that slot numbering.
		final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
		this.ivGoodsCollect = (ImageView) bindings[6];
		this.layoutGoodsCollect = (LinearLayout) bindings[5];
		this.layoutShopCollect = (LinearLayout) bindings[7];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.viewPagerContent = (ViewPager) bindings[4];
		setRootTag(root);
		// listeners
		mCallback27 = new OnClickListener(this, 3);
		mCallback25 = new OnClickListener(this, 1);
		mCallback26 = new OnClickListener(this, 2);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending presenter bit is dropped; this is harmless
			// because executeBindings reads mPresenter directly.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch(variableId) {
			// Variable id 21 is the presenter; any other id returns false so the caller knows this
			// binding does not use it.
			case 21 :
				setPresenter((GoodsInfoPresenter) variable);
			return true; default:
			{
				variableSet = false;
			}
		} return variableSet;
	}
	
	public void setPresenter(GoodsInfoPresenter Presenter) {
		this.mPresenter = Presenter;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}
	
	public GoodsInfoPresenter getPresenter() {
		return mPresenter;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int
 fieldId) {
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// The flags are read and cleared under the lock so that a setter racing with this pass
			// leaves its bit for the next pass instead of losing it.
			mDirtyFlags = 0;
		}
		final GoodsInfoPresenter Presenter = mPresenter;
		
		// Only a full rebind attaches listeners; a presenter change (0x1 alone) changes nothing
		// here, because the callbacks look up mPresenter when clicked.
		if ((dirtyFlags & 0x2L) != 0) {
			
				this.mboundView1.setOnClickListener(mCallback25);
				this.mboundView2.setOnClickListener(mCallback26);
				this.mboundView3.setOnClickListener(mCallback27);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// presenter
				GoodsInfoPresenter presenter = mPresenter;
				// presenter != null
				boolean presenterJavaLangObjectNull = false;
				
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					
					
					presenter.onClickAddCart();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// presenter
				GoodsInfoPresenter presenter = mPresenter;
				// presenter != null
				boolean presenterJavaLangObjectNull = false;
				
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					
					
					presenter.onClickAddCart();
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				// presenter
				GoodsInfoPresenter presenter = mPresenter;
				// presenter != null
				boolean presenterJavaLangObjectNull = false;
				
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					
					
					presenter.onClickBuyNow();
				}
				break;
			}
		}
	}
	// Binding Methods
	public static ActivityGoodsInfoBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityGoodsInfoBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot, final DataBindingComponent bindingComponent) {
		return (ActivityGoodsInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_goods_info, root, attachToRoot, bindingComponent);
	}
	public static ActivityGoodsInfoBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityGoodsInfoBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_goods_info, null, false), bindingComponent);
	}
	public static ActivityGoodsInfoBinding bind(final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityGoodsInfoBinding bind(final View view, final DataBindingComponent bindingComponent) {
		// bind accepts only a root view tagged for this layout and throws a RuntimeException
		// otherwise, for example when it is handed a view inflated from another layout.
		if (!"layout/activity_goods_info_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityGoodsInfoBinding(bindingComponent, view);
	}
}
