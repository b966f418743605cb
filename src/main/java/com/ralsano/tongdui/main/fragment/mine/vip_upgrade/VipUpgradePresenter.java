/*
 * Fetches the upgrade info, parses the raw JSON by hand to read data.rank, and saves that rank on
 * the locally stored user. It then maps the same data object with Gson to VipUpgradeBean for rank
 * "1", or to VipUpgradeRank2 for "2" and "3", and hands it to the view. Any exception along the
 * way is caught and printed. This covers a null body, bad JSON, a missing field, or an error
 * thrown by the view. onFailure does nothing, so on any failure the screen stays empty.
 */
package com.ralsano.tongdui.main.fragment.mine.vip_upgrade;

import android.content.Context;

import com.google.gson.Gson;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.VipUpgradeBean;
import com.ralsano.tongdui.bean.VipUpgradeRank2;
import com.ralsano.tongdui.utils.UserUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipUpgradePresenter extends BasePresenter<VipUpgradeContract.View> implements VipUpgradeContract.Presenter {
    private VipUpgradeModule mVipUpgradeModule = new VipUpgradeModule();
    private UserTokenModule mUserTokenModule = new UserTokenModule();

    public VipUpgradePresenter(Context context) {
        super(context);
    }

    @Override
    public void getUpgradeInfo() {
        mVipUpgradeModule.upgradeInfo(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body for unsuccessful responses. That null throws here
                    // and lands in the catch below.
                    String string = response.body().string();
                    JSONObject jsonObject = new JSONObject(string);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // getString throws when "rank" is absent, so data without a rank ends in the
                    // catch before anything is saved or shown.
                    String rank = data.getString("rank");
                    if (rank != null) {
                        // The rank is saved before the view is updated, so the stored user is
                        // refreshed even if building the view fails afterwards.
                        User user = UserUtils.getUser(getContext());
                        if (user != null) {
                            user.setRank(rank);
                            UserUtils.saveUser(getContext(), user);
                        }
                    }
                    if ("1".equals(rank)) {
                        // The whole data object is turned back into a string and parsed again by
                        // Gson into the bean for this rank. Ranks other than "1", "2" or "3" show
                        // nothing.
                        VipUpgradeBean vipUpgradeBean = new Gson().fromJson(data.toString(), VipUpgradeBean.class);
                        getView().setUpgradeInfo(vipUpgradeBean);
                    } else if ("2".equals(rank)) {
                        VipUpgradeRank2 vipUpgradeBean = new Gson().fromJson(data.toString(), VipUpgradeRank2.class);
                        getView().setUpgradeInfo(vipUpgradeBean);
                    } else if ("3".equals(rank)) {
                        VipUpgradeRank2 vipUpgradeBean = new Gson().fromJson(data.toString(), VipUpgradeRank2.class);
                        getView().setUpgradeInfo(vipUpgradeBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }, mUserTokenModule.getToken());
    }
}
