/*
 * Phone fare module class; it declares no fields or methods.
 */
package com.ralsano.tongdui.main.fragment.mine.recharge.fragment.phonefare;

public class PhoneFareModule {
}
