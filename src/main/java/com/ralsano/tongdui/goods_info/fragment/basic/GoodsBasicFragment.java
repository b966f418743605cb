/*
 * Shows one goods item's basic page. The goods id comes from the arguments, and initViews raises a
 * progress dialog and starts the load through the presenter. As the presenter calls back, the
 * fragment fills the bound header, the image pager, the store panel and a three-column recommended
 * grid. The host context must implement both OnGetDataCallback and ChooseListener; it receives the
 * parsed data and the first image URL. Tab changes in the store goods radio group and taps in the
 * grid go to the presenter by index, which answers with a refreshed list or a navigation request.
 */
package com.ralsano.tongdui.goods_info.fragment.basic;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.GoodsListGAdapter;
import com.ralsano.tongdui.adapter.ImagePagerAdapter;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.base.mvp.SizeModule;
import com.ralsano.tongdui.base.ui.BaseFragment;
import com.ralsano.tongdui.bean.GoodsBasicBean;
import com.ralsano.tongdui.bean.GoodsDataBean;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.databinding.FragmentGoodsBasicBinding;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.goods_info.OnGetDataCallback;
import com.ralsano.tongdui.recycler_listener.OnRecyclerItemClickListener;
import com.ralsano.tongdui.shop.ShopActivity;
import com.ralsano.tongdui.utils.DialogUtils;
import com.ralsano.tongdui.utils.MyGlide;

import java.util.ArrayList;
import java.util.List;

public class GoodsBasicFragment extends BaseFragment<FragmentGoodsBasicBinding,
        GoodsBasicContract.View, GoodsBasicPresenter> implements GoodsBasicContract.View {

    /**
     * Bundle key under which newInstance stores the goods id and onCreate reads it back.
     */
    private static final String GOODS_ID = "goods_id";

    /**
     * Stays null when the fragment has no arguments, and is then passed to the load request
     * unchanged.
     */
    private String mGoodsId;
    private SizeModule mSizeModule = new SizeModule();
    private OnGetDataCallback mGetDataCallback;
    private ChooseListener listener;

    public GoodsBasicFragment() {
        // Required empty public constructor
    }

    /**
     * Use this rather than the constructor: keeping the id in the arguments bundle lets it survive
     * when the framework recreates the fragment.
     */
    public static GoodsBasicFragment newInstance(String goodsId) {
        GoodsBasicFragment fragment = new GoodsBasicFragment();
        Bundle args = new Bundle();
        args.putString(GOODS_ID, goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host does not implement the interface, so any
        // hosting activity must implement OnGetDataCallback and ChooseListener.
        mGetDataCallback = (OnGetDataCallback) context;
        listener = (ChooseListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mGoodsId = getArguments().getString(GOODS_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_basic;
    }

    @Override
    protected void initViews() {
        mDataBinding.tvGoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the response is parsed, the presenter holds no data bean, so taps that
                // early are ignored.
                if (mPresenter.getGoodsDataBean() == null){
                    return;
                }
                ShopActivity.actionStart(mContext, mPresenter.getGoodsDataBean().getStore_info().getStore_id());
            }
        });

        // Three columns per row; vertical scrolling is switched off so the grid itself never
        // scrolls.
        mDataBinding.shopRecommendGoodsGrid.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Shown before the request. showGoodsBasicInfo hides it with Success, and the presenter
        // hides it with Error on a network failure or a parsing exception.
        DialogUtils.showProgressDialog(mContext, getString(R.string.data_loading), "", "");
        mPresenter.loadGoodsInfo2String(mGoodsId);

        // ORs in the strike-through bit, so the paint flags already set are kept and the market
        // price shows crossed out.
        mDataBinding.tvMarketPrice.getPaint().setFlags(mDataBinding.tvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mDataBinding.goodsImagePage.getLayoutParams();
        // The pager height comes from SizeModule with the 1.77 factor. Existing layout params are
        // reused when present so their other LinearLayout settings stay; otherwise new full-width
        // params are created with that height.
        int vpHeight = mSizeModule.getHalfVerticalScreenSize(1.77f);
        System.out.println("-----ViewPage的高度 = " + vpHeight);
        if (lp == null){
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, vpHeight);
        } else {
            lp.height = vpHeight;
        }
        mDataBinding.goodsImagePage.setLayoutParams(lp);

        mDataBinding.layoutChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is the host set in onAttach; a tap on the choice row asks it to
                // show its alert.
                if (listener != null){
                    listener.showAlert();
                }
            }
        });
    }

    /**
     * Called on the loadGoodsInfo path. Unlike showGoodsBasicInfo, it neither binds the goods data
     * to the layout nor hides the progress dialog.
     */
    @Override
    public void showGoodsInfo(GoodsBasicBean goodsBasicBean) {
        GoodsBasicBean.GoodsInfoBean bean = goodsBasicBean.getGoods_info();
        if (mGetDataCallback != null){
            mGetDataCallback.onGoodsInfoData(goodsBasicBean);
        }
        // Scans every button and reports the index of the checked one, so the presenter receives a
        // position rather than a view id.
        mDataBinding.shopGoodsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int groupCount = group.getChildCount();
                for (int i = 0; i < groupCount; i++) {
                    RadioButton button = (RadioButton) group.getChildAt(i);
                    if (button.isChecked()){
                        mPresenter.onShopGoodsGroupCheckedChanged(i);
                    }
                }
            }
        });
        // Checking the first button fires the listener set just above, so the list for position 0
        // is built at once; the listener must be installed before this call.
        RadioButton button = (RadioButton) mDataBinding.shopGoodsGroup.getChildAt(0);
        button.setChecked(true);
    }

    @Override
    public void showGoodsImages(List<GoodsBasicBean.GoodsInfoBean.GoodsImgBean> goodsImgList, String store_id) {
        // Builds one full-size, center-cropped ImageView per image. Each URL is made from the
        // store id and the image's save name, and the URL at index 0 is also passed to the host.
        List<ImageView> imageViewList = new ArrayList<>();
        for (int i = 0; i < goodsImgList.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GoodsBasicBean.GoodsInfoBean.GoodsImgBean imgBean = goodsImgList.get(i);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(lp);
            String url = ApiClient.getGoodsInfoImage(store_id, imgBean.getSave_name());
            if (i == 0 && mGetDataCallback != null){
                mGetDataCallback.onGetImageUrl(url);
            }
            Glide.with(mContext).load(url).into(imageView);
            imageViewList.add(imageView);
        }

        ImagePagerAdapter adapter = new ImagePagerAdapter(imageViewList);
        mDataBinding.goodsImagePage.setAdapter(adapter);
    }

    @Override
    public void showShopInfo(GoodsBasicBean.StoreInfoBean storeInfoBean) {

    }

    /**
     * The first view callback after a successful load. It binds goods_info to the layout, hands
     * the whole bean to the host, then checks tab 0. That synchronously triggers
     * onShopGoodsGroupCheckedChanged before the dialog is closed.
     */
    @Override
    public void showGoodsBasicInfo(GoodsDataBean dataBean) {
        GoodsDataBean.GoodsInfoBean bean = dataBean.getGoods_info();
        mDataBinding.setGoodsInfo(bean);
        if (mGetDataCallback != null){
            mGetDataCallback.onGoodsInfoData(dataBean);
        }
        mDataBinding.shopGoodsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int groupCount = group.getChildCount();
                for (int i = 0; i < groupCount; i++) {
                    RadioButton button = (RadioButton) group.getChildAt(i);
                    if (button.isChecked()){
                        mPresenter.onShopGoodsGroupCheckedChanged(i);
                    }
                }
            }
        });
        RadioButton button = (RadioButton) mDataBinding.shopGoodsGroup.getChildAt(0);
        button.setChecked(true);
        // Closes the dialog opened in initViews.
        DialogUtils.hideDialog(DialogUtils.LoadCompleteType.Success);
    }

    @Override
    public void showShopInfo(GoodsDataBean.StoreInfoBean storeInfoBean) {
        mDataBinding.setShopInfo(storeInfoBean);
    }

    @Override
    public void showGoodsDataImages(List<GoodsDataBean.GoodsInfoBean.GoodsImgBean> goodsImgList, String store_id) {
        // Same as showGoodsImages but for GoodsDataBean, loading through MyGlide; index 0's URL
        // goes to the host.
        List<ImageView> imageViewList = new ArrayList<>();
        for (int i = 0; i < goodsImgList.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GoodsDataBean.GoodsInfoBean.GoodsImgBean imgBean = goodsImgList.get(i);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(lp);
            String url = ApiClient.getGoodsInfoImage(store_id, imgBean.getSave_name());
            if (i == 0 && mGetDataCallback != null){
                mGetDataCallback.onGetImageUrl(url);
            }
            MyGlide.setGlide(mContext, imageView, url);
            imageViewList.add(imageView);
        }

        ImagePagerAdapter adapter = new ImagePagerAdapter(imageViewList);
        mDataBinding.goodsImagePage.setAdapter(adapter);
    }

    @Override
    public void showShopGoodsList(List<GoodsListBean.ListBean> goodsList) {
        // The first call creates the adapter over goodsList and attaches the touch listener, so
        // the listener is registered once. Later calls ignore their argument and only call
        // notifyDataSetChanged, so new data reaches the grid only through the list given first.
        // The presenter passes its same mGoodsListData every time.
        if (mDataBinding.shopRecommendGoodsGrid.getAdapter() == null){
            GoodsListGAdapter adapter = new GoodsListGAdapter(mContext, goodsList, 3);
            mDataBinding.shopRecommendGoodsGrid.setAdapter(adapter);
            // Register the click listener only once, together with the adapter
            mDataBinding.shopRecommendGoodsGrid.addOnItemTouchListener(new OnRecyclerItemClickListener(mDataBinding.shopRecommendGoodsGrid) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    // The layout position is used as the index into the presenter's list.
                    mPresenter.onShopGoodsListItemClick(vh.getLayoutPosition());
                }
            });
        }else {
            GoodsListGAdapter adapter = (GoodsListGAdapter) mDataBinding.shopRecommendGoodsGrid.getAdapter();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String mag) {
        // Shows the message briefly on the fragment's root view.
        Snackbar.make(mDataBinding.getRoot(), mag, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void goGoodsInfo(String goodsId) {
        // Opens a new goods screen for the recommended item that was tapped.
        GoodsInfoActivity.actionStart(mContext, goodsId);
    }

    @Override
    protected GoodsBasicPresenter createPresenter() {
        // The presenter is built with this fragment's context.
        return new GoodsBasicPresenter(mContext);
    }

    /**
     * 显示商品选择接口
     */
    public interface ChooseListener{
        /**
         * Called when the choice row is tapped; the host activity implements it.
         */
        void showAlert();
    }
}
