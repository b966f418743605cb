/*
 * Class with no superclass beyond Object and no members.
 */
package com.ralsano.tongdui.main.fragment.mine.recharge.fragment.wyfare;

public class WYFareFragment {

}
