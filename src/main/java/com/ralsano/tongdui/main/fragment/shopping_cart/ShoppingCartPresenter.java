/*
 * Drives the shopping-cart screen: it fetches the cart for the current user token, turns the store
 * data into a section list kept in mShoppingCartListData, and pushes that list to the view.
 * Quantity edits are held in mGoodsNumMap by setGoodsNumChange and sent together by updateGoodsNum
 * as two comma-joined strings that line up by position. Checkbox and edit-mode handlers change the
 * section list through ShoppingCartHelp, then ask the view's adapter to redraw and recompute the
 * selection info. A successful delete triggers a full reload, so the list, the header bean and the
 * master checkbox are rebuilt from server data.
 */
package com.ralsano.tongdui.main.fragment.shopping_cart;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.bean.ShoppingCartSection;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.View>
        implements ShoppingCartContract.Presenter {

    private ShoppingCartModule mShoppingCartModule = new ShoppingCartModule();
    private UserTokenModule mUserTokenModule = new UserTokenModule();
    /**
     * Section list built by the module in loadShoppingCart; it stays null until a load returns
     * store data, which is why onAllCheckChange checks it before use.
     */
    private List<ShoppingCartSection> mShoppingCartListData;
    /**
     * Pending quantity changes keyed by cart id; a later change to the same id overwrites the
     * earlier one, so only the latest quantity per item is sent.
     */
    private Map<String, String> mGoodsNumMap = new HashMap<>();
    private boolean isAllChecked;
    /**
     * Edit-mode flag set by onClickEdit; while it is true, onAllCheckChange refuses to check
     * everything.
     */
    private boolean isEdit;

    public ShoppingCartPresenter(Context ctx) {
        super(ctx);
    }

    @Override
    public void setGoodsNumChange(String cart_id, String prosum) {
        mGoodsNumMap.put(cart_id, prosum);
    }

    @Override
    public void updateGoodsNum() {
        // Both strings come from the same key iteration, so entries stay paired: with the map
        // {"5":"2","9":"1"} the result could be cart_id "5,9" and prosum "2,1". HashMap order is
        // unspecified, but the pairing holds, and a comma is added only while i is below the size,
        // so there is no trailing comma.
        StringBuilder cart_id = new StringBuilder();
        StringBuilder prosum = new StringBuilder();

        Set<String> strings = mGoodsNumMap.keySet();
        int i = 0;
        for (String key : strings) {
            i++;
            cart_id.append(key);
            prosum.append(mGoodsNumMap.get(key));
            if (strings.size() > i) {
                cart_id.append(",");
                prosum.append(",");
            }
        }

        // Nothing is sent when no change is pending.
        if (!TextUtils.isEmpty(cart_id.toString())) {
            mShoppingCartModule.cartUpdate(new Subscriber<HttpResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    getView().showMessage("更新失败");
                }

                @Override
                public void onNext(HttpResult httpResult) {
                    // Pending changes are cleared only when a response arrives; after an error
                    // they stay in the map and are sent again on the next call.
                    mGoodsNumMap.clear();
                    System.out.println("----- httpResult = " + httpResult.getInfo());
                }
            }, mUserTokenModule.getToken(), cart_id.toString(), prosum.toString());
        }
    }

    @Override
    public void loadShoppingCart() {
        mShoppingCartModule.loadCartInfo(new Subscriber<HttpResult<ShoppingCartBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().showMessage("加载失败");
            }

            @Override
            public void onNext(HttpResult<ShoppingCartBean> meFragment) {
                // A missing result, missing data or missing store list is shown as an empty cart.
                if (meFragment == null || meFragment.getData() == null || meFragment.getData().getStore() == null) {
                    getView().setupShoppingCartList(new ArrayList<ShoppingCartSection>());
                } else {
                    mShoppingCartListData = mShoppingCartModule.initShoppingCart(meFragment.getData().getStore());
                    getView().setupShoppingCartBean(meFragment.getData());
                    getView().setupShoppingCartList(mShoppingCartListData);
                    // A freshly loaded list starts unchecked, so the master checkbox is reset to
                    // match.
                    getView().changeAllCbx(false);
                }
            }
        }, mUserTokenModule.getToken());
    }

    @Override
    public void onAllCheckChange(boolean isCheckAll) {
        // In edit mode a request to check all is refused and the master box is forced back off;
        // unchecking still goes through the else branch.
        if (isEdit && isCheckAll) {
            getView().changeAllCbx(false);
        } else {
            this.isAllChecked = isCheckAll;
            if (mShoppingCartListData != null && mShoppingCartListData.size() > 0) {
                ShoppingCartHelp.selectAll(mShoppingCartListData, isCheckAll);
                getView().getShoppingCartAdapter().notifyAllData();
                getView().getShoppingCartAdapter().setSelectInfo();
            }
        }
    }

    @Override
    public void onClickEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // Items are shown when not editing and hidden in edit mode, across the whole list.
        ShoppingCartHelp.setVisibleOrGoneAll(mShoppingCartListData, !isEdit);
        getView().getShoppingCartAdapter().notifyAllData();
    }

    @Override
    public void onClickDelete(final List<ShoppingCartSection> storeList, final int position) {

        // The cart id is read from the t field of the entry at position before the request is
        // made.
        String cart_id = storeList.get(position).t.getCart_id();

        mShoppingCartModule.deleteShoppingCart(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getStatus().equals("^~^")) {
                    // The local list is changed only after the server reply carries status "^~^";
                    // the adapter is then notified and the cart reloaded so the totals come from
                    // the server.
                    boolean isDeleteSuccess = ShoppingCartHelp.deleteGoods(storeList, position);
                    if (isDeleteSuccess) {
                        getView().showMessage("删除成功");
                        getView().getShoppingCartAdapter().notifyItemRemoved(position);
                        getView().getShoppingCartAdapter().notifyDataSetChanged();
                        loadShoppingCart();
                    }
                }
            }
        }, mUserTokenModule.getToken(), cart_id);


    }

    public void onShopCbxClick(List<ShoppingCartSection> storeList, int shopPosition) {
        // The value returned by selectGroup tells whether every item is now selected, and that
        // drives the master checkbox.
        boolean isSelectAll = ShoppingCartHelp.selectGroup(storeList, shopPosition);
        System.out.println("------ 是否全选 --- " + isSelectAll);
        getView().changeAllCbx(isSelectAll);
        getView().getShoppingCartAdapter().notifyGroupData(shopPosition);
        getView().getShoppingCartAdapter().setSelectInfo();
    }

    public void onGoodsCbxClick(List<ShoppingCartSection> storeList, int goodsPosition) {
        boolean isAllSelect = ShoppingCartHelp.selectGoods(storeList, goodsPosition);
        System.out.println("-----商品是否选择-----" + isAllSelect);
        // Only the row at the clicked item's stored group position is redrawn, not the whole list.
        getView().getShoppingCartAdapter().notifyItemChanged(storeList.get(goodsPosition).getGroupPosition());
        getView().getShoppingCartAdapter().setSelectInfo();
        getView().changeAllCbx(isAllSelect);
    }

}
