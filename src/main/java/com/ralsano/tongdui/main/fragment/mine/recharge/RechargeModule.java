/*
 * Recharge module class; it declares no fields or methods.
 */
package com.ralsano.tongdui.main.fragment.mine.recharge;

public class RechargeModule {
}
