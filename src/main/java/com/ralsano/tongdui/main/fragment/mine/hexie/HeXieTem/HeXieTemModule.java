/*
 * An empty class with no fields and no methods.
 */
package com.ralsano.tongdui.main.fragment.mine.hexie.HeXieTem;

public class HeXieTemModule {

}
