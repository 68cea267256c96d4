package com.pelrorex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.wos.sports";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "WOW";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  // Fields from product flavor: WOW
  public static final boolean LOG_DEBUG = false;
  public static final String API_HOST = "https://api-gateway.example";
  public static final boolean USE_CANARY = false;
}
