/*
 * Builds the network calls for real-name verification. saveInfo packs the name, ID number,
 * residence and two ID-card image files into one multipart map and submits it, while getInfo
 * fetches the stored record for a token. Both hand the Retrofit call and the caller's subscriber
 * to RetrofitManager.toSubscribe, so results and errors arrive only through that subscriber.
 */
package com.ralsano.tongdui.main.fragment.mine.account.authentication;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.AuthenInfo;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;

public class AuthenticationModule {

    public void saveInfo(Subscriber<HttpResult> subscriber,String token, String name, String cardno, String residence, String picUrl1, String picUrl2) {
        File imageFile1 = new File(picUrl1);
        File imageFile2 = new File(picUrl2);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", toRequestBody(token));
        params.put("real_name", toRequestBody(name));
        params.put("card_id",toRequestBody(cardno));
        params.put("residence",toRequestBody(residence));
        // the key carries the multipart filename so Retrofit sends the parts as files
        params.put("card_img_1\"; filename=\"" + imageFile1.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), imageFile1));
        params.put("card_img_2\"; filename=\"" + imageFile2.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), imageFile2));

        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).authentication(params), subscriber);
    }

    public void getInfo(Subscriber<HttpResult<AuthenInfo>> subscriber, String token) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getAuthentiInfo(token), subscriber);
    }

    public static RequestBody toRequestBody(String value) {
        // Each plain text field becomes its own part, typed text/html.
        RequestBody body = RequestBody.create(MediaType.parse("text/html"), value);
        return body;
    }
}
