/*
 * Shows shops near the device in a RecyclerView and passes user actions to NearbyPresenter.
 * initViews sets up the tap listener and item spacing once, then asks the presenter to start
 * locating. The presenter later calls setNearbyList with the server response. Pause and resume are
 * passed on so the presenter can stop and restart its location client.
 */
package com.ralsano.tongdui.nearby;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.NearbyAdapter;
import com.ralsano.tongdui.base.ui.BaseFragment;
import com.ralsano.tongdui.bean.NearbyShopBean;
import com.ralsano.tongdui.databinding.NearbyBinding;
import com.ralsano.tongdui.recycler_listener.OnRecyclerItemClickListener;
import com.ralsano.tongdui.utils.SpacesItemDecoration;

/**
 * <p/> 附近
 */

public class NearbyFragment extends BaseFragment<NearbyBinding, NearbyContract.View, NearbyPresenter> implements NearbyContract.View {

    NearbyAdapter nearbyAdapter;

    public static NearbyFragment newInstance() {
        NearbyFragment fragment = new NearbyFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby;
    }


    @Override
    protected void initViews() {
        // Gap between shop rows, given to SpacesItemDecoration below.
        final int spacingInPixels = 8;//商品间隔
        mDataBinding.recyclerNearbyShop.addOnItemTouchListener(new OnRecyclerItemClickListener(mDataBinding.recyclerNearbyShop) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                Log.e("Onclick","====================="+vh.getLayoutPosition());
                // The layout position is used as an index into the presenter's stored shop list,
                // so rows must match that list's entries one to one.
                mPresenter.onNearbyItemClickListener(vh.getLayoutPosition());
            }
        });
        mDataBinding.recyclerNearbyShop.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        mPresenter.loadNearbyList();
    }

    @Override
    protected NearbyPresenter createPresenter() {
        // The presenter gets the fragment's context, which it uses to build the location client
        // and to open the shop screen.
        return new NearbyPresenter(mContext);
    }


    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext, mag, Toast.LENGTH_LONG).show();
    }


    /**
     * Builds a new adapter for every response; the touch listener and spacing are added once, in
     * initViews.
     */
    @Override
    public void setNearbyList(NearbyShopBean bean) {
        nearbyAdapter = new NearbyAdapter(getContext(), bean);
        // The layout manager is replaced on every response, together with the adapter.
        mDataBinding.recyclerNearbyShop.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerNearbyShop.setAdapter(nearbyAdapter);


    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops location updates while the screen is hidden.
        mPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the location client again after a pause.
        mPresenter.onResume();
    }
}
