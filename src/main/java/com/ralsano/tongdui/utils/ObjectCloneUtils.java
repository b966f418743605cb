/*
 * Copies by serializing src to JSON with fastjson and parsing that into clazz, so fields are
 * matched by name.
 */
package com.ralsano.tongdui.utils;

import com.alibaba.fastjson.JSON;

/**
 * 把一个对象的同名字段复制到另一类型的新对象
 */
public class ObjectCloneUtils {

    public static <T> T Object2Object(Class<T> clazz, Object src) {
        return JSON.parseObject(JSON.toJSONString(src), clazz);
    }
}
