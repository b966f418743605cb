/*
 * Empty class with no fields, constructors or methods.
 */
package com.ralsano.tongdui.shop;

public class ShopModule {

}
