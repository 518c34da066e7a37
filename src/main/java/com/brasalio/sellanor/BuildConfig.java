package com.brasalio.sellanor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.appseleration.android.selfcare";
  public static final String BUILD_TYPE = "storeRelease";
  public static final String FLAVOR = "productionFlavor";
  public static final int VERSION_CODE = 110005;
  public static final String VERSION_NAME = "11.0.0.0";
}
