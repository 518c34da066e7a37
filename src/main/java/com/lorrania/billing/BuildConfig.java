package com.lorrania.billing;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.lorrania.billing";
  public static final String BUILD_TYPE = "stage";
  public static final int VERSION_CODE = 44;
  public static final String VERSION_NAME = "1.11.3";
}
