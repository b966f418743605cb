/*
 * Builds one OkHttpClient in a synchronized singleton and lazily builds one Retrofit per
 * RetrofitType on top of it. The client can send every request to a server named by a system
 * property. Each Retrofit shares that client and the base URL of ApiService. toSubscribe runs an
 * Observable on the IO scheduler and delivers its results on the main thread.
 */
package com.ralsano.tongdui.api;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Retrofit管理：按类型缓存Retrofit实例，统一线程调度
 */
public class RetrofitManager {

    /**
     * Object：Gson解析 + RxJava；String：返回原始的ResponseBody
     */
    public enum RetrofitType {
        Object, String
    }

    /**
     * 设置此系统属性后，所有请求（包括绝对地址）都发往该服务器，例如 http://127.0.0.1:8080/
     */
    public static final String BASE_URL_PROPERTY = "mall.base.url";

    /**
     * Created on the first getInstance call, and the system property is read only then, so setting
     * it later has no effect.
     */
    private static RetrofitManager sInstance;
    private final Map<RetrofitType, Retrofit> mRetrofits = new EnumMap<>(RetrofitType.class);
    private final OkHttpClient mClient;

    private RetrofitManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // Null when the property is missing or does not parse as an http or https URL; no
        // interceptor is added then.
        final HttpUrl server = HttpUrl.parse(System.getProperty(BASE_URL_PROPERTY, ""));
        if (server != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    HttpUrl url = request.url().newBuilder()
                            .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            });
        }
        mClient = builder.build();
    }

    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    /**
     * Synchronized so that two threads asking for the same type get one shared, cached instance.
     */
    public synchronized Retrofit getRetrofit(RetrofitType type) {
        Retrofit retrofit = mRetrofits.get(type);
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ApiService.BASE_URL).client(mClient);
            // The String type gets neither a converter nor the RxJava call adapter. Its service
            // methods must therefore return Call and use Retrofit's built-in ResponseBody body
            // type.
            if (type == RetrofitType.Object) {
                builder.addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
            }
            retrofit = builder.build();
            mRetrofits.put(type, retrofit);
        }
        return retrofit;
    }

    /**
     * 在IO线程请求，在主线程回调
     */
    public static <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
