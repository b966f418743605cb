/*
 * Builds the member-upgrade screen. When the views are set up it asks the presenter for upgrade
 * info, and the presenter answers through one of two setUpgradeInfo overloads depending on the
 * rank it parsed. For rank "1" it inflates one text row per requirement string into
 * layoutUpgradeInfo, and a tap on a matching unfinished row opens the share-code or recharge
 * screen. For ranks "2" and "3" it adds a ListView of goods, and a tap opens the goods detail.
 * showMessage is empty, so reported messages are not shown here.
 */
package com.ralsano.tongdui.main.fragment.mine.vip_upgrade;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.VipUpgradeBean;
import com.ralsano.tongdui.bean.VipUpgradeRank2;
import com.ralsano.tongdui.databinding.ActivityVipupgradeBinding;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.main.fragment.mine.account.extension_code.ExtensionCodeActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.gwq.GWQActivity;
import com.ralsano.tongdui.view.listview.CommonAdapter;
import com.ralsano.tongdui.view.listview.ViewHolder;

import java.util.List;

public class VipUpgradeActivity extends BaseActivity<ActivityVipupgradeBinding, VipUpgradeContract.View, VipUpgradePresenter> implements VipUpgradeContract.View {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, VipUpgradeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String mag) {
    }

    @Override
    protected void setupTitle() {
        setTextTitleView("会员升级", DEFAULT_TITLE_TEXT_COLOR);
        this.openTitleLeftView(this, true);
    }

    @Override
    protected void initViews() {
        // The request is asynchronous and its result arrives later through setUpgradeInfo. Each
        // delivery appends views to layoutUpgradeInfo without clearing it, so a second call adds a
        // second set of rows.
        this.mPresenter.getUpgradeInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vipupgrade;
    }

    @Override
    protected VipUpgradePresenter createPresenter() {
        return new VipUpgradePresenter(mContext);
    }


    @Override
    public void setUpgradeInfo(VipUpgradeBean vipUpgradeBean) {
        // This method runs inside the presenter's try block. A null upgrade_info array, which
        // would throw at the length check, therefore ends in the presenter's catch and leaves the
        // container unchanged.
        final String rank = vipUpgradeBean.getRank();
        final String[] upgrade_info = vipUpgradeBean.getUpgrade_info();
        if ("1".equals(rank)) {
            if (upgrade_info.length > 0) {
                for (int i = 0; i < upgrade_info.length; i++) {
                    // The row is inflated with a null parent, so the XML layout params of the
                    // row's root are not applied when it is added below.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_upgrade_info, null);
                    TextView tv_upgradeInfo = (TextView) view.findViewById(R.id.tv_upgradeInfo);
                    tv_upgradeInfo.setText(upgrade_info[i]);
                    // Rows are routed by their text. A row such as "分享会员 2/5" opens
                    // ExtensionCodeActivity, a "累计充值" row opens GWQActivity, and any row
                    // containing "已完成", or neither keyword, gets no click listener.
                    if (upgrade_info[i].contains("分享会员")&& !upgrade_info[i].contains("已完成")) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ExtensionCodeActivity.actionStart(mContext);
                            }
                        });
                    } else if (upgrade_info[i].contains("累计充值")&& !upgrade_info[i].contains("已完成")) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GWQActivity.actionStart(mContext);
                            }
                        });
                    }
                    // Rows are added in array order, so the server's order is the display order.
                    mDataBinding.layoutUpgradeInfo.addView(view);
                }
            }
        } else if ("2".equals(rank)) {
        } else if ("3".equals(rank)) {
        }
    }

    @Override
    public void setUpgradeInfo(VipUpgradeRank2 upgrade_info) {
        // The list must be non-null, because size() is called on it directly. An empty list adds
        // nothing to the screen.
        final List<VipUpgradeRank2.UpgradeInfo> upgradeInfo = upgrade_info.getUpgrade_info();
        if (upgradeInfo.size() > 0) {
            // One ListView holds all goods and is added to the container as a single child, unlike
            // the one-view-per-row layout for rank "1".
            ListView listView = (ListView) LayoutInflater.from(mContext).inflate(R.layout.layout_upgrade_info2, null, false);
            listView.setAdapter(new CommonAdapter<VipUpgradeRank2.UpgradeInfo>(this, R.layout.item_vip_upgrand_rank2, upgradeInfo) {
                @Override
                protected void convert(ViewHolder holder, VipUpgradeRank2.UpgradeInfo item, int position) {
                    holder.setText(R.id.vip_upgrade_goods_title, item.getGoods_name());
                    holder.setText(R.id.vip_upgrade_goods_price, item.getShop_price());
                    // The image URL is built from the item's store id and saved name. Glide is
                    // bound to this activity, so loads follow its lifecycle.
                    Glide.with(VipUpgradeActivity.this).load(ApiClient.getGoodsInfoImage(item.getStore_id(),item.getSave_name())).into((ImageView) holder.getView(R.id.vip_upgrade_goods_iamge));
                }
            });
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The click position indexes the same list that was handed to the adapter, so
                    // clicks map to the right goods_id as long as that list is not changed
                    // afterwards.
                    GoodsInfoActivity.actionStart(VipUpgradeActivity.this,upgradeInfo.get(position).getGoods_id(),"1");
                }
            });
            mDataBinding.layoutUpgradeInfo.addView(listView);
        }
    }
}
