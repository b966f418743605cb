/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.ralsano.tongdui.bean;

public class PayNotiftBean {
}
