/*
 * Reads an asset file as UTF-8 and parses it with Gson into a list of the given class.
 */
package com.ralsano.tongdui.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * 读取 assets 中的 JSON 数组
 */
public class JsonFormFileUtils {

    public static <T> List<T> getJsonArray(Context context, String fileName, Class<T> clazz) throws IOException {
        Reader reader = new InputStreamReader(context.getAssets().open(fileName), "UTF-8");
        try {
            // The parameterized type makes Gson build clazz instances rather than generic maps.
            // The reader is closed whether parsing succeeds or throws.
            return new Gson().fromJson(reader, TypeToken.getParameterized(List.class, clazz).getType());
        } finally {
            reader.close();
        }
    }
}
