/*
 * Login screen: it binds the username and password fields to LoginPresenter, which calls back into
 * this activity through LoginContract.View. After a successful login the presenter has it start
 * location, save the user, store the name and finish with RESULT_OK. For some users it also starts
 * ThreadGetDeliverOrderService if that is not already running. Location uses a LocationClient that
 * is rebuilt on each request; a fix is posted to the server with the saved token, and the client
 * is stopped once that call ends.
 */
package com.ralsano.tongdui.login.activity.login;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.databinding.ActivityLoginBinding;
import com.ralsano.tongdui.service.ThreadGetDeliverOrderService;
import com.ralsano.tongdui.utils.EditTextUtils;
import com.ralsano.tongdui.utils.UserUtils;

import java.util.List;

import rx.Subscriber;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginContract.View, LoginPresenter>
        implements LoginContract.View {
    private EditText mEditPassword;
    private EditText mEditUserName;

    private LocationClient mLocationClient;


    /**
     * Starts login for a result from an activity or a fragment, preferring the activity; when both
     * are null nothing starts.
     */
    public static void actionStart(Activity activity, Fragment fragment, int requestCode) {
        Intent intent = new Intent();
        if (activity != null) {
            intent.setClass(activity, LoginActivity.class);
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            intent.setClass(fragment.getContext(), LoginActivity.class);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("登录", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        mEditPassword = mDataBinding.etPassword;
        mEditUserName = mDataBinding.etUsername;
        EditTextUtils.checkedPasswordIsShow(mEditPassword, false);
        EditTextUtils.checkOnEditInputForButtonState(mContext, mDataBinding.btnLogin, mEditPassword, mEditUserName);
        // Prefills the last saved user name, if there is one.
        String userName = UserUtils.getUserName(mContext);
        if (!TextUtils.isEmpty(userName)) {
            mEditUserName.setText(userName);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(mContext);
    }

    @Override
    public String getUserName() {
        return mEditUserName.getText().toString();
    }

    @Override
    public String getPassword() {
        return mEditPassword.getText().toString();
    }

    @Override
    public void showErrorMessage(String message) {
        Snackbar.make(mDataBinding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String str) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void requestPermissions() {
        // Runtime permission requests exist only from API 23 up; below that nothing is asked. The
        // result handler matches by permission name, not by request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    @Override
    public void requestLocation() {
        initLBS();
    }

    @Override
    public void startService() {
        if (!isWorked()) {
            Intent intent = new Intent(mContext, ThreadGetDeliverOrderService.class);
            startService(intent);
        }
    }

    public boolean isWorked() {
        // Scans up to 30 running services for the order service by its full class name; a match
        // stops startService from launching it a second time.
        List<ActivityManager.RunningServiceInfo> runningService = ((ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE)).getRunningServices(30);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().toString().equals("com.ralsano.tongdui.service.ThreadGetDeliverOrderService")) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission and its result are looked at; a grant requests a fix from the
        // client built in initLBS, and a denial stops it.
        if (permissions.length > 0 && grantResults.length > 0 && Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[0])) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mLocationClient.requestLocation();
            } else if (mLocationClient != null) {
                mLocationClient.stop();
            }
        }
    }

    private void initLBS() {
        // Any earlier client is stopped before it is replaced, so repeated calls do not leave two
        // clients running.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(mContext.getApplicationContext());
        mLocationClient.registerLocationListener(new BDLocationListener() {//初始化listener
            @Override
            public void onReceiveLocation(BDLocation location) {

                String loc = location.getLongitude() + "," + location.getLatitude();
                Log.e("Location", loc + "===============location");
                String latitude = String.valueOf(location.getLatitude());
                String longitude = String.valueOf(location.getLongitude());
                // 4.9E-324 表示未取得有效坐标，重新请求定位
                if (latitude.equals("4.9E-324") || longitude.equals("4.9E-324")) {
                    mLocationClient.requestLocation();
                } else {
                    // Sends latitude, then longitude, with the stored token; completion or error
                    // stops the client, so fixes stop once one position has been posted.
                    RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).userLocation
                            (new UserTokenModule().getToken(), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude())), new Subscriber<HttpResult<String>>() {
                        @Override
                        public void onCompleted() {
                            mLocationClient.stop();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mLocationClient.stop();
                        }

                        @Override
                        public void onNext(HttpResult<String> result) {
                            if ("^~^".equals(result.getStatus())) {

                            }

                        }
                    });
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setAddrType("all");
//设置返回经纬度坐标类型
//bd09ll：百度经纬度坐标；
        option.setCoorType("bd09ll");
//设置发起定位请求的间隔，单位ms
        option.setScanSpan(1);
        option.disableCache(true);//禁止启用缓存定位
        mLocationClient.setLocOption(option);
//调用LocationClient的start()方法，发起定位请求
        mLocationClient.start();
        // If the permission is already granted, a fix is requested now; otherwise the request
        // happens in onRequestPermissionsResult after the user answers.
        boolean flag = mContext.getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, mContext.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (flag) {
            int i = mLocationClient.requestLocation();
            Log.e("location", i + "=========OK");
        } else {
            requestPermissions();
        }
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(mDataBinding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void saveUserToken(User infoBean) {
        UserUtils.saveUser(mContext, infoBean);
    }

    @Override
    public void saveUserName(String userName) {
        // Marks the app online and returns RESULT_OK to whoever started this screen through
        // actionStart, then closes it.
        UserUtils.putUserName(mContext, userName);
        Apt.getApplication().setOnline(true);
        setResult(RESULT_OK);
        finish();
    }
}
