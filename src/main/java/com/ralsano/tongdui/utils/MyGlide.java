/*
 * Loads an image path into an ImageView with Glide, center-cropping it and fading it in, showing
 * the app icon while loading and on failure, and caching both source and resized images on disk.
 */
package com.ralsano.tongdui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralsano.tongdui.R;

public class MyGlide {
    /**
     * 使用Glide加载图片
     *
     * @param context
     * @param imageView
     * @param imagepath
     */
    public static void setGlide(Context context, ImageView imageView, String imagepath) {
        Glide.with(context)
                .load(imagepath)
                .placeholder(R.mipmap.ic_app)
                .centerCrop()
                .crossFade()
                .error(R.mipmap.ic_app)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
