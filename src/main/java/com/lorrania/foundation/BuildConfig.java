package com.lorrania.foundation;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lorrania.foundation";
  public static final String BUILD_TYPE = "stage";
  public static final String PROVIDER_SUFFIX = ".stage";
  public static final int VERSION_CODE = 49;
  public static final String VERSION_NAME = "1.10.1";
  public static final boolean TEALIUM_ENABLED = true;
}
