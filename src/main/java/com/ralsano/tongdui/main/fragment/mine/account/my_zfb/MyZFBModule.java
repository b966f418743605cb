/*
 * Declares a model class with no members for the phone-check screen.
 */
package com.ralsano.tongdui.main.fragment.mine.account.my_zfb;

public class MyZFBModule {
}
