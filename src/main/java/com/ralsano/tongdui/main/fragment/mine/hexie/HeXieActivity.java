/*
 * Shows the user's dedication records in a pull-to-refresh list fetched through HeXiePresenter.
 * initViews sets up the SpringView, the adapter and the loading view, then asks the presenter for
 * the first load. The presenter answers through startAnimation, stopAnimation, showDate,
 * showMessage and onRefreshComple as each request starts and ends. Pulling down repeats the same
 * request.
 */
package com.ralsano.tongdui.main.fragment.mine.hexie;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;

import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.HeXieBroAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.MyDedication;
import com.ralsano.tongdui.databinding.ActivityHexieBinding;

import java.util.List;

public class HeXieActivity extends BaseActivity<ActivityHexieBinding, HeXieContact.View, HeXiePresenter> implements HeXieContact.View{
    private HeXieBroAdapter adapter;

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("我的奉献", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        initLoadingView();
        mDataBinding.springView.setHeader(new AliHeader(mContext));
        // Pulling down reloads the whole list. The header is closed later by onRefreshComple,
        // which the presenter calls whether the request succeeds or fails.
        mDataBinding.springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadDate();
            }

            @Override
            public void onLoadmore() {
                // This screen has no paging, so a pull-up is ended at once without sending any
                // request.
                mDataBinding.springView.onFinishFreshAndLoad();
            }
        });
        adapter = new HeXieBroAdapter(mContext, R.layout.hexie_bro_recycle_item);
        mDataBinding.recyclerView.setAdapter(adapter);
        // The first load is requested only after the adapter is attached, so showDate finds the
        // adapter already in place.
        mPresenter.loadDate();
    }

    private void initLoadingView(){
        mDataBinding.loading.setViewColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
        mDataBinding.loading.setLoadingText("加载中...");
        mDataBinding.loading.setLoadingTextSize(12);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hexie;
    }

    @Override
    protected HeXiePresenter createPresenter() {
        return new HeXiePresenter(mContext);
    }

    @Override
    public void showMessage(String mag) {
        Snackbar.make(mDataBinding.getRoot(), mag, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void setBrother(String num) {
    }

    @Override
    public void setFamily(String num) {
    }

    @Override
    public void startAnimation() {
        mDataBinding.loading.start();
    }

    @Override
    public void stopAnimation() {
        mDataBinding.loading.stop();
    }

    @Override
    public void showDate(List<MyDedication> list) {
        adapter.setData(list);
    }

    @Override
    public void onRefreshComple() {
        mDataBinding.springView.onFinishFreshAndLoad();
    }
}
