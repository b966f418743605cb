package com.ralsano.tongdui.bean;

/**
 * 版本信息（接口getVersion的返回，无调用方读取字段）
 */
public class VersionBean {
}
