/*
 * Declares no members; ExtensionCodePresenter creates one in its constructor.
 */
package com.ralsano.tongdui.main.fragment.mine.account.extension_code;

public class ExtensionCodeModule {
}
