/*
 * onCreate runs in a fixed order: initFieldBeforeMethods, binding the layout from getLayoutId, the
 * presenter hook, finding the shared title bar views, setupTitle and initViews. The title helpers
 * act on the views found in that step, and the alpha helpers dim or restore the whole window.
 */
package com.ralsano.tongdui.base.ui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;

/**
 * 不带Presenter的Activity基类：绑定布局，处理公共标题栏
 */
public abstract class BaseActivity1<B extends ViewDataBinding> extends AppCompatActivity {

    public static final int DEFAULT_TITLE_TEXT_COLOR = Color.WHITE;

    protected B mDataBinding;
    protected android.content.Context mContext;
    //是否使用公共标题栏
    protected boolean isUseDefaultTitle = true;

    /**
     * The title views are set only when isUseDefaultTitle is true. Otherwise they stay null and
     * every title helper below throws NullPointerException.
     */
    private View mTitleLeftView;
    private LinearLayout mTitleCenterView;
    private TextView mTitleTextView;
    private TextView mTitleLeftHintView;
    private CheckBox mTitleRightView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs before the layout is set, the last point where a subclass can change
        // isUseDefaultTitle or other fields that the rest of onCreate reads.
        initFieldBeforeMethods();
        // Also sets the activity's content view, so the findViewById calls below can reach the
        // title bar inside this layout.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Empty here; BaseActivity overrides it so the presenter exists before setupTitle and
        // initViews.
        createAndAttachPresenter();
        if (isUseDefaultTitle) {
            // Whenever isUseDefaultTitle is true, the layout from getLayoutId must contain these
            // ids, or findViewById returns null and the title helpers fail.
            mTitleLeftView = findViewById(R.id.ll_app_title_layout_left);
            mTitleCenterView = (LinearLayout) findViewById(R.id.ll_app_title_layout_center);
            mTitleTextView = (TextView) findViewById(R.id.tv_app_title_layout_title);
            mTitleLeftHintView = (TextView) findViewById(R.id.tv_app_title_layout_left_hint);
            mTitleRightView = (CheckBox) findViewById(R.id.tv_app_title_layout_right);
        }
        setupTitle();
        initViews();
    }

    /**
     * BaseActivity在此创建并关联Presenter
     */
    void createAndAttachPresenter() {
    }

    protected void initFieldBeforeMethods() {
    }

    protected abstract int getLayoutId();

    protected abstract void setupTitle();

    protected abstract void initViews();

    /**
     * 显示标题栏左侧返回，默认点击关闭页面
     */
    protected View openTitleLeftView(final Activity activity, boolean show) {
        // The click handler is set even when show is false, so if the view is made visible later
        // it still finishes the given activity.
        mTitleLeftView.setVisibility(show ? View.VISIBLE : View.GONE);
        mTitleLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return mTitleLeftView;
    }

    protected void setTextTitleView(String text, int color) {
        mTitleTextView.setText(text);
        mTitleTextView.setTextColor(color);
    }

    /**
     * 用自定义布局替换标题文字，返回该布局的根View
     *
     * @param match 是否占满标题栏中间的宽度
     */
    protected View setTitleCenterViewRes(int layoutRes, boolean match) {
        // Inflating against mTitleCenterView with attachToRoot false gives the view LinearLayout
        // parameters without adding it. removeAllViews then drops the title text before the new
        // view goes in.
        View view = getLayoutInflater().inflate(layoutRes, mTitleCenterView, false);
        mTitleCenterView.removeAllViews();
        // Height always fills the title bar; width is MATCH_PARENT when match is true and
        // WRAP_CONTENT otherwise.
        mTitleCenterView.addView(view, new LinearLayout.LayoutParams(
                match ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    protected CheckBox getRightView() {
        // Each call makes the check box visible, so asking for it is enough to show it.
        mTitleRightView.setVisibility(View.VISIBLE);
        return mTitleRightView;
    }

    protected void setLeftHintText(String text) {
        mTitleLeftHintView.setText(text);
    }

    /**
     * 弹窗显示时使背景变暗
     */
    public void lightOff() {
        // 0.5 halves the window's opacity, and lightOn restores 1, fully opaque.
        setWindowAlpha(0.5f);
    }

    public void lightOn() {
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        // The changed attributes must be set back on the window for the new alpha to take effect.
        getWindow().setAttributes(lp);
    }
}
