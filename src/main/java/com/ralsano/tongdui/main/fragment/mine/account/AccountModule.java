/*
 * Wraps the account-related network calls. Each request method gets ApiService from ApiClient with
 * the Object Retrofit type and passes the resulting call, together with the caller's Subscriber,
 * to RetrofitManager.toSubscribe, so results reach that Subscriber. The avatar upload builds a
 * multipart map of text parts plus a file part, while login, nickname and ZFB info send plain
 * strings.
 */
package com.ralsano.tongdui.main.fragment.mine.account;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.Head_photoBean;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.ZfbInfoBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;

public class AccountModule {


    /**
     * 修改头像
     */
    public void submit(Subscriber<HttpResult<Head_photoBean.DataBean>> subscriber, String token, String picPath) {
        // picPath must name a readable file; OkHttp reads its bytes only when the request body is
        // written, not here.
        File file = new File(picPath);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token",toRequestBody(token));
        params.put("type", toRequestBody("FILES"));
        // The key closes the quoted part name and appends a filename attribute, so a header
        // written as name="<key>" comes out as name="head_photo"; filename="a.png" for a file
        // named a.png.
        params.put("head_photo" + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));

        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).updateHead(params),subscriber);
    }


    /**
     * Wraps a string as a text/html body, used for the plain token and type fields of the
     * multipart upload.
     */
    public static RequestBody toRequestBody(String value){
        RequestBody body = RequestBody.create(MediaType.parse("text/html"), value);
        return body;
    }

    /**
     * 登陆获取用户信息
     */
    public void startLogin(Subscriber<HttpResult<User>> subscriber, String username, String password,String jpush_id) {

        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).startLogin(username, password,jpush_id),
                subscriber);

    }
    /**
     * 修改昵称
     */
    public void updateNickNAME(Subscriber<HttpResult<String>> subscriber, String token, String real_name) {

        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).updateNickName(token, real_name),
                subscriber);

    }

    /**
     * 获取支付宝账户信息
     */
    public void getZfbInfo(Subscriber<HttpResult<ZfbInfoBean>> subscriber, String token) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getZfbInfo(token), subscriber);
    }

}
