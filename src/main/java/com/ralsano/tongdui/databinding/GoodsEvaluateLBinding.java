/*
 * Binds one EvaluateResult.EvaluateBean to a review row: a reviewer name, a RatingBar and the
 * review content. A RecyclerView, a LinearLayout and four ImageViews are only exposed by id for
 * callers to fill. The shown name depends on the bean's anonymous value: when it equals "1", a
 * fixed label replaces the username, and otherwise the username is read from the bean. The score
 * string becomes an int rating, with 0 as the fallback. setEvaluateBean marks a dirty bit, and
 * executeBindings snapshots and clears the flags under the lock before doing this work.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.EvaluateResult;

public class GoodsEvaluateLBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These six views are found by id into slots 4 to 9, and none of them has a bound expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_image_list, 4);
        sViewsWithIds.put(R.id.layout_img, 5);
        sViewsWithIds.put(R.id.iv_photo1, 6);
        sViewsWithIds.put(R.id.iv_photo2, 7);
        sViewsWithIds.put(R.id.iv_photo3, 8);
        sViewsWithIds.put(R.id.iv_photo4, 9);
    }

    public final ImageView ivPhoto1;
    public final ImageView ivPhoto2;
    public final ImageView ivPhoto3;
    public final ImageView ivPhoto4;
    public final LinearLayout layoutImg;
    public final RatingBar ratingDeliverServerShow;
    public final RecyclerView recyclerImageList;
    public final TextView tvReviewDesc;
    public final TextView tvReviewName;
    private EvaluateResult.EvaluateBean mEvaluateBean;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GoodsEvaluateLBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 to 3 hold the tagged root, name, rating and content views, and 4 to 9 hold
        // the id-only views listed above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds);
        // Views found by id keep their tags; only the tagged views get setTag(null) below.
        this.ivPhoto1 = (ImageView) bindings[6];
        this.ivPhoto2 = (ImageView) bindings[7];
        this.ivPhoto3 = (ImageView) bindings[8];
        this.ivPhoto4 = (ImageView) bindings[9];
        this.layoutImg = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingDeliverServerShow = (RatingBar) bindings[2];
        this.ratingDeliverServerShow.setTag(null);
        this.recyclerImageList = (RecyclerView) bindings[4];
        this.tvReviewDesc = (TextView) bindings[3];
        this.tvReviewDesc.setTag(null);
        this.tvReviewName = (TextView) bindings[1];
        this.tvReviewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only id 7, the id setEvaluateBean passes to notifyPropertyChanged; other ids return
     * false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setEvaluateBean((EvaluateResult.EvaluateBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvaluateBean(@Nullable EvaluateResult.EvaluateBean EvaluateBean) {
        this.mEvaluateBean = EvaluateBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public EvaluateResult.EvaluateBean getEvaluateBean() {
        return mEvaluateBean;
    }

    /**
     * There are no observable fields, so every field-change callback returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps a setter call made during this
        // pass from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluateBeanAnonymous = null;
        java.lang.String evaluateBeanScore = null;
        java.lang.String evaluateBeanContent = null;
        java.lang.String evaluateBeanUsername = null;
        java.lang.String reviewName = null;
        // These defaults make a null bean or a null anonymous value count as not anonymous, and a
        // null or unparsable score give a rating of 0.
        boolean evaluateBeanAnonymousEquals1Int = false;
        int evaluateBeanScoreInt = 0;
        EvaluateResult.EvaluateBean evaluateBean = mEvaluateBean;

        if ((dirtyFlags & 0x3L) != 0) {
            if (evaluateBean != null) {
                evaluateBeanAnonymous = evaluateBean.getAnonymous();
                evaluateBeanScore = evaluateBean.getScore();
                evaluateBeanContent = evaluateBean.getContent();
            }

            // equals is called on the bean's value, not on the literal, so this guard keeps a null
            // anonymous value from throwing.
            if (evaluateBeanAnonymous != null) {
                evaluateBeanAnonymousEquals1Int = evaluateBeanAnonymous.equals("1");
            }
            // Adds a bit that exists only in the local copy and is never written back to
            // mDirtyFlags: 0x8 when anonymous is "1", 0x4 otherwise, and the username read below
            // keys off 0x4.
            if ((dirtyFlags & 0x3L) != 0) {
                if (evaluateBeanAnonymousEquals1Int) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // The score string is parsed as a decimal number and rounded; for example, "4" gives 4
            // and "4.5", as the review screen sends it, gives 5.
            try {
                // Math.round on a float rounds half up, so "2.6" gives 3, "3.4" gives 3 and "-0.5"
                // gives 0.
                evaluateBeanScoreInt = evaluateBeanScore == null ? 0 : Math.round(Float.parseFloat(evaluateBeanScore));
            } catch (NumberFormatException e) {
                evaluateBeanScoreInt = 0;
            }
        }
        // the username is only needed when the review is not anonymous
        if ((dirtyFlags & 0x4L) != 0) {
            if (evaluateBean != null) {
                evaluateBeanUsername = evaluateBean.getUsername();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The anonymous case shows a fixed label string; with a null bean the else branch runs
            // and reviewName stays null.
            if (evaluateBeanAnonymousEquals1Int) {
                reviewName = "\u533f\u540d";
            } else {
                reviewName = evaluateBeanUsername;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The rounded int is widened to float for setRating, so a fallback score of 0 shows no
            // filled stars.
            this.ratingDeliverServerShow.setRating(evaluateBeanScoreInt);
            TextViewBindingAdapter.setText(this.tvReviewDesc, evaluateBeanContent);
            TextViewBindingAdapter.setText(this.tvReviewName, reviewName);
        }
    }

    @NonNull
    public static GoodsEvaluateLBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsEvaluateLBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from the layout id, so the result is cast
        // back.
        return (GoodsEvaluateLBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodsEvaluateLBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsEvaluateLBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_goods_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static GoodsEvaluateLBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsEvaluateLBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag raises a RuntimeException instead of being bound.
        if (!"layout/item_goods_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsEvaluateLBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): evaluateBean
        flag 1 (0x2L): null
        flag 2 (0x4L): anonymous is not "1"
        flag 3 (0x8L): anonymous is "1"
    flag mapping end*/
}
