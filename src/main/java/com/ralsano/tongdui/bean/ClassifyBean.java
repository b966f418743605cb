/*
 * Parcelable so lists of categories can pass through fragment arguments, and the Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. Only the parent id,
 * parent name, select and blank have setters, for the state the app adds on top of the parsed
 * data.
 */
package com.ralsano.tongdui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品分类: a first-level row of the left menu, or a third-level cell of the right grid. The cells
 * carry their parent's gc_id in gc_parent_id (the sticky header id) and get the parent's name in
 * gc_parent_name; blank cells only fill up a row of three.
 */
public class ClassifyBean implements Parcelable {
    private String gc_id;
    private String gc_name;
    private String gc_icon_img;
    private String gc_parent_id;
    private String gc_parent_name;
    /**
     * Local flag, false until setSelect is called; it travels through the Parcel like the server
     * fields.
     */
    private boolean select;
    /**
     * False by default; set true only for filler cells, and it also survives parceling.
     */
    private boolean blank;

    public ClassifyBean() {
    }

    /**
     * Must read the same fields in the same order as writeToParcel writes them; a field added on
     * one side only would shift every later value.
     */
    protected ClassifyBean(Parcel in) {
        gc_id = in.readString();
        gc_name = in.readString();
        gc_icon_img = in.readString();
        gc_parent_id = in.readString();
        gc_parent_name = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        select = in.readByte() != 0;
        blank = in.readByte() != 0;
    }

    public static final Creator<ClassifyBean> CREATOR = new Creator<ClassifyBean>() {
        @Override
        public ClassifyBean createFromParcel(Parcel in) {
            return new ClassifyBean(in);
        }

        @Override
        public ClassifyBean[] newArray(int size) {
            // Lets the framework build typed arrays when it unparcels arrays of this class.
            return new ClassifyBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gc_id);
        dest.writeString(gc_name);
        dest.writeString(gc_icon_img);
        dest.writeString(gc_parent_id);
        dest.writeString(gc_parent_name);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeByte((byte) (blank ? 1 : 0));
    }

    public String getGc_id() {
        return gc_id;
    }

    public String getGc_name() {
        return gc_name;
    }

    public String getGc_icon_img() {
        return gc_icon_img;
    }

    public String getGc_parent_id() {
        return gc_parent_id;
    }

    public void setGc_parent_id(String gc_parent_id) {
        this.gc_parent_id = gc_parent_id;
    }

    public String getGc_parent_name() {
        return gc_parent_name;
    }

    public void setGc_parent_name(String gc_parent_name) {
        this.gc_parent_name = gc_parent_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isBlank() {
        return blank;
    }

    public void setBlank(boolean blank) {
        this.blank = blank;
    }
}
