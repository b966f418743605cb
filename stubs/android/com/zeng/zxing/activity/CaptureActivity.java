// Stand-in for the QR-code capture activity (a camera): instead of scanning, it returns at once
// the text given by the system property capture.result, as RESULT_OK with the String extra
// "result"; with the property unset it returns RESULT_CANCELED.
package com.zeng.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = System.getProperty("capture.result");
        if (result == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("result", result));
        }
        finish();
    }
}
