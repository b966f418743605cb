/*
 * Binds the goods-list screen, a drawer whose filter panel holds price and brand grids, to a
 * GoodsListPresenter, a GoodsFilterBean and a price list. It also owns the binding of the included
 * list-content layout. Each setter ORs its own dirty bit and requests a rebind. executeBindings
 * then refreshes only the views whose inputs carry a set bit, and afterwards runs the included
 * binding's pending work. Invalidation and pending checks are also passed down to the included
 * binding so that parent and child stay in step.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.bean.GoodsFilterPriceBean;
import com.ralsano.tongdui.component.BindingComponent;
import com.ralsano.tongdui.goods_list.GoodsListPresenter;
import com.ralsano.tongdui.view.NoScrollGridView;
import com.ralsano.tongdui.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class ActivityGoodsListBinding extends ViewDataBinding implements OnClickListener.Listener {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Root slot 0 includes the list-content layout in slot 5, which mapBindings turns into an
		// ActivityGoodsListContentBinding instead of a plain view.
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(0, 
						new String[] {"activity_goods_list_content"},
						new int[] {5},
						new int[] { R.layout.activity_goods_list_content});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_activity_search_title, 6);
		sViewsWithIds.put(R.id.tv_activity_search_screen_menu_back, 7);
		sViewsWithIds.put(R.id.lv_goods_filter_attr, 8);
		sViewsWithIds.put(R.id.textView, 9);
	}
	// views
	public final Button btnActivitySearchBegin;
	public final ActivityGoodsListContentBinding goodsListContent;
	public final NoScrollGridView gridGoodsFilterBrand;
	public final NoScrollGridView gridGoodsFilterPrice;
	public final NoScrollListView lvGoodsFilterAttr;
	private final TextView mboundView1;
	public final RelativeLayout rlActivitySearchTitle;
	public final DrawerLayout screenGoodsAttr;
	public final TextView textView;
	public final TextView tvActivitySearchScreenMenuBack;
	// variables
	private GoodsListPresenter mPresenter;
	private GoodsFilterBean mFilterBean;
	private ArrayList<GoodsFilterPriceBean> mPriceList;
	// listeners
	private final View.OnClickListener mCallback21;
	private final View.OnClickListener mCallback22;
	
	/**
	 * Bit 0x1 means the included binding changed, 0x2 the presenter, 0x4 the filter bean, 0x8 the
	 * price list and 0x10 a full rebind.
	 */
	private long mDirtyFlags = -1L;
	
	public ActivityGoodsListBinding(DataBindingComponent bindingComponent, View root) {
		// The 1 reserves one observed local field, id 0, which onFieldChange uses for the included
		// binding.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		this.btnActivitySearchBegin = (Button) bindings[4];
		this.btnActivitySearchBegin.setTag(null);
		this.goodsListContent = (ActivityGoodsListContentBinding) bindings[5];
		// Registers the included binding as a child, so its changes come back through
		// onFieldChange with localFieldId 0.
		setContainedBinding(this.goodsListContent);
		this.gridGoodsFilterBrand = (NoScrollGridView) bindings[3];
		this.gridGoodsFilterBrand.setTag(null);
		this.gridGoodsFilterPrice = (NoScrollGridView) bindings[2];
		this.gridGoodsFilterPrice.setTag(null);
		this.lvGoodsFilterAttr = (NoScrollListView) bindings[8];
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.rlActivitySearchTitle = (RelativeLayout) bindings[6];
		this.screenGoodsAttr = (DrawerLayout) bindings[0];
		this.screenGoodsAttr.setTag(null);
		this.textView = (TextView) bindings[9];
		this.tvActivitySearchScreenMenuBack = (TextView) bindings[7];
		setRootTag(root);
		// listeners
		mCallback21 = new OnClickListener(this, 1);
		mCallback22 = new OnClickListener(this, 2);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x10L;
		}
		// A full rebind of this screen also has to reset the child, or the list content would keep
		// stale state.
		goodsListContent.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending for this screen too.
		if (goodsListContent.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch(variableId) {
			case 8 :
				setFilterBean((GoodsFilterBean) variable);
			return true; case 21 :
				setPresenter((GoodsListPresenter) variable);
			return true; case 23 :
				setPriceList((ArrayList<GoodsFilterPriceBean>) variable);
			return true; default:
			{
				variableSet = false;
			}
		} return variableSet;
	}
	
	public void setPresenter(GoodsListPresenter Presenter) {
		this.mPresenter = Presenter;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}
	
	public GoodsListPresenter getPresenter() {
		return mPresenter;
	}
	
	public void setFilterBean(GoodsFilterBean FilterBean) {
		this.mFilterBean = FilterBean;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	
	public GoodsFilterBean getFilterBean() {
		return mFilterBean;
	}
	
	public void setPriceList(ArrayList<GoodsFilterPriceBean> PriceList) {
		this.mPriceList = PriceList;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}
	
	public ArrayList<GoodsFilterPriceBean> getPriceList() {
		return mPriceList;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int
 fieldId) {
		switch(localFieldId) {
			case 0 :
				return onChangeGoodsListContent((ActivityGoodsListContentBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeGoodsListContent(ActivityGoodsListContentBinding GoodsListContent, int
 fieldId) {
		// Field id 0 from the child sets bit 0x1 and returns true to report the change; any other
		// field id is ignored.
		switch (fieldId) {			case 0: {
				synchronized(this) {
						mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final GoodsListPresenter Presenter = mPresenter;
		final GoodsFilterBean FilterBean = mFilterBean;
		// The brand list is read only when the filter bean or full-rebind bit is set, and is null
		// when the bean is null. Example: after setFilterBean alone the flags are 0x4, 0x4 & 0x14
		// is nonzero, so the brand grid is refreshed. 0x4 & 0x12 and 0x4 & 0x18 are both zero, so
		// the presenter and price grid are left alone.
		final List<GoodsFilterBean.BrandBean> FilterBeanBrand = (dirtyFlags & 0x14L) != 0 ? FilterBean != null ? FilterBean.getBrand() : null : null;
		final ArrayList<GoodsFilterPriceBean> PriceList = mPriceList;
		
		if ((dirtyFlags & 0x10L) != 0) {
			
				this.btnActivitySearchBegin.setOnClickListener(mCallback22);
				this.mboundView1.setOnClickListener(mCallback21);
		}
		// Mask 0x12 passes the presenter down to the child when it changes or on a full rebind.
		if ((dirtyFlags & 0x12L) != 0) {
							this.goodsListContent.setPresenter(Presenter);
		}
		if ((dirtyFlags & 0x14L) != 0) {
											BindingComponent.setGoodsFilterBrandAdapter(this.gridGoodsFilterBrand, FilterBeanBrand);
		}
		// Mask 0x18 rebuilds the price grid adapter and its item-click handling together, so both
		// always use the same list.
		if ((dirtyFlags & 0x18L) != 0) {
											BindingComponent.goodsFilterPriceAdapter(this.gridGoodsFilterPrice, PriceList);
						BindingComponent.onPriceItemClick(this.gridGoodsFilterPrice, PriceList);
		}
		// Runs after this screen's own bindings so that a presenter passed to the child above is
		// in place before the child's pass.
		executeBindingsOn(goodsListContent);
	}
	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		switch(sourceId) {
			// Source id 1 is the mboundView1 callback, which resets the filters. Source id 2 is
			// the search-begin button, which calls onClickFilterListener. Both do nothing while no
			// presenter is set.
			case 1: {
				// localize variables for thread safety
				// presenter
				GoodsListPresenter presenter = mPresenter;
				// presenter != null
				boolean presenterJavaLangObjectNull = false;
				
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					
					
					presenter.onGoodsFilterReset();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// presenter
				GoodsListPresenter presenter = mPresenter;
				// presenter != null
				boolean presenterJavaLangObjectNull = false;
				
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					
					
					presenter.onClickFilterListener();
				}
				break;
			}
		}
	}
	// Binding Methods
	public static ActivityGoodsListBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityGoodsListBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot, final DataBindingComponent bindingComponent) {
		return (ActivityGoodsListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_goods_list, root, attachToRoot, bindingComponent);
	}
	public static ActivityGoodsListBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityGoodsListBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_goods_list, null, false), bindingComponent);
	}
	public static ActivityGoodsListBinding bind(final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityGoodsListBinding bind(final View view, final DataBindingComponent bindingComponent) {
		// Only a root view tagged for this layout is accepted; any other tag throws.
		if (!"layout/activity_goods_list_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityGoodsListBinding(bindingComponent, view);
	}
}
