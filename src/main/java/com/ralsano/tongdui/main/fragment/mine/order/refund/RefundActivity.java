/*
 * Collects a return or exchange request for one ordered item and hands it to RefundPresenter
 * through the RefundContract.View getters. The order number and goods id arrive as Intent extras.
 * initViews stores them and then asks the presenter for the maximum refund, which comes back
 * through showMaxRefund into the data binding. Tapping the image opens a choice of camera or
 * gallery, and either result ends in mPath, the single file that submit sends, plus a Glide
 * preview. The camera goes through a runtime permission check first. A successful submit posts an
 * OrderStateRefresh event on RxBus before closing the screen.
 */
package com.ralsano.tongdui.main.fragment.mine.order.refund;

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
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.MaxRefundBean;
import com.ralsano.tongdui.databinding.ActivityRefundBinding;
import com.ralsano.tongdui.utils.DateUtils;
import com.ralsano.tongdui.utils.DialogUtil;
import com.ralsano.tongdui.utils.ImageUtil;
import com.ralsano.tongdui.utils.RxBus;
import com.ralsano.tongdui.utils.rxevent.OrderStateRefresh;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class RefundActivity extends
        BaseActivity<ActivityRefundBinding, RefundContract.View, RefundPresenter> implements
        RefundContract.View, View.OnClickListener {

    /**
     * Read from the Intent in initViews. The presenter reads them back through getOrderSn and
     * getGoodsId for both the max-refund request and the submit request.
     */
    private String                                mOrderSn;
    private String                                mGoodsId;
    /**
     * Local file path of the chosen or captured picture. It stays null until a picture is set, and
     * refundOrder refuses to submit while it is empty.
     */
    private String                                mPath;
    /**
     * Request codes that onActivityResult and onRequestPermissionsResult tell apart. The two photo
     * codes must differ so that each result takes its own branch.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 2;
    private static final int REQUEST_CODE_PICK_PHOTO = 3;
    private static final int REQUEST_CODE_ASK_PERMISSION_CAMERA = 123;

    /**
     * Puts both ids under the keys initViews reads, writes both values to the debug log and starts
     * the screen.
     */
    public static void actionStart(Context context, String order_sn, String goods_id) {
        Intent intent = new Intent(context, RefundActivity.class);
        intent.putExtra("order_sn", order_sn);
        intent.putExtra("goods_id", goods_id);
        Log.d("order_sn", "order_sn"+order_sn+"========goods_id"+goods_id);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void setupTitle() {
        setTextTitleView("请退货", DEFAULT_TITLE_TEXT_COLOR);
        openTitleLeftView(this, true);

    }

    @Override
    protected void initViews() {
        mOrderSn = getIntent().getStringExtra("order_sn");
        mGoodsId = getIntent().getStringExtra("goods_id");
        // Hands the presenter to the binding so the layout can reach it directly.
        mDataBinding.setPresenter(mPresenter);

        mDataBinding.tvRefundSubmit.setOnClickListener(this);
        mDataBinding.ivRefundImg.setOnClickListener(this);
        // Called only after both extras are stored, because maxRefund reads the order number and
        // goods id back through this view's getters.
        mPresenter.maxRefund();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected RefundPresenter createPresenter() {
        return new RefundPresenter(this);
    }

    @Override
    public String getOrderSn() {
        return mOrderSn;
    }

    @Override
    public String getGoodsId() {
        return mGoodsId;
    }

    @Override
    public String getRefundReson() {
        // Trimmed so that a reason made only of spaces counts as empty and blocks submission.
        return mDataBinding.etOrderRefundReson.getText().toString().trim();
    }

    @Override
    public String getRefundType() {
        // The first checked button wins. rbRefundOrder gives 退货, otherwise rbRefundGoods gives 换货,
        // and with neither checked the empty string makes refundOrder stop with a message.
        return mDataBinding.rbRefundOrder.isChecked() ? "退货" : mDataBinding.rbRefundGoods.isChecked() ? "换货" : "";
    }

    @Override
    public String getImagePath() {
        return mPath;
    }

    @Override
    public void refundSuccess() {
        // Posting before finish lets any RxBus subscriber to OrderStateRefresh reload order state
        // once this screen is gone.
        RxBus.getDefault().post(new OrderStateRefresh());
        finish();
    }

    @Override
    public void showMaxRefund(MaxRefundBean data) {
        // Stores the bean as a binding variable, so the layout decides how the amount is shown.
        mDataBinding.setMaxRefund(data);
    }

    @Override
    public void onClick(View v) {
        // Only the picture view and the submit view get this listener in initViews, so these two
        // cases cover every click.
        switch (v.getId()){
            case R.id.iv_refund_img:
                choosePic();
                break;
            case R.id.tv_refund_submit:
                mPresenter.refundOrder();
                break;
        }
    }

    private void choosePic(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("图片来源");
        // The item index picks the case: 0 is the camera, 1 is the gallery, 2 is cancel. Cancel
        // leaves mPath and the preview unchanged.
        builder.setItems(new String[] {"拍照", "相册","取消" }, new DialogInterface.OnClickListener() {//显示对话框
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // The camera passes through the permission check, while the gallery pick
                        // below starts without any permission request.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves mPath and the preview as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_TAKE_PHOTO:
                    if (resultCode == RESULT_OK) {

                        // When external storage is not mounted, the photo is dropped and mPath
                        // keeps its previous value.
                        String sdStatus = Environment.getExternalStorageState();
                        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) { // 测试sd是否可用
                            return;
                        }
                        DateFormat df = new DateFormat();
                        // The name is the current time in yyyyMMdd_hhmmss form plus .png, so each
                        // capture normally gets its own file.
                        String name = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".png";
                        FileOutputStream fileOut = null;
                        Bundle bundle = data.getExtras();
                        // ACTION_IMAGE_CAPTURE started without an output Uri returns the picture
                        // as a Bitmap under the data extra.
                        Bitmap bitmap = (Bitmap) bundle.get("data");// 获取相机返回的数据，并转换为Bitmap图片格式

                        File filePath = new File("/sdcard/myImage/");
                        filePath.mkdirs();

                        // mPath is set before the write. If the open fails, it is reset to null,
                        // so no preview is loaded and submit stays blocked.
                        mPath = "/sdcard/myImage/" + name;
                        try {
                            fileOut = new FileOutputStream(mPath);
                            // PNG is lossless, so the quality value of 90 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOut);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            mPath = null;
                            return;
                        } finally {
                            // The stream is flushed and closed whatever the outcome, including the
                            // early return from the catch.
                            if (fileOut != null) {
                                try {
                                    fileOut.flush();
                                    fileOut.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // When ImageUtil.needRotate reports true, a rotated copy is written under
                        // ImageUtil.Directorys.TEMP with a DateUtils.getTime name and mPath moves
                        // to it. If rotation throws, only a toast appears and the unrotated file
                        // is kept.
                        if (ImageUtil.needRotate(mPath)) {
                            String img_dir = ImageUtil.Directorys.TEMP + DateUtils.getTime() + ".png";
                            try {
                                ImageUtil.rotatedBitmap(this, mPath, img_dir);
                                mPath = img_dir;
                            } catch (IOException e) {
                                Toast.makeText(this, "图片角度旋转失败", Toast.LENGTH_SHORT
                                ).show();
                            }
                        }
                        //设置选定的图片，并显示
                        Glide.with(this).load(mPath).error(getResources().getDrawable(R.mipmap.ic_launcher)).into(mDataBinding.ivRefundImg);

                    }
                    break;
                case REQUEST_CODE_PICK_PHOTO:
                    // A pick that returns no Intent carries no Uri, so nothing changes.
                    if (data == null) {
                        return;
                    }
                    if (resultCode == RESULT_OK) {
                        // 由于 getData() 方法只返回了 图片的 Uri 所以只能通过 条件查询，来获取图片地址。
                        Uri imageFileUri = data.getData();
                        // getRealPath may return null for an unknown scheme or a query with no
                        // rows, which keeps submit blocked until another picture is chosen.
                        mPath = getRealPath(imageFileUri);

                        Display currentDisplay = getWindowManager().getDefaultDisplay();
                        int dw = currentDisplay.getWidth();
                        int dh = currentDisplay.getHeight() / 2;

                        int heightRatio = 0;
                        int widthRatio = 0;
                        try {
                            dh = dh - 100;
                            BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
                            bmpFactoryOptions.inJustDecodeBounds = true;
                            heightRatio = (int) Math.ceil(bmpFactoryOptions.outHeight / (float) dh);
                            widthRatio = (int) Math.ceil(bmpFactoryOptions.outWidth / (float) dw);
                            if (heightRatio > 1 && widthRatio > 1) {
                                if (heightRatio > widthRatio) {
                                    bmpFactoryOptions.inSampleSize = heightRatio;
                                } else {
                                    bmpFactoryOptions.inSampleSize = widthRatio;
                                }
                            }
                            bmpFactoryOptions.inJustDecodeBounds = false;

                            //设置选定的图片，并显示

                            Glide.with(this).load(mPath).error(getResources().getDrawable(R.mipmap.ic_launcher)).into(mDataBinding.ivRefundImg);
                        } catch (Exception e) {
                        }
                    }
                    break;
            }

        }
    }

    /**
     * 根据图片的uri路径获得绝对路径
     *
     * @param selectedVideoUri 图片的uri
     * @return 如果uri对应的文件存在则返回则图片的绝对路径，否则返回null
     */
    private String getRealPath(Uri selectedVideoUri) {
        // Starts as null and stays null for a null Uri, for a scheme other than content or file,
        // or for a content query with no rows.
        String filemanagerPath = null;
        Uri filePathUri = selectedVideoUri;
        if (selectedVideoUri != null) {
            // check how to handle uri
            if (selectedVideoUri.getScheme().toString().compareTo("content") == 0) {
                // Uri begins with content://
                Cursor cursor = getContentResolver().query(filePathUri, null, null, null, null);
                // The content branch reads the DATA column of the first row only.
                // getColumnIndexOrThrow throws if the provider lacks that column, and the finally
                // block closes the cursor either way.
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                            filemanagerPath = cursor.getString(column_index);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            } else if (selectedVideoUri.getScheme().compareTo("file") == 0) {
                // Uri begins with file://
                filemanagerPath = filePathUri.toString().replace("file://", "");
            }
        }
        return filemanagerPath;
    }


    private void showRationaleForCamera() {
        // CAMERA is checked on every tap. When it is already granted, the capture starts at once.
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            // When the system would not advise a rationale, this screen first shows the
            // camera_alert dialog, and only its confirm button sends the request. The return stops
            // the direct request below from also firing.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {

                DialogUtil.getAlertDialog(this, false,
                        getString(R.string.camera_alert),
                        getString(R.string.camera_alert_info),
                        R.string.sure,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(RefundActivity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        REQUEST_CODE_ASK_PERMISSION_CAMERA);
                            }
                        }).show();
                return;
            }
            // Reached when a rationale is advised. The request goes out directly and the answer
            // arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(RefundActivity.this, new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_ASK_PERMISSION_CAMERA);
        } else {
            doCamera();
        }
    }

    private void doCamera() {
        // No output Uri is passed, so the result comes back as the in-memory Bitmap read in
        // onActivityResult.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so the first grant result decides. An empty array,
        // which an interrupted request can produce, starts nothing.
        if (requestCode == REQUEST_CODE_ASK_PERMISSION_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            doCamera();
        }
    }
}
