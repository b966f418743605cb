/*
 * Process-wide event bus built on one PublishSubject, created lazily with double-checked locking
 * on a volatile field.
 */
package com.ralsano.tongdui.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线：post 的事件发给所有订阅了该类型的观察者
 */
public class RxBus {
    private static volatile RxBus sDefault;
    /**
     * The serialized wrapper lets post be called from several threads. Subscribers receive only
     * events posted after they subscribe.
     */
    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        if (sDefault == null) {
            synchronized (RxBus.class) {
                if (sDefault == null) {
                    sDefault = new RxBus();
                }
            }
        }
        return sDefault;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // Filters by instance check, so subscribers to a type also receive its subclasses.
        return mBus.ofType(eventType);
    }
}
