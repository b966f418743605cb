/*
 * Renders return and refund records through CommonAdapter's convert, filling in the name,
 * quantity, amounts, image, order number and time for each ReturnGoodsBean. Only records with
 * status 1 show the button that opens SubmitLogisticsActivity for that refund.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.adapter.CommonAdapter;
import com.ralsano.tongdui.base.adapter.ViewHolder;
import com.ralsano.tongdui.bean.ReturnGoodsBean;
import com.ralsano.tongdui.main.fragment.mine.return_goods.submit_logistics.SubmitLogisticsActivity;
import com.ralsano.tongdui.utils.DateUtils;

public class ReturnGoodsListAdapter extends CommonAdapter<ReturnGoodsBean> {
    private Context context;

    public ReturnGoodsListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        // Kept for Glide and for starting the logistics screen; the click handler casts it to
        // Activity, so the adapter must be built with an Activity context.
        this.context=context;
    }

    @Override
    public void convert(ViewHolder holder, ReturnGoodsBean returnGoodsBean) {
        holder.setText(R.id.tv_name,returnGoodsBean.getOrder_goods().getGoods_name());

        TextView tv = (TextView) holder.getView(R.id.btn);

        String status="";
        // Status codes 1 to 5 map to 已确认, 已发回, 已退款, 已换货 and 已驳回; only 1 shows the button, and any
        // other code leaves the status text empty and the button hidden.
        switch (returnGoodsBean.getStatus()){
            case 1:
                status="已确认";
                tv.setVisibility(View.VISIBLE);
                break;
            case 2:
                status="已发回";
                tv.setVisibility(View.GONE);
                break;
            case 3:
                status="已退款";
                tv.setVisibility(View.GONE);
                break;
            case 4:
                status="已换货";
                tv.setVisibility(View.GONE);
                break;
            case 5:
                status="已驳回";
                tv.setVisibility(View.GONE);
                break;
            default:
                tv.setVisibility(View.GONE);
                break;
        }
        // The listener is set on every row but can only be reached when the button is visible; the
        // hosting Activity receives the result in onActivityResult with request code 1.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, SubmitLogisticsActivity.class);
                intent.putExtra("refund_id",returnGoodsBean.getRefund_id());
                ((android.app.Activity) context).startActivityForResult(intent, 1);

            }
        });

        holder.setText(R.id.tv_status,status);
        // The quantity is prefixed with ×, so a prosum of 2 shows as ×2.
        holder.setText(R.id.tv_num,"×"+returnGoodsBean.getOrder_goods().getProsum());
        String info="退款金额:" +returnGoodsBean.getCash() +
                "、一卷通:" +returnGoodsBean.getYqt() +
                "、购物券:" +returnGoodsBean.getGwq() +
                "。" ;
        holder.setText(R.id.tv_info,info);
        ImageView img = (ImageView) holder.getView(R.id.img);
        // goods_img is a relative path appended to the uploads base URL, and the app icon is shown
        // while the image loads.
        Glide.with(context).load("http://www.mall.example/Uploads/"+returnGoodsBean.getOrder_goods().getGoods_img()).placeholder(R.mipmap.ic_app).into(img);
        holder.setText(R.id.tv_order_num,returnGoodsBean.getOrder_sn());
        holder.setText(R.id.tv_order_time, DateUtils.stampToDate2(returnGoodsBean.getCreate_time()));
    }


}
