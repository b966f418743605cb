/*
 * Ties a request's lifetime to the DialogUtils progress dialog. onStart opens the dialog, and
 * onCompleted or onError closes it with the matching result type. Each item in between goes to the
 * optional listener.
 */
package com.ralsano.tongdui.api;

import android.content.Context;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.utils.DialogUtils;

import rx.Subscriber;

/**
 * 请求开始时显示进度框，完成或出错时关闭，onNext交给监听
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    private final Context mContext;
    /**
     * May be null, and onNext then drops the item.
     */
    private final SubscriberOnNextListener<T> mOnNextListener;

    public ProgressSubscriber(Context context, SubscriberOnNextListener<T> onNextListener) {
        mContext = context;
        mOnNextListener = onNextListener;
    }

    @Override
    public void onStart() {
        // RxJava calls onStart on the thread that subscribes, before subscribeOn moves work to IO,
        // so through toSubscribe it runs on the caller's thread.
        DialogUtils.showProgressDialog(mContext, mContext.getString(R.string.data_loading), "", "");
    }

    @Override
    public void onCompleted() {
        DialogUtils.hideDialog(DialogUtils.LoadCompleteType.Success);
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is not passed on; only the dialog closes.
        DialogUtils.hideDialog(DialogUtils.LoadCompleteType.Error);
    }

    @Override
    public void onNext(T t) {
        if (mOnNextListener != null) {
            mOnNextListener.onNext(t);
        }
    }
}
