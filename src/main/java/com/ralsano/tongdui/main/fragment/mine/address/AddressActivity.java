/*
 * Lists the user's saved addresses and works either as a management screen or, when launched for a
 * result with the "pick" flag, as an address picker. Row clicks, the add button and the delete
 * confirmation go to AddressPresenter, which owns the list and tells this view what to show.
 * Adding or editing opens AddAddressActivity for a result, and onActivityResult passes the
 * returned bean back so the presenter patches its list in place instead of reloading it.
 */
package com.ralsano.tongdui.main.fragment.mine.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.liaoinstan.springview.container.RotationFooter;
import com.liaoinstan.springview.container.RotationHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.AddressAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.AddressListBean;
import com.ralsano.tongdui.databinding.ActivityAddressBinding;
import com.ralsano.tongdui.main.fragment.mine.address.add.AddAddressActivity;
import com.ralsano.tongdui.recycler_listener.OnRecyclerItemClickListener;
import com.ralsano.tongdui.utils.DialogUtils;

import java.util.List;

public class AddressActivity extends BaseActivity<ActivityAddressBinding, AddressContract.View, AddressPresenter> implements AddressContract.View {

  /**
   * The two request codes let onActivityResult tell a new address apart from an edit of the row
   * last clicked.
   */
  private static final int ADD_ADDRESS_REQUEST_CODE = 0x00000011;
  private static final int EDIT_ADDRESS_REQUEST_CODE = 0x00000012;
  private AddressAdapter mAddressAdapter;


  public static void actionStart(Context context) {
    Intent intent = new Intent(context, AddressActivity.class);
    context.startActivity(intent);
  }

  /**
   * Sets "pick" to true so that a row click returns the chosen address; the caller gets it in its
   * own onActivityResult under the requestCode it passed.
   */
  public static void actionStart(Activity context, int requestCode) {
    Intent intent = new Intent(context, AddressActivity.class);
    intent.putExtra("pick", true);
    context.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK results are read, and they must carry an AddressListBean under
    // "address_bean".
    if (resultCode == RESULT_OK) {
      AddressListBean addressBean = (AddressListBean) data.getSerializableExtra("address_bean");
      // "1" marks the default address; any other value counts as not default.
      boolean isDefault = addressBean.getIs_def().equals("1");
      switch (requestCode) {
        case ADD_ADDRESS_REQUEST_CODE:
          mPresenter.addAddressForList(addressBean, isDefault);
          break;
        case EDIT_ADDRESS_REQUEST_CODE:
          mPresenter.updateAddressInfo(addressBean, isDefault);
          break;
        default:
          break;
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void setupTitle() {
    setTextTitleView("地址管理", DEFAULT_TITLE_TEXT_COLOR);
    openTitleLeftView(this, true);
  }

  @Override
  protected void initViews() {
    initSpringView();
    mPresenter.loadAddress();
    mDataBinding.recyclerAddressList.setLayoutManager(new LinearLayoutManager(mContext));
    mAddressAdapter = new AddressAdapter(mContext, mPresenter);
    mDataBinding.recyclerAddressList.setAdapter(mAddressAdapter);
    mDataBinding.recyclerAddressList.addOnItemTouchListener(new OnRecyclerItemClickListener(mDataBinding.recyclerAddressList) {
      @Override
      public void onItemClick(RecyclerView.ViewHolder vh) {
        // The adapter position is used as the index into the presenter's list, so both must hold
        // the rows in the same order.
        mPresenter.onClickItem(vh.getAdapterPosition());
      }
    });
    mDataBinding.btnAddressAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mPresenter.onClickAddAddress();
      }
    });
  }

  private void initSpringView() {
    // BOTH lets the list spring from the top and from the bottom, with a rotating header and
    // footer.
    mDataBinding.springViewAddress.setGive(SpringView.Give.BOTH);
    mDataBinding.springViewAddress.setHeader(new RotationHeader(mContext));
    mDataBinding.springViewAddress.setFooter(new RotationFooter(mContext));
  }

  @Override
  public void showDialog(String message) {
    // The first listener only dismisses the dialog; the second calls deleAddress, which deletes
    // the row the presenter stored when delete was clicked.
    DialogUtils.alertDialog(mContext, "温馨提示", message, new SweetAlertDialog.OnSweetClickListener() {
      @Override
      public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
      }
    }, new SweetAlertDialog.OnSweetClickListener() {
      @Override
      public void onClick(SweetAlertDialog sweetAlertDialog) {
        mPresenter.deleAddress();
        sweetAlertDialog.dismissWithAnimation();
      }
    });
  }

  @Override
  public void showMessage(String message) {
    Snackbar.make(mDataBinding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
  }

  @Override
  public void startGoActivity(boolean isEdit, AddressListBean addressListBean) {
    // An edit passes the current bean so the form can be filled; an add passes null. Each uses its
    // own request code.
    if (isEdit) {
      AddAddressActivity.actionStartForResult(this, EDIT_ADDRESS_REQUEST_CODE, true, addressListBean);
    } else {
      AddAddressActivity.actionStartForResult(this, ADD_ADDRESS_REQUEST_CODE, false, null);

    }
  }

  /**
   * When started for a result, returns the chosen address as Gson JSON under "address" and closes
   * the screen, so callers must decode it with Gson.
   */
  @Override
  public void onClickItem(AddressListBean addressLinkageBean) {
    // Without the "pick" extra a row click does nothing.
    if (!getIntent().getBooleanExtra("pick", false)) {
      return;
    }
    Intent intent = new Intent();
    intent.putExtra("address", new Gson().toJson(addressLinkageBean));
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void setupAddressList(List<AddressListBean> listData) {
    mAddressAdapter.setAddressListData(listData);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_address;
  }

  @Override
  protected AddressPresenter createPresenter() {
    return new AddressPresenter(mContext);
  }

  @Override
  public AddressAdapter addressListAdapter() {
    return mAddressAdapter;
  }

}
