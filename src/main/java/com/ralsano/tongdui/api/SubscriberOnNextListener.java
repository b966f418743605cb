/*
 * Callback interface whose onNext receives one result of type T.
 */
package com.ralsano.tongdui.api;

/**
 * 网络回调接口
 */
public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
