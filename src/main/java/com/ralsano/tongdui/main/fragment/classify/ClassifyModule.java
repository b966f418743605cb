/*
 * Supplies the category screen with its data: the top-level category request, the child request
 * for a parent id, and the left-menu width. Both requests go through ApiClient and
 * RetrofitManager.toSubscribe and deliver their results to the given subscriber.
 */
package com.ralsano.tongdui.main.fragment.classify;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.bean.ClassifyBean;
import com.ralsano.tongdui.bean.ClassifyChildBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;

import rx.Subscriber;

class ClassifyModule {

    /**
     * 加载一级左侧商品列表
     */
    void loadParent(Subscriber<HttpResult<List<ClassifyBean>>> subscribe) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .goodsParentClassify(), subscribe);
    }

    /**
     * 加载右侧二级三级列表
     *
     * @param gc_parent_id
     */
    void loadChild(Subscriber<HttpResult<List<ClassifyChildBean>>> subscribe, String gc_parent_id) {
        // gc_parent_id is sent unchanged. The response holds the child entries shown in the right
        // pane.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .goodsChildClassify(gc_parent_id), subscribe);
    }

    int getLeftMenuSize() {
        // Takes 22% of the window width in pixels, and the int cast truncates. For example, 1080 ×
        // 0.22 = 237.6, which becomes 237.
        return (int) (Apt.getApplication().getWidowWidthPx() * 0.22);
    }
}
