/*
 * Shows the latest version log fetched by the presenter next to the installed app version, and
 * shows an update button only when the server version is newer. initViews asks the presenter to
 * load the log, the presenter calls setData with the payload, and setData compares the two version
 * strings with compareVersions. The update button hands a fixed download address to the system
 * through a VIEW intent, so another app such as a browser opens it.
 */
package com.ralsano.tongdui.main.fragment.mine.account.version_control;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.VersionLogBean;
import com.ralsano.tongdui.databinding.ActivityVersionControlBinding;

public class VersionControlActivity extends BaseActivity<ActivityVersionControlBinding,VersionControlContract.view,VersionControlPresenter> implements VersionControlContract.view {
  /**
   * Starts the screen from any context with no extras.
   */
  public static void actionStart(Context context) {
      Intent intent = new Intent(context, VersionControlActivity.class);
      context.startActivity(intent);
  }
  @Override
  public void showMessage(String mag) {
      Toast.makeText(mContext,mag, Toast.LENGTH_LONG).show();
  }

  @Override
  protected void setupTitle() {
      openTitleLeftView(this,true);
      setTextTitleView("版本控制",DEFAULT_TITLE_TEXT_COLOR);
  }

  @Override
  protected void initViews() {
    // Starts the version request; the result comes back through setData, which fills the labels.
    mPresenter.loadData();
    mDataBinding.btnUpdate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent();
        // A VIEW intent with an http URI lets the system pick a browser-type app to open the
        // download page.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("http://www.app-download.example");
        intent.setData(content_url);
        startActivity(intent);
      }
    });
  }

  @Override
  protected int getLayoutId() {
      return R.layout.activity_version__control;
  }

  @Override
  protected VersionControlPresenter createPresenter() {
      return new VersionControlPresenter(mContext);
  }

  /**
   * Versions are compared part by part as dot-separated integers after dropping "V" from the server value, so "V1.2"
   * becomes 1.2 and beats a local "1.1". Any parse or lookup failure lands in the catch, and the
   * labels keep their layout text.
   */
  @Override
  public void setData(VersionLogBean data) {
    try {
      String versionNow = getVersionName();
      // Every uppercase "V" is removed, so "V2.0.1" becomes "2.0.1"; a lowercase "v" is kept and
      // would fail the numeric parse.
      String versionSer = data.getVersion().replace("V","");
      // A negative value means the installed version is older than the server version.
      int compared = compareVersions(versionNow, versionSer);
      mDataBinding.updateTime.setText("最后更新时间:"+data.getCreate_time());
      // The label shows the raw server string, "V" prefix included, beside the installed version
      // name.
      mDataBinding.versionCode.setText("最新版本号:"+data.getVersion()+"          当前版本号:"+ getVersionName());
      // Example: local "1.1" against server "1.2" gives -1, so the change log and the button are
      // shown; equal or newer local versions get the up-to-date text.
      if (compared<0){
        mDataBinding.log.setText("新版本信息:\r\n"+data.getContent());
        mDataBinding.btnUpdate.setVisibility(View.VISIBLE);
      }else {
        mDataBinding.log.setText("当前已经是最新版本");
      }
    }catch (Exception e){

    }
  }

  private String getVersionName() throws Exception{
    //获取packagemanager的实例
    PackageManager packageManager = getPackageManager();
    // Flag 0 asks for the basic package record only, which is enough to read versionName.
    PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);
    String version = packInfo.versionName;
    return version;
  }

  /**
   * Splits both strings on literal dots and compares the parts as integers from left to right,
   * with missing parts counted as 0, so "1.2" equals "1.2.0". Example: "1.10" against "1.9"
   * compares 10 with 9 and returns 1. The result is -1, 0 or 1, and a non-numeric part throws
   * NumberFormatException.
   */
  private static int compareVersions(String a, String b) {
    String[] pa = a.trim().split("\\.");
    String[] pb = b.trim().split("\\.");
    int n = Math.max(pa.length, pb.length);
    for (int i = 0; i < n; i++) {
      int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
      int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
      if (x != y) {
        return x < y ? -1 : 1;
      }
    }
    return 0;
  }
}
