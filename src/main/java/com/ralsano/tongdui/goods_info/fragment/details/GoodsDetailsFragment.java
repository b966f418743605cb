/*
 * Shows a goods item's description page in a WebView. newInstance stores the goods id in the
 * arguments, onCreate reads it back, and initViews appends it to the page URL before loading it.
 */
package com.ralsano.tongdui.goods_info.fragment.details;

import android.os.Bundle;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseFragment1;
import com.ralsano.tongdui.databinding.FragmentGoodsDetailsBinding;

import rx.Subscriber;

public class GoodsDetailsFragment extends BaseFragment1<FragmentGoodsDetailsBinding> {

    /**
     * Key shared by newInstance and onCreate for the goods id argument.
     */
    private static final String GOODS_ID = "goods_id";

    private String mGoodsId;

    private Subscriber subscriber_banner;

    public static GoodsDetailsFragment newInstance(String goods_id) {
        GoodsDetailsFragment fragment = new GoodsDetailsFragment();
        Bundle args = new Bundle();
        args.putString(GOODS_ID, goods_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments mGoodsId stays null, and the concatenation below then puts the text
        // "null" into the query.
        if (getArguments() != null) {
            mGoodsId = getArguments().getString(GOODS_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_details;
    }

    @Override
    protected void initViews() {
        mDataBinding.webview.getSettings().setAllowContentAccess(true);
        // JavaScript is switched on before loadUrl so it applies to the page being loaded.
        mDataBinding.webview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.webview.loadUrl("http://www.shop.example//Mobile/Goods/desc?goods_id="+mGoodsId);
    }

}
