/*
 * Generic reply wrapper: T fixes the type of data per call, and nothing here checks status before
 * data is read.
 */
package com.ralsano.tongdui.bean.base;

/**
 * 服务器统一返回：status为"^~^"表示成功，info为提示信息，data为数据
 */
public class HttpResult<T> {

    private String status;
    private String info;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
