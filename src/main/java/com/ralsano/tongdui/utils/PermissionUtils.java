/*
 * Requests external storage read and write permission when write permission has not been granted
 * yet.
 */
package com.ralsano.tongdui.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public class PermissionUtils {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 未授权时申请存储读写权限
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Only the write permission is checked, but both are requested together. This method
        // returns at once, and the answer arrives later in the activity's
        // onRequestPermissionsResult with request code 1.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }
}
