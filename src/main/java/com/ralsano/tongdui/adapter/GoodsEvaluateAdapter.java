/*
 * Binds each evaluation entry to a data-bound row and fills up to four photo slots from the
 * entry's comma-separated image field. Each photo name is appended to a fixed upload path prefix
 * and loaded with Glide. Binding first resets the photo row and every slot, then fills only as
 * many slots as there are names. So a recycled row never shows the photos of an earlier entry.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ralsano.tongdui.base.adapter.BindingViewHolder;
import com.ralsano.tongdui.bean.EvaluateResult;
import com.ralsano.tongdui.databinding.GoodsEvaluateLBinding;
import com.ralsano.tongdui.goods_info.fragment.evaluate.GoodsEvaluatePresenter;

import java.util.List;

public class GoodsEvaluateAdapter extends RecyclerView.Adapter<BindingViewHolder<GoodsEvaluateLBinding>> {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<EvaluateResult.EvaluateBean> mListData;
    private GoodsEvaluatePresenter mPresenter;

    /**
     * The context is kept for the Glide calls in onBindViewHolder. The list may be null, which
     * counts as empty.
     */
    public GoodsEvaluateAdapter(Context mContext, List<EvaluateResult.EvaluateBean> mListData, GoodsEvaluatePresenter mPresenter) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mListData = mListData;
        this.mContext = mContext;
        this.mPresenter = mPresenter;
    }

    @Override
    public BindingViewHolder<GoodsEvaluateLBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodsEvaluateLBinding binding = GoodsEvaluateLBinding.inflate(mInflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<GoodsEvaluateLBinding> holder, int position) {
        EvaluateResult.EvaluateBean evaluateBean = mListData.get(position);
        holder.getBinding().setEvaluateBean(evaluateBean);

        String imgStr = mListData.get(position).getImage();
        // The image row starts hidden and every slot is cleared, since the row may be recycled.
        holder.getBinding().layoutImg.setVisibility(View.GONE);
        // Loading a null model through Glide shows nothing in the slot and replaces any request
        // made for it in an earlier bind.
        Glide.with(mContext).load((String) null).into(holder.getBinding().ivPhoto1);
        Glide.with(mContext).load((String) null).into(holder.getBinding().ivPhoto2);
        Glide.with(mContext).load((String) null).into(holder.getBinding().ivPhoto3);
        Glide.with(mContext).load((String) null).into(holder.getBinding().ivPhoto4);
        if (!TextUtils.isEmpty(imgStr)) {
            // Example: "a.jpg,b.jpg" splits into two names, so slots 1 and 2 load while slots 3
            // and 4 keep their cleared state.
            String[] imgs = imgStr.split(",");
            // split drops trailing empty strings, so a value made only of commas yields zero names
            // and the row stays hidden.
            if (imgs.length > 0) {
                holder.getBinding().layoutImg.setVisibility(View.VISIBLE);
            }
            // at most the first four images are shown
            if (imgs.length >= 1) {
                // Each deeper check runs only when the slot before it was filled, so slots always
                // fill from the first onward with no gaps.
                Glide
                        .with(mContext)
                        .load("http://www.shop.example/Uploads/Member/" + imgs[0])
                        .into(holder.getBinding().ivPhoto1);
                if (imgs.length >= 2) {
                    Glide
                            .with(mContext)
                            .load("http://www.shop.example/Uploads/Member/" + imgs[1])
                            .into(holder.getBinding().ivPhoto2);
                    if (imgs.length >= 3) {
                        Glide
                                .with(mContext)
                                .load("http://www.shop.example/Uploads/Member/" + imgs[2])
                                .into(holder.getBinding().ivPhoto3);
                        if (imgs.length >= 4) {
                            Glide
                                    .with(mContext)
                                    .load("http://www.shop.example/Uploads/Member/" + imgs[3])
                                    .into(holder.getBinding().ivPhoto4);
                        }
                    }
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

}
