/*
 * Empty class with no fields or methods.
 */
package com.ralsano.tongdui.main.fragment.mine.account.account_security;

public class AccountSecurityModule {

}
