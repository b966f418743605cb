/*
 * Shows one balance page, whose integer type (0 to 3) picks the labels, the visible controls, the
 * trade code sent with the fund-log request, and the recharge or withdraw screen a tap opens.
 * newInstance stores the type in both the field and the arguments. onCreateView creates the module
 * and token helper and re-reads the type from the arguments before delegating to the base class.
 * initViews then configures the page and requests the log, and each result fills the balance and
 * two totals.
 */
package com.ralsano.tongdui.main.fragment.mine.cztx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.base.ui.BaseFragment1;
import com.ralsano.tongdui.bean.CapitalLogBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.databinding.FragmentCztxBinding;
import com.ralsano.tongdui.main.fragment.mine.cztx.CZTXModule;
import com.ralsano.tongdui.main.fragment.mine.voucher.RechargeActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.WithdrawActivity;

import rx.Subscriber;

public class CZTXFragment extends BaseFragment1<FragmentCztxBinding> implements View.OnClickListener {
    private CZTXModule mModule;
    private UserTokenModule mUserTokenModule;
    /**
     * Defaults to 0; only the values 0 to 3 are handled below.
     */
    private int fragment_type;// 用于区分页面

    /**
     * The type is written to the field and kept in the arguments. A fragment created any other
     * way keeps the default 0.
     */
    public static CZTXFragment newInstance(int fragment_type) {
        CZTXFragment fragment = new CZTXFragment();
        fragment.fragment_type = fragment_type;
        Bundle args = new Bundle();
        args.putInt("fragment_type", fragment_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getData needs both of these, so they must exist before initViews runs.
        mModule = new CZTXModule();
        mUserTokenModule = new UserTokenModule();
        // The arguments survive when Android recreates the fragment but the field does not.
        // Reading with the field as the default keeps the current value when the key is absent.
        if (getArguments() != null) {
            fragment_type = getArguments().getInt("fragment_type", fragment_type);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cztx;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    protected void initViews() {
        mDataBinding.layoutRecharge.setOnClickListener(this);
        mDataBinding.layoutWithdrawals.setOnClickListener(this);

        // A type outside 0 to 3 matches no case: the labels stay as the layout defines them and no
        // request is made.
        switch (fragment_type) {
            case 0:
                //一券通组合
                mDataBinding.tvBalanceName.setText("一券通余额");
                mDataBinding.tvTitleOne.setText("总充值");
                mDataBinding.tvTitleTwo.setText("已提现");
                mDataBinding.layoutWithdrawals.setVisibility(View.VISIBLE);
                mDataBinding.layoutRecharge.setVisibility(View.VISIBLE);
                getData("YJT", "0");
                break;
            case 1:
                //购物券组合
                mDataBinding.tvBalanceName.setText("购物券余额");
                mDataBinding.tvTitleOne.setText("总充值");
                mDataBinding.tvTitleTwo.setText("已提现");
                // The voucher page hides the second total and its value. The withdraw control is
                // made INVISIBLE rather than GONE, so it keeps its space in the layout.
                mDataBinding.tvTitleTwo.setVisibility(View.GONE);
                mDataBinding.tvRight.setVisibility(View.GONE);
                mDataBinding.layoutWithdrawals.setVisibility(View.INVISIBLE);
                mDataBinding.layoutRecharge.setVisibility(View.VISIBLE);
                getData("GWQ", "0");
                break;
            case 2:
                //积分组合
                mDataBinding.tvBalanceName.setText("积分余额");
                mDataBinding.tvTitleOne.setText("可用");
                mDataBinding.tvTitleTwo.setText("冻结");
                mDataBinding.layoutWithdrawals.setVisibility(View.VISIBLE);
                // Points pages have no recharge action, so that control is hidden while its space
                // is kept.
                mDataBinding.layoutRecharge.setVisibility(View.INVISIBLE);
                getData("JF", "0");
                break;
            case 3:
                //黑金
                mDataBinding.tvBalanceName.setText("黑金余额");
                mDataBinding.tvTitleOne.setText("可用");
                mDataBinding.tvTitleTwo.setText("冻结");
                mDataBinding.layoutWithdrawals.setVisibility(View.VISIBLE);
                mDataBinding.layoutRecharge.setVisibility(View.INVISIBLE);
                getData("HJ", "0");
                break;
        }
    }

    public void getData(String trade_code, String trade_type) {
        String api_token = mUserTokenModule.getToken();
        // onError and onCompleted do nothing, so a failed request leaves the fields showing their
        // previous or default text.
        mModule.getData(new Subscriber<HttpResult<CapitalLogBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult<CapitalLogBean> loveFundLogBeanHttpResult) {
                // The result's data is used without a null check.
                CapitalLogBean loveFundLogBean = loveFundLogBeanHttpResult.getData();
                mDataBinding.tvBalanceFund.setText(loveFundLogBean.getYue());
                mDataBinding.tvLeft.setText(loveFundLogBean.getZcz());
                mDataBinding.tvRight.setText(loveFundLogBean.getZtx());
            }
        }, api_token, trade_code, trade_type, "10", "1", "1");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_recharge:
                // Recharge acts only for types 0 and 1; for types 2 and 3 the recharge layout is
                // invisible, and a tap would do nothing.
                switch (fragment_type) {
                    case 0:
                        RechargeActivity.StartActivity(getActivity(), RechargeActivity.YJT);
                        break;
                    case 1:
                        RechargeActivity.StartActivity(getActivity(), RechargeActivity.GWQ);
                        break;
                }
                break;
            case R.id.layout_withdrawals:
                // Withdraw acts for types 0, 2 and 3; type 1 hides this layout, so it has no case
                // here.
                switch (fragment_type) {
                    case 0:
                        WithdrawActivity.StartActivity(getActivity(), WithdrawActivity.YJT);
                        break;
                    case 2:
                        WithdrawActivity.StartActivity(getActivity(), WithdrawActivity.JF);
                        break;
                    case 3:
                        WithdrawActivity.StartActivity(getActivity(), WithdrawActivity.HJ);
                        break;
                }
                break;
        }
    }
}
