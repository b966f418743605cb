/*
 * Shows a store's home page: a grid of goods under a header that holds a slide banner. newInstance
 * stores the slides, goods and store id in both fields and arguments, and onCreate reads them
 * back. onCreateView finds the grid, and onActivityCreated builds the header, installs MyAdapter
 * and wires up clicks. A grid tap opens the product detail, and a banner tap opens one product or
 * a product list, depending on the slide's goods ids. MyAdapter fills each recycled cell with
 * image, price, gift and donation text chosen by the product's consumption type.
 */
package com.ralsano.tongdui.shop.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.bumptech.glide.Glide;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.base.mvp.SizeModule;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.ShopInfoBean;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.goods_list.GoodsListActivity;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    /**
     * Banner slides. Null or empty hides the banner.
     */
    private List<ShopInfoBean.SlideBean> slide;
    /**
     * Read by both the adapter and the grid click listener.
     */
    private List<ShopInfoBean.GoodsListBean> goodsList;
    /**
     * Used in product image paths and copied into the bean sent to the detail screen.
     */
    private String store_id;

    private GridViewWithHeaderAndFooter mRecyclerView;
    private BGABanner bannerSplashPager;
    private LinearLayout headerView;
    private MyAdapter myAdapter;

    /**
     * The data goes into the fields and the fragment arguments, so the framework can restore it
     * when it recreates the fragment. goodsList must be non-null before the adapter runs, because
     * getCount reads its size.
     */
    public static HomeFragment newInstance(List<ShopInfoBean.SlideBean> slide, List<ShopInfoBean.GoodsListBean> goodsList,String store_id){
        HomeFragment fragment = new HomeFragment();
        fragment.slide = slide;
        fragment.goodsList = goodsList;
        fragment.store_id = store_id;
        Bundle args = new Bundle();
        // The casts require the passed lists to be Serializable, ArrayList for example; any other
        // list type throws ClassCastException here.
        args.putSerializable("slide", (Serializable) slide);
        args.putSerializable("goods_list", (Serializable) goodsList);
        args.putString("store_id", store_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The arguments overwrite the fields. This is what refills them after the framework
            // rebuilds the fragment through its no-argument constructor, when the fields start
            // null.
            slide = (List<ShopInfoBean.SlideBean>) getArguments().getSerializable("slide");
            goodsList = (List<ShopInfoBean.GoodsListBean>) getArguments().getSerializable("goods_list");
            store_id = getArguments().getString("store_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to container
        // itself.
        View rootView= inflater.inflate(R.layout.fragment_shop_home,container,false);
        mRecyclerView = (GridViewWithHeaderAndFooter) rootView.findViewById(R.id.recycler_goods_list);
        return rootView;
    }

    protected  void initViews() {

    }

    /**
     * A placeholder picture with center crop. Glide replaces it once the slide image loads.
     */
    private ImageView getPageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.mipmap.icon_car);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header holds the banner and sits in the grid above the goods cells.
        headerView = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.fragment_shop_home_header, null);
        bannerSplashPager = (BGABanner) headerView.findViewById(R.id.banner_splash_pager);
        bannerSplashPager.setTransitionEffect(TransitionEffect.Default);
        bannerSplashPager.setPageChangeDuration(1000);

        mRecyclerView.addHeaderView(headerView);
        myAdapter = new MyAdapter();
        mRecyclerView.setAdapter(myAdapter);

        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Copies the tapped product's fields, plus this fragment's store id, into the bean
                // that the detail screen receives.
                GoodsListBean.ListBean listBean = new GoodsListBean.ListBean();
                listBean.setGoods_id(goodsList.get(position).getGoods_id());
                listBean.setGoods_name(goodsList.get(position).getGoods_name());
                listBean.setStore_id(store_id);
                listBean.setSave_name(goodsList.get(position).getSave_name());
                listBean.setShop_price(goodsList.get(position).getShop_price());

                GoodsInfoActivity.actionStart(getContext(), listBean);
            }
        });


        if (slide != null && slide.size() > 0) {

            List<View> views = new ArrayList<>();
            for (int i = 0; i < slide.size(); i++) {
                ImageView img = getPageView();
                // Each page loads its own slide image. The tag keeps the SlideBean so the click
                // delegate can get it back from the view.
                Glide.with(getActivity()).load(ApiClient.getShopHomeBannerImage(slide.get(i).getStore_id(), slide.get(i).getImg())).crossFade().into(img);
                img.setTag(slide.get(i));
                views.add(img);
            }

            bannerSplashPager.setData(views);
            bannerSplashPager.setDelegate(new BGABanner.Delegate() {
                @Override
                public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                    ImageView img = (ImageView) view;
                    ShopInfoBean.SlideBean slideBean = (ShopInfoBean.SlideBean) img.getTag();
                    //带有goods_id时：单个进入商品详情，多个进入商品列表
                    if (slideBean != null && !TextUtils.isEmpty(slideBean.getGoods_id())) {
                        // A single id such as "12" splits into one part and opens that product.
                        // "12,15" gives two parts and sends the whole string to the list screen.
                        String[] split = slideBean.getGoods_id().split(",");
                        if (split.length <= 1) {
                            GoodsInfoActivity.actionStart(getContext(), slideBean.getGoods_id());
                        } else {
                            GoodsListActivity.actionStartWithMoreids(getContext(), slideBean.getGoods_id());
                        }
                    }
                }
            });
        } else {
            // With no slides the banner is removed from the layout, leaving only the grid.
            bannerSplashPager.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the fragment's goodsList and store_id directly, so it shows whatever those fields hold
     * at draw time.
     */
    class MyAdapter extends BaseAdapter {

        private SizeModule mSizeModule;

        public MyAdapter() {
            mSizeModule = new SizeModule();
        }

        @Override
        public int getCount() {
            return goodsList.size();
        }

        @Override
        public ShopInfoBean.GoodsListBean getItem(int position) {
            return goodsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they carry no product identity.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cells are reused, so every branch below sets each view, to an empty string or a null
            // image where needed, so that no previous product's values remain.
            if (convertView == null){
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_activity_shop_home_list_grid,null);
            }

            ShopInfoBean.GoodsListBean bean = getItem(position);

            ImageView img = (ImageView) convertView.findViewById(R.id.tv_lv_item_activity_search_goods_grid_img);
            ImageView type= (ImageView) convertView.findViewById(R.id.iv_type);
            TextView name = (TextView) convertView.findViewById(R.id.tv_lv_item_activity_search_goods_name);
            TextView price = (TextView) convertView.findViewById(R.id.tv_lv_item_activity_search_goods_grid_price);

            TextView add = (TextView) convertView.findViewById(R.id.add_send);
            TextView zeng = (TextView) convertView.findViewById(R.id.zeng_send);
            TextView juan = (TextView) convertView.findViewById(R.id.juan_send);
            if(!TextUtils.isEmpty(bean.getGwq_extra())){
                add.setText("+送" + bean.getGwq_extra() + "购物券    ");

            }else {
                add.setText("");
            }

            StringBuilder sbzeng=new StringBuilder();
            if("3".equals(bean.getConsumption_type())){
                // For type "3" the gift is half the shop price as a float. For example, "30" gives
                // 15.0. A price that is not a number throws NumberFormatException.
                sbzeng.append("赠送" + Float.parseFloat(bean.getShop_price())/2 +"购物券    ");
            }else {
                if(!TextUtils.isEmpty(bean.getGwq_send())){
                    sbzeng.append("赠送" + bean.getGwq_send() +"购物券    ");
                }
            }
            zeng.setText(new String(sbzeng));

            StringBuilder sbjuan=new StringBuilder();
            if(!TextUtils.isEmpty(bean.getLove_amount())){
                // The donation text gets a suffix from the consumption type: "3" and "2" each add
                // their own label, and other types add none. No love amount leaves the text empty.
                sbjuan.append("捐"+bean.getLove_amount()+("3".equals(bean.getConsumption_type())?"购物券":"2".equals(bean.getConsumption_type())?"一券通":""));
            }
            juan.setText(sbjuan);


            TextView evaluate_count = (TextView) convertView.findViewById(R.id.tv_lv_item_activity_search_goods_grid_evaluate_count);
            // Width and height use the same value, so the product image is square.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mSizeModule.getHalfHorizontalScreenSize(2f),mSizeModule.getHalfHorizontalScreenSize(2f));

            img.setLayoutParams(params);
            Glide.with(getActivity()).load("http://www.mall.example/Uploads/Mall/Seller/"+ store_id + "/Goods/" + getItem(position).getSave_name()).crossFade().into(img);
            // The price gets the same type suffix as the donation text.
            price.setText(getItem(position).getShop_price()+("3".equals(bean.getConsumption_type())?"购物券":"2".equals(bean.getConsumption_type())?"一券通":""));
            // The type icon is set only for types "2" and "3". Other types clear it.
            if("3".equals(bean.getConsumption_type())){
                type.setImageResource(R.mipmap.consumption_type_3);
            }else if("2".equals(bean.getConsumption_type())){
                type.setImageResource(R.mipmap.consumption_type_2);
            }else {
                type.setImageDrawable(null);
            }
            evaluate_count.setText(getItem(position).getEvaluate_count());
            name.setText(getItem(position).getGoods_name());
            return convertView;
        }
        /**
         * Converts dp to pixels and rounds to the nearest whole pixel. For example, 10dp at
         * density 2.75 gives 27.5 + 0.5 = 28.
         */
        public int dip2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }
    }
}
