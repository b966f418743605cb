/*
 * Wraps the two address endpoints, list and delete. Each builds the Object-type API service,
 * passes the user token to the call, and subscribes the caller's subscriber.
 */
package com.ralsano.tongdui.main.fragment.mine.address;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.AddressListBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;

import rx.Subscriber;

public class AddressModule  {

  public void loadAddress(Subscriber<HttpResult<List<AddressListBean>>> subscriber, String token){
    RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class,
    RetrofitManager.RetrofitType.Object).getAddressList(token),subscriber);
  }

  /**
   * Uses a raw HttpResult because the caller reads only the status and info from a delete
   * response.
   */
  public void deleteAddress(Subscriber<HttpResult> subscriber,String token,String addressId){
    RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class,
    RetrofitManager.RetrofitType.Object).deleAddress(token,addressId),subscriber);
  }
}
