/*
 * Builds the API service for the Object Retrofit type and subscribes the caller's subscriber to
 * the version log request, so the subscriber does all result handling.
 */
package com.ralsano.tongdui.main.fragment.mine.account.version_control;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.VersionLogBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Subscriber;

public class VersionControlModule {

  public void getVersionLog(Subscriber<HttpResult<VersionLogBean>> subscriber) {
    RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class,
    RetrofitManager.RetrofitType.Object).getVersionLog(),subscriber);
  }
}
