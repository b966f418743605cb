/*
 * Collects a carrier name and a tracking number for one refund and submits them. refund_id comes
 * from the launching Intent, and the click handler checks both fields before calling
 * SubmitLogisticsPresenter.submitLogistics. The presenter reports through showMessage and, on
 * success, calls finishActivity, which returns RESULT_OK to the caller.
 */
package com.ralsano.tongdui.main.fragment.mine.return_goods.submit_logistics;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.databinding.ActivitySubmitLogisticsBinding;

public class SubmitLogisticsActivity extends BaseActivity<ActivitySubmitLogisticsBinding,
        SubmitLogisticsContact.View, SubmitLogisticsPresenter> implements SubmitLogisticsContact.View {


    /**
     * Read once in initViews from the "refund_id" extra and sent unchanged with the submission.
     */
    private String refund_id;

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("提交物流", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        refund_id = getIntent().getStringExtra("refund_id");
        mDataBinding.setPresenter(mPresenter);
        mDataBinding.tvLogisticsSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in order and only the first empty one gets an error. An empty
                // company therefore hides a missing number until the next tap.
                if(TextUtils.isEmpty(mDataBinding.etLogisticsCompany.getText())){
                    mDataBinding.etLogisticsCompany.setError("请输入物流公司");
                }else if(TextUtils.isEmpty(mDataBinding.etLogisticsNum.getText())){
                    mDataBinding.etLogisticsNum.setError("请输入物流单号");
                }else{
                    // Appending "" turns each Editable into a String. The company text is sent as
                    // shipping_code and the number as shipping_no.
                    mPresenter.submitLogistics(refund_id,mDataBinding.etLogisticsCompany.getText()+"",mDataBinding.etLogisticsNum.getText()+"");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_logistics;
    }

    @Override
    protected SubmitLogisticsPresenter createPresenter() {
        return new SubmitLogisticsPresenter(mContext);
    }

    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext, mag, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finishActivity() {
        // RESULT_OK lets the caller react; ReturnGoodsActivity, for instance, reloads its list on
        // this result.
        setResult(RESULT_OK);
        finish();
    }
}
