/*
 * Splits the address screen into presenter actions (loading, row clicks, add, edit, delete, and
 * applying results from the edit screen) and view callbacks for dialogs, navigation, list display
 * and adapter access.
 */
package com.ralsano.tongdui.main.fragment.mine.address;

import com.ralsano.tongdui.adapter.AddressAdapter;
import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.AddressListBean;

import java.util.List;

public interface AddressContract {
  interface Presenter {

    /**
     * Applies an edited bean to the row last clicked; isDefault true clears the flag on the
     * previous default.
     */
    void updateAddressInfo(AddressListBean addressBean, boolean isDefault);

    void addAddressForList(AddressListBean addressBean, boolean isDefault);

    /**
     * 编辑地址
     */
    void onClickAddressEdit(int position);

    /**
     * 刪除地址
     */
    void onClickAddressDelete(int position);

    /**
     * 创建地址
     */
    void onClickAddAddress();

    /**
     * Records the clicked row and passes its bean to the view.
     */
    void onClickItem(int position);

    void loadAddress();

    /**
     * Deletes the row recorded by the last delete click.
     */
    void deleAddress();
  }


  interface View extends BaseView {

    void showDialog(String message);

    void startGoActivity(boolean isEdit, AddressListBean addressListBean);

    void onClickItem(AddressListBean addressLinkageBean);

    void setupAddressList(List<AddressListBean> addressListBeanList);

    /**
     * Lets the presenter send change notices straight to the list adapter.
     */
    AddressAdapter addressListAdapter();
  }
}
