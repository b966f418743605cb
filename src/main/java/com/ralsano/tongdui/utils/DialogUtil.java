/*
 * Builds three dialogs: a plain alert with one or two buttons, a payment-password prompt that
 * checks the password with the server, and a two-field write-off form that checks its input
 * locally. The last two inflate a data-binding layout and wire its cancel and submit views by
 * hand. They report back through the listener interfaces declared at the end.
 */
package com.ralsano.tongdui.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.databinding.DoubleEditLayoutBinding;
import com.ralsano.tongdui.databinding.SuerSettlementLayoutBinding;

/**
 * 系统对话框（SweetAlert 样式的见 DialogUtils）。返回的对话框由调用方 show()。
 */
public class DialogUtil {

    /**
     * @param showNegative 为 true 时加"取消"按钮，两个按钮都回调 listener（which 区分）
     */
    public static Dialog getAlertDialog(Context context, boolean showNegative, String title, String msg,
                                        @StringRes int positive, DialogInterface.OnClickListener listener) {
        // The same listener handles both buttons and tells them apart by the which argument,
        // BUTTON_POSITIVE or BUTTON_NEGATIVE.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(positive, listener);
        if (showNegative) {
            builder.setNegativeButton("取消", listener);
        }
        return builder.create();
    }

    /**
     * 支付密码对话框：提交后向服务器校验密码，"^~^" 回调 onComplete，否则 onFail(info)
     */
    public static Dialog getPassWordDialog(final Context context, final ConfirmPassWordLisener lisener) {
        final SuerSettlementLayoutBinding binding = SuerSettlementLayoutBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        // Cancel only dismisses, and the listener is not called.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request sends the current user token together with the password exactly as
                // typed, empty text included; the reply is handled in onNext.
                RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                        .confirmPassword(Apt.getApplication().getUserToken(), binding.etPassword.getText().toString()),
                        new ProgressSubscriber<HttpResult>(context, new SubscriberOnNextListener<HttpResult>() {
                            @Override
                            public void onNext(HttpResult httpResult) {
                                // The dialog closes on every reply that reaches onNext, whatever
                                // its status, before the listener runs.
                                dialog.dismiss();
                                // Only a status equal to this marker counts as success; any other
                                // status passes the server's info text to onFail.
                                if ("^~^".equals(httpResult.getStatus())) {
                                    lisener.onComplete();
                                } else {
                                    lisener.onFail(httpResult.getInfo());
                                }
                            }
                        }));
            }
        });
        return dialog;
    }

    /**
     * 核销水票对话框：数量和密钥都填写后回调 onSubmit，否则 onFail
     */
    public static Dialog getDoubleEditDialog(Context context, final ConfirmDoubleEditLisener lisener) {
        final DoubleEditLayoutBinding binding = DoubleEditLayoutBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.etNum.getText().toString();
                String secret = binding.etSecret.getText().toString();
                // Empty fields keep the dialog open so the user can correct them, and the listener
                // gets a fixed message.
                if (TextUtils.isEmpty(num) || TextUtils.isEmpty(secret)) {
                    lisener.onFail("核销数量和密钥不能为空");
                } else {
                    dialog.dismiss();
                    // Both values are passed as typed text, so parsing the quantity is up to the
                    // listener.
                    lisener.onSubmit(num, secret);
                }
            }
        });
        return dialog;
    }

    /**
     * Callbacks for the password dialog: onComplete after a successful check, onFail with the
     * server's info.
     */
    public interface ConfirmPassWordLisener {
        void onComplete();

        void onFail(String info);
    }

    /**
     * Callbacks for the write-off dialog: onSubmit when both fields are filled, onFail with a
     * validation message.
     */
    public interface ConfirmDoubleEditLisener {
        void onSubmit(String num, String secret);

        void onFail(String msg);
    }
}
