/*
 * Drives the goods list screen: it asks GoodsListModule for pages of goods and for filter options,
 * keeps every loaded item in one list that both the linear and grid adapters share, and tells the
 * view what to show. Sort tab taps and drawer filter choices change selection flags held on the
 * rank, brand, price and attribute beans. The view is then told to update its request and refresh,
 * which leads back into loadGoodsList. Because loadGoodsList only appends, removeGoodsList should
 * run before a fresh first page. The price beans come from changePriceList and must exist before
 * the drawer's apply or reset buttons are used.
 */
package com.ralsano.tongdui.goods_list;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.bean.GoodsFilterPriceBean;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.GoodsListRankItemBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.bean.reques.GoodsListRequestBean;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class GoodsListPresenter extends BasePresenter<GoodsListContract.View> implements GoodsListContract.Presenter {
    /**
     * Sort tabs from the module; in onRankSelectItemClick index 0 is integrate, 1 sales, 2 price
     * and 3 opens the filter drawer.
     */
    private List<GoodsListRankItemBean> mRankSelectListData;
    private GoodsListModule mGoodsListModule = new GoodsListModule();
    /**
     * Every goods item loaded so far, across pages; the adapters are handed this same list, so
     * changes here appear once the view is notified.
     */
    private List<GoodsListBean.ListBean> mListData = new ArrayList<>();
    /**
     * Latest filter options from the server; null until loadGoodsFilter succeeds, and the brand,
     * reset and apply handlers return early while it is null.
     */
    private GoodsFilterBean mGoodsFilterBean;
    /**
     * Price options built on the first call to changePriceList and cached after that, so price
     * lists passed in on later calls are ignored.
     */
    private List<GoodsFilterPriceBean> mPriceListBean;


    public GoodsListPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadGoodsList(GoodsListRequestBean bean) {
        // The animation starts before the request; onError and onNext both stop it and end the
        // pull refresh, while onCompleted does nothing.
        getView().startAnimation();
        mGoodsListModule.loadGoodsList(new Subscriber<HttpResult<GoodsListBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().stopAnimation();
                getView().springViewFinishRefresh();
            }

            @Override
            public void onNext(HttpResult<GoodsListBean> goodsListBeanHttpResult) {
                getView().stopAnimation();
                getView().springViewFinishRefresh();
                GoodsListBean goodsListBean = goodsListBeanHttpResult.getData();
                // Records the range that is appended, e.g. with 20 items held and a page of 10,
                // start is 20 and the view is told to insert 10 rows from position 20.
                int start = mListData.size();
                mListData.addAll(goodsListBean.getList());
                int end = mListData.size();
                getView().showGoodsList(goodsListBean, start, end - start);
            }
        }, ApiClient.createBodyMap(bean));
    }

    @Override
    public void removeGoodsList() {
        // The count is read before clearing so the view can remove exactly that many rows.
        int count = mListData.size();
        mListData.clear();
        getView().resetGoodsList(count);
    }

    @Override
    public void loadGoodsFilter(String gcId) {
        mGoodsListModule.loadGoodsFilter(new Subscriber<HttpResult<GoodsFilterBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult<GoodsFilterBean> goodsFilterBeanHttpResult) {
                // Kept so brand clicks, reset and apply change and read the same beans the view
                // displays.
                mGoodsFilterBean = goodsFilterBeanHttpResult.getData();
                getView().setupGoodsFilter(mGoodsFilterBean);
            }
        }, gcId);
    }

    @Override
    public void initializedRankSelect() {
        mRankSelectListData = mGoodsListModule.getRankSelectList();
        getView().setRankSelectAdapter(mRankSelectListData);
    }

    @Override
    public void onRankSelectItemClick(int position) {
        selectRankItem(mRankSelectListData, position);
        GoodsListRankItemBean itemBean = mRankSelectListData.get(position);
        GoodsListActivity.OrderRank rank = null;
        switch (position) {
            case 0:
                rank = GoodsListActivity.OrderRank.Integrate;
                break;
            case 1:
                if (itemBean.isIconDown()) {
                    rank = GoodsListActivity.OrderRank.SalesAsc;
                    selectRankStatus(itemBean, true);
                } else if (itemBean.isIconUp()) {
                    rank = GoodsListActivity.OrderRank.SalesDesc;
                    selectRankStatus(itemBean, false);
                }
                break;
            case 2:
                if (itemBean.isIconDown()) {
                    rank = GoodsListActivity.OrderRank.PriceAsc;
                    selectRankStatus(itemBean, true);
                } else if (itemBean.isIconUp()) {
                    rank = GoodsListActivity.OrderRank.PriceDesc;
                    selectRankStatus(itemBean, false);
                }
                break;
            case 3:
                getView().openDrawer();
                break;
        }
        if (position != 3 && rank != null) {
            getView().updateRankSelect(rank);
            getView().springViewCallFresh();
        }
    }

    /**
     * 设置默认视图
     */
    @Override
    public void setGoodsListAdapter() {
        getView().setGoodsListAdapterForLinear(mListData);
    }

    /**
     * 控制标题右侧视图切换
     */
    @Override
    public void onTitleRightViewCheckedChange(CompoundButton rightView, boolean isChecked) {
        // Both adapters get the same mListData, so switching layout keeps the loaded pages; the
        // notify call afterwards redraws them.
        if (isChecked) {
            getView().setGoodsListAdapterForGrid(mListData);
            getView().setTitleRightViewDrawable(rightView, R.drawable.ic_vector_grid_goods_list);
        } else {
            getView().setGoodsListAdapterForLinear(mListData);
            getView().setTitleRightViewDrawable(rightView, R.drawable.ic_vector_list_goods_list);
        }
        getView().notifyDataForGoodsListAdapter();
    }

    /**
     * 点击搜索
     */
    @Override
    public void onClickInputMethodSearch(TextView tv) {
        // The key goes into the request before the field is cleared; the typed text then moves
        // into the hint so the title shows it, or the default hint when nothing was typed.
        String searchText = tv.getText().toString();
        getView().inputRequestBeanKey(searchText);
        // 显示在 Title 上面
        if (TextUtils.isEmpty(searchText)) {
            searchText = getContext().getString(R.string.product_key_hint);
        }
        tv.setText("");
        tv.setHint(searchText);
        // 关闭光标
        getView().closeEditCursor();
        // 关闭键盘
        getView().closeInputMethod(tv);
        // 刷新列表
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getView().springViewCallFresh();
            }
        }, 400);
    }

    @Override
    public void onClickBrandItem(int position) {
        if (mGoodsFilterBean == null) {
            return;
        }
        int count = mGoodsFilterBean.getBrand().size();
        // Single choice: the tapped brand is selected and every other one is cleared; a position
        // outside the list clears them all.
        for (int i = 0; i < count; i++) {
            GoodsFilterBean.BrandBean brandBean = mGoodsFilterBean.getBrand().get(i);
            if (i == position) {
                brandBean.setSelect(true);
            } else {
                brandBean.setSelect(false);
            }
        }
    }

    @Override
    public void onGoodsItemClickListener(int position) {
        GoodsInfoActivity.actionStart(getContext(), mListData.get(position));
    }

    /**
     * 赋值价格选择的 bean 集合
     */
    @Override
    public List<GoodsFilterPriceBean> changePriceList(List<String> priceList) {
        // The cached list is returned as it is, even when priceList differs from the one used on
        // the first call.
        if (mPriceListBean != null) {
            return mPriceListBean;
        }
        mPriceListBean = mGoodsListModule.priceToBean(priceList);
        return mPriceListBean;
    }

    /**
     * 修改 Title 编辑状态
     */
    public void onTitleEditClickListener() {
        getView().showEditCursor();
    }

    /**
     * 重置 Drawer 筛选状态
     */
    public void onGoodsFilterReset() {
        // Clears the brand, price and attribute selection flags, then clears the three filter
        // values on the request and refreshes.
        if (mGoodsFilterBean == null) {
            return;
        }
        // 品牌
        List<GoodsFilterBean.BrandBean> brandList = mGoodsFilterBean.getBrand();
        int brandCount = brandList.size();
        for (int i = 0; i < brandCount; i++) {
            GoodsFilterBean.BrandBean brandBean = brandList.get(i);
            brandBean.setSelect(false);
        }
        // 价格
        int priceCount = mPriceListBean.size();
        for (int i = 0; i < priceCount; i++) {
            GoodsFilterPriceBean priceBean = mPriceListBean.get(i);
            priceBean.setSelect(false);
        }
        // 筛选
        List<GoodsFilterBean.AttrBean> attrList = mGoodsFilterBean.getAttr();
        int attrCount = attrList.size();
        for (int i = 0; i < attrCount; i++) {
            GoodsFilterBean.AttrBean attrBean = attrList.get(i);
            List<GoodsFilterBean.AttrBean.AttrValueBean> attrValueList =
                    attrBean.getAttr_value();
            for (int k = 0; k < attrValueList.size(); k++) {
                GoodsFilterBean.AttrBean.AttrValueBean valueBean = attrValueList.get(k);
                valueBean.setSelect(false);
            }
        }
        // 重置 bean
        getView().filterSearchGoods("", "", "");
        // 重置适配器
        getView().resetGoodsFilterAdapter();
        // 刷新
        getView().springViewCallFresh();
    }

    public void onClickFilterListener() {
        String brandId = null;
        String price = null;
        StringBuilder attrSb = new StringBuilder();
        if (mGoodsFilterBean == null) {
            getView().closeDrawer();
            return;
        }
        // 品牌
        List<GoodsFilterBean.BrandBean> brandList = mGoodsFilterBean.getBrand();
        int brandCount = brandList.size();
        // If several brands are selected, the last one in list order wins; price below works the
        // same way.
        for (int i = 0; i < brandCount; i++) {
            GoodsFilterBean.BrandBean brandBean = brandList.get(i);
            if (brandBean.isSelect()) {
                brandId = brandBean.getBrand_id();
            }
        }
        // 价格
        int priceCount = mPriceListBean.size();
        for (int i = 0; i < priceCount; i++) {
            GoodsFilterPriceBean priceBean = mPriceListBean.get(i);
            if (priceBean.isSelect()) {
                price = priceBean.getPrice();
            }
        }
        // 筛选
        List<GoodsFilterBean.AttrBean> attrList = mGoodsFilterBean.getAttr();
        int attrCount = attrList.size();
        for (int i = 0; i < attrCount; i++) {
            GoodsFilterBean.AttrBean attrBean = attrList.get(i);
            List<GoodsFilterBean.AttrBean.AttrValueBean> attrValueList =
                    attrBean.getAttr_value();
            for (int k = 0; k < attrValueList.size(); k++) {
                GoodsFilterBean.AttrBean.AttrValueBean valueBean = attrValueList.get(k);
                if (valueBean.isSelect()) {
                    // Selected attribute value ids are joined with commas, e.g. ids 5 and 9 become
                    // "5,9"; an empty string means none were selected.
                    if (attrSb.length() >= 1) {
                        attrSb.append(",");
                    }
                    attrSb.append(valueBean.getAtv_id());
                }
            }
        }
        getView().closeDrawer();
        getView().filterSearchGoods(brandId, price, attrSb.toString());
        getView().springViewCallFresh();
    }

    /**
     * 选择事件
     */
    private void selectRankStatus(GoodsListRankItemBean bean, boolean changeUp) {
        // True sets the arrow up and clears down, false does the reverse, so exactly one arrow
        // stays set.
        if (changeUp) {
            bean.setIconDown(false);
            bean.setIconUp(true);
        } else {
            bean.setIconDown(true);
            bean.setIconUp(false);
        }
    }

    /**
     * 选择事件
     */
    private void selectRankItem(List<GoodsListRankItemBean> rankItemList, int position) {
        for (int i = 0; i < rankItemList.size(); i++) {
            GoodsListRankItemBean bean = rankItemList.get(i);
            // Index 3 is the drawer tab, so it is never marked selected, and tapping it clears the
            // selection on all tabs.
            if (i == position && i != 3) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
    }
}
