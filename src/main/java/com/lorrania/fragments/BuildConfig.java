package com.lorrania.fragments;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lorrania.fragments";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "support";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final boolean SUPPORT_FRAGMENTS = true;
}
