/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more, fetching
 * each page through WithdrawListPresenter. Rows from every page fetched since the last refresh
 * collect in mListDate, and the whole list goes to the adapter each time a page arrives. Refresh
 * resets the page counter and the list, while load-more advances the counter, so pages are
 * requested as 1, 2, 3 and appended in that order.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.WithdraList;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.liaoinstan.springview.container.RotationFooter;
import com.liaoinstan.springview.container.RotationHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.WithDrawListAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.WithdrawListbean;
import com.ralsano.tongdui.databinding.ActivityWithdrawListBinding;

import java.util.ArrayList;
import java.util.List;

public class WithdrawListActivity extends BaseActivity<ActivityWithdrawListBinding, WithdrawListContract.View, WithdrawListPresenter> implements WithdrawListContract.View {
    /**
     * Next page number to request. It starts at 1 and is reset to 1 on refresh.
     */
    private int page = 1;
    private WithDrawListAdapter adapter;
    /**
     * Rows of all pages loaded since the last refresh. setListData appends to this list.
     */
    List<WithdrawListbean> mListDate = new ArrayList<WithdrawListbean>();

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("提现列表", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext,mag,Toast.LENGTH_LONG).show();
    }

    public static void StartActivity(Activity context) {
        Intent intent=new Intent(context, WithdrawListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        mPresenter.getListDate(page);
        // A row inflated from the record item layout and filled with column labels becomes a fixed
        // header, so the labels line up with the record columns.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_withdraw,null);
        TextView time= (TextView) view.findViewById(R.id.time);
        TextView gold= (TextView) view.findViewById(R.id.gold);
        TextView status= (TextView) view.findViewById(R.id.status);
        TextView type= (TextView) view.findViewById(R.id.type);
        time.setText("时间");
        gold.setText("金额");
        status.setText("状态");
        type.setText("类型");
        mDataBinding.listView.addHeaderView(view);
        adapter=new WithDrawListAdapter(mContext,R.layout.item_withdraw);
        mDataBinding.listView.setAdapter(adapter);
        mDataBinding.springView.setGive(SpringView.Give.BOTH);
        //设置头部刷新时的布局
        mDataBinding.springView.setHeader(new RotationHeader(mContext));
        //设置尾部刷新时的布局
        mDataBinding.springView.setFooter(new RotationFooter(mContext));
        //设置刷新监听
        mDataBinding.springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                // A new list replaces the old one rather than clearing it, so rows from page 1
                // start a fresh accumulation.
                mListDate=new ArrayList<WithdrawListbean>();
                mPresenter.getListDate(page);
            }

            @Override
            public void onLoadmore() {
                // Example: after a refresh, page is 1. Two load-mores then request pages 2 and 3,
                // and each is appended after the rows already shown.
                page++;
                mPresenter.getListDate(page);
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    protected WithdrawListPresenter createPresenter() {
        return new WithdrawListPresenter(mContext);
    }

    @Override
    public void setListData(List<WithdrawListbean> listbeen) {
        // Appends the new page, then gives the adapter the full accumulated list, not just this
        // page.
        mListDate.addAll(listbeen);
        adapter.setData(mListDate);
    }

    @Override
    public void springViewFinishRefresh() {
        mDataBinding.springView.onFinishFreshAndLoad();
    }
}
