/*
 * An empty class with no fields or methods.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.jf;

public class JFModule {
}
