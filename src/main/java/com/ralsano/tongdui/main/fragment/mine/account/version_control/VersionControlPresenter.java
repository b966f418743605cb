/*
 * Fetches the version log through VersionControlModule and passes the payload to the view only
 * when the response status matches the expected literal. A request error is shown as a short toast
 * carrying the exception message.
 */
package com.ralsano.tongdui.main.fragment.mine.account.version_control;

import android.content.Context;
import android.widget.Toast;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.VersionLogBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Subscriber;

public class VersionControlPresenter extends BasePresenter<VersionControlContract.view> implements VersionControlContract.presenter{
  private UserTokenModule userTokenModule;
  private VersionControlModule module;
  /**
   * Kept for the toast in onError, which is shown on this context.
   */
  private Context mContext;

  public VersionControlPresenter(Context context) {
    super(context);
    mContext = context;
    userTokenModule = new UserTokenModule();
    module = new VersionControlModule();
  }

  @Override
  public void loadData() {
    module.getVersionLog(new Subscriber<HttpResult<VersionLogBean>>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        // The raw exception message is shown to the user as is.
        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onNext(HttpResult<VersionLogBean> stringHttpResult) {
        // Data reaches the view only when the status equals this literal. Any other status
        // is dropped, so the screen keeps its defaults.
        if (stringHttpResult.getStatus().equals("^~^")){
          getView().setData(stringHttpResult.getData());
        }
      }
    });
  }
}
