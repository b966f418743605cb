/*
 * Pairs the version screen's single load action with the view callback that receives the fetched
 * version log.
 */
package com.ralsano.tongdui.main.fragment.mine.account.version_control;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.VersionLogBean;

public interface VersionControlContract {
  interface presenter{
    void loadData();
  }
  interface view extends BaseView{
    void setData(VersionLogBean data);

  }
}
