/*
 * Connects ClassifyModule requests to the ClassifyContract view. loadData requests the top-level
 * list through a ProgressSubscriber and then has the view install its click handler. loadChildData
 * requests one parent's children through a plain Subscriber. Each response counts as success only
 * when its status equals the literal string checked here. Any other status sends the server's info
 * text to showMessage.
 */
package com.ralsano.tongdui.main.fragment.classify;

import android.content.Context;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.bean.ClassifyBean;
import com.ralsano.tongdui.bean.ClassifyChildBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;

import rx.Subscriber;

class ClassifyPresenter extends BasePresenter<ClassifyContract.View> implements ClassifyContract.Presenter {

    private ClassifyModule mClassifyModule = new ClassifyModule();

    ClassifyPresenter(Context context) {
        super(context);
    }


    @Override
    public void loadData() {
        // The listener only supplies onNext; the ProgressSubscriber wrapper owns the rest of the
        // subscriber callbacks.
        mClassifyModule.loadParent(new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<List<ClassifyBean>>>() {
            @Override
            public void onNext(HttpResult<List<ClassifyBean>> result) {
                if (result.getStatus().equals("^~^")){
                    //加载左侧菜单
                    getView().showLeftMenu(result.getData());
                }else {
                    getView().showMessage(result.getInfo());
                }

            }
        }));
        //点击左侧菜单
        getView().clickLeftMenuItem();
    }

    @Override
    public void loadChildData(final String gc_parent_id) {
        // Errors are reported through showMessage with the exception's message.
        mClassifyModule.loadChild(new Subscriber<HttpResult<List<ClassifyChildBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().showMessage(e.getMessage());
            }

            @Override
            public void onNext(HttpResult<List<ClassifyChildBean>> listHttpResult) {
                if (listHttpResult.getStatus().equals("^~^")){
                    // gc_parent_id is captured from the call and passed through unchanged.
                    getView().showChildMenu(listHttpResult.getData(),gc_parent_id);
                }else {
                    getView().showMessage(listHttpResult.getInfo());
                }

            }
        }, gc_parent_id);
    }

    @Override
    public void setLeftMenuSize() {
        // The module computes the width and the view applies it as a pixel layout width.
        getView().setLeftMenuWidth(mClassifyModule.getLeftMenuSize());
    }

}
