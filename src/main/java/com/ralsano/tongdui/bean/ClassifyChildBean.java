/*
 * Carries one second-level category and its third-level ClassifyBean children across a Parcel. The
 * constructor reads the id, the name and then the typed child list, the same order writeToParcel
 * writes them. There are getters only, so values are set by parsing or by unparceling.
 */
package com.ralsano.tongdui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 二级分类 with its third-level children (JSON key "_child"). Parcelable, since the right-hand
 * fragment receives the list through its arguments.
 */
public class ClassifyChildBean implements Parcelable {
    private String gc_id;
    private String gc_name;
    private List<ClassifyBean> _child;

    public ClassifyChildBean() {
    }

    protected ClassifyChildBean(Parcel in) {
        gc_id = in.readString();
        gc_name = in.readString();
        // Rebuilds each child with ClassifyBean.CREATOR. A null list written by writeTypedList
        // comes back as null, and an empty one as an empty ArrayList.
        _child = in.createTypedArrayList(ClassifyBean.CREATOR);
    }

    public static final Creator<ClassifyChildBean> CREATOR = new Creator<ClassifyChildBean>() {
        @Override
        public ClassifyChildBean createFromParcel(Parcel in) {
            return new ClassifyChildBean(in);
        }

        @Override
        public ClassifyChildBean[] newArray(int size) {
            return new ClassifyChildBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gc_id);
        dest.writeString(gc_name);
        dest.writeTypedList(_child);
    }

    public String getGc_id() {
        return gc_id;
    }

    public String getGc_name() {
        return gc_name;
    }

    public List<ClassifyBean> get_child() {
        return _child;
    }
}
