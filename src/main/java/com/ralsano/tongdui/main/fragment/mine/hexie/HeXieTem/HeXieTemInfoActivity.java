/*
 * Shows a detail list that the caller passes in, with no network request. actionStart packs a
 * title, a level and a list of MyDedication.InfoBean into the Intent, and initFieldBeforeMethods
 * reads them back. initViews then sets the title, picks its background from the level and hands
 * the list to the adapter. The presenter is created but has no methods of its own.
 */
package com.ralsano.tongdui.main.fragment.mine.hexie.HeXieTem;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.HeXieTemInfoAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.MyDedication;
import com.ralsano.tongdui.databinding.ActivityHeXieTemInfoBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HeXieTemInfoActivity extends BaseActivity<ActivityHeXieTemInfoBinding, HeXieTemContact.View, HeXieTemPresenter> implements HeXieTemContact.View{
    private String title;
    private int lever;
    private List<MyDedication.InfoBean> listinfo;
    private HeXieTemInfoAdapter adapter;

    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        title = getIntent().getStringExtra("title");
        // When the level extra is missing, the default is the resource id R.color.hexiebro_two.
        // That value reaches the switch's default branch unless it equals 1, 2 or 3.
        lever = getIntent().getIntExtra("lever",R.color.hexiebro_two);
        // The cast expects the ArrayList that actionStart stored. If the extra is missing,
        // listinfo is null.
        listinfo = (ArrayList<MyDedication.InfoBean>)getIntent().getSerializableExtra("listinfo");
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("我的奉献", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        adapter = new HeXieTemInfoAdapter(mContext, R.layout.hexie_tem_info_list_item);
        mDataBinding.listView.setAdapter(adapter);

        mDataBinding.title.setText(title);
        // Levels 1, 2 and 3 each select a matching title background; for example, 2 gives
        // bg_hexie_title_two. Any other value keeps the background from the layout.
        switch (lever){
            case 1:
                mDataBinding.title.setBackgroundResource(R.drawable.bg_hexie_title_one);
                break;
            case 2:
                mDataBinding.title.setBackgroundResource(R.drawable.bg_hexie_title_two);
                break;
            case 3:
                mDataBinding.title.setBackgroundResource(R.drawable.bg_hexie_title_thr);
                break;
            default:
                break;
        }

        adapter.setData(listinfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_he_xie_tem_info;
    }

    @Override
    protected HeXieTemPresenter createPresenter() {
        return new HeXieTemPresenter(mContext);
    }

    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext,mag,Toast.LENGTH_LONG).show();
    }

    public static void actionStart(Context context, String title, int lever, List<MyDedication.InfoBean> listinfo){
        Intent intent = new Intent(context,HeXieTemInfoActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("lever",lever);
        // The list passed in must itself be Serializable, or this cast throws ClassCastException
        // before the activity starts.
        intent.putExtra("listinfo",(Serializable)listinfo);
        context.startActivity(intent);
    }
}
