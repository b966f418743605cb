/*
 * Pager bound to the main looper. Each refresh posts a message whose what field is the page
 * number, and handleMessage passes it to getListDatas, which subclasses implement to load that
 * page.
 */
package com.ralsano.tongdui.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.liaoinstan.springview.widget.SpringView;

/**
 * 列表分页：下拉从第1页加载，上拉加载下一页，到最后一页时只结束刷新动画。
 * 加载请求经主线程消息发出，页面结束时 onActivityFinish 清除未发出的请求。
 */
public abstract class RefreshHandler extends Handler {
    private final SpringView mSpringView;
    private int mPage = 1;

    public RefreshHandler(SpringView springView) {
        super(Looper.getMainLooper());
        mSpringView = springView;
    }

    public abstract void getListDatas(int page);

    @Override
    public void handleMessage(Message msg) {
        getListDatas(msg.what);
    }

    public void onPullDownToRefresh(Object refreshView) {
        mPage = 1;
        sendEmptyMessage(mPage);
    }

    public void onPullUpToRefresh(boolean isEnd) {
        if (isEnd) {
            mSpringView.onFinishFreshAndLoad();
        } else {
            // Example: after a pull-down loads page 1, two pull-ups request pages 2 and 3; a
            // pull-up at the end leaves the page unchanged.
            sendEmptyMessage(++mPage);
        }
    }

    public void resetPage() {
        mPage = 1;
    }

    public void onActivityFinish() {
        removeCallbacksAndMessages(null);
    }
}
