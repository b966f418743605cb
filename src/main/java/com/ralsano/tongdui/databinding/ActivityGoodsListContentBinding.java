/*
 * Binds the goods-list content layout (rank grid, spring view, recycler and loading view) and
 * keeps a GoodsListPresenter for whoever sets it, usually the enclosing ActivityGoodsListBinding.
 * No view here carries a binding expression, so executeBindings only clears the dirty flags. The
 * views are reached through the public fields that the constructor fills. Setting the presenter
 * only stores it; it does not mark this binding dirty or notify listeners.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.goods_list.GoodsListPresenter;
import com.ralsano.tongdui.view.LoadAnimationView;
import com.ralsano.tongdui.view.NoScrollGridView;

public class ActivityGoodsListContentBinding extends ViewDataBinding {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Every view slot (1 to 4) comes from an id mapping; slot 0 is the root LinearLayout.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.grid_rank_select, 1);
		sViewsWithIds.put(R.id.spring_view, 2);
		sViewsWithIds.put(R.id.recycler_goods_list, 3);
		sViewsWithIds.put(R.id.loading, 4);
	}
	// views
	public final NoScrollGridView gridRankSelect;
	public final LoadAnimationView loading;
	private final LinearLayout mboundView0;
	public final RecyclerView recyclerGoodsList;
	public final SpringView springView;
	// variables
	private GoodsListPresenter mPresenter;
	
	/**
	 * Only bit 0x2 (full rebind) is ever set here besides the initial -1; the presenter setter
	 * does not touch the flags.
	 */
	private long mDirtyFlags = -1L;
	
	public ActivityGoodsListContentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Five slots: the root plus the four ids mapped above.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.gridRankSelect = (NoScrollGridView) bindings[1];
		this.loading = (LoadAnimationView) bindings[4];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.recyclerGoodsList = (RecyclerView) bindings[3];
		this.springView = (SpringView) bindings[2];
		setRootTag(root);
		// Sets the dirty bits and requests a pass, so hasPendingBindings stays true until
		// executeBindings clears them.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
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
			// Variable id 21 is the presenter, the same id the parent binding uses; any other id
			// returns false.
			case 21 :
				setPresenter((GoodsListPresenter) variable);
			return true; default:
			{
				variableSet = false;
			}
		} return variableSet;
	}
	
	public void setPresenter(GoodsListPresenter Presenter) {
		// No dirty bit or change notification is raised, so a new presenter does not schedule a
		// rebind of this binding.
		this.mPresenter = Presenter;
	}
	
	public GoodsListPresenter getPresenter() {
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
			// Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
			// until invalidateAll runs again.
			mDirtyFlags = 0;
		}
	}
	// Binding Methods
	public static ActivityGoodsListContentBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityGoodsListContentBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot, final DataBindingComponent bindingComponent) {
		return (ActivityGoodsListContentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_goods_list_content, root, attachToRoot, bindingComponent);
	}
	public static ActivityGoodsListContentBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityGoodsListContentBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_goods_list_content, null, false), bindingComponent);
	}
	public static ActivityGoodsListContentBinding bind(final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityGoodsListContentBinding bind(final View view, final DataBindingComponent bindingComponent) {
		// bind throws a RuntimeException unless the root view carries this layout's tag.
		if (!"layout/activity_goods_list_content_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityGoodsListContentBinding(bindingComponent, view);
	}
}
