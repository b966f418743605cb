/*
 * Shows SweetAlert dialogs: a plain warning dialog and one tracked progress dialog. The progress
 * dialog, its CountDownTimer, the reported outcome and the opening Context live in static fields
 * shared by showProgressDialog, the timer callbacks and hideDialog. showProgressDialog opens a
 * non-cancelable spinner, and its result appears either when hideDialog reports an outcome or when
 * the timer runs out, where a timeout without an outcome counts as success. The timer and the
 * Handler are created on the calling thread, so that thread needs a Looper.
 */
package com.ralsano.tongdui.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ralsano.tongdui.view.ProgressDialog;

public class DialogUtils {
    /**
     * Tracked progress dialog; nulled once the finish step dismisses it.
     */
    private static SweetAlertDialog sSweetAlertDialog;
    private static CountDownTimer sTimer;
    /**
     * Outcome set by hideDialog and read in onFinish; null means none was reported.
     */
    private static LoadCompleteType sLoadCompleteType;
    /**
     * Context of the tracked dialog, compared by identity on the next show call.
     */
    private static Context sContext;

    /**
     * Warning dialog with 取消 and 确认 buttons; it is not tracked, so it never affects the progress
     * dialog.
     */
    public static void alertDialog(Context context, String title, String content, SweetAlertDialog.OnSweetClickListener cancelClickListener, SweetAlertDialog.OnSweetClickListener confirmClickListener) {
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setCancelText("取消")
                .setConfirmText("确认")
                .showCancelButton(true)
                .setCancelClickListener(cancelClickListener)
                .setConfirmClickListener(confirmClickListener)
                .show();
    }

    /**
     * 加载对话框
     *
     * @param context
     * @param title      标题内容
     * @param loadTitle  加载结束标题内容
     * @param errorTitle 加载错误标题内容
     */
    public static void showProgressDialog(Context context, String title, final String loadTitle, final String errorTitle) {
        if (sTimer != null) {
            sTimer.cancel();
            sTimer = null;
        }
        // Only a dialog of the same screen is closed here; another screen's window may be gone.
        if (sSweetAlertDialog != null && sContext == context) {
            sSweetAlertDialog.dismiss();
        }
        sContext = context;
        sLoadCompleteType = null;
        sSweetAlertDialog = new ProgressDialog(context, SweetAlertDialog.PROGRESS_TYPE).setTitleText(title);
        sSweetAlertDialog.show();
        sSweetAlertDialog.setCancelable(false);
        // Lasts 4000 × 14 = 56000 ms with a tick every 800 ms; onFinish runs on timeout or early
        // through hideDialog.
        sTimer = new CountDownTimer(4000 * 14, 800) {
            private int i = -1;

            @Override
            public void onTick(long millisUntilFinished) {
                if (sSweetAlertDialog == null || sSweetAlertDialog.getProgressHelper() == null) {
                    return;
                }
                // Only ticks 0 to 6 change the bar colour, which covers about the first five
                // seconds; later ticks leave the last colour in place.
                i++;
                switch (i) {
                    case 0:
                        sSweetAlertDialog.getProgressHelper().setBarColor(0xffaedef4);
                        break;
                    case 1:
                        sSweetAlertDialog.getProgressHelper().setBarColor(0xff009688);
                        break;
                    case 2:
                        sSweetAlertDialog.getProgressHelper().setBarColor(0xffa5dc86);
                        break;
                    case 3:
                        sSweetAlertDialog.getProgressHelper().setBarColor(0xff80cbc4);
                        break;
                    case 4:
                        sSweetAlertDialog.getProgressHelper().setBarColor(0xff37474f);
                        break;
                    case 5:
                        sSweetAlertDialog.getProgressHelper().setBarColor(0xfff8bb86);
                        break;
                    case 6:
                        sSweetAlertDialog.getProgressHelper().setBarColor(0xffa5dc86);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFinish() {
                if (sSweetAlertDialog == null || sSweetAlertDialog.getProgressHelper() == null) {
                    return;
                }
                i = -1;
                // With both titles given, the dialog switches to a result state and stays for 1300
                // ms; if either title is empty it is dismissed at once.
                if (!TextUtils.isEmpty(loadTitle) && !TextUtils.isEmpty(errorTitle)) {
                    if (sLoadCompleteType != null) {
                        switch (sLoadCompleteType) {
                            case Success:
                                sSweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                sSweetAlertDialog.setTitleText(loadTitle);
                                break;
                            case Error:
                                sSweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                sSweetAlertDialog.setTitleText(errorTitle);
                                break;
                            default:
                                break;
                        }
                    } else {
                        // No reported outcome means the timer ran out, and this is shown as
                        // success.
                        sSweetAlertDialog.setTitleText(loadTitle);
                        sSweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    }
                    sSweetAlertDialog.setConfirmText("");
                    // The captured dialog is dismissed later; the identity check stops a dialog
                    // opened meanwhile by showProgressDialog from being cleared.
                    final SweetAlertDialog dialog = sSweetAlertDialog;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            if (sSweetAlertDialog == dialog) {
                                sSweetAlertDialog = null;
                            }
                        }
                    }, 1300);
                } else {
                    sSweetAlertDialog.dismiss();
                    sSweetAlertDialog = null;
                }
            }
        }.start();
    }

    public static void hideDialog(LoadCompleteType type) {
        if (sSweetAlertDialog == null || sSweetAlertDialog.getProgressHelper() == null) {
            return;
        }
        // A null timer means the result was already handled, so repeated calls do nothing.
        if (sSweetAlertDialog == null || sTimer == null) {
            return;
        }
        // showProgressDialog clears this type for each new dialog.
        sLoadCompleteType = type;
        // The outcome is stored first because onFinish reads it; cancel then stops a second
        // onFinish from running at timeout.
        sTimer.onFinish();
        sTimer.cancel();
        sTimer = null;
    }

    /**
     * Success shows loadTitle, Error shows errorTitle.
     */
    public enum LoadCompleteType {
        Success, Error
    }
}
