package com.ralsano.tongdui.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ralsano.tongdui.R;

/**
 * Countdown for a verify-code button. It shows the remaining seconds while ticking, then restores
 * the label, background and clickability when done.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
     *                          until the countdown is done and {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {              //计时过程
        // Stays unclickable for the whole countdown; only onFinish enables it again.
        mTextView.setClickable(false);                          //防止重复点击
        // Integer division floors the value, e.g. 59999 ms shows "59S".
        mTextView.setText(millisUntilFinished / 1000 + "S");
        mTextView.setBackgroundResource(R.drawable.shape_verify_btn_press);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // Colours the first two characters. For "59S" that is "59"; for "9S" it is the digit and
        // the S; for "120S" only "12".
        spannableString.setSpan(span, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        /**
         * setSpan(Object what, int start, int end, int flags)
         * 主要是start跟end，start是起始位置,无论中英文，都算一个。
         * 从0开始计算起。end是结束位置，所以处理的文字，包含开始位置，但不包含结束位置。
         */
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {                                    //计时完毕时触发
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.shape_verify_btn_normal);
    }
}
