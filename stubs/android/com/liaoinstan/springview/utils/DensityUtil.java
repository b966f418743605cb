// Stand-in for the SpringView library's dp helper (a UI library no registry serves): converts dp to
// pixels with the display density.
package com.liaoinstan.springview.utils;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
