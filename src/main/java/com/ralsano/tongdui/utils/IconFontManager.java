/*
 * Loads a typeface from assets once per path and returns the cached instance after that. The map
 * is static and guarded by the synchronized method.
 */
package com.ralsano.tongdui.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * 图标字体，按 assets 路径缓存
 */
public class IconFontManager {
    private static final Map<String, Typeface> sTypefaces = new HashMap<>();

    public static synchronized Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = sTypefaces.get(assetPath);
        if (typeface == null) {
            // The context is used only on the first load of each path.
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            sTypefaces.put(assetPath, typeface);
        }
        return typeface;
    }
}
