/*
 * Binds each goods entry to a grid-style data-bound cell and sizes its image from the screen and
 * the count given at construction. Each cell also gets a consumption-type badge and up to three
 * small text labels. Badge and labels depend on the entry's consumption type and on several
 * numeric strings. Each label is hidden when its value is missing or parses to zero, and every
 * branch sets visibility, so a recycled cell carries nothing over.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.adapter.BindingViewHolder;
import com.ralsano.tongdui.base.mvp.SizeModule;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.databinding.GoodsListGBinding;

import java.util.List;

public class GoodsListGAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {

    private LayoutInflater mInflater;
    private List<GoodsListBean.ListBean> mListData;
    private SizeModule mSizeModule;
    private int mGoodsNum;

    /**
     * 构造器
     *
     * @param mContext
     * @param mListData
     * @param mGoodsNum
     */
    public GoodsListGAdapter(Context mContext, List<GoodsListBean.ListBean> mListData, int mGoodsNum) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mListData = mListData;
        this.mSizeModule = new SizeModule();
        this.mGoodsNum = mGoodsNum;
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodsListGBinding binding = GoodsListGBinding.inflate(mInflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, int position) {
        // Only types "2" and "3" show a consumption badge; other types get a transparent image.
        if ("2".equals(mListData.get(position).getConsumption_type())) {
            ((GoodsListGBinding) holder.getBinding()).ivConsumption.setImageResource(R.mipmap.consumption_type_2);
        } else if ("3".equals(mListData.get(position).getConsumption_type())) {
            ((GoodsListGBinding) holder.getBinding()).ivConsumption.setImageResource(R.mipmap.consumption_type_3);
        } else {
            ((GoodsListGBinding) holder.getBinding()).ivConsumption.setImageResource(R.color.transparent);
        }

        ((GoodsListGBinding) holder.getBinding()).setGoodsBean(mListData.get(position));
        ((GoodsListGBinding) holder.getBinding()).setImageSize(mSizeModule.getHalfHorizontalScreenSize(mGoodsNum));

        GoodsListBean.ListBean listBean = mListData.get(position);

        // For type "3" the first label comes from the shop price rather than from gwq_send, and
        // the price must parse as a number here. A price of "10" parses to 10.0 and shows
        // "赠送5.0G", because the halved float is appended in its float form. A price of "0" hides
        // the label.
        if ("3".equals(listBean.getConsumption_type())) {
            if(Float.parseFloat(listBean.getShop_price()) == 0) {
                ((GoodsListGBinding) holder.getBinding()).itemGwqZeng.setVisibility(View.GONE);
            } else {
                ((GoodsListGBinding) holder.getBinding()).itemGwqZeng.setVisibility(View.VISIBLE);
                ((GoodsListGBinding) holder.getBinding()).itemGwqZeng.setText("赠送" + (Float.parseFloat(listBean.getShop_price()) / 2.0f) + "G");
            }

        } else {
            // Other types show gwq_send as written, without parsing it for display: "3" shows
            // "赠送3G". An empty or null value, or one equal to zero such as "0.00", hides the
            // label.
            if (!TextUtils.isEmpty(listBean.getGwq_send())) {
                if (Float.parseFloat(listBean.getGwq_send()) == 0) {
                    ((GoodsListGBinding) holder.getBinding()).itemGwqZeng.setVisibility(View.GONE);
                } else {
                    ((GoodsListGBinding) holder.getBinding()).itemGwqZeng.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(listBean.getGwq_send())) {
                        ((GoodsListGBinding) holder.getBinding()).itemGwqZeng.setText("赠送" + listBean.getGwq_send() + "G");
                    }
                }
            } else {
                ((GoodsListGBinding) holder.getBinding()).itemGwqZeng.setVisibility(View.GONE);
            }
        }

        // The suffix of the donation label depends on the type: "Y" for type "2" and "G" for every
        // other type. For example, a love amount of "5" on a type "2" entry shows "捐5Y".
        if (!TextUtils.isEmpty(listBean.getLove_amount())) {
            if (Float.parseFloat(listBean.getLove_amount()) == 0) {
                ((GoodsListGBinding) holder.getBinding()).itemTvGwqJuan.setVisibility(View.GONE);
            } else {
                ((GoodsListGBinding) holder.getBinding()).itemTvGwqJuan.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(listBean.getLove_amount())) {
                    ((GoodsListGBinding) holder.getBinding()).itemTvGwqJuan.setText("捐" + listBean.getLove_amount() + ("2".equals(listBean.getConsumption_type()) ? "Y" : "G"));
                }
            }
        } else {
            ((GoodsListGBinding) holder.getBinding()).itemTvGwqJuan.setVisibility(View.GONE);
        }

        // The extra amount follows the same hide-on-empty-or-zero rule and shows as, for example,
        // "+送2G".
        if (!TextUtils.isEmpty(listBean.getGwq_extra())) {
            if (Float.parseFloat(listBean.getGwq_extra()) == 0) {
                ((GoodsListGBinding) holder.getBinding()).itemTvZeng.setVisibility(View.GONE);
            } else {
                ((GoodsListGBinding) holder.getBinding()).itemTvZeng.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(listBean.getGwq_extra())) {
                    ((GoodsListGBinding) holder.getBinding()).itemTvZeng.setText("+送" + listBean.getGwq_extra() + "G");
                }
            }
        } else {
            ((GoodsListGBinding) holder.getBinding()).itemTvZeng.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

}
