/*
 * Supplies a grid of ten fixed home shortcuts, pairing each index of the image array with the
 * label at the same index in the text array. Sizes come from the window width, read once in the
 * constructor. Each cell's background block is set to a square of that size. The arrays must stay
 * the same length, because getCount uses the image array's length to index the label array.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.Apt;

public class HomeNoScrollViewAdapter extends BaseAdapter {

    private final Context mContext;
    private int[] mImages = {R.mipmap.dispear, R.mipmap.queryorder, R.mipmap.buycar, R.mipmap.nearshop
            , R.mipmap.conect, R.mipmap.gwq, R.mipmap.yqt, R.mipmap.erweima, R.mipmap.lovefound, R.mipmap.about_us};

    private String[] mDes = {"分类查询", "订单查询", "购物车", "附近店铺", "联系客服", "购物券商品", "一券通商品",
            "我的二维码","爱心基金", "关于我们"};

    private String[] mBackgroundColor = {"#ff5050", "#0f5eff", "#00d833", "#ff7e00", "#d3db00", "#00d2e5",
            "#ff0066", "#00a2ff", "#ffcc00", "#ff0042"};

    /**
     * Derived from the window width: a 1080 px window gives 1080 * 9 / 125 = 77 px after integer
     * division.
     */
    private final int mImageSizePx;
    /**
     * The same width gives 1080 * 3 / 25 = 129 px, the side of the square background block.
     */
    private final int mBackGroundSizePx;

    public HomeNoScrollViewAdapter(Context context) {
        mContext = context;
        mImageSizePx = Apt.getApplication().getWindowWidth() * 9 / 125;
        mBackGroundSizePx = Apt.getApplication().getWindowWidth() * 3 / 25;
    }

    @Override
    public int getCount() {
        return mImages.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(mContext,R.layout.item_fragment_noscrollview,null);

        TextView mGvItemTextView = (TextView) view.findViewById(R.id.tv_item_fragment_noscrollview);
        LinearLayout mLlItemLinearLayout = (LinearLayout) view.findViewById(R.id.ll_item_fragment_nosrollview);

        //动态设置背景大小
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mLlItemLinearLayout.getLayoutParams();
        if(params1 == null) {
            params1= new LinearLayout.LayoutParams(mBackGroundSizePx, mBackGroundSizePx);
        }else {
            params1.width = mBackGroundSizePx;
            params1.height = mBackGroundSizePx;
        }

        mLlItemLinearLayout.setLayoutParams(params1);

        mGvItemTextView.setText(mDes[position]);
        // The shortcut image is set as the block's background, so it stretches to fill the square
        // size set above.
        mLlItemLinearLayout.setBackgroundResource(mImages[position]);

        return view;
    }
}
