/*
 * Divides the stored screen size by num and truncates the result: 1080 px over 7f gives 154.
 */
package com.ralsano.tongdui.base.mvp;

import com.ralsano.tongdui.base.Apt;

public class SizeModule {
    public int getHalfHorizontalScreenSize(float num){
        return (int)(Apt.getApplication().getWidowWidthPx()/num);
    }
    public int getHalfVerticalScreenSize(float num){
        return (int)(Apt.getApplication().getWidowHeightPx()/num);
    }
}
