/*
 * Shows shipment tracking for an order inside a WebView. The static start method packs the
 * shipping number and shipping id into the launching Intent. initViews reads them back, adds the
 * stored user token, and loads a tracking page whose path embeds all three values. JavaScript is
 * switched on before loading, so the page's scripts run on first load.
 */
package com.ralsano.tongdui.main.fragment.mine.order.ordership;

import android.content.Context;
import android.content.Intent;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.base.ui.BaseActivity1;
import com.ralsano.tongdui.databinding.ActivityOrderShipBinding;

public class OrderShipActivty extends BaseActivity1<ActivityOrderShipBinding> {

    private UserTokenModule mUserTokenModule;
    private String          mShippingId;
    private String          mShippingSn;

    /**
     * Both values travel as string extras under the same keys that initViews reads, so the two
     * places must keep those key names in step.
     */
    public static void start(Context context, String shipping_sn, String shipping_id) {
        Intent intent = new Intent(context, OrderShipActivty.class);
        intent.putExtra("shipping_sn", shipping_sn);
        intent.putExtra("shipping_id", shipping_id);
        context.startActivity(intent);
    }

    @Override
    protected void setupTitle() {
        setTextTitleView("物流详情", DEFAULT_TITLE_TEXT_COLOR);
        openTitleLeftView(this, true);
    }

    @Override
    protected void initViews() {
        mUserTokenModule = new UserTokenModule();
        mShippingId = getIntent().getStringExtra("shipping_id");
        mShippingSn = getIntent().getStringExtra("shipping_sn");

        mDataBinding.webview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.webview.loadUrl("http://www.shop.example/Mobile/Order/track/token/"+ mUserTokenModule.getToken() +"/shipping_sn/"+mShippingSn+"/shipping_id/"+mShippingId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_ship;
    }
}
