/*
 * Image helpers for photos: reading the EXIF orientation to decide whether to rotate, writing a
 * rotated copy to disk, and showing a full-screen preview with Glide. getDegree is the shared step
 * that turns the EXIF tag into degrees.
 */
package com.ralsano.tongdui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    public static class Directorys {
        /**
         * 临时图片目录
         */
        public static final String TEMP = Environment.getExternalStorageDirectory().getPath() + "/tongdui/temp/";
    }

    /**
     * 照片的EXIF方向不是正常方向时需要旋转
     */
    public static boolean needRotate(String path) {
        // Any orientation other than 90, 180 or 270 degrees counts as no rotation, including
        // mirrored ones and files whose EXIF cannot be read.
        return getDegree(path) != 0;
    }

    /**
     * 按EXIF方向把 src 旋转后存到 dst（PNG）
     */
    public static void rotatedBitmap(Context context, String src, String dst) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap == null) {
            throw new IOException("cannot decode " + src);
        }
        Matrix matrix = new Matrix();
        // The angle is read from src again, and a source that needs no rotation is still decoded
        // and rewritten as PNG.
        matrix.postRotate(getDegree(src));
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File file = new File(dst);
        // Missing parent directories are created first; if that fails, opening the stream throws.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality value 100 has no effect, and the stream is closed
            // even if compress throws.
            rotated.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }

    /**
     * 全屏查看大图，点击关闭
     */
    public static void showBigImage(Activity activity, String url) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        // Glide loads the image asynchronously and scales it to fit inside the view.
        Glide.with(activity).load(url).fitCenter().into(imageView);
        dialog.show();
    }

    private static int getDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
