/*
 * Donation screen. The user enters an amount and picks one of two card types from a dialog, and
 * the presenter bound in initViews reads both back through getFee and getType. The choice is
 * stored as a type id, not as the label text: the first item maps to "2" and the second to "1". A
 * static reference to the current instance lets the presenter close the screen after the server
 * answers. Errors and messages appear as short Snackbars on the root view, and showToast uses a
 * short toast.
 */
package com.ralsano.tongdui.main.fragment.mine.lovefund.donation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.databinding.ActivityDonationBinding;

public class DonationActivity extends BaseActivity<ActivityDonationBinding, DonationContart.View, DonationPresenter> implements DonationContart.View {

    private  EditText mEtFee;
    private TextView mTvType;
    private LinearLayout mLyType;
    /**
     * Type id sent to the server, either "1" or "2" once chosen.
     */
    private String mTypeId;

     /**
      * Set in onCreate so the presenter can finish this screen after a donation response. It holds
      * the most recently created instance until that instance is destroyed.
      */
     public static DonationActivity donationAct;
    /**
     * Plain start with no extras, since the screen reads no launch input.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DonationActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        donationAct=DonationActivity.this;
    }
    @Override
    protected void onDestroy() {
        // The reference is cleared only if it still points to this instance. A newer screen
        // created before this one is destroyed keeps its reference.
        if (donationAct == this) {
            donationAct = null;
        }
        super.onDestroy();
    }
    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("捐款", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        // Gives the layout binding the presenter so that handlers bound in the layout can call it.
        mDataBinding.setPresenter(mPresenter);
        mEtFee =mDataBinding.etFee;
        mTvType =mDataBinding.tvType;
        mLyType=mDataBinding.lyType;

        mLyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. The label order must match the case numbers
                // below, since which is the tapped index.
                AlertDialog.Builder builder = new AlertDialog.Builder(DonationActivity.this);
                final String[] strs = new String[] { "一券通", "购物券" };
                builder.setItems(strs, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissing the dialog without a pick leaves mTypeId unchanged, so it
                        // stays null until a choice is made. The presenter then falls back to "2".
                        switch (which) {
                            case 0:
                                mTypeId="2";
                                mTvType.setText(strs[which]);
                                break;
                            case 1:
                                mTypeId="1";
                                mTvType.setText(strs[which]);
                                break;
                        }
                    }
                });
                builder.create().show();
            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_donation;
    }

    @Override
    protected DonationPresenter createPresenter() {
        return new DonationPresenter(mContext);
    }


    @Override
    public String getType() {
        // Returns whatever the dialog last stored, which is null before any choice.
        return mTypeId;
    }

    @Override
    public String getFee() {
        // Raw text with no trimming or number check. An empty field yields an empty string, which
        // the presenter rejects.
        return mEtFee.getText().toString();
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows validation errors from the presenter, such as an empty amount.
        Snackbar.make(mDataBinding.getRoot(), message, Snackbar.LENGTH_SHORT).show();


    }
    @Override
    public void showToast(String text) {
        // Shows the server's reply text after a donation request.
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String mag) {
        Snackbar.make(mDataBinding.getRoot(), mag, Snackbar.LENGTH_SHORT).show();
    }

}
