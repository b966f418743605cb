package com.ralsano.tongdui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public final static class permission {
    /**
     * Custom permission name, scoped by the com.ralsano.tongdui package prefix.
     */
    public static final String JPUSH_MESSAGE = "com.ralsano.tongdui.permission.JPUSH_MESSAGE";
  }
}
