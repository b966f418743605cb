/*
 * One version log entry with version, time and content text, all read-only strings.
 */
package com.ralsano.tongdui.bean;

/**
 * 最新版本日志：version 形如 "V1.2"
 */
public class VersionLogBean {
    private String version;
    private String create_time;
    private String content;

    public String getVersion() {
        return version;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }
}
