/*
 * Drives a merchant registration screen with a form of shop, company, contact and licence fields,
 * a three-level region picker in a popup, and a licence photo taken by camera or picked from the
 * gallery. The activity is the passive view of an MVP pair: on start it asks the presenter for the
 * stored record, which setStoreDate fills into the form. The presenter feeds the picker's lists
 * and indexes through the setupAddressPop and setPop methods. Wheel positions go to the presenter
 * on confirm, and setAddressSelectText receives the label and ids back. The getters expose the
 * typed values, region ids and photo path when submit calls save.
 */
package com.ralsano.tongdui.seller_enter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.bumptech.glide.Glide;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.SellerEnterBean;
import com.ralsano.tongdui.databinding.ActivitySellerEnterBinding;
import com.ralsano.tongdui.databinding.AddressPopBinding;
import com.ralsano.tongdui.utils.DateUtils;
import com.ralsano.tongdui.utils.DialogUtil;
import com.ralsano.tongdui.utils.ImageUtil;
import com.ralsano.tongdui.view.AddPopWindow;
import com.ralsano.tongdui.view.GlideCircleTransform;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SellerEnterActivity extends BaseActivity<ActivitySellerEnterBinding,SellerEnterContract.View,SellerEnterPresenter> implements SellerEnterContract.View,View.OnClickListener {
    private EditText mEtShopName;
    private EditText mEtCompanyName;
    private TextView mTvCompanyAddress;
    private EditText mEtDetailAddress;
    private EditText mEtCompanyTel;
    private EditText mEtPeopleNum;
    private EditText mEtRegMoney;
    private EditText mEtContactPerson;
    private EditText mEtContactPhone;
    private EditText mEtContactEmail;
    private EditText mEtNo;
    private EditText mEtArea;
    private ImageView mImgPic;
    private Button mBtnSubmit;
    private LinearLayout mLyChooseAddress;
    private AddressPopBinding mPopBinding;
    private AddPopWindow mPopWindow;
    /**
     * Last index chosen on each wheel, 0 until that wheel reports a selection, and sent to the
     * presenter as a triple on confirm.
     */
    private int mProvincePosition;
    private int mCityPosition;
    private int mCountyPosition;
    private static final int REQUEST_CODE_TAKE_PHOTO = 2;
    private static final int REQUEST_CODE_PICK_PHOTO = 3;
    private String mTmpFile;
    private static final int REQUEST_CODE_ASK_PERMISSION_CAMERA = 123;
    /**
     * Region ids are set only by setAddressSelectText, so they stay null until the user confirms a
     * region, and the region getters return them as they are.
     */
    private String mProvinceId;
    private String mCityId;
    private String mCountyId;
    /**
     * Local path of the licence image last taken or picked, returned by getPicUrl; null at first,
     * and a gallery pick whose URI can't be resolved sets it back to null.
     */
    private String path;

    public static  void actionStart(Context context){
        Intent intent=new Intent(context,SellerEnterActivity.class);
        context.startActivity(intent);
    }
    /**
     * Points at the live instance so other code can reach it; onDestroy clears it only while it
     * still refers to this instance, so a newer instance's reference survives an older one's
     * teardown.
     */
    public static SellerEnterActivity selleEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selleEnter = this;
    }

    @Override
    protected void onDestroy() {
        if (selleEnter == this) {
            selleEnter = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this,true);
        setTextTitleView("商家入驻", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        // initViews depends on the popup and its binding existing here, since initPop and the
        // close and confirm listeners all go through mPopBinding.
        mPopWindow = new AddPopWindow(this, R.layout.layout_address_pop);
        mPopBinding = DataBindingUtil.bind(mPopWindow.getWindowRootView());
    }

    @Override
    protected void initViews() {
        // initPop runs first so the wheels have their selection listeners before the presenter
        // starts loading address data.
        initPop();
        mDataBinding.setPresenter(mPresenter);
        mPopBinding.imageClosePop.setOnClickListener(this);
        mPopBinding.tvConfigPop.setOnClickListener(this);
        mEtShopName = mDataBinding.etShopName;
        mEtCompanyName = mDataBinding.etCompanyName;
        mTvCompanyAddress = mDataBinding.tvCompanyAddress;
        mEtDetailAddress = mDataBinding.etDetailsAddress;
        mEtCompanyTel = mDataBinding.etCompanyTel;
        mEtPeopleNum = mDataBinding.etPeopleNum;
        mEtRegMoney = mDataBinding.etRegMoney;
        mEtContactPerson = mDataBinding.etContactPeople;
        mEtContactPhone = mDataBinding.etContactPhone;
        mEtContactEmail = mDataBinding.etContactEmail;
        mEtNo = mDataBinding.etNo;
        mEtArea = mDataBinding.etArea;

        mImgPic = mDataBinding.imgPic;
        mBtnSubmit = mDataBinding.btnSubmit;
        mLyChooseAddress = (LinearLayout) findViewById(R.id.ly_choose_address);
        mLyChooseAddress.setOnClickListener(this);
        mImgPic.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);

        // lightOn runs on every dismissal, whatever closed the popup.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lightOn();
            }
        });
        // Asks the presenter for the existing store record; setStoreDate is the view's entry point
        // for that record.
        mPresenter.getStorInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_enter;
    }
    @Override
    protected SellerEnterPresenter createPresenter() {
        return new SellerEnterPresenter(mContext);
    }
    @Override
    public String getShopName() {
        return mEtShopName.getText().toString();
    }

    @Override
    public String getCompanyName() {
        return mEtCompanyName.getText().toString();
    }

    @Override
    public String getCompanyProvinceId() {
        return mProvinceId;
    }
    @Override
    public String getCompanyCityId() {return mCityId;}
    @Override
    public String getCompanyDistrictId() {
        return mCountyId;
    }

    @Override
    public String getComapnyAddress() {
        // Returns the displayed label built by setAddressSelectText ("province city county"), not
        // the ids.
        return mTvCompanyAddress.getText().toString();
    }

    @Override
    public String getDetailAddress() {
        return mEtDetailAddress.getText().toString();
    }

    @Override
    public String getCompanyTel() {
        return mEtCompanyTel.getText().toString();
    }

    @Override
    public String getPeopleNum() {
        return mEtPeopleNum.getText().toString();
    }

    @Override
    public String getRegMoney() {
        return mEtRegMoney.getText().toString();
    }

    @Override
    public String getContactPerson() {
        return mEtContactPerson.getText().toString();
    }

    @Override
    public String getContactPhone() {
        return mEtContactPhone.getText().toString();
    }

    @Override
    public String getContactEmail() {
        return mEtContactEmail.getText().toString();
    }

    @Override
    public String getNo() {
        return mEtNo.getText().toString();
    }

    @Override
    public String getArea() {
        return mEtArea.getText().toString();
    }

    /**
     * A local file path or null, not a remote address.
     */
    @Override
    public String getPicUrl() {
        return path;
    }

    @Override
    public void showErrorMessage(String message) {
        // Snackbar anchored to the binding root, so it needs the content view to be set.
        Snackbar.make(mDataBinding.getRoot(),message,Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStoreDate(SellerEnterBean bean) {
        mEtShopName.setText(bean.getStore_name());
        mEtCompanyName.setText(bean.getCompany_name());
        mTvCompanyAddress.setText(bean.getCompany_location());
        mEtDetailAddress.setText(bean.getCompany_address());
        mEtCompanyTel.setText(bean.getCompany_phone());
        mEtPeopleNum.setText(bean.getEmployees_count());
        mEtRegMoney.setText(bean.getRegistered_capital());
        mEtContactPerson.setText(bean.getContacts_name());
        mEtContactPhone.setText(bean.getContacts_phone());
        mEtContactEmail.setText(bean.getContacts_email());
        mEtNo.setText(bean.getBusiness_licence_number());
        mEtArea.setText(bean.getBusiness_scope());
        // The licence image is loaded from the server by appending the stored file name to a fixed
        // upload base.
        Glide.with(mContext)
                .load("http://www.store.example/Uploads/Member/" + bean.getBusiness_licence_pic()).into(mImgPic);
        // Status "0" leaves the form editable; any other value disables every field, the submit
        // button and the photo picker.
        if (!bean.getStore_status().equals("0")){
            mImgPic.setOnClickListener(null);
            mEtShopName.setEnabled(false);
            mEtCompanyName.setEnabled(false);
            mTvCompanyAddress.setEnabled(false);
            mEtDetailAddress.setEnabled(false);
            mEtCompanyTel.setEnabled(false);
            mEtPeopleNum.setEnabled(false);
            mEtRegMoney.setEnabled(false);
            mEtContactPerson.setEnabled(false);
            mEtContactPhone.setEnabled(false);
            mEtContactEmail.setEnabled(false);
            mEtNo.setEnabled(false);
            mEtArea.setEnabled(false);
            mBtnSubmit.setEnabled(false);
            // Only "1" and "2" get their own button label; any other non-zero status keeps the
            // existing text on a disabled button.
            if(bean.getStore_status().equals("1")){
                mBtnSubmit.setText("营业中");
            }else if(bean.getStore_status().equals("2")){
                mBtnSubmit.setText("审核中");
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Same Snackbar presentation as showErrorMessage.
        Snackbar.make(mDataBinding.getRoot(),message,Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result exits here and drops mTmpFile, so the branches below only
        // see RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            mTmpFile = null;
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    // Saving needs mounted external storage; otherwise the shot is discarded and
                    // path keeps its previous value.
                    String sdStatus = Environment.getExternalStorageState();
                    if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
                        DateFormat df = new DateFormat();
                        // In android's DateFormat, hh is the 12-hour clock, so a shot at 15:04:05
                        // is named with _030405.
                        String name = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".png";
                        Bundle bundle = data.getExtras();
                        // Since the capture intent carries no output location, the camera returns
                        // only a thumbnail Bitmap in this extra.
                        Bitmap bitmap = (Bitmap) bundle.get("data");// 获取相机返回的数据，并转换为图片格式
                        FileOutputStream fout = null;
                        File file = new File("/sdcard/myImage/");
                        // The mkdirs result is ignored; if the folder can't be created, the
                        // FileOutputStream below throws and the method returns.
                        file.mkdirs();
                        String filename = "/sdcard/myImage/" + name;
                        // path is assigned only once the file is opened and written.
                        try {

                            fout = new FileOutputStream(filename);
                            // PNG is lossless, so the quality argument 90 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fout);
                            path = filename;
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // Returning skips rotation and preview and leaves path at its earlier
                            // value; the finally block still runs.
                            return;
                        } finally {
                            // Flushing and closing happen here so the stream is released on both
                            // the success path and the early return.
                            if (fout != null) {
                                try {
                                    fout.flush();
                                    fout.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // When needRotate reports the saved image needs turning, a rotated copy is
                        // written to the temp folder and path moves to it. If rotation fails, the
                        // unrotated path is kept and only a toast is shown.
                        if (ImageUtil.needRotate(path)) {
                            String newPath = ImageUtil.Directorys.TEMP + DateUtils.getTime() + ".png";
                            try {
                                ImageUtil.rotatedBitmap(this, path, newPath);
                                path = newPath;
                            } catch (IOException e) {
                                Toast.makeText(this, "图片角度旋转失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // The preview is cropped to a circle, and the launcher icon shows if
                        // loading fails.
                        Glide.with(this).load(path)
                                .transform( new GlideCircleTransform(this))
                                .error(getResources().getDrawable(R.mipmap.ic_launcher))
                                .into(mDataBinding.imgPic);
                    }
                } else {
                    mTmpFile = null;
                    return;
                }
                break;
            case REQUEST_CODE_PICK_PHOTO:
                // The returned Intent can be null, so it is checked before reading its URI.
                if (data != null && resultCode == RESULT_OK) {
                    Uri uri = data.getData();

                    // getRealPath yields null for a null URI or a scheme other than content or
                    // file.
                    path = getRealPath(uri);
                    Display currentDisplay = getWindowManager().getDefaultDisplay();
                    int dw = currentDisplay.getWidth();
                    // The bound targets are the full screen width and half the screen height less
                    // 100 pixels.
                    int dh = currentDisplay.getHeight() / 2;
                    try {
                        int hltDisImgToShowWidth = dh - 100;
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;

                        int heightRatio = (int) Math.ceil(opts.outHeight
                                / (float) hltDisImgToShowWidth);
                        int widthRatio = (int) Math.ceil(opts.outWidth / (float) dw);
                        // inSampleSize changes only when both ratios exceed 1, and then takes the
                        // larger: ratios 3 and 2 give 3, while 3 and 1 leave the default.
                        if (heightRatio > 1 && widthRatio > 1) {
                            if (heightRatio > widthRatio) {
                                opts.inSampleSize = heightRatio;
                            } else {
                                opts.inSampleSize = widthRatio;
                            }
                        }
                        opts.inJustDecodeBounds = false;
                        Glide.with(this).load(path)
                                .error(getResources().getDrawable(R.mipmap.ic_launcher))
                                .into(mDataBinding.imgPic);
                    } catch (Exception e) {
                    }

                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_choose_address:
                mPopWindow.showPopupWindow(mDataBinding.getRoot());
                break;
            case R.id.tv_config_pop:
                // Passes the three stored wheel positions to the presenter before closing; closing
                // through the close icon leaves the previous ids untouched.
                mPresenter.onPopConfigClick(mProvincePosition,mCityPosition,mCountyPosition);
                mPopWindow.closePopupWindow();
                break;
            case R.id.image_close_pop:
                mPopWindow.closePopupWindow();
                break;
            case R.id.btn_submit:
                // Submission is handed to the presenter, which can read the form through the View
                // getters.
                mPresenter.save();
                break;
            case R.id.img_pic:
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                // Item order is meaningful: index 0 is camera, 1 is gallery and 2 is cancel,
                // matching the which switch below.
                alertBuilder.setTitle("图片来源").setItems(
                        new String[] { "拍照", "相册", "取消" },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        // The camera goes through the permission check first;
                                        // doCamera runs at once only when CAMERA is already
                                        // granted.
                                        showRationaleForCamera();
                                        break;
                                    case 1:
                                        // ACTION_PICK on external image media returns the chosen
                                        // item as a URI in onActivityResult, which resolves it
                                        // with getRealPath.
                                        android.content.Intent intent = new android.content.Intent(
                                                android.content.Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO);
                                        break;
                                    case 2:
                                        dialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });

                alertBuilder.create().show();

                break;
        }
    }
    private String getRealPath(Uri uri) {
        String realPath = null;
        Uri fileUri = uri;
        if (uri != null) {
            if (uri.getScheme().toString().compareTo("content") == 0) {
                Cursor cursor = getContentResolver().query(uri, null,
                        null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int column_index = cursor
                                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            realPath = cursor.getString(column_index);
                        }
                    } finally {
                        // The cursor is closed in finally, so it is released even if
                        // getColumnIndexOrThrow throws.
                        cursor.close();
                    }
                }
            } else if (uri.getScheme().compareTo("file") == 0) {
                realPath = fileUri.toString().replace("file://", "");
            }
        }
        return realPath;
    }
    private void showRationaleForCamera() {
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            // 点了“不再询问”后Should这返回false
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                // When no rationale is due, an explanatory dialog comes first, and the system
                // request is made only from its confirm button.
                DialogUtil.getAlertDialog(this, false,
                        getString(R.string.camera_alert),
                        getString(R.string.camera_alert_info), R.string.sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(SellerEnterActivity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        REQUEST_CODE_ASK_PERMISSION_CAMERA);
                            }
                        }).show();
            } else {
                // Granting here opens the camera through onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        REQUEST_CODE_ASK_PERMISSION_CAMERA);
            }
        } else {
            // Permission is already held, so the camera opens directly without a request round
            // trip.
            doCamera();
        }
    }

    private void doCamera() {
        // No output location is passed, which is why onActivityResult reads a thumbnail from the
        // extras.
        Intent it = new Intent("android.media.action.IMAGE_CAPTURE");
        startActivityForResult(it, REQUEST_CODE_TAKE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, which matches the single CAMERA permission
        // requested.
        if (requestCode == REQUEST_CODE_ASK_PERMISSION_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            doCamera();
        }
    }

    private void initPop() {
        mPopBinding.wheelProvince.setTextSize(18);
        mPopBinding.wheelCity.setTextSize(18);
        mPopBinding.wheelCounty.setTextSize(18);
        // Each wheel shows 10 items with text size 18.
        mPopBinding.wheelProvince.setItemCount(10);
        mPopBinding.wheelCity.setItemCount(10);
        mPopBinding.wheelCounty.setItemCount(10);

        // A province change stores its index and asks the presenter for that province's cities.
        mPopBinding.wheelProvince.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener(){

            @Override
            public void onWheelSelected(int index, String data) {
                mProvincePosition = index;
                mPresenter.initAddressCity(index);
            }
        });

        // City selection reads mProvincePosition, so the province listener must have stored the
        // current province first.
        mPopBinding.wheelCity.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener(){

            @Override
            public void onWheelSelected(int index, String data) {
                mCityPosition = index;
                mPresenter.initAddressCounty(mProvincePosition,index);
            }
        });

        // County selection only records the index; nothing reloads below this level.
        mPopBinding.wheelCounty.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener(){

            @Override
            public void onWheelSelected(int index, String data) {
                mCountyPosition = index;
            }
        });

        // Starts address loading; addressDataLoadComplete is the view's signal that this load is
        // done.
        mPresenter.initAddressInfoData();

    }


    @Override
    public void setupAddressPopCity(List<String> cityList) {
        mPopBinding.wheelCity.setData(cityList);
    }

    @Override
    public void setPopCityItemIndex(int index) {
        mPopBinding.wheelCity.setItemIndex(index);
    }

    @Override
    public void addressDataLoadComplete() {
        // Provinces are requested only after the full address data has loaded, which keeps the
        // three-step order.
        mPresenter.initAddressProvince();
    }

    @Override
    public void setupAddressPopCounty(List<String> countyList) {
        mPopBinding.wheelCounty.setData(countyList);
    }

    @Override
    public void setPopCountyItemIndex(int index) {
        mPopBinding.wheelCounty.setItemIndex(index);
    }

    @Override
    public void setAddressSelectText(String data,String provinceId, String cityId, String countyId) {
        // data must hold at least three comma-separated parts or arr[2] throws; for example
        // "A,B,C" is shown as "A B C", while the ids are stored separately for submission.
        String[] arr = data.split(",");
        mProvinceId = provinceId;
        mCityId = cityId;
        mCountyId = countyId;
        mDataBinding.tvCompanyAddress.setText(arr[0] + " " + arr[1] + " " + arr[2]);
    }

    @Override
    public void setupAddressPopProvince(List<String> provinceList) {
        mPopBinding.wheelProvince.setData(provinceList);
    }

    @Override
    public void setPopProvinceItemIndex(int index) {
        mPopBinding.wheelProvince.setItemIndex(index);
    }
}
