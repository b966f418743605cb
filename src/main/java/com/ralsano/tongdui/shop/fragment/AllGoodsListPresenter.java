/*
 * Drives a store's goods list screen. Pages of goods from AllGoodsListModule are appended to
 * mListData, the same list the view's adapter holds, and the view is told which range changed. Tab
 * taps and drawer choices become sort and filter requests that make the view reload. Brand, price
 * and attribute choices live as select flags on the filter beans: onClickFilterListener reads them
 * and onGoodsFilterReset clears them. Both of those read the price list, so changePriceList must
 * run before either one.
 */
package com.ralsano.tongdui.shop.fragment;

import android.content.Context;
import android.widget.CompoundButton;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.bean.GoodsFilterPriceBean;
import com.ralsano.tongdui.bean.GoodsListRankItemBean;
import com.ralsano.tongdui.bean.ShopInfoBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.bean.reques.GoodsListRequestBean;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AllGoodsListPresenter extends BasePresenter<AllGoodsListContract.View> implements AllGoodsListContract.Presenter{

    /**
     * Supplies the network calls, the fixed rank tab list and the conversion from price strings to
     * beans.
     */
    private AllGoodsListModule mGoodsListModule;

    /**
     * Cached by changePriceList. onGoodsFilterReset and onClickFilterListener use it without a
     * null check.
     */
    private List<GoodsFilterPriceBean> mPriceListBean;

    /**
     * Filled by initializedRankSelect, which must run before onRankSelectItemClick indexes into
     * it.
     */
    private List<GoodsListRankItemBean> mRankSelectListData;

    /**
     * Null until loadGoodsFilter succeeds. The brand, reset and filter handlers return early while
     * it is null.
     */
    private GoodsFilterBean mGoodsFilterBean;


    /**
     * The view's adapter is given this same list object, so it is only cleared and appended in
     * place and never reassigned.
     */
    private List<ShopInfoBean.GoodsListBean> mListData;

    public AllGoodsListPresenter(Context context) {
        super(context);
        mGoodsListModule = new AllGoodsListModule();
        mListData = new ArrayList<>();
    }

    @Override
    public void loadGoodsList(GoodsListRequestBean bean) {
        // The animation is stopped in onNext and in onError, so a failed request does not leave it running.
        getView().startAnimation();

        String storeId = getView().getShopId();

        mGoodsListModule.loadGoodsList(new Subscriber<HttpResult<ShopInfoBean>>() {

            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                // A failed page leaves mListData unchanged. Only the loading indicators are
                // stopped.
                getView().stopAnimation();
                getView().springViewFinishRefresh();
            }

            @Override
            public void onNext(HttpResult<ShopInfoBean> result) {
                getView().stopAnimation();
                getView().springViewFinishRefresh();

                ShopInfoBean shopInfo = result.getData();
                List<ShopInfoBean.GoodsListBean> goodsListBean = shopInfo.getGoods_list();
                // Passing the old size lets the view refresh only the appended range. For example,
                // 20 items held plus 10 received gives start 20 and count 10.
                int start = mListData.size();
                // Pages pile up across calls until removeGoodsList empties the list.
                mListData.addAll(goodsListBean);

                getView().showGoodsList(shopInfo, start, mListData.size() - start);

            }
        },ApiClient.createBodyMap(bean),storeId);
    }

    @Override
    public void removeGoodsList(){
        // The size is read before clearing so the view knows how many rows went away. For example,
        // 30 held items give resetGoodsList(30) with the list then empty.
        int count = mListData.size();
        mListData.clear();
        getView().resetGoodsList(count);
    }

    @Override
    public void loadGoodsFilter(String gcId) {
        // Failures are ignored, so mGoodsFilterBean keeps its previous value, which is null before
        // the first success.
        mGoodsListModule.loadGoodsFilter(new Subscriber<HttpResult<GoodsFilterBean>>() {

            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult<GoodsFilterBean> goodsFilterBeanHttpResult) {

                mGoodsFilterBean = goodsFilterBeanHttpResult.getData();
                getView().setupGoodsFilter(mGoodsFilterBean);
            }
        },gcId);
    }

    @Override
    public void initializedRankSelect() {
        mRankSelectListData = mGoodsListModule.getRankSelectList();
        getView().setRankSelectAdapter(mRankSelectListData);
    }

    @Override
    public void onRankSelectItemClick(int position) {
        // Highlights the tapped tab before the order is worked out. Tapping the drawer tab clears
        // every tab's highlight.
        selectRankItem(mRankSelectListData,position);
        GoodsListRankItemBean itemBean = mRankSelectListData.get(position);
        AllGoodsListActivity.OrderRank rank = null;

        // Tabs 1 and 2 flip direction on each tap. A tab showing the down arrow gives the
        // ascending order and switches to the up arrow, and the next tap gives the descending
        // order and switches back. If neither arrow flag is set, rank stays null and nothing
        // reloads.
        switch (position){
            case 0:
                rank = AllGoodsListActivity.OrderRank.Integrate;
                break;

            case 1:
                if (itemBean.isIconDown()){
                    rank = AllGoodsListActivity.OrderRank.SalesAsc;
                    selectRankStatus(itemBean,true);

                }else if (itemBean.isIconUp()){
                    rank = AllGoodsListActivity.OrderRank.SalesDesc;
                    selectRankStatus(itemBean,false);

                }
                break;

            case 2:
                if (itemBean.isIconDown()){
                    rank = AllGoodsListActivity.OrderRank.PriceAsc;
                    selectRankStatus(itemBean,true);

                }else if (itemBean.isIconUp()){
                    rank = AllGoodsListActivity.OrderRank.PriceDesc;
                    selectRankStatus(itemBean,false);

                }
                break;

            case 3:
                getView().openDrawer();
                break;
        }

        // Tab 0 always yields a rank, so tapping it again still reloads. Tab 3 only opens the
        // drawer.
        if (position != 3 && rank != null){
            getView().updateRankSelect(rank);
            getView().springViewCallFresh();
        }
    }

    @Override
    public void setGoodsListAdapter() {
        getView().setGoodsListAdapterForLinear(mListData);

    }

    @Override
    public void onTitleRightViewCheckedChange(CompoundButton rightView, boolean isChecked) {
        // Whatever isChecked is, the linear adapter and the same list icon are installed, and then
        // the adapter is told to redraw.
        getView().setGoodsListAdapterForLinear(mListData);
        getView().setTitleRightViewDrawable(rightView, R.drawable.ic_vector_list_goods_list);
        getView().notifyDataForGoodsListAdapter();
    }


    @Override
    public void onClickBrandItem(int position) {

        if (mGoodsFilterBean == null)
            return;
        // Single choice: the tapped brand is set and every other brand is cleared. A position
        // outside the list clears them all.
        int count = mGoodsFilterBean.getBrand().size();

        for (int i = 0; i < count; i++) {
            GoodsFilterBean.BrandBean brandBean = mGoodsFilterBean.getBrand().get(i);
            if (i == position)
                brandBean.setSelect(true);
            else
                brandBean.setSelect(false);

        }

    }

    @Override
    public void onGoodsItemClickListener(int position) {

        // position indexes mListData directly, so it must follow the adapter's order.
        GoodsInfoActivity.actionStart(getContext(),mListData.get(position).getGoods_id());

    }

    @Override
    public List<GoodsFilterPriceBean> changePriceList(List<String> priceList) {

        List<GoodsFilterPriceBean> mPriceListBean;

        // The list is computed only once. Later calls return the cached list and ignore their
        // priceList argument.
        if (this.mPriceListBean != null)
            mPriceListBean = this.mPriceListBean;
        else {
            mPriceListBean = mGoodsListModule.priceToBean(priceList);
            this.mPriceListBean = mPriceListBean;
        }
        return mPriceListBean;
    }

    public void onGoodsFilterReset() {

        if (mGoodsFilterBean == null)
            return;
        List<GoodsFilterBean.BrandBean> brandList = mGoodsFilterBean.getBrand();
        int brandCount = brandList.size();
        for (int i = 0; i < brandCount; i++) {
            brandList.get(i).setSelect(false);
        }
        int priceCount = mPriceListBean.size();
        for (int i = 0;i < priceCount;i++){
            mPriceListBean.get(i).setSelect(false);
        }
        List<GoodsFilterBean.AttrBean> attrList = mGoodsFilterBean.getAttr();
        int attrCount = attrList.size();
        for (int i = 0; i < attrCount; i++) {
            GoodsFilterBean.AttrBean attrBean = attrList.get(i);
            List<GoodsFilterBean.AttrBean.AttrValueBean> attrValueList = attrBean.getAttr_value();
            for (int j = 0; j < attrValueList.size(); j++) {
                attrValueList.get(j).setSelect(false);
            }
        }
        // The reset searches with empty strings, while an empty selection in onClickFilterListener
        // sends null brand and price.
        getView().filterSearchGoods("","","");
        getView().resetGoodsFilterAdapter();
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
        List<GoodsFilterBean.BrandBean> brandList = mGoodsFilterBean.getBrand();
        int brandCount = brandList.size();
        // If several brands were selected, the last one in list order would win. onClickBrandItem
        // keeps at most one selected.
        for (int i = 0; i < brandCount; i++) {
            GoodsFilterBean.BrandBean brandBean = brandList.get(i);
            if (brandBean.isSelect())
                brandId = brandBean.getBrand_id();
        }

        int priceCount = mPriceListBean.size();
        // Price follows the same rule: the last selected entry wins, and price stays null if none
        // is selected.
        for (int i = 0; i < priceCount; i++) {
            GoodsFilterPriceBean priceBean = mPriceListBean.get(i);
            if (priceBean.isSelect())
                price = priceBean.getPrice();
        }


        List<GoodsFilterBean.AttrBean> attrList = mGoodsFilterBean.getAttr();
        int attrCount = attrList.size();
        // Selected value ids from all attributes are joined with commas. For example, ids 5 and 9
        // give "5,9", and no selection gives the empty string.
        for (int i = 0; i < attrCount; i++) {
            GoodsFilterBean.AttrBean attrBean = attrList.get(i);
            List<GoodsFilterBean.AttrBean.AttrValueBean> attrValueList = attrBean.getAttr_value();
            for (int j = 0; j < attrValueList.size(); j++) {
                GoodsFilterBean.AttrBean.AttrValueBean valueBean = attrValueList.get(j);
                if (valueBean.isSelect()) {
                    if (attrSb.length() >= 1)
                        attrSb.append(",");
                    attrSb.append(valueBean.getAtv_id());
                }
            }
        }

        getView().closeDrawer();
        getView().filterSearchGoods(brandId, price, attrSb.toString());
        getView().springViewCallFresh();

    }

    /**
     * 排序条件 更改 上下箭头状态按钮
     * changeUp = true 上箭头
     *
     * @param bean
     * @param changeUp
     */
    private void selectRankStatus(GoodsListRankItemBean bean, boolean changeUp) {
        if (changeUp){
            bean.setIconDown(false);
            bean.setIconUp(true);
        }else {
            bean.setIconDown(true);
            bean.setIconUp(false);
        }
    }

    /**
     * Only the tapped row is flagged as selected. Position 3 is never flagged, so tapping it
     * leaves every row unselected.
     */
    private void selectRankItem(List<GoodsListRankItemBean> rankItemList,int position){
        for (int i = 0;i < rankItemList.size();i++){
            GoodsListRankItemBean bean = rankItemList.get(i);
            if (i == position && i != 3)
                bean.setSelect(true);
            else
                bean.setSelect(false);
        }
    }

}
