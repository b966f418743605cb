/*
 * Renders the user's address list in a RecyclerView through data binding. An icon-font typeface is
 * loaded once in the constructor and bound into every row. setAddressListData replaces the whole
 * list and triggers a full refresh; until it is called, the adapter reports zero items. Delete and
 * edit taps in a row are forwarded to the AddressPresenter with the row's bound position.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.adapter.BindingViewHolder;
import com.ralsano.tongdui.bean.AddressListBean;
import com.ralsano.tongdui.databinding.AddressListBinding;
import com.ralsano.tongdui.main.fragment.mine.address.AddressPresenter;
import com.ralsano.tongdui.utils.IconFontManager;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<BindingViewHolder<AddressListBinding>> {
    private List<AddressListBean> mAddressListData;
    private Typeface mTypeface;
    private Context mContext;
    private AddressPresenter mPresneter;

    public AddressAdapter(Context context, AddressPresenter presenter) {
        this.mTypeface = IconFontManager.getTypeface(context, "fonts/iconfont.ttf");
        mContext = context;
        mPresneter = presenter;
    }

    public void setAddressListData(List<AddressListBean> listData) {
        // The caller's list is kept by reference, so later changes to it appear on the next bind.
        mAddressListData = listData;
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder<AddressListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false);
        return new BindingViewHolder<>(AddressListBinding.bind(rootView));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<AddressListBinding> holder, final int position) {
        final int fPosition = position;
        AddressListBean listBean = mAddressListData.get(fPosition);
        holder.getBinding().setAddressBean(listBean);
        // A row is bound as the default address only when is_def equals "1"; any other value binds
        // as non-default.
        holder.getBinding().setIsDefault(listBean.getIs_def().equals("1"));
        holder.getBinding().setTypeface(mTypeface);
        holder.getBinding().addressDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound; the edit listener below
                // does the same.
                mPresneter.onClickAddressDelete(fPosition);
            }
        });
        holder.getBinding().addressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresneter.onClickAddressEdit(fPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAddressListData == null ? 0 : mAddressListData.size();
    }
}
