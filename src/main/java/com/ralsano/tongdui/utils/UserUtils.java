/*
 * Persists login data locally. The User object is written with Java serialization to a file in the
 * app's internal files directory. The push ID lives in preferences named "tongdui", and the saved
 * name, password and head photo live in preferences named by SHARED_NAME. quit only deletes the
 * user file and leaves those preference values in place.
 */
package com.ralsano.tongdui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsano.tongdui.bean.User;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class UserUtils {
    /**
     * 保存文件名字
     */
    private static final String FILE_NAME = "tongduiuser.txt"; //存放user信息
    private static final String SHARED_NAME = "tongduiShared";
    private static final String JPUSH_ID = "tongduijpushid";


    /**
     * 保存用户信息user
     *
     * @param user object
     */
    public static boolean saveUser(Context context, User user) {

        // getUser returns a fresh User when reading fails, so this is true unless the stored
        // object was itself null; the old file is then deleted before being rewritten.
        if (getUser(context) != null) {
            quit(context);
        }

        boolean isSave = false;
        try {
            FileOutputStream fos = new FileOutputStream(context.getFilesDir()
                    + "/" + FILE_NAME);
            // 创建对象输出流，并封装字节流
            ObjectOutputStream os = new ObjectOutputStream(fos);
            // 将对象写入字节流
            os.writeObject(user);
            os.flush();
            // 关闭字节流
            os.close();
            System.out.println("--------保存对象完成-------");
            isSave = true;
        } catch (Exception e) {
        }
        // Any exception during writing is swallowed, so false is the only signal of failure.
        return isSave;
    }

    /**
     * 保存推送的id
     */
    public static boolean saveJpushId(Context context, String jpushId) {

        SharedPreferences sp = context.getSharedPreferences("tongdui", Context.MODE_PRIVATE);
        SharedPreferences.Editor et = sp.edit();
        et.putString(JPUSH_ID, jpushId);
        // commit writes synchronously and returns whether the value reached storage.
        return et.commit();
    }

    /**
     * 获取保存的极光id
     */
    public static String getJpushId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("tongdui", Context.MODE_PRIVATE);
        // Returns an empty string when no ID has been saved.
        return sp.getString(JPUSH_ID, "");

    }

    /**
     * 获得保存在本地的user.
     *
     * @return object
     */
    public static User getUser(Context context) {
        User user = new User();
        try {

            File f = new File(context.getFilesDir() + "/" + FILE_NAME);
            // A missing file is created empty; ObjectInputStream then fails on the empty stream,
            // the catch prints the trace, and the default User is returned.
            if (!f.exists()) {
                f.createNewFile();
            }
            FileInputStream fos = new FileInputStream(context.getFilesDir()
                    + "/" + FILE_NAME);
            try {
                // 创建对象输入流，并封装字节流
                ObjectInputStream os = new ObjectInputStream(fos);
                // 从流中读取对象
                user = (User) os.readObject();
                // 关闭字节流
                os.close();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A read failure yields the default User rather than null, so callers must check its
        // fields to tell whether anyone is logged in.
        return user;
    }

    /**
     * 获取当前用户token。获取失败返回""
     */
    public static String getUserToken(Context ctx) {
        String token = getUser(ctx).getToken();
        // Maps a missing token to "" so callers can test it with isEmpty.
        token = token == null ? "" : token;
        return token;
    }

    /**
     * 删除user文件
     */
    public static void removeUser(Context context) {
        File userfile = new File(context.getFilesDir() + "/" + FILE_NAME);
        // The result of delete is ignored, so a failed delete leaves the old user in place without
        // any report.
        if (userfile.exists())
            userfile.delete();
    }

    /**
     * 退出登录，删除本地保存的user
     */
    public static void quit(Context context) {
        removeUser(context);
    }

    /**
     * 保存名字
     */
    public static void putUserName(Context context, String name) {

        SharedPreferences preferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("userName", name);
        // commit blocks until the value is written; its result is only printed, not returned.
        boolean b = edit.commit();
        System.out.println("----是否保存成功----" + b);
    }

    /**
     * 保存密码
     */
    public static void putUserPass(Context context, String pass) {

        SharedPreferences preferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("passWord", pass);
        boolean b = edit.commit();
        System.out.println("----是否保存成功----" + b);
    }

    /**
     * 获得人名
     *
     * @param context
     * @return
     */
    public static String getUserName(Context context) {

        SharedPreferences preferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);


        // Returns "" when no name has been saved.
        return preferences.getString("userName", "");
    }

    /**
     * 获得密码
     *
     * @param context
     * @return
     */
    public static String getUserPass(Context context) {

        SharedPreferences preferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);

        // Returns "" when no password has been saved.
        return preferences.getString("passWord", "");

    }

    /**
     * 保存头像
     *
     * @param context
     * @param headphoto
     */
    public static void putHeadPhoto(Context context, String headphoto) {

        SharedPreferences preferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("head_photo", headphoto);
        boolean b = edit.commit();
        System.out.println("----是否保存成功----" + b);
    }
}
