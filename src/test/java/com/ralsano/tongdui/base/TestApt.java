package com.ralsano.tongdui.base;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * Robolectric's application for tests (it picks Test + the manifest's application class): Robolectric
 * creates the application again for each test in one process, while Glide lets its view tag id be
 * set only once per process, so that static is cleared before Apt sets it again.
 */
public class TestApt extends Apt {

    @Override
    public void onCreate() {
        try {
            for (String name : new String[]{"tagId", "isTagUsedAtLeastOnce"}) {
                Field field = ViewTarget.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, name.equals("tagId") ? null : false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
