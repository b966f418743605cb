/*
 * Receives push broadcasts and acts on two actions. A new registration ID is stored through
 * UserUtils, and a custom message is passed on to a started service along with its extras. All
 * other actions are ignored.
 */
package com.ralsano.tongdui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.ralsano.tongdui.utils.UserUtils;

/**
 * 极光推送：保存注册ID（登录时作为 push_id 上传）；自定义消息（配送订单）交给 DiliverOrderService 弹出接单框
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            UserUtils.saveJpushId(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Intent service = new Intent(context, DiliverOrderService.class);
            // Copies every extra so the service sees the message payload exactly as it arrived.
            service.putExtras(intent.getExtras());
            context.startService(service);
        }
    }
}
