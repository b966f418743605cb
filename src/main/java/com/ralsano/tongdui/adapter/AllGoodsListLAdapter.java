/*
 * Binds shop goods into a RecyclerView and builds each row's promotional text from the goods bean.
 * Each row loads the product image from a URL made of a fixed upload prefix plus the bean's save
 * path and save name. It then fills three text lines, for extra coupons, the given amount and the
 * donation, and picks a badge by consumption type. Types "2" and "3" each get their own badge and
 * donation unit, and any other type shows no badge. The list passed to the constructor is kept by
 * reference.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.adapter.BindingViewHolder;
import com.ralsano.tongdui.bean.ShopInfoBean;
import com.ralsano.tongdui.component.BindingComponent;
import com.ralsano.tongdui.databinding.AllGoodsListLBinding;

import java.util.List;

public class AllGoodsListLAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>  {
    private LayoutInflater mInflater;
    private List<ShopInfoBean.GoodsListBean> mListData;
    private Context mContext;

    public AllGoodsListLAdapter(Context context, List<ShopInfoBean.GoodsListBean> listData ) {
        mInflater = LayoutInflater.from(context);
        mListData = listData;
      mContext=context;
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        AllGoodsListLBinding binding = AllGoodsListLBinding.inflate(mInflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, final int position) {


       final ImageView imgPic=(ImageView) holder.getBinding().getRoot().findViewById(R.id.img_pic);
       ImageView type=(ImageView) holder.getBinding().getRoot().findViewById(R.id.img_type);
        TextView add = (TextView) holder.getBinding().getRoot().findViewById(R.id.add_send);
        TextView zeng = (TextView) holder.getBinding().getRoot().findViewById(R.id.zeng_send);
        TextView juan = (TextView) holder.getBinding().getRoot().findViewById(R.id.juan_send);
        Drawable placeholder = ContextCompat.getDrawable(mContext, R.drawable.ic_vector_main_home_unselect);
        // The path and the name are joined directly, so any separator between them has to come
        // from save_path.
        final String imageUrl = "http://www.shop.example/Uploads/"+mListData.get(position).getSave_path()+mListData.get(position).getSave_name();
        BindingComponent.loadImageFromUrl(imgPic,imageUrl,placeholder);


        ((AllGoodsListLBinding) holder.getBinding()).setGoodsBean(mListData.get(position));
        ShopInfoBean.GoodsListBean bean =  mListData.get(position);
        // An empty or null gwq_extra clears the line, so a recycled row never keeps a previous
        // row's text.
        if (!TextUtils.isEmpty(bean.getGwq_extra())) {
            add.setText("+送" + bean.getGwq_extra() + "购物券    ");

        } else {
            add.setText("");
        }
        StringBuilder sbzeng = new StringBuilder();

        // For type "3" the amount is computed as half the shop price in float division: "99" gives
        // 49.5, and "100" prints as "50.0". shop_price must therefore parse as a float, or
        // parseFloat throws NumberFormatException.
        if ("3".equals(bean.getConsumption_type())){
            sbzeng.append("赠送" + Float.parseFloat( bean.getShop_price()) / 2 + "购物券    ");
        }else{
            if (!TextUtils.isEmpty(bean.getGwq_send())) {
                sbzeng.append("赠送" + bean.getGwq_send() + "购物券    ");

            }
        }
        // When no amount applies, the builder is empty, so the line is cleared.
        zeng.setText(new String(sbzeng));

        StringBuilder sbjuan = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getLove_amount())) {
            // The unit appended after the donation amount depends on type: one text for "3",
            // another for "2", and none for any other type.
            sbjuan.append("捐"+ bean.getLove_amount()+("3".equals( bean.getConsumption_type())?"购物券":
            "2".equals( bean.getConsumption_type())?"一券通":""));
        }
        juan.setText(sbjuan);


        if ("2".equals(bean.getConsumption_type())){
            type.setImageResource(R.mipmap.consumption_type_2);

        }else  if ("3".equals( bean.getConsumption_type() )){
            type.setImageResource(R.mipmap.consumption_type_3);
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous row's badge.
            type.setImageDrawable(null);
        }

    }




    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

}
