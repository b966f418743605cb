/*
 * Fragment for the phone fare recharge page. It fills the BaseFragment hooks with the
 * fragment_recharge_phonefare layout and a PhoneFarePresenter built on mContext. initViews and
 * showMessage have empty bodies.
 */
package com.ralsano.tongdui.main.fragment.mine.recharge.fragment.phonefare;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseFragment;
import com.ralsano.tongdui.databinding.FragmentRechargePhonefareBinding;

public class PhoneFareFragment extends BaseFragment<FragmentRechargePhonefareBinding, PhoneFareContract.View,
        PhoneFarePresenter> implements PhoneFareContract.View {

    @Override
    public void showMessage(String mag) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_phonefare;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected PhoneFarePresenter createPresenter() {
        return new PhoneFarePresenter(mContext);
    }
}
