/*
 * Builds a WeChat pay request from order data and signs it with an uppercase MD5 over its fields
 * plus the API key. It then sends the request and passes the raw error code to the caller.
 */
package com.ralsano.tongdui.utils;

import android.content.Context;

import com.ralsano.tongdui.bean.AppContents;
import com.tencent.mm.opensdk.openapi.WXPayAPI;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * 微信App支付：按商户号和密钥签名后调起微信，支付结果回调 payResponse（0 成功，-2 取消）
 */
public class WXUtils {

    public interface WxCallBack {
        void payResponse(int code);
    }

    /**
     * @param money     金额（元），以分发给微信
     * @param notifyUrl 微信异步通知地址
     */
    public void pay(Context context, String tradeNo, String body, String money, String notifyUrl, final WxCallBack callBack) {
        WXPayAPI.PayReq req = new WXPayAPI.PayReq();
        req.appId = AppContents.WX_APPID;
        req.partnerId = AppContents.WX_SHOP_NUM;
        req.outTradeNo = tradeNo;
        req.body = body;
        // Yuan are converted to fen and rounded half up, for example "12.345" gives 1235 and
        // "0.01" gives 1; money that is not a number throws.
        req.totalFee = new BigDecimal(money).multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
        req.notifyUrl = notifyUrl;
        // A random 32-character hex nonce and the current time in seconds make each request
        // distinct.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Field names appear in ascending order and the key comes last, so any field added to the
        // request must also be added here in order.
        req.sign = MD5Util.MD5("appid=" + req.appId + "&body=" + req.body + "&mch_id=" + req.partnerId
                + "&nonce_str=" + req.nonceStr + "&notify_url=" + req.notifyUrl + "&out_trade_no=" + req.outTradeNo
                + "&total_fee=" + req.totalFee + "&key=" + AppContents.WX_API_KEUSTORE).toUpperCase();
        new WXPayAPI(context, AppContents.WX_APPID).sendReq(req, new WXPayAPI.PayResultHandler() {
            @Override
            public void onPayResult(int errCode) {
                callBack.payResponse(errCode);
            }
        });
    }
}
