/*
 * An empty class with no fields or methods.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.hj;

public class HJModule {
}
