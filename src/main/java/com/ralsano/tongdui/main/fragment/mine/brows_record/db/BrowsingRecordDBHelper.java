/*
 * Keeps a browsing history of goods in a local SQLite table keyed by goods id, and turns it back
 * into list beans. Callers go through the static helpers add, getAll and deleteSession, which all
 * use one shared instance that getSessionDBHelper creates on first use. add writes through update,
 * which calls getListCount to choose between updating the existing rows and inserting a new one,
 * stamping the current time in milliseconds. getList reads rows newest first by that timestamp.
 * update, getList and delete each open and close their own database handle.
 */
package com.ralsano.tongdui.main.fragment.mine.brows_record.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.bean.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class BrowsingRecordDBHelper extends SQLiteOpenHelper {


    /**
     * Passed to SQLiteOpenHelper; onCreate builds the table only when the database file does not
     * yet exist.
     */
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "tongdui_browsingRecord.db";
    public static final String TABLE_NAME = "session";
    public static final String COL_ID = "_id";
    public static final String COL_UID = "uId";
    public static final String COL_PRICE = "price";
    public static final String COL_TIME = "time";
    public static final String COL_AVATAR = "avatar";
    public static final String COL_NAME = "name";
    private Context mContext;
    /**
     * Shared instance created on the first getSessionDBHelper call; later calls reuse it whatever
     * context they pass.
     */
    private static BrowsingRecordDBHelper browsingRecordDBHelper = null;

    public BrowsingRecordDBHelper(Context context) {

        super(context, DB_NAME, null, DB_VERSION);
        this.mContext = context;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every data column is VARCHAR, so time holds the millisecond count as text and price
        // keeps whatever string the bean carried.
        String SESSION_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + " ( "
                + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_UID + " VARCHAR, "
                + COL_PRICE + " VARCHAR, "
                + COL_TIME + " VARCHAR, "
                + COL_AVATAR + " VARCHAR, "
                + COL_NAME + " VARCHAR "
                + ");";
        db.execSQL(SESSION_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    public void update(String uId, String name, String avatar, String price) {

        //已有该记录则更新，否则插入
        int count = getListCount(uId);

        String updateSQL;
        Object[] bindArgs;
        // getListCount returns -1 when no row has this uId and the row count otherwise, so an
        // existing record is updated in place and a new one is inserted.
        if (count >= 0) {
            // Only uId is bound as an argument; the other values are written as quoted literals,
            // which is why each passes through sqliteEscape first. Refreshing time moves the
            // record to the top of getList.
            updateSQL = "update " + TABLE_NAME + " set "
                    + COL_NAME + "=" + "'" + sqliteEscape(name) + "'" + ","
                    + COL_AVATAR + "=" + "'" + sqliteEscape(avatar) + "'" + ","
                    + COL_PRICE + "=" + "'" + sqliteEscape(price) + "'" + ","
                    + COL_TIME + "=" + "'" + System.currentTimeMillis() + "'"
                    + " where " + COL_UID + "=?";
            bindArgs = new Object[]{uId};
        } else {

            updateSQL = "insert into " + TABLE_NAME + "("
                    + COL_UID + ","
                    + COL_NAME + ","
                    + COL_AVATAR + ","
                    + COL_PRICE + ","
                    + COL_TIME

                    + ") values( "
                    + "'" + sqliteEscape(uId) + "', "
                    + "'" + sqliteEscape(name) + "', "
                    + "'" + sqliteEscape(avatar) + "',"
                    + "'" + sqliteEscape(price) + "',"
                    + "'" + System.currentTimeMillis() + "'"
                    + " )";
            // The insert has no placeholders, so an empty argument array is passed.
            bindArgs = new Object[0];
        }


        System.out.println(updateSQL);

        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(updateSQL, bindArgs);
        db.close();
    }

    public int getListCount(String uId) {
        int count = -1;
        String selectSQL = "select * from " + TABLE_NAME + " where " + COL_UID + " = ?";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(selectSQL, new String[]{uId});
        // A cursor with zero rows leaves count at -1 rather than 0, which update relies on to
        // choose the insert branch.
        if (cursor != null && cursor.getCount() > 0) {
            count = cursor.getCount();
        } else {
            db.close();
        }
        if (cursor != null) {
            cursor.close();
        }
        return count;
    }


    public List<GoodsListBean.ListBean> getList() {
        List<GoodsListBean.ListBean> list = new ArrayList<>();
        // time is text, so ordering is by string comparison; millisecond counts with the same
        // number of digits sort the same way as they would numerically.
        String selectSQL = "select * from " + TABLE_NAME + " order by " + COL_TIME + " desc";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(selectSQL, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // A row that fails to map is logged and skipped, and the remaining rows are still
                // returned.
                try {
                    GoodsListBean.ListBean goods = new GoodsListBean.ListBean();
                    goods.setGoods_id(cursor.getString(cursor.getColumnIndex(COL_UID)));
                    goods.setGoods_name(cursor.getString(cursor.getColumnIndex(COL_NAME)));
                    goods.setShop_price(cursor.getString(cursor.getColumnIndex(COL_PRICE)));
                    // The stored avatar column is exposed as save_name on the bean, and uId as
                    // goods_id.
                    goods.setSave_name(cursor.getString(cursor.getColumnIndex(COL_AVATAR)));
                    list.add(goods);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return list;
    }

    /**
     * Removes every row whose uId equals the given id.
     */
    public void delete(String ugId) {
        String deleteSQL = "delete from  " + TABLE_NAME + " where " + COL_UID + " = ?";
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(deleteSQL, new Object[]{ugId});
        db.close();
    }

    public static BrowsingRecordDBHelper getSessionDBHelper(Context context) {
        if (browsingRecordDBHelper == null) {
            browsingRecordDBHelper = new BrowsingRecordDBHelper(context);
        }
        return browsingRecordDBHelper;
    }



    public static List<GoodsListBean.ListBean> getAll(Context context) {
        return getSessionDBHelper(context).getList();
    }

    /**
     * A null bean is ignored; the avatar stored is whatever ApiClient.getGoodsListImage returns
     * for the bean.
     */
    public static void add(Context context, GoodsListBean.ListBean bean) {

        if (bean != null) {
            getSessionDBHelper(context).update(bean.getGoods_id(), bean.getGoods_name(),
                    ApiClient.getGoodsListImage(bean), bean.getShop_price());
        }
    }

    public static void deleteSession(Context context, String gId) {
        getSessionDBHelper(context).delete(gId);
    }


    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. it's
     * becomes it''s. Null or empty input gives an empty string, so such fields are stored as empty
     * text rather than NULL.
     */
    public static String sqliteEscape(String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            return "";
        }
        keyWord = keyWord.replace("'", "''");
        return keyWord;
    }

}
