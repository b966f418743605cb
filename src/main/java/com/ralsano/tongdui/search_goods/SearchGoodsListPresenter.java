/*
 * Runs a goods search list screen: it keeps the loaded rows, the sort bar items, the filter data
 * and the cached price options, and turns view events into module requests and view calls. Each
 * loaded page is appended to one row list, and the view is told which range was inserted;
 * removeGoodsList empties that list. Sort clicks, search submissions, filter apply and filter
 * reset each push new parameters into the view and then call springViewCallFresh on it.
 * initializedRankSelect must run before any sort click, and changePriceList must run before filter
 * apply or reset, since those read the lists those calls fill.
 */
package com.ralsano.tongdui.search_goods;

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

public class SearchGoodsListPresenter extends BasePresenter<SearchGoodsListContract.View> implements SearchGoodsListContract.Presenter {


    private SearchGoodsListModule mGoodsListModule;
    /**
     * The same list object is given to the view for both the linear and the grid adapter, so pages
     * appended here and the index passed to onGoodsItemClickListener both refer to these rows.
     */
    private List<GoodsListBean.ListBean> mListData;
    /**
     * Null until initializedRankSelect runs.
     */
    private List<GoodsListRankItemBean> mRankSelectListData;
    /**
     * Stays null until a filter request succeeds. Brand and attribute selections are kept as flags
     * on its beans and read back when the filter is applied.
     */
    private GoodsFilterBean mGoodsFilterBean;
    /**
     * Filled on the first changePriceList call and returned unchanged by every later call.
     */
    private List<GoodsFilterPriceBean> mPriceListBean;

    public SearchGoodsListPresenter(Context context) {
        super(context);
        mGoodsListModule = new SearchGoodsListModule();
        mListData = new ArrayList<>();
    }

    /**
     * Starts the loading animation, then asks the module for a page. Both the error and the
     * success path stop the animation and finish the pull refresh. Only success appends rows, so a
     * failed page leaves the held rows untouched.
     */
    @Override
    public void loadGoodsList(GoodsListRequestBean bean) {

        getView().startAnimation();
        mGoodsListModule.loadGoodsList(
                new Subscriber<HttpResult<GoodsListBean>>() {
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

                        // The old size is the first index of the new page. With 20 items held and
                        // 10 received, the view gets start 20 and count 10.
                        int start = mListData.size();
                        mListData.addAll(goodsListBean.getList());

                        getView().showGoodsList(goodsListBean, start, mListData.size() - start);
                    }
                }, ApiClient.createBodyMap(bean)
        );
    }

    /**
     * The count is read before clearing so the view knows how many rows to remove. For example,
     * with 30 rows held it gets resetGoodsList(30) and the list becomes empty.
     */
    @Override
    public void removeGoodsList() {

        int count = mListData.size();
        mListData.clear();
        getView().resetGoodsList(count);
    }

    /**
     * Errors are ignored. On a first failure mGoodsFilterBean stays null, so brand clicks, reset
     * and apply all return early.
     */
    @Override
    public void loadGoodsFilter(String gcId) {

        mGoodsListModule.loadGoodsFilter(
                new Subscriber<HttpResult<GoodsFilterBean>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HttpResult<GoodsFilterBean> goodsFilterBeanHttpResult) {

                        mGoodsFilterBean = goodsFilterBeanHttpResult.getData();
                        getView().setupGoodsFilter(mGoodsFilterBean);
                    }
                }, gcId
        );
    }

    @Override
    public void initializedRankSelect() {

        mRankSelectListData = mGoodsListModule.getRankSelectList();
        getView().setRankSelectAdapter(mRankSelectListData);
    }

    /**
     * Positions 0 to 2 set a sort order. Position 3 only opens the filter drawer. Positions 1 and
     * 2 flip direction on each click: an item showing the down icon gives the ascending order and
     * switches to the up icon, and the next click gives descending and switches back.
     */
    @Override
    public void onRankSelectItemClick(int position) {

        selectRankItem(mRankSelectListData, position);

        GoodsListRankItemBean itemBean = mRankSelectListData.get(position);
        SearchGoodsListActivity.OrderRank orderRank = null;

        switch (position) {

            case 0:
                orderRank = SearchGoodsListActivity.OrderRank.Integrate;
                break;
            case 1:
                // If neither icon flag is set, orderRank stays null. The item is still
                // highlighted, but no refresh is requested.
                if (itemBean.isIconDown()) {

                    orderRank = SearchGoodsListActivity.OrderRank.SalesAsc;
                    selectRankStatus(itemBean, true);
                } else if (itemBean.isIconUp()) {

                    orderRank = SearchGoodsListActivity.OrderRank.SalesDesc;
                    selectRankStatus(itemBean, false);
                }
                break;
            case 2:
                if (itemBean.isIconDown()) {

                    orderRank = SearchGoodsListActivity.OrderRank.PriceAsc;
                    selectRankStatus(itemBean, true);
                } else if (itemBean.isIconUp()) {

                    orderRank = SearchGoodsListActivity.OrderRank.PriceDesc;
                    selectRankStatus(itemBean, false);
                }
                break;
            case 3:
                getView().openDrawer();
                break;
        }

        // A refresh is requested only when a sort order was actually chosen.
        if (position != 3 && orderRank != null) {
            getView().updateRankSelect(orderRank);
            getView().springViewCallFresh();
        }
    }

    @Override
    public void setGoodsListAdapter() {

        getView().setGoodsListAdapterForLinear(mListData);
    }

    /**
     * Checked shows the grid layout with the grid icon, unchecked shows the linear layout. Both
     * adapters use the same mListData, and the view is notified afterwards so the rows are
     * redrawn.
     */
    @Override
    public void onTitleRightViewCheckedChange(CompoundButton rightView, boolean isChecked) {

        if (isChecked) {

            getView().setGoodsListAdapterForGrid(mListData);
            getView().setTitleRightViewDrawable(rightView, R.drawable.ic_vector_grid_goods_list);
        } else {

            getView().setGoodsListAdapterForLinear(mListData);
            getView().setTitleRightViewDrawable(rightView, R.drawable.ic_vector_list_goods_list);

        }
        getView().notifyDataForGoodsListAdapter();
    }

    @Override
    public void onClickInputMethodSearch(TextView tv) {

        String searchText = tv.getText().toString();

        // The raw text goes to the view before the empty check. Empty input therefore sets an
        // empty key, while the hint falls back to the default product hint.
        getView().inputRequestBeanKey(searchText);

        if (TextUtils.isEmpty(searchText)) {
            searchText = getContext().getString(R.string.product_key_hint);
        }

        // The submitted text moves into the hint so the field stays blank but still shows what was
        // searched.
        tv.setText("");
        tv.setHint(searchText);
        getView().closeEditCursor();
        getView().closeInputMethod(tv);

        // The refresh waits 400 ms after the input method is closed. new Handler() binds to the
        // calling thread's looper, so this method must run on a looper thread such as the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getView().springViewCallFresh();
            }
        }, 400);
    }

    @Override
    public void onClickBrandItem(int position) {

        // Keeps a single brand selected: the clicked index is set and every other one is cleared.
        // A position outside the list clears them all.
        if (mGoodsFilterBean == null) {
            return;
        }
        int count = mGoodsFilterBean.getBrand().size();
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
     * Lazy cache: after the first call the priceList argument is ignored.
     */
    @Override
    public List<GoodsFilterPriceBean> changePriceList(List<String> priceList) {

        return mPriceListBean != null ?
                mPriceListBean :
                (mPriceListBean = mGoodsListModule.priceToBean(priceList));
    }


    public void onTitleEditClickListener() {

        getView().showEditCursor();
    }

    /**
     * Clears every brand, price and attribute value flag. It then passes empty strings as the
     * filter, resets the filter adapter and refreshes. mPriceListBean must already be filled by
     * changePriceList.
     */
    public void onGoodsFilterReset() {

        if (mGoodsFilterBean == null) {
            return;
        }

        List<GoodsFilterBean.BrandBean> brandList = mGoodsFilterBean.getBrand();
        int brandCount = brandList.size();
        for (int i = 0; i < brandCount; i++) {

            brandList.get(i).setSelect(false);
        }

        int priceCount = mPriceListBean.size();
        for (int i = 0; i < priceCount; i++) {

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

        getView().filterSearchGoods("", "", "");
        getView().resetGoodsFilterAdapter();
        getView().springViewCallFresh();
    }

    /**
     * Builds the filter from the selection flags. The drawer closes even when no filter data has
     * loaded.
     */
    public void onClickFilterListener() {

        if (mGoodsFilterBean == null) {
            getView().closeDrawer();
            return;
        }

        String price = null;
        String brandId = null;
        StringBuilder attrSb = new StringBuilder();

        List<GoodsFilterBean.BrandBean> brandList = mGoodsFilterBean.getBrand();
        int brandCount = brandList.size();
        // If several brands are flagged, the last one in list order wins. If none is flagged,
        // brandId stays null, unlike the empty strings that reset sends. The price loop below
        // follows the same rule.
        for (int i = 0; i < brandCount; i++) {

            GoodsFilterBean.BrandBean brandBean = brandList.get(i);
            if (brandBean.isSelect()) {
                brandId = brandBean.getBrand_id();
            }
        }

        int priceCount = mPriceListBean.size();
        for (int i = 0; i < priceCount; i++) {

            GoodsFilterPriceBean priceBean = mPriceListBean.get(i);
            if (priceBean.isSelect()) {
                price = priceBean.getPrice();
            }
        }

        List<GoodsFilterBean.AttrBean> attrList = mGoodsFilterBean.getAttr();
        int attrCount = attrList.size();
        for (int i = 0; i < attrCount; i++) {

            GoodsFilterBean.AttrBean attrBean = attrList.get(i);
            List<GoodsFilterBean.AttrBean.AttrValueBean> attrValueList = attrBean.getAttr_value();
            for (int j = 0; j < attrValueList.size(); j++) {

                GoodsFilterBean.AttrBean.AttrValueBean valueBean = attrValueList.get(j);
                if (valueBean.isSelect()) {

                    // A comma is written only once something has already been appended, so it
                    // appears only between ids. For example, selected value ids 5 and 9 give
                    // "5,9", and no selection gives "".
                    if (attrSb.length() >= (1 * 1)) {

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
     * True shows only the up icon and false shows only the down icon. These flags decide which
     * order the next click on the same item picks.
     */
    private void selectRankStatus(GoodsListRankItemBean bean, boolean changeUp) {

        if (changeUp) {
            bean.setIconDown(false);
            bean.setIconUp(true);
        } else {
            bean.setIconDown(true);
            bean.setIconUp(false);
        }
    }

    /**
     * Marks only the clicked item as selected. Index 3 opens the drawer and is never marked, so
     * clicking it clears the highlight from every sort item.
     */
    private void selectRankItem(List<GoodsListRankItemBean> rankItemList, int position) {

        for (int i = 0; i < rankItemList.size(); i++) {

            GoodsListRankItemBean bean = rankItemList.get(i);
            if (i == position && i != 3) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
    }

}
