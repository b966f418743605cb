/*
 * Shows the user's promotion code image, which Glide loads from a server URL carrying the
 * presenter's token. Users whose rank is "3" get two tabs that swap between left and right code
 * images; each tap resets both tab colours and reloads the image. Other users get one image with
 * no position. A long press on the background or on the image opens the presenter's share panel,
 * and a failed load shows the launcher icon.
 */
package com.ralsano.tongdui.main.fragment.mine.account.extension_code;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.databinding.ActivityExtensionCodeBinding;
import com.ralsano.tongdui.utils.UserUtils;

public class ExtensionCodeActivity extends BaseActivity<ActivityExtensionCodeBinding, ExtensionCodeContract.View, ExtensionCodePresenter> implements ExtensionCodeContract.View, View.OnClickListener {
    private ImageView mImgOne;


    /**
     * Static entry point that launches this activity from any context without extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ExtensionCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("推广码", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        // Binds the presenter into the layout before any views are read.
        mDataBinding.setPresenter(mPresenter);
        mImgOne = mDataBinding.imgOne;
        User user= UserUtils.getUser(this);
        String rank=user.getRank();
        // "3" is the only rank that reveals the tab layout; a null or any other rank takes the
        // single-image branch.
        if ("3".equals(rank)){
            mDataBinding.layoutExtension.setVisibility(View.VISIBLE);
            mDataBinding.tvExtensionOne.setOnClickListener(this);
            mDataBinding.tvExtensionTwo.setOnClickListener(this);
            // The opening state matches a tap on the first tab: both tabs are reset, the first is
            // highlighted red and the left image is loaded.
            initState();
            mDataBinding.tvExtensionOne.setTextColor(getResources().getColor(R.color.colorTextRed));
            loadImage("left");
        }else{
            Glide.with(this).load("http://www.shop.example//Mobile/Member/promoCode?token=" + mPresenter.getToken()).error(getResources().getDrawable(R.mipmap.ic_launcher)).into(mImgOne);
        }
        mDataBinding.llBg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mPresenter.share();
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        mDataBinding.imgOne.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mPresenter.share();
                return true;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extension_code;
    }

    @Override
    protected ExtensionCodePresenter createPresenter() {
        return new ExtensionCodePresenter(mContext);
    }

    @Override
    public void showMessage(String mag) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_extension_one:
                // initState runs first so that only the tapped tab stays red.
                initState();
                mDataBinding.tvExtensionOne.setTextColor(getResources().getColor(R.color.colorTextRed));
                loadImage("left");
                break;
            case R.id.tv_extension_two:
                initState();
                mDataBinding.tvExtensionTwo.setTextColor(getResources().getColor(R.color.colorTextRed));
                loadImage("right");
                break;
            default:
                break;
        }
    }

    /**
     * Sets both tabs back to black; callers then highlight one of them.
     */
    private void initState(){
        mDataBinding.tvExtensionOne.setTextColor(getResources().getColor(R.color.colorTextBlack));
        mDataBinding.tvExtensionTwo.setTextColor(getResources().getColor(R.color.colorTextBlack));
    }


    /**
     * ori becomes the position query parameter, for example position=left for the first tab.
     */
    private void loadImage(String ori){
        Glide.with(this).load("http://www.shop.example/Mobile/Member/promoCode?token="+mPresenter.getToken()+"&position="+ori).error(getResources().getDrawable(R.mipmap.ic_launcher)).into(mImgOne);
    }
}
