/*
 * Hosts the cart list. initViews builds the adapter over mListData, wires the select-all, edit and
 * settlement controls, and asks the presenter to load the cart. The presenter then fills the list
 * through setupShoppingCartList and the other view callbacks. mListData is shared with the
 * adapter, so it is cleared and refilled in place. Settlement opens only after the adapter's last
 * reported total shows a selection. On pause, quantities are pushed through updateGoodsNum and the
 * edit and select-all states are reset.
 */
package com.ralsano.tongdui.main.fragment.shopping_cart;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.ShoppingCartAdapterDemo;
import com.ralsano.tongdui.base.ui.BaseFragment;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.bean.ShoppingCartSection;
import com.ralsano.tongdui.databinding.ShoppingCartBinding;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.shopping_cart.settlement.SureSettlementActivity;
import com.ralsano.tongdui.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车界面
 */

public class ShoppingCartFragment extends BaseFragment<ShoppingCartBinding, ShoppingCartContract.View, ShoppingCartPresenter> implements ShoppingCartContract.View {

    private ShoppingCartAdapterDemo adapterDemo;
    /**
     * Becomes true on the first setupShoppingCartList call and is never reset in this class. Until
     * then the data-change listener always shows the bottom bar, even when the adapter is empty.
     */
    private boolean isLoading;

    private CheckBox mCbxEditView;
    /**
     * The same list object is handed to the adapter. Replacing the reference instead of mutating
     * it would leave the adapter showing stale rows.
     */
    private List<ShoppingCartSection> mListData = new ArrayList<>();       // 购物车数据
    /**
     * Set only from the adapter's onDataChange total and read by the settlement button.
     */
    private boolean isSelectGoods = false;



    public static ShoppingCartFragment newInstance() {

        ShoppingCartFragment fragment = new ShoppingCartFragment();

        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Quantities are sent first, before the selection and edit state below is cleared.
        mPresenter.updateGoodsNum();

        // The edit listener is attached in initViews. If the box was checked, this fires
        // onCheckedChanged, which calls onClickEdit(false) and clears the select-all box.
        mCbxEditView.setChecked(false);
        mPresenter.onAllCheckChange(false);
        mDataBinding.cbxAll.setChecked(false);
        isSelectGoods = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released on detach. initViews looks it up again from the binding root, and onPause
        // depends on it being set.
        mCbxEditView = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void initViews() {
        // The edit toggle sits in the title layout and is found by id under the binding root.
        mCbxEditView = (CheckBox) mDataBinding.getRoot().findViewById(R.id.tv_app_title_layout_right);

        mDataBinding.llShoppingCartContent.setVisibility(View.GONE);
        mListData.clear();
        // No listener is attached yet, so this reset does not reach the presenter.
        mCbxEditView.setChecked(false);

        // 为recyclerView设置“adapter监听器“
        mDataBinding.recyclerShoppingCart.setAdapterDataChangeListener(new EmptyRecyclerView.AdapterDataChangeListener() {
            @Override
            public void onChangeListener() {
                // Hides the content and the edit toggle only for an empty adapter after data has
                // loaded. Any other change shows the content, the bottom bar and the toggle.
                if (isLoading && adapterDemo.getItemCount()<=0) {
                    mDataBinding.llShoppingCartContent.setVisibility(View.GONE);
                    mCbxEditView.setVisibility(View.GONE);
                } else {                                            // 当adapter中有数据的时候显示“全选合计“栏
                    mDataBinding.llShoppingCartContent.setVisibility(View.VISIBLE);
                    mDataBinding.layoutBottom.setVisibility(View.VISIBLE);
                    mCbxEditView.setVisibility(View.VISIBLE);
                }
            }
        });

        // 初始化 RecyclerView 适配器
        adapterDemo = new ShoppingCartAdapterDemo(R.layout.item_shopping_cart_goods_demo, R.layout.item_shopping_cart_store_demo, mListData, mPresenter);
        // The adapter shares mListData and mPresenter, so list refills and presenter calls both
        // act on the same rows.
        mDataBinding.recyclerShoppingCart.setAdapter(adapterDemo);

        adapterDemo.setOnShoppingCartChangeListener(new ShoppingCartAdapterDemo.OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(String selectMoney) {
                // A selection counts only when the total is neither empty nor the zero total.
                if(!TextUtils.isEmpty(selectMoney) && !TextUtils.equals("0.00一券通\n0.00购物券",selectMoney)){
                    isSelectGoods = true;
                }else {
                    isSelectGoods = false;
                }
                // The total string is shown exactly as ShoppingCartHelp.selectGoodsChangePrice
                // formats it, with both totals on two lines.
                mDataBinding.tvTotal.setText(selectMoney);
            }
        });

        mDataBinding.emptyView.btnGoShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("----点击了去逛逛----");
                // Switches the host's pager to its first page only when the host is MainActivity;
                // other hosts do nothing.
                if(getActivity() instanceof MainActivity){
                    ((MainActivity)getActivity()).manager.setCurrentItem(0);
                }
            }
        });

        // 请求购物车数据
        mPresenter.loadShoppingCart();

        // 绑定 presenter
        mDataBinding.setPresneter(mPresenter);

        // 全选-购物车
        mDataBinding.cbxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the box after the click has toggled it, so the presenter gets the new
                // state.
                mPresenter.onAllCheckChange(mDataBinding.cbxAll.isChecked());
            }
        });

        // 编辑肯定是显示“编辑”隐藏“完成”
        if (mCbxEditView.isChecked()) {
            mCbxEditView.setChecked(false);
        }

        // 编辑
        mCbxEditView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Edit mode is applied first. The select-all reset below then runs for both
                // entering and leaving edit mode.
                mPresenter.onClickEdit(isChecked);

                // Any full selection is dropped when the mode changes. The box and the presenter
                // are cleared together so they stay in step.
                if (mDataBinding.cbxAll.isChecked()) {
                    mDataBinding.cbxAll.setChecked(false);
                    mPresenter.onAllCheckChange(false);
                }

                if (isChecked) {
                    buttonView.setText("完成");
                } else {
                    buttonView.setText("编辑");
                }

            }
        });

        mDataBinding.recyclerShoppingCart.setLayoutManager(new LinearLayoutManager(mContext));

        // 结算
        mDataBinding.shopCartSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isSelectGoods){
                    // Passes the adapter's whole row list, headers and unselected goods included,
                    // so the target screen must filter by the selection flags.
                    SureSettlementActivity.actionStart(ShoppingCartFragment.this, adapterDemo.getData());
                }else {
                    // Reached when no total has been reported yet or the last total was the zero
                    // string.
                    Toast.makeText(mContext,"您还没有选择商品哦！",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected ShoppingCartPresenter createPresenter() {
        return new ShoppingCartPresenter(mContext);
    }

    @Override
    public void setupShoppingCartBean(ShoppingCartBean shoppingCartBean) {
        mDataBinding.setShoppingCartBean(shoppingCartBean);
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(mDataBinding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public ShoppingCartAdapterDemo getShoppingCartAdapter() {
        return adapterDemo;
    }

    @Override
    public void changeAllCbx(boolean isSelectAll) {
        // setChecked does not fire the box's OnClickListener, so this update does not call back
        // into onAllCheckChange.
        mDataBinding.cbxAll.setChecked(isSelectAll);
    }

    @Override
    public void setupShoppingCartList(List<ShoppingCartSection> listData) {
        // Marks that real data has arrived, which lets the data-change listener hide the bar for
        // an empty cart.
        isLoading = true;
        mListData.clear();
        mListData.addAll(listData);
        adapterDemo.notifyDataSetChanged();
        // Reapplies the toggle's current edit mode to the freshly loaded rows so they match what
        // the title shows.
        mPresenter.onClickEdit(mCbxEditView.isChecked());
    }

}
