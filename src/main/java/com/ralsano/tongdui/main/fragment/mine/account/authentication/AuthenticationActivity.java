/*
 * Real-name authentication screen that collects a name, an ID number, an address and two ID
 * photos, then leaves saving to the presenter when the upload button is pressed. On start it asks
 * the presenter for existing info. If setDate is called, the fields become read-only, the stored
 * images load and the upload button is hidden. Tapping an image sets mChoose to pick the slot for
 * the next photo and offers camera or gallery. Camera thumbnails are saved as PNG files, gallery
 * URIs are resolved to file paths, and the view getters return the stored paths.
 */
package com.ralsano.tongdui.main.fragment.mine.account.authentication;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.AuthenInfo;
import com.ralsano.tongdui.databinding.ActivityAuthenticationBinding;
import com.ralsano.tongdui.utils.DateUtils;
import com.ralsano.tongdui.utils.DialogUtil;
import com.ralsano.tongdui.utils.ImageUtil;
import com.ralsano.tongdui.utils.MyGlide;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class AuthenticationActivity extends BaseActivity<ActivityAuthenticationBinding, AuthenticationContract.View, AuthenticationPresenter> implements AuthenticationContract.View, View.OnClickListener {
    private EditText mEtRealName;//真实姓名
    private EditText mEtIDCardNo;//身份证号码
    private EditText mEtHomeAddress;//家庭详细地址
    private ImageView mImgPicOne;//正面照
    private ImageView mImgPicTwo;//另一面照
    private Button mBtnUpload;//保存提交
    /**
     * Path of the front photo returned by getPositivePicUrl; null until a photo is taken or picked
     * for the first slot.
     */
    private String mPathOne;//图片地址1
    private String mPathTwo;//图片地址2
    /**
     * Request codes matched in onActivityResult; they must differ so camera and gallery results
     * are told apart.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 3; // 相册选图标记
    private static final int REQUEST_CODE_TAKE_PHOTO = 2; // 拍照标记
    /**
     * Last photo path produced in onActivityResult before it is copied into mPathOne or mPathTwo.
     */
    private String path;
    /**
     * Permission request code that onRequestPermissionsResult checks before opening the camera.
     */
    private static final int REQUEST_CODE_ASK_PERMISSION_CAMERA = 123;
    private String mTmpFile;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static AuthenticationActivity authenticationAct;
    /**
     * True targets the front slot and false the other one. onClick sets it before the chooser
     * opens, so onActivityResult knows which image and path to update. The default is the front
     * slot.
     */
    private boolean mChoose = true;



    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AuthenticationActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationAct=this;
    }

    @Override
    protected void onDestroy() {
        // Clears the handle only while it still points here, so an older instance being destroyed
        // does not clear a newer one.
        if (authenticationAct == this) {
            authenticationAct = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("实名认证", DEFAULT_TITLE_TEXT_COLOR);
    }


    @Override
    protected void initViews() {
        // The layout gets the presenter for its bindings before the views are wired.
        mDataBinding.setPresenter(mPresenter);
        mEtRealName = mDataBinding.etRealName;
        mEtIDCardNo = mDataBinding.etCardNo;
        mEtHomeAddress = mDataBinding.etHomeAddress;
        mImgPicOne = mDataBinding.imgPicOne;
        mImgPicTwo = mDataBinding.imgPicTwo;
        mBtnUpload = mDataBinding.btnUpload;

        mImgPicOne.setOnClickListener(this);
        mImgPicTwo.setOnClickListener(this);
        mBtnUpload.setOnClickListener(this);

        // Fetches any saved authentication; the fields stay editable unless the presenter calls
        // setDate.
        mPresenter.getAuthInfo();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected AuthenticationPresenter createPresenter() {
        return new AuthenticationPresenter(mContext);
    }


    @Override
    public String getRealName() {
        return mEtRealName.getText().toString();

    }

    @Override
    public String getIDCardNo() {
        return mEtIDCardNo.getText().toString();

    }

    @Override
    public String getDetailsAddress() {
        return mEtHomeAddress.getText().toString();
    }

    @Override
    public String getPositivePicUrl() {
        return mPathOne;
    }

    @Override
    public String getOtherPicUrl() {
        return mPathTwo;
    }

    @Override
    public void setDate(AuthenInfo info) {
        mDataBinding.etRealName.setText(info.getInfo().getReal_name());
        mDataBinding.etRealName.setEnabled(false);
        mDataBinding.etCardNo.setText(info.getInfo().getCard_id());
        mDataBinding.etCardNo.setEnabled(false);
        mDataBinding.etHomeAddress.setText(info.getInfo().getResidence());
        mDataBinding.etHomeAddress.setEnabled(false);
        Glide.with(mContext).load(mPresenter.getAuthImagePath(info.getInfo().getCard_img_1())).into(mDataBinding.imgPicOne);
        Glide.with(mContext).load(mPresenter.getAuthImagePath(info.getInfo().getCard_img_2())).into(mDataBinding.imgPicTwo);
        mDataBinding.btnUpload.setVisibility(View.GONE);

    }

    /**
     * Uses the same Snackbar as showMessage; only showToast uses a Toast.
     */
    @Override
    public void showErrorMessage(String message) {
        Snackbar.make(mDataBinding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String mag) {
        Snackbar.make(mDataBinding.getRoot(), mag, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results stop here, so the cases below only ever see RESULT_OK.
        if (resultCode != RESULT_OK) {
            mTmpFile = null;
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO: // 拍照
                if (resultCode == RESULT_OK) {
                    // Without mounted external storage the photo is dropped and neither slot
                    // changes.
                    String sdStatus = Environment.getExternalStorageState();
                    if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) { // 检测sd是否可用
                        return;
                    }
                    DateFormat df = new DateFormat();
                    // Name pattern is yyyyMMdd_kkmmss plus ".png". The hour uses the 24-hour field
                    // kk.
                    String name = df.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)).toString();
                    name = name + ".png";
                    //取得拍照后的缩略图，放到imageview中
                    Bundle bundle = data.getExtras();
                    // Only a small thumbnail Bitmap arrives in the "data" extra, because doCamera
                    // passes no output URI.
                    Bitmap mBitmap = (Bitmap) bundle.get("data");

                    // The thumbnail is saved as PNG under the app's private cache folder myImage.
                    // PNG is lossless, so the quality value 90 is ignored.
                    File destDir = new File(getCacheDir(), "myImage");
                    destDir.mkdirs();

                    // The name has a resolution of one second, so two captures in the same second
                    // write to the same file.
                    path = new File(destDir, name).getPath();
                    FileOutputStream fos = null;
                    // If the file cannot be opened, a toast appears and the method returns with
                    // the slot unchanged; the finally block still runs, with fos null.
                    try {
                        fos = new FileOutputStream(path);
                        mBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
                        return;
                    } finally {
                        // Flush and close run in finally, so the stream is released even if
                        // compress throws; a close error is only logged.
                        try {
                            if (fos != null) {
                                fos.flush();
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // When ImageUtil reports that rotation is needed, the rotated copy goes to a
                    // timestamped file in ImageUtil.Directorys.TEMP and replaces path. If rotation
                    // fails, a toast appears and the unrotated file is kept.
                    boolean isRotate = ImageUtil.needRotate(path);
                    if (isRotate) {
                        String tempFile = ImageUtil.Directorys.TEMP + DateUtils.getTime() + ".png";
                        try {
                            ImageUtil.rotatedBitmap(this, path, tempFile);
                            path = tempFile;
                        } catch (IOException e1) {
                            Toast.makeText(this, "图片角度旋转失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                    // mChoose, set by the tap that opened the chooser, decides which slot and
                    // image receive the file; Glide shows the launcher icon if the file cannot
                    // load.
                    if (mChoose) {
                        mPathOne = path;
                        Glide.with(this)
                                .load(path)
                                .error(getResources().getDrawable(R.mipmap.ic_launcher))
                                .into(mDataBinding.imgPicOne);
                    } else {
                        mPathTwo = path;
                        Glide.with(this)
                                .load(path)
                                .error(getResources().getDrawable(R.mipmap.ic_launcher))
                                .into(mDataBinding.imgPicTwo);
                    }


                } else {
                    mTmpFile = null;
                }
                break;

            case REQUEST_CODE_PICK_PHOTO: // 图库选图


                if ((data != null) && (resultCode == RESULT_OK)) {
                    Uri uri = data.getData();
                    // getRealPath can return null, and that null is then stored as the chosen
                    // slot's path.
                    path = getRealPath(uri);
                    Display currentDisplay = getWindowManager().getDefaultDisplay();
                    int dw = currentDisplay.getWidth();
                    int dh = currentDisplay.getHeight() / 2 - 100;
                    try {
                        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
                        bmpFactoryOptions.inJustDecodeBounds = true;
                        int heightRatio = (int) Math.ceil(bmpFactoryOptions.outHeight / (float) dh);
                        int widthRatio = (int) Math.ceil(bmpFactoryOptions.outWidth / (float) dw);
                        if (heightRatio > 1 && widthRatio > 1) {
                            if (heightRatio > widthRatio) {
                                bmpFactoryOptions.inSampleSize = heightRatio;
                            } else {
                                bmpFactoryOptions.inSampleSize = widthRatio;
                            }
                        }
                        bmpFactoryOptions.inJustDecodeBounds = false;
                        // The slot chosen by mChoose stores the resolved path, and MyGlide loads
                        // it into the matching image.
                        if (mChoose) {
                            mPathOne = path;
                            MyGlide.setGlide(this, mDataBinding.imgPicOne, path);
                        } else {
                            mPathTwo = path;
                            MyGlide.setGlide(this, mDataBinding.imgPicTwo, path);
                        }
                    } catch (Exception e) {
                    }


                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_pic_one://正面照
                mChoose = true;
                // Both image taps set the slot first, but the chooser opens only when the user
                // bean's real-name auth value is exactly "0"; an empty value or any other value
                // leaves the tap without effect.
                if (!TextUtils.isEmpty(Apt.getApplication().getUserBean().getReal_name_auth())
                        && Apt.getApplication().getUserBean().getReal_name_auth().equals("0")) {
                    choosePic();
                }

                break;

            case R.id.img_pic_two://另一面照
                mChoose = false;
                if (!TextUtils.isEmpty(Apt.getApplication().getUserBean().getReal_name_auth())
                        && Apt.getApplication().getUserBean().getReal_name_auth().equals("0")) {
                    choosePic();
                }
                break;

            case R.id.btn_upload://保存提交
                // This only forwards the click; checking and uploading the entered data happen in
                // the presenter.
                mPresenter.save();
                break;

        }
    }

    /**
     * Offers camera, gallery or cancel. The index passed to the listener follows the order of the
     * labels, so reordering the labels means reordering the cases.
     */
    private void choosePic() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("图片来源");
        builder.setItems(new String[]{"拍照", "相册", "取消"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        showRationaleForCamera();

                        break;
                    case 1:
                        //相册选择图片
                        Intent picIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The result comes back in onActivityResult under REQUEST_CODE_PICK_PHOTO,
                        // with the image's URI in the intent data.
                        startActivityForResult(picIntent, REQUEST_CODE_PICK_PHOTO);
                        break;
                    case 2:
                        dialogInterface.dismiss();
                        break;
                }
            }
        });

        builder.create().show();
    }

    private String getRealPath(Uri fileUrl) {
        String fileName = null;
        Uri filePathUri = fileUrl;
        if (fileUrl != null) {
            if (fileUrl.getScheme().toString().compareTo("content") == 0) {      // content://开头的uri
                Cursor cursor = getContentResolver().query(filePathUri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (column_index >= 0) {
                        fileName = cursor.getString(column_index);     // 取出文件路径
                    }
                }
                // The cursor is closed whether or not a row was found.
                if (cursor != null) {
                    cursor.close();
                }
            } else if (fileUrl.getScheme().compareTo("file") == 0) {         // file:///开头的uri
                fileName = filePathUri.toString().replace("file://", "");     // 替换file://
            }
        }
        return fileName;
    }

    /**
     * Opens the camera when permission is already granted or once it is granted. Otherwise permission is requested,
     * preceded by the explanatory dialog when shouldShowRequestPermissionRationale returns false.
     */
    private void showRationaleForCamera() {
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            if (!shouldShowRequestPermissionRationale) {
                DialogUtil.getAlertDialog(this, false,
                        getString(R.string.camera_alert),
                        getString(R.string.camera_alert_info),
                        R.string.sure,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(AuthenticationActivity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        REQUEST_CODE_ASK_PERMISSION_CAMERA);
                            }
                        }).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_PERMISSION_CAMERA);
            }
        } else {
            doCamera();
        }
    }

    /**
     * Starts the camera without an output URI, so the result only carries the thumbnail handled
     * under REQUEST_CODE_TAKE_PHOTO.
     */
    private void doCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera opens only when the first result of this request is granted. A denial, or an
        // empty result array when the request is interrupted, does nothing.
        if (requestCode == REQUEST_CODE_ASK_PERMISSION_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            doCamera();
        }
    }
}
