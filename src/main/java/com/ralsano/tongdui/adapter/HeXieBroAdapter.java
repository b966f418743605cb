/*
 * Shows one card per dedication level with the level name and two totals, and colors the title by
 * level id. Tapping the detail label opens a detail screen with that level's name, id and info.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.view.View;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.adapter.CommonAdapter;
import com.ralsano.tongdui.base.adapter.ViewHolder;
import com.ralsano.tongdui.bean.MyDedication;
import com.ralsano.tongdui.main.fragment.mine.hexie.HeXieTem.HeXieTemInfoActivity;

public class HeXieBroAdapter extends CommonAdapter<MyDedication> {
    private Context mContext;
    public HeXieBroAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, final MyDedication dedication) {
        holder.setText(R.id.title, dedication.getLevel_name());
        holder.setText(R.id.tv_yjt_fee, "一券通消费:  " + dedication.getAll_charge());
        holder.setText(R.id.tv_gwq_fee, "购物券充值:  " + dedication.getAll_trade());
        // Only ids 1, 2 and 3 set a title background here. Any other id leaves the background as
        // convert received it.
        switch (dedication.getLevel_id()) {
            case 1:
                holder.setBackGround(R.id.title, R.color.hexiebro_two);
                break;
            case 2:
                holder.setBackGround(R.id.title, R.color.hexiebro_thr);
                break;
            case 3:
                holder.setBackGround(R.id.title, R.color.hexiebro_four);
                break;
        }
        holder.setListenr(R.id.tv_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen is started with the context kept in the constructor, and the level's
                // info is passed along with it.
                HeXieTemInfoActivity.actionStart(mContext, dedication.getLevel_name(), dedication.getLevel_id(), dedication.getInfo());
            }
        });


    }


}
