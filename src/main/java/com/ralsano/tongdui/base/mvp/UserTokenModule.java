/*
 * Returns the application's cached user token, or an empty string when no user is cached.
 */
package com.ralsano.tongdui.base.mvp;

import com.ralsano.tongdui.base.Apt;

public class UserTokenModule {
    public String getToken(){
        return Apt.getApplication().getUserToken();
    }
}
