/*
 * Owns the address list loaded from the server and keeps it in step with the view's adapter
 * through item-level notify calls. Row actions first store their index in mClickPosition, and
 * later steps such as the delete confirmation or the edit result act on that stored index, so a
 * click must come before deleAddress or updateAddressInfo. New and edited addresses are merged
 * into the local list instead of being reloaded, and making one address the default clears the
 * flag on the old default.
 */
package com.ralsano.tongdui.main.fragment.mine.address;

import android.content.Context;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.AddressListBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;

public class AddressPresenter extends BasePresenter<AddressContract.View> implements AddressContract.Presenter {
  private AddressModule mAddressModule;
  private UserTokenModule mUserTokenModule;
  /**
   * Null until the first loadAddress response arrives, and every index-based method reads it.
   */
  private List<AddressListBean> mAddressListData;
  /**
   * Index of the row last clicked, edited or chosen for deletion.
   */
  private int mClickPosition;

  public AddressPresenter(Context context) {
    super(context);
    mAddressModule = new AddressModule();
    mUserTokenModule = new UserTokenModule();
  }

  @Override
  public void loadAddress() {

    mAddressModule.loadAddress(new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<List<AddressListBean>>>() {
      @Override
      public void onNext(HttpResult<List<AddressListBean>> result) {
        // Each response replaces the stored list, and the same list is then handed to the view.
        mAddressListData = result.getData();
        getView().setupAddressList(mAddressListData);
      }
    }), mUserTokenModule.getToken());
  }

  @Override
  public void deleAddress() {
    String token = mUserTokenModule.getToken();
    // The id is read before the request, so the call targets the row chosen when the dialog was
    // shown.
    String addressId = mAddressListData.get(mClickPosition).getAddress_id();
    mAddressModule.deleteAddress(new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult>() {
      @Override
      public void onNext(HttpResult result) {
        // On success the row is removed at the same index and the adapter is told. The server's
        // info message is shown whether or not the delete succeeded.
        if (result.getStatus().equals("^~^")) {
          mAddressListData.remove(mClickPosition);
          getView().addressListAdapter().notifyItemRemoved(mClickPosition);
          getView().addressListAdapter().notifyDataSetChanged();
        }
        getView().showMessage(result.getInfo());
      }
    }), token, addressId);

  }

  @Override
  public void updateAddressInfo(AddressListBean addressBean, boolean isDefault) {
    if (isDefault) {
      int position = checkAddressListHasDefault();
      // If the edited row was already the default, its flag stays. Example: with the default at
      // row 2 and row 0 edited to default, row 2 is set to "0" and row 0 is replaced.
      if (position != mClickPosition) {
        changeDefault(position);
      }
    }
    // Removing and then inserting at the same index keeps the row order unchanged.
    mAddressListData.remove(mClickPosition);
    mAddressListData.add(mClickPosition, addressBean);
    getView().addressListAdapter().notifyItemChanged(mClickPosition);
  }

  @Override
  public void addAddressForList(AddressListBean addressBean, boolean isDefault) {
    if (isDefault) {
      int position = checkAddressListHasDefault();
      // changeDefault skips -1, so when no default exists nothing is cleared.
      changeDefault(position);
    }
    mAddressListData.add(addressBean);
    // New addresses are appended, so the inserted index is size - 1.
    getView().addressListAdapter().notifyItemInserted(mAddressListData.size() - 1);
  }

  private void changeDefault(int position) {
    if (position != -1) {
      mAddressListData.get(position).setIs_def("0");
      getView().addressListAdapter().notifyItemChanged(position);
    }
  }

  /**
   * Returns the index of the first row whose is_def is "1", or -1 when no row is the default.
   */
  private int checkAddressListHasDefault() {

    for (int i = 0; i < mAddressListData.size(); i++) {
      if (mAddressListData.get(i).getIs_def().equals("1")) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public void onClickAddressEdit(int position) {
    // Stores the index so that updateAddressInfo can later replace this row with the edited bean.
    mClickPosition = position;
    getView().startGoActivity(true, mAddressListData.get(mClickPosition));
  }

  @Override
  public void onClickAddressDelete(int position) {
    mClickPosition = position;
    System.out.println("---点击的条目为----"+mClickPosition);
    getView().showDialog("是否删除该地址？");
  }

  @Override
  public void onClickAddAddress() {
    getView().startGoActivity(false, null);
  }

  @Override
  public void onClickItem(int position) {
    mClickPosition = position;
    getView().onClickItem(mAddressListData.get(mClickPosition));
  }
}
