/*
 * Shows one list of child categories and opens the goods list for the entry the user taps.
 * newInstance puts the list into the fragment arguments as a Parcelable list. onCreate reads the
 * list back, and onCreateView hands it to a ClassifyChildItemAdapter on a header grid whose
 * headers do not stick. The adapter exists only after onCreateView has run, and cleanListData
 * depends on it.
 */
package com.ralsano.tongdui.main.fragment.classify;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.ClassifyChildItemAdapter;
import com.ralsano.tongdui.bean.ClassifyChildBean;
import com.ralsano.tongdui.databinding.ChildItemBinding;
import com.ralsano.tongdui.goods_list.GoodsListActivity;

import java.util.ArrayList;

public class ClassifyChildItemFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";

    private ArrayList<ClassifyChildBean> mChildListData;

    private ClassifyChildItemAdapter adapter;

    /**
     * Keeping the list in arguments rather than a field lets the framework restore it when it
     * recreates the fragment.
     */
    public static ClassifyChildItemFragment newInstance(ArrayList<ClassifyChildBean> childBeanList) {
        ClassifyChildItemFragment fragment = new ClassifyChildItemFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, childBeanList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs this empty public constructor to recreate the fragment. Data must come
     * through newInstance instead.
     */
    public ClassifyChildItemFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mChildListData stays null, and that null is what the adapter receives
        // later.
        if (getArguments() != null) {
            mChildListData = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //初始化布局
        View rootView = inflater.inflate(R.layout.fragment_classify_child_item, container, false);
        // Binds the view inflated just above instead of inflating a second one.
        ChildItemBinding binding = DataBindingUtil.bind(rootView);
        adapter = new ClassifyChildItemAdapter(getContext());
        adapter.setData(
                mChildListData);
        adapter.setOnItemClickListener(new ClassifyChildItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String gc_id, int position) {
                // The tapped entry's gc_id is the only data passed on to GoodsListActivity.
                GoodsListActivity.actionStart(getContext(),gc_id);
            }
        });
        // Section headers scroll away with their items instead of staying pinned at the top.
        binding.categoryRightGdvv.setAreHeadersSticky(false);
        //设置Adapter
        binding.categoryRightGdvv.setAdapter(adapter);
        return rootView;
    }

    /**
     * adapter is assigned only in onCreateView, so calling this before the view exists throws a
     * NullPointerException.
     */
    public void cleanListData(){
        adapter.cleanData();
    }
}
