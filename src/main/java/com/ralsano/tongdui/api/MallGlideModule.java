/*
 * Routes Glide's URL image loads through the shared OkHttpClient of RetrofitManager, so images get
 * the same timeouts and, when one is set, the same server-redirecting interceptor as API calls.
 */
package com.ralsano.tongdui.api;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * 图片也经RetrofitManager的OkHttpClient加载，服务器地址设置同样作用于图片
 */
public class MallGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // If no request has run yet, getInstance builds the singleton here, and the loader keeps
        // that one client from then on.
        glide.register(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(RetrofitManager.getInstance().getClient()));
    }
}
