/*
 * Shows and edits the logged-in user's account. setDate fills the avatar, real-name status, name
 * and username from the user held by the application, and clicks open related screens, the
 * nickname popup or logout. Avatar changes start in choosePic, which checks or requests camera and
 * storage permissions and offers camera or gallery. onActivityResult then turns the image into a
 * file path stored in path, asks the presenter to submit it and previews it as a circle. submit
 * takes no argument and the view exposes the file only through getPicPath, so path is set before
 * each submit call.
 */
package com.ralsano.tongdui.main.fragment.mine.account;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.databinding.ActivityAccountBinding;
import com.ralsano.tongdui.databinding.UpdateNicknameLayoutBinding;
import com.ralsano.tongdui.main.fragment.mine.account.account_security.AccountSecurityActivity;
import com.ralsano.tongdui.main.fragment.mine.account.authentication.AuthenticationActivity;
import com.ralsano.tongdui.main.fragment.mine.account.extension_code.ExtensionCodeActivity;
import com.ralsano.tongdui.main.fragment.mine.account.version_control.VersionControlActivity;
import com.ralsano.tongdui.main.fragment.mine.address.AddressActivity;
import com.ralsano.tongdui.utils.DateUtils;
import com.ralsano.tongdui.utils.DialogUtil;
import com.ralsano.tongdui.utils.ImageUtil;
import com.ralsano.tongdui.utils.PermissionUtils;
import com.ralsano.tongdui.utils.UserUtils;
import com.ralsano.tongdui.view.AddPopWindow;
import com.ralsano.tongdui.view.GlideCircleTransform;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

/**
 * Acts as the MVP view the presenter calls back, and as the single click listener for every view
 * wired in initViews plus the popup's confirm button.
 */
public class AccountAcitvity extends BaseActivity<ActivityAccountBinding, AccountContract.View, AccountPresenter> implements AccountContract.View, View.OnClickListener {


    /**
     * Request codes for startActivityForResult: onActivityResult tells the gallery pick (3) from
     * the camera capture (2) by them, and 123 tags the camera-only permission request.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 3;
    private static final int REQUEST_CODE_TAKE_PHOTO = 2;
    private static final int REQUEST_CODE_ASK_PERMISSION_CAMERA = 123;
    private AddPopWindow mAddpopWindow;
    /**
     * Absolute path of the latest avatar image: the saved camera file, its rotated temp copy, or
     * the gallery file resolved by getRealPath, which can be null.
     */
    private String path;
    private String mTmpFile;
    private UpdateNicknameLayoutBinding mPopBinding;
    private User mUser;
    private RelativeLayout mLyHead;
    /**
     * App Indexing API 客户端
     */
    private GoogleApiClient client;

    /**
     * Started for a result, so the calling fragment gets RESULT_OK under its own requestCode when
     * the user logs out here.
     */
    public static void actionStart(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), AccountAcitvity.class);
        fragment.startActivityForResult(intent, requestCode);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

    }

    @Override
    public void showMessage(String mag) {
        // Long toast; showToast is the short variant, and showErrorMessage uses a short Snackbar
        // on the root view.
        Toast.makeText(mContext, mag, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("账户管理", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        //用户数据加载
        mPresenter.getLoginInfo();
        // The popup and its binding must exist before any click arrives, because onClick shows
        // mAddpopWindow for tv_userName and reads mPopBinding for btn_register.
        initPopwindow();
        mDataBinding.layoutUserHead.setOnClickListener(this);
        mDataBinding.imageUserHead.setOnClickListener(this);
        mDataBinding.tvUserName.setOnClickListener(this);
        mDataBinding.layoutAddress.setOnClickListener(this);
        mDataBinding.layoutExtensionCode.setOnClickListener(this);
        mDataBinding.layoutAuthentication.setOnClickListener(this);
        mDataBinding.layoutBankCard.setOnClickListener(this);
        mDataBinding.btnExitLogin.setOnClickListener(this);
        mDataBinding.layoutAccountSecurity.setOnClickListener(this);
        mDataBinding.layoutVersioncode.setOnClickListener(this);

        // getVersionName throws if the package lookup fails, and the empty catch then leaves the
        // layout's text; otherwise the row shows the version name followed by ">".
        try {
            mDataBinding.versionCode.setText(getVersionName()+">");
        } catch (Exception e) {
        }
    }

    private void initPopwindow() {
        mAddpopWindow=new AddPopWindow(this,R.layout.update_nickname_layout);
        // onClick calls lightOff when the popup opens; this listener undoes it however the popup
        // is closed, including the dismiss after confirming.
        mAddpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                AccountAcitvity.this.lightOn();
            }
        });
        // Binds the popup's inflated root so its nickname field and confirm button are reachable;
        // the confirm button shares this activity's onClick.
        mPopBinding = DataBindingUtil.bind(mAddpopWindow.getWindowRootView());
        mPopBinding.btnRegister.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter(mContext);
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id across both the activity layout and the nickname popup.
        switch (v.getId()) {
            //设置头像
            case R.id.image_user_head:
                choosePic();
                break;

            //修改昵称
            case R.id.tv_userName:
                mAddpopWindow.showPopupWindow(mDataBinding.getRoot());
                lightOff();
                break;

            //我的代收地址
            case R.id.layout_address:
                AddressActivity.actionStart(mContext);
                break;

            //账户安全
            case R.id.layout_account_security:
                AccountSecurityActivity.actionStart(mContext);
                break;
            case R.id.layout_bank_card:
                // The bank-card row asks the presenter for ZFB info instead of opening a screen
                // directly.
                mPresenter.getZFBInfo();
                break;

            //认证中心
            case R.id.layout_Authentication:
                AuthenticationActivity.actionStart(mContext);
                break;

            //我的推广码
            case R.id.layout_ExtensionCode:
                ExtensionCodeActivity.actionStart(mContext);
                break;

            //新版本检测
            case R.id.layout_versioncode:
                VersionControlActivity.actionStart(mContext);
                break;
            //退出登录
            case R.id.btn_exitLogin:
                // Clears the saved user and marks the application offline before returning
                // RESULT_OK, so the caller sees the logged-out state once this activity finishes.
                UserUtils.removeUser(mContext);
                Apt.getApplication().setOnline(false);
                setResult(RESULT_OK);
                finish();
                break;
            // The text is sent exactly as typed, an empty string included, and the popup closes
            // right after the request is made without waiting for its result; closing it also runs
            // lightOn.
            case R.id.btn_register:
                //修改昵称接口回调
                mPresenter.updateNickName(mPopBinding.etNickname.getText().toString());
                //修改完成关闭popwindow
                mAddpopWindow.dismiss();
                break;
        }
    }

    /**
     * Returns the path set by onActivityResult, or null before any image has been chosen.
     */
    @Override
    public String getPicPath() {
        return path;
    }

    @Override
    public void showErrorMessage(String message) {
        Snackbar.make(mDataBinding.getRoot(),message,Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void savePicPath(String path) {
    }


    @Override
    public void setDate() {
        // Reads the user from the application on every call; if none is held, the method returns
        // and the views keep whatever they showed before.
        mUser = Apt.getApplication().getUserBean();
        if (mUser == null) {
            return;
        }
        // The avatar URL is a fixed base plus head_photo; a failed load shows the default head
        // icon, and GlideCircleTransform crops the image round.
        Glide.with(this).load("http://img.example/Uploads/Member/" + mUser.getHead_photo()).error(mContext.getResources().getDrawable(R.mipmap.ic_user_head_default))
                .transform(new GlideCircleTransform(mContext)).into(mDataBinding.imageUserHead);
        Log.e("head_photo=====", "http://img.example/Uploads/Member/" + mUser.getHead_photo());


        /* 实名认证状态：0 未认证，1 已认证，2 审核中 */
        if (mUser != null) {
            Log.d("auth_zt", mUser.getReal_name_auth() + "======");
            // Matches on the status string; null, empty or any other value leaves realnameAuthe
            // unchanged.
            if (mUser != null && !TextUtils.isEmpty(mUser.getReal_name_auth()) && mUser.getReal_name_auth().equals("1")) {
                mDataBinding.realnameAuthe.setText("已认证");
            } else if (mUser != null && !TextUtils.isEmpty(mUser.getReal_name_auth()) && mUser.getReal_name_auth().equals("0")) {
                mDataBinding.realnameAuthe.setText("未认证");
            } else if (mUser != null && !TextUtils.isEmpty(mUser.getReal_name_auth()) && mUser.getReal_name_auth().equals("2")) {
                mDataBinding.realnameAuthe.setText("审核中");
            }
        }

        
        
        // real_name backs the tappable name row that opens the nickname popup; when it is empty
        // the row shows a prompt to set a nickname instead.
        mDataBinding.tvUserName.setText(TextUtils.isEmpty(mUser.getReal_name()) ? "点击此处设置您的昵称" : mUser.getReal_name());
        mDataBinding.tvNickname.setText(mUser.getUsername());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs on every result, before the result code is checked, cancelled picks included.
        PermissionUtils.verifyStoragePermissions(AccountAcitvity.this);
        // Any non-OK result, such as a cancelled camera or gallery, clears mTmpFile and leaves
        // path and the avatar as they were.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CODE_TAKE_PHOTO:
                    if (resultCode == RESULT_OK) {
                        // The capture is saved only when external storage is mounted; otherwise
                        // nothing is written, submitted or previewed.
                        String sdStatus = Environment.getExternalStorageState();
                        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
                            DateFormat df = new DateFormat();
                            // The name is built from the current time to the second with pattern
                            // yyyyMMdd_kkmmss plus ".png"; kk is the 24-hour hour.
                            String name = df.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".png";
                            // The capture intent carries no output URI, so the camera returns only
                            // this small Bitmap in the "data" extra.
                            Bundle bundle = data.getExtras();
                            Bitmap bitmap = (Bitmap) bundle.get("data");//获取相机返回的数据，并转换为Bitmap图片格式
                            FileOutputStream b = null;
                            File file = new File("/sdcard/myImage/");
                            file.mkdirs();// 创建文件夹
                            String fileName = "/sdcard/myImage/" + name;
                            // path is assigned before the write, so the early return on
                            // FileNotFoundException leaves it changed while skipping the upload
                            // and preview.
                            path = fileName;

                            try {
                                b = new FileOutputStream(fileName);
                                // PNG is lossless, so the quality value 90 does not change the
                                // output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 90, b);// 把数据写入文件
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                return;
                            } finally {
                                // The stream is flushed and closed whether or not compress
                                // succeeded; a close failure is only logged and the flow
                                // continues.
                                if (b != null) {
                                    try {
                                        b.flush();
                                        b.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // A rotated copy goes to ImageUtil's temp directory under a DateUtils
                            // time-based name, and path moves to it; if rotation throws, a toast
                            // reports it and the unrotated file is uploaded instead.
                            if (ImageUtil.needRotate(path)) {
                                String tmpPath = ImageUtil.Directorys.TEMP + DateUtils.getTime() + ".png";
                                try {
                                    ImageUtil.rotatedBitmap(this, path, tmpPath);
                                    path = tmpPath;
                                } catch (IOException e) {
                                    Toast.makeText(this, "图片角度旋转失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                            // The upload is requested before the preview loads, and the preview
                            // shows the local file rather than the server copy.
                            mPresenter.submit();
                            Glide.with(this).load(path).error(getResources().getDrawable(R.mipmap.ic_user_head_default)).
                                    transform(new GlideCircleTransform(mContext)).into(mDataBinding.imageUserHead);

                        }
                    } else {
                        mTmpFile = null;
                    }

                    break;
                case REQUEST_CODE_PICK_PHOTO:
                    if (data != null && resultCode == RESULT_OK) {
                        Uri uri = data.getData();
                        // Stored before submit so getPicPath returns this gallery file.
                        path = getRealPath(uri);
                        Display currentDisplay = getWindowManager().getDefaultDisplay();
                        // displayH holds the display width and displayW half the display height;
                        // assistLen is that half height minus 100.
                        int displayH = currentDisplay.getWidth();
                        int displayW = currentDisplay.getHeight() / 2;
                        try {
                            int assistLen = displayW - 100;
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            // Each scale is the ceiling of a bound over its limit, for example
                            // outHeight 2000 over assistLen 860 gives ceil(2.33) = 3, and outWidth
                            // 3000 over displayH 1080 gives ceil(2.78) = 3.
                            int scaleW = (int) Math.ceil((float) options.outHeight / assistLen);
                            int scaleH = (int) Math.ceil((float) options.outWidth / displayH);

                            // inSampleSize is set only when both ratios exceed 1, and then to the
                            // larger one; otherwise it keeps its default.
                            if (scaleW > 1 && scaleH > 1) {
                                if (scaleW > scaleH) {
                                    options.inSampleSize = scaleW;
                                } else {
                                    options.inSampleSize = scaleH;
                                }
                            }
                            options.inJustDecodeBounds = false;

                            mPresenter.submit();

                            Glide.with(this).load(path).error(getResources().getDrawable(R.mipmap.ic_user_head_default)).
                                    transform(new GlideCircleTransform(mContext)).into(mDataBinding.imageUserHead);

                        } catch (Exception e) {
                        }
                    }
                    break;
            }

        } else {
            mTmpFile = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is choosePic's combined request, and grantResults follow its order: camera, write
        // storage, read storage. The source dialog appears only when all three are granted, and
        // any denial shows nothing. Results for REQUEST_CODE_ASK_PERMISSION_CAMERA match no case,
        // so granting the camera does not open it; choosing 拍照 again reaches doCamera.
        switch (requestCode) {
            case 1:
                if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AccountAcitvity.this);
                    builder.setTitle("图片来源");
                    // Item indexes follow the array: 0 goes through the camera permission check, 1
                    // opens the gallery picker, 2 just closes the dialog.
                    builder.setItems(new String[]{"拍照", "相册", "取消"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    showRationaleForCamera();
                                    break;
                                case 1:
                                    Intent choosePictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(choosePictureIntent, REQUEST_CODE_PICK_PHOTO);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }

                        }
                    });
                    builder.create().show();
                }
                break;
        }

    }


    private void choosePic() {


        // Shows the source chooser at once when camera, write and read storage are all granted.
        // Before API 23 those are granted at install, so the chooser is also shown directly.
        // Otherwise all three are requested under code 1, and the chooser is shown from
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission
                .WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager
                .PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AccountAcitvity.this);
            builder.setTitle("图片来源");
            builder.setItems(new String[]{"拍照", "相册", "取消"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            showRationaleForCamera();
                            break;
                        case 1:
                            Intent choosePictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(choosePictureIntent, REQUEST_CODE_PICK_PHOTO);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                    }

                }
            });
            builder.create().show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{android.Manifest.permission.CAMERA, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(AccountAcitvity.this);
                builder.setTitle("图片来源");
                builder.setItems(new String[]{"拍照", "相册", "取消"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                showRationaleForCamera();
                                break;
                            case 1:
                                Intent choosePictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(choosePictureIntent, REQUEST_CODE_PICK_PHOTO);
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                        }

                    }
                });
                builder.create().show();
            }

        }

    }

    /**
     * 根据Uri得到真实的文件路径
     *
     * @param fileUrl
     * @return
     */
    private String getRealPath(Uri fileUrl) {
        String fileName = null;
        Uri filePathUri = fileUrl;
        // A null URI yields null. Content URIs are queried for MediaStore's DATA column, and file
        // URIs become paths by dropping the scheme prefix.
        if (fileUrl != null) {
            if (fileUrl.getScheme().toString().compareTo("content") == 0) {
                //content://开头的uri
                Cursor cursor = getContentResolver().query(filePathUri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            // getColumnIndexOrThrow throws IllegalArgumentException when the
                            // provider has no DATA column; that case yields null, and the finally
                            // block closes the cursor either way.
                            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            fileName = cursor.getString(column_index);
                        }
                    } catch (IllegalArgumentException e) {
                        fileName = null;
                    } finally {
                        cursor.close();
                    }
                }
            } else if (fileUrl.getScheme().compareTo("file") == 0) {
                //file:///开头的uri，替换file://
                fileName = filePathUri.toString().replace("file://", "");
            }
        }
        return fileName;
    }

    private void showRationaleForCamera() {
        // If the camera is already granted, this goes straight to doCamera. If not, and no
        // rationale is due (a first request, or after "don't ask again"), an explanatory dialog is
        // shown first and its confirm button makes the request. When a rationale is due, the
        // request is made immediately.
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
                DialogUtil.getAlertDialog(this, false, getString(R.string.camera_alert), getString(R.string
                        .camera_alert_info), R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(AccountAcitvity.this, new String[]{android.Manifest.permission.CAMERA},
                                REQUEST_CODE_ASK_PERMISSION_CAMERA);

                    }
                }).show();
                return;
            }
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, REQUEST_CODE_ASK_PERMISSION_CAMERA);
        } else {
            doCamera();

        }
    }

    private void doCamera() {
        // Started for REQUEST_CODE_TAKE_PHOTO, whose result branch saves the returned bitmap as a
        // PNG.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);

    }


    /**
     * 获取版本名称
     */
    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        // getPackageInfo throws NameNotFoundException for an unknown package, which is passed up
        // to the caller in initViews.
        String version = packInfo.versionName;
        return version;
    }


}
