/*
 * Shows the return or exchange list for the current user. The "type" extra picks both the title
 * and the query text sent through ReturnGoodsPresenter.getReturnGoods: 1 means returns, anything
 * else means exchanges. Rows come back through setData into a ReturnGoodsListAdapter, and the
 * presenter calls springViewFinishRefresh to end the pull animation. A pull-down, or a RESULT_OK
 * from a child activity, repeats the same request.
 */
package com.ralsano.tongdui.main.fragment.mine.return_goods;

import android.content.Intent;

import com.liaoinstan.springview.container.RotationFooter;
import com.liaoinstan.springview.container.RotationHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.ReturnGoodsListAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.ReturnGoodsBean;
import com.ralsano.tongdui.databinding.ActivityReturnGoodsBinding;

import java.util.ArrayList;

public class ReturnGoodsActivity extends BaseActivity<ActivityReturnGoodsBinding,
        ReturnGoodsContact.View, ReturnGoodsPresenter> implements ReturnGoodsContact.View {

    /**
     * Created in initViews right after the first request starts; setData passes each response to
     * it.
     */
    private ReturnGoodsListAdapter adapter;
    @Override
    protected void setupTitle() {
        //退换货同一个界面 参数type退货or 换货
        getIntent().getIntExtra("type",0);

        openTitleLeftView(this, true);
        //1退货，2换货
        setTextTitleView(getIntent().getIntExtra("type",1)==1?"退货列表":"换货列表", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        initSpringView();
        // Same mapping as the title: type 1 sends "退货", and any other value sends "换货".
        mPresenter.getReturnGoods(getIntent().getIntExtra("type",1)==1?"退货":"换货");
        adapter = new ReturnGoodsListAdapter(mContext,R.layout.item_return_goods);
        mDataBinding.listView.setAdapter(adapter);
    }

    private void initSpringView() {
        // BOTH enables pull-down and pull-up, with rotating header and footer indicators.
        mDataBinding.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.springView.setHeader(new RotationHeader(mContext));
        mDataBinding.springView.setFooter(new RotationFooter(mContext));
        mDataBinding.springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down refetches the whole list for the same type, and the presenter stops
                // the animation when the reply or an error arrives.
                mPresenter.getReturnGoods(getIntent().getIntExtra("type",1)==1?"退货":"换货");
            }
            @Override
            public void onLoadmore() {
                // A pull-up loads nothing more; it only stops the footer animation right away.
                springViewFinishRefresh();
            }
        });
    }

    @Override
    public void  springViewFinishRefresh(){
        // Ends both the refresh and the load-more animations; the presenter calls this.
        mDataBinding.springView.onFinishFreshAndLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_goods;
    }

    @Override
    protected ReturnGoodsPresenter createPresenter() {
        return new ReturnGoodsPresenter(mContext);
    }

    @Override
    public void showMessage(String mag) {

    }

    @Override
    public void setData(ArrayList<ReturnGoodsBean> data) {
        adapter.setData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads the list; cancelling leaves it as it was.
        // SubmitLogisticsActivity, for instance, returns RESULT_OK after a successful submit.
        if(resultCode == RESULT_OK){
            mPresenter.getReturnGoods(getIntent().getIntExtra("type",1)==1?"退货":"换货");
        }
    }
}
