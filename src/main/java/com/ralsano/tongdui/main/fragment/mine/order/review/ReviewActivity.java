/*
 * Screen for writing a review of an order, or adding a follow-up review. Each ordered item gets
 * its own row with a picture, a name, a rating bar, a text box and five photo slots. A photo slot
 * opens a multi-image picker once camera permission is granted. The picker's result comes back to
 * onActivityResult with the row index as its request code. The submit button calls the presenter.
 * The presenter then reads every field through the getters below, and these join the per-item
 * values in the order of the goods list. On success, an OrderStateRefresh event is posted and the
 * screen closes.
 */
package com.ralsano.tongdui.main.fragment.mine.order.review;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.OrderInfoBean;
import com.ralsano.tongdui.databinding.ActivityReviewBinding;
import com.ralsano.tongdui.utils.DialogUtil;
import com.ralsano.tongdui.utils.RxBus;
import com.ralsano.tongdui.utils.rxevent.OrderStateRefresh;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReviewActivity
        extends BaseActivity<ActivityReviewBinding,ReviewContract.View,ReviewPresenter>
        implements ReviewContract.View {

    /**
     * camera permission
     */
    private static final int REQUEST_CODE_ASK_PERMISSION_CAMERA = 123;

    /**
     * True for a follow-up review. It is sent as is_add "1" and also decides the title.
     */
    private boolean isMoreReview = false;
    /**
     * Row views keyed 0..n-1 by goods position. The same index selects the goods entry, the array
     * row and the picker request code.
     */
    private SparseArray<View> mGoodsReviewViews = new SparseArray<>();
    private OrderInfoBean.ListBean mOrderinfo;
    /**
     * Holds five path slots per row. A null or empty entry means the slot is free.
     */
    private String[][] mImagePaths;
    /**
     * Runs parallel to mImagePaths. The image view at [i][j] shows the path at [i][j].
     */
    private ImageView[][] mImageViews;

    /**
     * The order bean is read back with getSerializableExtra, so it has to travel as a Serializable
     * extra.
     */
    public static void start(Context context, boolean isMoreReview, OrderInfoBean.ListBean orderInfo) {
        Intent starter = new Intent(context, ReviewActivity.class);
        starter.putExtra("isMoreReview",isMoreReview);
        starter.putExtra("order_info",orderInfo);
        context.startActivity(starter);
    }

    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext,mag,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void setupTitle() {
        // The first title is for a follow-up review, the second for a new one. Both come from the
        // same extra that initViews reads.
        if(getIntent().getBooleanExtra("isMoreReview",false)){
            setTextTitleView("追加评价", DEFAULT_TITLE_TEXT_COLOR);
        }else {
            setTextTitleView("添加评价", DEFAULT_TITLE_TEXT_COLOR);
        }

        openTitleLeftView(this,true);
    }

    @Override
    protected void initViews() {
        isMoreReview = getIntent().getBooleanExtra("isMoreReview",false);
        // The order extra is required, because the loop below dereferences it directly.
        mOrderinfo = (OrderInfoBean.ListBean) getIntent().getSerializableExtra("order_info");
        // Inflates one row per ordered item and stores row i under key i, in list order.
        for(int i=0 ; i <mOrderinfo.getOrder_goods().size() ; i++){
            View view = LayoutInflater.from(this).inflate(R.layout.item_review_goods,null,false);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_review_image);
            Glide.with(this).load(mOrderinfo.getOrder_goods().get(i).getGoods_img())
             .into(imageView);
            TextView tv = (TextView) view.findViewById(R.id.tv_goods_name);
            tv.setText(mOrderinfo.getOrder_goods().get(i).getGoods_name());
            mGoodsReviewViews.put(i,view);
            mDataBinding.layoutReviewItem.addView(view);
        }

        // This has to run after the rows exist, because the arrays are sized from
        // mGoodsReviewViews.size().
        bingListener();

        mDataBinding.tvRefundSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.addReview();
            }
        });

    }

    private void bingListener() {
        // With two goods, both arrays are 2 by 5.
        mImageViews = new ImageView[mGoodsReviewViews.size()][5];
        mImagePaths = new String[mGoodsReviewViews.size()][5];

        for(int i=0 ; i < mGoodsReviewViews.size() ; i++){
            mImageViews[i][0] =(ImageView) mGoodsReviewViews.get(i).findViewById(R.id.iv_review_1);
            mImageViews[i][1] =(ImageView) mGoodsReviewViews.get(i).findViewById(R.id.iv_review_2);
            mImageViews[i][2] =(ImageView) mGoodsReviewViews.get(i).findViewById(R.id.iv_review_3);
            mImageViews[i][3] =(ImageView) mGoodsReviewViews.get(i).findViewById(R.id.iv_review_4);
            mImageViews[i][4] =(ImageView) mGoodsReviewViews.get(i).findViewById(R.id.iv_review_5);

            final int finalI = i;
            mGoodsReviewViews.get(i).findViewById(R.id.layout_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int hasWriteContactsPermission = ContextCompat.checkSelfPermission(ReviewActivity.this,
                            Manifest.permission.CAMERA);
                    // Without camera permission, the picker is not opened on this tap. The user
                    // has to tap again after granting it.
                    if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED){
                        // When no rationale is due, a non-cancelable dialog explains the need
                        // first and requests permission when confirmed. Otherwise permission is
                        // requested straight away.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(ReviewActivity.this,
                                Manifest.permission.CAMERA)){

                            DialogUtil.getAlertDialog(ReviewActivity.this, false,
                                    getString(R.string.camera_alert), getString(R.string.camera_alert_info),
                                    R.string.sure, new DialogInterface.OnClickListener(){
                                        @Override
                                        public void onClick(DialogInterface dialog, int which){

                                            ActivityCompat.requestPermissions(ReviewActivity.this,
                                                    new String[]{Manifest.permission.CAMERA},
                                                    REQUEST_CODE_ASK_PERMISSION_CAMERA);
                                        }
                                    }).show();
                            return;
                        }

                        ActivityCompat.requestPermissions(ReviewActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                REQUEST_CODE_ASK_PERMISSION_CAMERA);
                        return;
                    }

                    // Preloads the row's current picks, capped at five, and uses the row index as
                    // the request code so the result maps back to this row.
                    MultiImageSelector.create().count(5).origin(toArrayList(mImagePaths[finalI])).start(ReviewActivity.this, finalI);
                }
            });
        }

    }

    /**
     * Drops null and empty slots. For example, {"a", null, "b", null, null} becomes [a, b].
     */
    private ArrayList<String> toArrayList(String[] imagePath) {
        ArrayList<String> list = new ArrayList<>();
        for(String s :imagePath){
            if(!TextUtils.isEmpty(s)){
                list.add(s);
            }
        }
        return list;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_review;
    }

    @Override
    protected ReviewPresenter createPresenter() {
        return new ReviewPresenter(this);
    }

    @Override
    public void addReviewSuccess() {
        // Other screens that listen for OrderStateRefresh can reload the order state before this
        // one closes.
        RxBus.getDefault().post(new OrderStateRefresh());
        finish();
    }

    @Override
    public int getDescCredit() {
        // The cast truncates, so a rating of 3.5 is sent as 3.
        return (int)mDataBinding.ratingDesCredit.getRating();
    }

    @Override
    public int getDeliveryCredit() {
        return (int)mDataBinding.ratingDeliverlyCredit.getRating();
    }

    @Override
    public int getServiceCredit() {
        return (int)mDataBinding.ratingServiceCredit.getRating();
    }

    @Override
    public String getScore() {
        // Joins the float ratings of the rows with commas, in row order. Two items rated 4 and 5
        // give "4.0,5.0".
        StringBuilder sb = new StringBuilder();
        for(int i=0 ; i<mGoodsReviewViews.size() ; i++){
            RatingBar bar =(RatingBar) mGoodsReviewViews.get(i).findViewById(R.id.rating_des);
            sb.append(bar.getRating());
            if(i != mGoodsReviewViews.size()-1){
                sb.append(",");
            }

        }
        return sb.toString();
    }

    @Override
    public String getContent() {
        // Joins the trimmed texts with "^~^" and URL-encodes the result. For example, "good" and
        // "ok" become "good^~^ok" and then "good%5E%7E%5Eok". An empty box still takes its place
        // between separators.
        StringBuilder sb = new StringBuilder();
        for(int i=0 ; i<mGoodsReviewViews.size() ; i++){
            EditText bar =(EditText) mGoodsReviewViews.get(i).findViewById(R.id.et_review_content);
            sb.append(bar.getText().toString().trim());
            if(i != mGoodsReviewViews.size()-1){
                sb.append("^~^");
            }
        }
        return URLEncoder.encode(sb.toString());
    }

    @Override
    public String getAnonymous() {
        // The anonymity checkbox maps to "1" when checked and "0" otherwise.
        return mDataBinding.cbAnonymity.isChecked() ? "1":"0";
    }

    @Override
    public String getOrderSn() {
        return mOrderinfo.getOrder_sn();
    }

    @Override
    public String getStoreId() {
        return mOrderinfo.getStore_id();
    }

    @Override
    public String getIsAdd() {
        return isMoreReview ? "1" : "0";
    }

    @Override
    public String getGoodsId() {
        // Uses the same order as getScore and getContent, so position i in each string refers to
        // row i.
        List<OrderInfoBean.ListBean.OrderGoodsBean> order_goods = mOrderinfo.getOrder_goods();
        StringBuilder sb = new StringBuilder();
        for(int i=0 ; i < order_goods.size() ; i++){
            sb.append(order_goods.get(i).getGoods_id());
            if(i != order_goods.size()-1){
                sb.append(",");
            }
        }
        return sb.toString();
    }

    @Override
    public HashMap<String, RequestBody> getFileMap() {
        HashMap<String, RequestBody> photos = new HashMap<>();
        for (int i = 0; i < mImagePaths.length; i++)
        {
            for (int j = 0; j < mImagePaths[i].length; j++){
                if(!TextUtils.isEmpty(mImagePaths[i][j])){
                    File file = new File(mImagePaths[i][j]);
                    // The file at the path is attached as the part body.
                    RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // the key carries the multipart filename; it must differ per image or entries overwrite each other
                    photos.put("img_"+mOrderinfo.getOrder_goods().get(i).getGoods_id()+ "[]\";filename=\"" + System.currentTimeMillis()/1000 + "_" + j + ".png", photo);
                }
            }
        }

        return photos;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        for(int i=0 ; i<mGoodsReviewViews.size() ; i++){
            // Only a successful result whose request code matches a row index is applied. A cancel
            // or other result leaves that row's slots unchanged.
            if ( requestCode == i && resultCode == Activity.RESULT_OK) {
                List<String> path = data.getStringArrayListExtra("select_result");
                // count(5) caps the selection at the five slots; slots past it are cleared.
                for (int j=0 ; j<mImagePaths[i].length ; j++){
                    // Slots past the number of returned paths become null. This frees them in
                    // mImagePaths, and the view is cleared.
                    String p = j < path.size() ? path.get(j) : null;
                    if (p != null) {
                        // The stored path is a plain file path, so it is turned into a file URI
                        // before display.
                        mImageViews[i][j].setImageURI(Uri.parse("file://"+p));
                    } else {
                        mImageViews[i][j].setImageDrawable(null);
                    }
                    mImagePaths[i][j] = p;
                }
            }
        }

    }
}
