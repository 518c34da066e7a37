package com.sellanor.rn.dev;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.android.selfcare";
  public static final String BUILD_TYPE = "release";
  public static final String ENABLE_DEVELOPER_SETTINGS = "false";
  public static final String ENABLE_CODE_PUSH = "false";
  public static final String ENABLE_OBFUSCATION = "true";
  public static final String ENABLE_CERT_PINNING = "true";
  public static final String ENABLE_ROOTED_OR_JAILBROKEN_ALERT = "true";
  public static final String ENABLE_INTEGRITY_CHECK = "false";
  public static final String IS_PRODUCTION = "true";
  public static final String BASE_URL_LEGACY = "https://www.provider.example";
  public static final String BASE_URL_DXL = "https://api.provider.example";
  public static final String NEW_BASE_URL_DXL = "https://api.provider.example";
  public static final String FUNNEL_CONNECT_BASE_URL = "https://fc.provider.example/op";
  public static final String ADOBE_CORE_KEY = "";
  public static final String CMS_ROOT_BASE_URL = "/root.json";
  public static final String CMS_BASE_URL = "https://www.provider.example/app/prod";
  public static final String DEEP_LINK_1_ANDROID = "link.provider.example";
  public static final String ENABLE_DEBUG_TOOLS = "false";
  public static final String VERSION_NAME = "15.4.4";
  public static final int VERSION_CODE = 143100092;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
  public static final boolean IS_HERMES_ENABLED = true;
}
