/*
 * Builds the home tab: a pull-to-refresh goods list whose header holds an image carousel, three ad
 * images and a grid of shortcut entries. A refresh requests banners, ads and page 1 of the
 * recommended goods. A load-more requests the next page until the server marks the end, and each
 * goods response is appended to mListData, which MyAdapter renders. Until one location upload is
 * accepted, every goods request also starts the location client. An accepted upload sets
 * isLocation and starts a new refresh, so location is sent at most once per accepted upload.
 */
package com.ralsano.tongdui.main.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.activity.article.ArticleActivity;
import com.ralsano.tongdui.adapter.HomeNoScrollViewAdapter;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.mvp.SizeModule;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.base.ui.BaseFragment1;
import com.ralsano.tongdui.bean.Banner;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.HomeAdBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.databinding.FragmentHomeBinding;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.goods_list.GoodsListActivity;
import com.ralsano.tongdui.login.activity.login.LoginActivity;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.account.extension_code.ExtensionCodeActivity;
import com.ralsano.tongdui.main.fragment.mine.contact_kefu.ContactKeFuActivity;
import com.ralsano.tongdui.main.fragment.mine.lovefund.LoveFundActivity;
import com.ralsano.tongdui.main.fragment.mine.order.OrderActivity;
import com.ralsano.tongdui.search_goods.SearchGoodsListActivity;
import com.ralsano.tongdui.utils.MyGlide;
import com.ralsano.tongdui.view.NoScrollGridView;
import com.zeng.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * mDataBinding and mContext are not declared here; they come from BaseFragment1, which inflates
 * the layout named by getLayoutId.
 */
public class HomeFragment extends BaseFragment1<FragmentHomeBinding> {
    private MyAdapter myAdapter;
    /**
     * Backing list for MyAdapter. A refresh replaces it with a new empty list, and each goods page
     * response appends to it, so it holds every page loaded since the last refresh.
     */
    private List<GoodsListBean.ListBean> mListData = new ArrayList<>();
    /**
     * Page number sent as the "p" request parameter. It is reset to 1 on refresh, incremented
     * before a load-more, and then overwritten by the page the server reports back.
     */
    private int p = 1;
    /**
     * Set from the server's end flag on each goods response. While true, load-more shows a toast
     * instead of sending a request; a refresh only clears it once the next response arrives.
     */
    private boolean isend = false;

    /**
     * Header inflated in onActivityCreated that contains the carousel, the three ad images and the
     * shortcut grid. The ad subscriber looks its views up from here.
     */
    private LinearLayout headerView;
    private BGABanner bannerSplashPager;

    /**
     * Becomes true only when a location upload gets the accepted status. Until then every
     * getGoodList call runs initLBS again.
     */
    private boolean isLocation = false;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * Adds nothing to the base class behaviour; the view is created by BaseFragment1.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Wires the refresh/load-more listener and the toolbar buttons, and creates the banner and ad
     * subscribers that onRefresh passes to the network calls.
     */
    @Override
    protected void initViews() {
        mDataBinding.springView.setHeader(new DefaultHeader(mContext));
        mDataBinding.springView.setFooter(new DefaultFooter(mContext));
        mDataBinding.springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The ad request runs through a ProgressSubscriber that wraps subscriber_ad. The
                // banner request uses subscriber_banner directly, so only the ad call goes through
                // that wrapper.
                getad(new ProgressSubscriber<>(getContext(), subscriber_ad));
                getBanner(subscriber_banner);
                p = 1;
                // A new list instead of clear(): the adapter reads mListData through the outer
                // field, so it sees the new list, and page 1 results are not appended to the old
                // pages.
                mListData = new ArrayList<>();
                getGoodList();
            }

            @Override
            public void onLoadmore() {
                if (!isend) {
                    p++;
                    getGoodList();
                } else {
                    Toast.makeText(mContext, "已加载完全部商品", Toast.LENGTH_LONG).show();
                    // No request is made on this path, so the load-more spinner has to be stopped
                    // here. On the request path the goods subscriber stops it instead.
                    mDataBinding.springView.onFinishFreshAndLoad();
                }
            }
        });

        mDataBinding.toolbarScancodeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                // The scan is started from the activity, so the result with request code 1090 is
                // delivered to the activity's onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(openCameraIntent, 1090);
            }
        });
        mDataBinding.toolbarFenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs needs MainActivity's manager. Under any other host the click does
                // nothing.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).manager.setCurrentItem(1);
                }
            }
        });
        mDataBinding.toolbarCearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getContext(), SearchGoodsListActivity.class));
            }
        });

        // Built once and reused on every refresh. Errors are ignored, so a failed banner request
        // leaves the carousel as it was.
        subscriber_banner = new Subscriber<HttpResult<List<Banner>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(final HttpResult<List<Banner>> listHttpResult) {
                //初始化轮播图
                List<View> views = new ArrayList<>();
                // One ImageView per banner. Each shows the placeholder from getPageView until
                // Glide replaces it with the image whose URL is built from the banner's save name.
                for (int i = 0; i < listHttpResult.getData().size(); i++) {
                    ImageView img = getPageView();
                    Glide.with(mContext).load(ApiClient.getHomeBannerImage(listHttpResult.getData().get(i).getSave_name())).crossFade().into(img);
                    views.add(img);
                }
                // Replaces all carousel pages with the new views, so a refresh does not add
                // duplicates.
                bannerSplashPager.setData(views);
                bannerSplashPager.setDelegate(new BGABanner.Delegate() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                        // The click position indexes the same list the pages were built from,
                        // because views were added in list order.
                        Banner banner1 = listHttpResult.getData().get(position);
                        if (!TextUtils.isEmpty(banner1.getGoods_id())) {
                            String goods_id = banner1.getGoods_id();
                            // goods_id may hold several ids separated by commas. For example "12"
                            // gives one part and opens the details screen, while "12,34" gives two
                            // parts and opens a list of those goods. An empty goods_id is skipped
                            // above, so nothing opens.
                            String[] split = goods_id.split(",");
                            if (split.length <= 1) {
                                GoodsInfoActivity.actionStart(getContext(), banner1.getGoods_id());
                            } else {
                                GoodsListActivity.actionStartWithMoreids(getContext(), banner1.getGoods_id());
                            }
                        }
                    }
                });
            }
        };
        // Binds the first three ad entries, in order, to the header images ad_1, ad_2 and ad_3.
        // headerView must already be inflated when a result arrives.
        subscriber_ad = new SubscriberOnNextListener<HttpResult<List<HomeAdBean>>>() {
            @Override
            public void onNext(final HttpResult<List<HomeAdBean>> listHttpResult) {

                final ImageView ad_1 = (ImageView) headerView.findViewById(R.id.ad_1);
                final ImageView ad_2 = (ImageView) headerView.findViewById(R.id.ad_2);
                final ImageView ad_3 = (ImageView) headerView.findViewById(R.id.ad_3);
                ad_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same split rule as the banner: one id opens the goods details, and a
                        // comma-separated list opens the goods list.
                        String goods_id = listHttpResult.getData().get(0).getGoods_id();
                        String[] split = goods_id.split(",");
                        if (split.length <= 1) {
                            GoodsInfoActivity.actionStart(getContext(), listHttpResult.getData().get(0).getGoods_id());
                        } else {
                            GoodsListActivity.actionStartWithMoreids(getContext(), listHttpResult.getData().get(0).getGoods_id());
                        }

                    }
                });
                ad_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String goods_id = listHttpResult.getData().get(1).getGoods_id();
                        String[] split = goods_id.split(",");
                        if (split.length <= 1) {
                            GoodsInfoActivity.actionStart(getContext(), listHttpResult.getData().get(1).getGoods_id());
                        } else {
                            GoodsListActivity.actionStartWithMoreids(getContext(), listHttpResult.getData().get(1).getGoods_id());
                        }
                    }
                });
                ad_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String goods_id = listHttpResult.getData().get(2).getGoods_id();
                        String[] split = goods_id.split(",");
                        if (split.length <= 1) {
                            GoodsInfoActivity.actionStart(getContext(), listHttpResult.getData().get(2).getGoods_id());
                        } else {
                            GoodsListActivity.actionStartWithMoreids(getContext(), listHttpResult.getData().get(2).getGoods_id());
                        }
                    }
                });
                // The image URLs are built from each ad's ad_value. The click handlers above
                // instead read goods_id from the same indexes 0 to 2.
                Glide.with(getContext()).load(ApiClient.getHomeADimage(listHttpResult.getData().get(0).getAd_value())).into(ad_1);
                Glide.with(getContext()).load(ApiClient.getHomeADimage(listHttpResult.getData().get(1).getAd_value())).into(ad_2);
                Glide.with(getContext()).load(ApiClient.getHomeADimage(listHttpResult.getData().get(2).getAd_value())).into(ad_3);

            }
        };

    }

    /**
     * 初始化轮播图
     */
    private Subscriber<HttpResult<List<Banner>>> subscriber_banner;

    //广告========
    private SubscriberOnNextListener<HttpResult<List<HomeAdBean>>> subscriber_ad;

    /**
     * Carousel page with a placeholder icon and centre-crop scaling, so remote images fill the
     * page.
     */
    private ImageView getPageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.mipmap.icon_car);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * Starts the first refresh, then builds the list header, the goods adapter and the shortcut
     * grid.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // callFresh runs onRefresh, which issues the banner, ad and goods requests. Their results
        // are handled later by the subscribers, which use headerView and myAdapter assigned below.
        mDataBinding.springView.callFresh();

        // Inflated with no parent because the ListView adopts it as a header view. It is kept in a
        // field so the ad subscriber can find the ad images in it.
        headerView = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.fragment_home_header, null);
        bannerSplashPager = (BGABanner) headerView.findViewById(R.id.banner_splash_pager);
        bannerSplashPager.setTransitionEffect(TransitionEffect.Default);//切换效果
        // Page change duration set to 3000, as the existing comment on this line states.
        bannerSplashPager.setPageChangeDuration(3000);//切换时间

        // The header is added before setAdapter; on older Android versions ListView requires this
        // order.
        mDataBinding.recyclerGoodsList.addHeaderView(headerView);
        myAdapter = new MyAdapter();
        mDataBinding.recyclerGoodsList.setAdapter(myAdapter);
        // mListData is indexed directly with the click position.
        mDataBinding.recyclerGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /**
                 * 详情
                 */
                GoodsInfoActivity.actionStart(getContext(), mListData.get(position));
            }
        });

        NoScrollGridView mNoScrollGridView = (NoScrollGridView) headerView.findViewById(R.id.noScrollGridView_fragment_home);
        // Vertical spacing between grid rows, set to 20.
        mNoScrollGridView.setVerticalSpacing(20);
        final HomeNoScrollViewAdapter mAdapter = new HomeNoScrollViewAdapter(mContext);
        mNoScrollGridView.setAdapter(mAdapter);
        mNoScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each grid position maps to a fixed action. Positions 0, 2 and 3 switch
                // MainActivity tabs 1, 3 and 2. Positions 5 and 6 open the goods list filtered by
                // consumption type "3" and "2". The others start their own activities.
                switch (position) {
                    case 0:
                        //全部商品
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).manager.setCurrentItem(1);
                        }
                        break;
                    case 1:
                        //现金订单
                        OrderActivity.actionStart(getActivity());
                        break;
                    case 2:
                        //热销商品
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).manager.setCurrentItem(3);
                        }
                        break;
                    case 3:
                        //惠换网
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).manager.setCurrentItem(2);
                        }
                        break;
                    case 4:
                        ContactKeFuActivity.actionStart(HomeFragment.this.getActivity());
                        break;
                    case 5:
                        if (getActivity() instanceof MainActivity) {
                            GoodsListActivity.actionWithconsumption_type(HomeFragment.this.getActivity(), "3");
                        }
                        break;
                    case 6:
                        if (getActivity() instanceof MainActivity) {
                            GoodsListActivity.actionWithconsumption_type(HomeFragment.this.getActivity(), "2");
                        }
                        break;
                    case 7:
                        // The extension code screen needs a logged-in user. Otherwise the login
                        // screen is opened for a result with GO_LOGIN_REQUEST_CODE, delivered to
                        // this fragment.
                        if (!Apt.getApplication().isOnline()) {
                            LoginActivity.actionStart(null, HomeFragment.this, GO_LOGIN_REQUEST_CODE);
                        } else {
                            ExtensionCodeActivity.actionStart(getActivity());
                        }
                        break;
                    case 8:
                        LoveFundActivity.actionStart(getActivity(), "2");
                        break;
                    case 9:
                        ArticleActivity.actionStart(mContext);
                        break;
                }
            }
        });

    }

    /**
     * 获取轮播图数据
     */
    public void getBanner(Subscriber<HttpResult<List<Banner>>> subscriber) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getBanner(), subscriber);
    }

    //获取广告数据
    public void getad(Subscriber<HttpResult<List<HomeAdBean>>> subscriber) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getad(), subscriber);
    }

    /**
     * 获取热门商品列表数据
     */
    public void getGoodList() {
        // Runs before the request on every page, so until an upload is accepted each refresh or
        // load-more creates and starts a new location client.
        if (!isLocation) {
            initLBS();
        }

        Map<String, String> map = new HashMap<>();
        // is_best=1 and order_index=5 are constant filter and sort values. Only p and token change
        // between calls.
        map.put("is_best", "1");
        map.put("p", p + "");
        map.put("order_index", "5");
        map.put("token", new UserTokenModule().getToken());
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).goodsList(map), new Subscriber<HttpResult<GoodsListBean>>() {
            @Override
            public void onCompleted() {
                // The spinner is stopped on both completion and error, so a failed page does not
                // leave the refresh or load-more indicator running.
                mDataBinding.springView.onFinishFreshAndLoad();
            }

            @Override
            public void onError(Throwable e) {
                mDataBinding.springView.onFinishFreshAndLoad();
            }

            @Override
            public void onNext(HttpResult<GoodsListBean> goodsListBeanHttpResult) {
                GoodsListBean goodsListBean = goodsListBeanHttpResult.getData();
                // The server's page number replaces the local one, so the next load-more counts on
                // from what the server returned. For example, if p=3 is sent and the response says
                // "2", the next request asks for 3 again.
                p = Integer.parseInt(goodsListBean.getP());
                // Only the string "1" marks the last page; any other value, including null, allows
                // further load-more.
                isend = "1".equals(goodsListBean.getEnd());
                // Always appends. Starting from page 1 on refresh relies on onRefresh having
                // replaced mListData before this call.
                mListData.addAll(goodsListBean.getList());
                myAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaced by every initLBS call. The callbacks and onRequestPermissionsResult act on
     * whichever client was created last.
     */
    private LocationClient mLocationClient;

    /**
     * Creates and starts a location client that uploads the first usable fix with the user token.
     * It then checks the coarse-location permission before asking for a fix, and requests the
     * permission when it is missing.
     */
    private void initLBS() {
        mLocationClient = new LocationClient(mContext.getApplicationContext());     //声明LocationClient类
        mLocationClient.registerLocationListener(new BDLocationListener() {      //注册监听函数
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                String s = bdLocation.getLongitude() + "," + bdLocation.getLatitude();
                Log.e("Location", s + "===============location");
                String lat = String.valueOf(bdLocation.getLatitude());
                String lng = String.valueOf(bdLocation.getLongitude());
                //latitude纬度 lntitude经度
                if (lat.equals("4.9E-324") || lng.equals("4.9E-324")) {
                    mLocationClient.requestLocation();
                } else {
                    // Sends latitude then longitude as strings. The client is stopped when the
                    // request completes or fails, whatever its result.
                    RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).userLocation(new UserTokenModule().getToken(), String.valueOf(bdLocation.getLatitude()), String.valueOf(bdLocation.getLongitude())), new Subscriber<HttpResult<String>>() {
                        @Override
                        public void onCompleted() {
                            mLocationClient.stop();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mLocationClient.stop();
                        }

                        @Override
                        public void onNext(HttpResult<String> result) {
                            // Only this exact status string marks the upload as accepted. Then
                            // isLocation stops later page loads from starting location again, and
                            // the list is refreshed from page 1.
                            if ("^~^".equals(result.getStatus())) {
                                isLocation = true;
                                // The refresh reloads page 1, and since isLocation is now true,
                                // getGoodList no longer starts location.
                                mDataBinding.springView.callFresh();
                            }
                        }
                    });
                }


            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); //打开GPS
        option.setAddrType("all");//返回的定位结果包含地址信息
        option.setCoorType("bd09ll");//返回的定位结果是百度经纬度
        // The scan interval is set to 1.
        option.setScanSpan(1);//设置发起定位请求的间隔时间
        option.disableCache(true);//禁止启用缓存定位
        mLocationClient.setLocOption(option);
        mLocationClient.start();//开启定位
        // Only coarse location is checked. When it is granted, a fix is requested at once;
        // otherwise the result arrives in onRequestPermissionsResult with request code 1.
        boolean isGranted = getActivity().getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, getActivity().getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (isGranted) {//获得权限后继续
            int location = mLocationClient.requestLocation();
            Log.e("location", location + "=========OK");
        } else {
            //没有获得运行时权限，进行申请运行时权限
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    /**
     * Inner adapter that reads mListData from the fragment on every call, so replacing that field
     * takes effect after the next notifyDataSetChanged.
     */
    class MyAdapter extends BaseAdapter {
        private SizeModule mSizeModule = new SizeModule();

        public MyAdapter() {
        }

        @Override
        public int getCount() {
            // Header views are not counted; ListView adds them itself.
            return mListData.size();
        }

        @Override
        public GoodsListBean.ListBean getItem(int position) {
            return mListData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, as rows have no separate key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 1.判断convertView是否为空
            if (convertView == null) {
                // 2.1如果为空,则加载布局文件，创建View
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_activity_goods_list_grid, null);
            }
            ImageView iv_consumption = (ImageView) convertView.findViewById(R.id.iv_consumption);
            TextView goodsName = (TextView) convertView.findViewById(R.id.tv_lv_item_activity_search_goods_name);
            ImageView img = (ImageView) convertView.findViewById(R.id.tv_lv_item_activity_search_goods_grid_img);
            TextView price = (TextView) convertView.findViewById(R.id.tv_lv_item_activity_search_goods_grid_price);
            TextView sales = (TextView) convertView.findViewById(R.id.tv_lv_item_activity_search_goods_grid_sales);
            //市场价
            TextView market_price = (TextView) convertView.findViewById(R.id.item_tv_market_price);
            //购物券赠送
            TextView gwq_zeng = (TextView) convertView.findViewById(R.id.item_gwq_zeng);
            //获得爱心基金
            TextView gwq_juan = (TextView) convertView.findViewById(R.id.item_tv_gwq_juan);
            TextView zeng = (TextView) convertView.findViewById(R.id.item_tv_zeng);
            TextView freight = (TextView) convertView.findViewById(R.id.item_tv_freight);

            RelativeLayout layout_zeng = (RelativeLayout) convertView.findViewById(R.id.layout_zeng);
            TextView evaluate_count = (TextView) convertView.findViewById(R.id.tv_lv_item_activity_search_goods_grid_evaluate_count);

            // Square image sized from half the horizontal screen size, with width and height
            // equal.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mSizeModule.getHalfHorizontalScreenSize(2.0F), mSizeModule.getHalfHorizontalScreenSize(2.0F));
            img.setLayoutParams(params);
            MyGlide.setGlide(mContext, img, ApiClient.getGoodsListImage(this.getItem(position)));

            // Suffix for the price. Type "2" gives e.g. "10一券通", type "3" gives "10购物券", and any
            // other type shows the bare price because mingzi stays empty.
            String mingzi = "";
            if (getItem(position).getConsumption_type().equals("2")) {
                //设置标识
                iv_consumption.setImageResource(R.mipmap.consumption_type_2);
                //设置价格
                mingzi = "一券通";
                price.setText(getItem(position).getShop_price() + mingzi);
            } else if (getItem(position).getConsumption_type().equals("3")) {
                iv_consumption.setImageResource(R.mipmap.consumption_type_3);
                mingzi = "购物券";
                price.setText(getItem(position).getShop_price() + mingzi);
            } else {
                // Other types clear the badge by setting a transparent colour resource, so a
                // recycled row does not keep an old badge.
                iv_consumption.setImageResource(R.color.transparent);
                //设置价格
                price.setText(mingzi + getItem(position).getShop_price());
            }
            //设置销量
            sales.setText(getItem(position).getSales());
            //设置商品名字
            goodsName.setText(getItem(position).getGoods_name());

            evaluate_count.setText(getItem(position).getEvaluate_count());
            market_price.setText("￥" + getItem(position).getMarket_price());
            // Adds the strike-through flag with OR, keeping the paint's other flags. Setting it
            // again on a recycled row has no further effect.
            market_price.getPaint().setFlags(market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Shown for every row; only the individual texts inside it are hidden or shown below.
            layout_zeng.setVisibility(View.VISIBLE);
            //判断商品是不是购物券商品
            if (getItem(position).getConsumption_type().equals("3")) {
                //价格为0时不显示赠送
                if (Float.parseFloat(getItem(position).getShop_price()) == 0) {
                    gwq_zeng.setVisibility(View.INVISIBLE);
                } else {
                    gwq_zeng.setVisibility(View.VISIBLE);
                    gwq_zeng.setText("赠送" + Float.parseFloat(getItem(position).getShop_price()) / 2 + "购物券");
                }
            } else {
                // Other types show gwq_send as given. When it is empty, the gift view keeps
                // whatever visibility and text the recycled row had.
                if (!TextUtils.isEmpty(getItem(position).getGwq_send())) {
                    //赠送数量为0时不显示
                    if (Float.parseFloat(getItem(position).getGwq_send()) == 0) {
                        gwq_zeng.setVisibility(View.INVISIBLE);
                    } else {
                        gwq_zeng.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(getItem(position).getGwq_send())) {
                            gwq_zeng.setText("赠送" + getItem(position).getGwq_send() + "购物券");
                        }
                    }
                }

            }

            if (!TextUtils.isEmpty(getItem(position).getLove_amount())) {
                //捐赠数量为0时不显示
                if (Float.parseFloat(getItem(position).getLove_amount()) == 0) {
                    gwq_juan.setVisibility(View.INVISIBLE);
                } else {
                    gwq_juan.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(getItem(position).getLove_amount())) {
                        // The unit depends on the type: "一券通" for type "2", otherwise "购物券". For
                        // example, love_amount "3" on type "2" shows "捐3一券通".
                        gwq_juan.setText("捐" + getItem(position).getLove_amount() + (getItem(position).getConsumption_type().equals("2") ? "一券通" : "购物券"));
                    }
                }
            }
            if (!TextUtils.isEmpty(getItem(position).getGwq_extra())) {
                //额外赠送为0时不显示
                if (Float.parseFloat(getItem(position).getGwq_extra()) == 0) {
                    zeng.setVisibility(View.INVISIBLE);
                } else {
                    zeng.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(getItem(position).getGwq_extra())) {
                        zeng.setText("+送" + getItem(position).getGwq_extra() + "购物券");
                    }
                }

            } else {
                // An empty extra amount clears the text but does not change visibility.
                zeng.setText("");
            }
            return convertView;
        }


        /**
         * 商品列表item
         */
        class ViewHolder {
        }

    }


    /**
     * Handles the coarse-location request made in initLBS. The request code is not checked; the
     * first permission name decides whether this applies.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length > 0 && Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[0])) {
            // Only the first result is read, matching the single permission requested. A grant
            // asks the most recent location client for a fix.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int location = mLocationClient.requestLocation();
                Log.e("location", location + "=========OK");
            } else {
                Toast.makeText(mContext, "拒绝了授权，可能导致平台某些功能无法正常", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Request code used when opening login from grid position 7.
     */
    private static final int GO_LOGIN_REQUEST_CODE = 18;
    public static final int REQUEST_CODE_ASK_CAMERA = 101;
}
