package com.zalnotra.lopstation;

/**
 * Automatically generated file. DO NOT MODIFY.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zalnotra.lopstation";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 10000_00_023;

  public static final String VERSION_NAME = "1.14.2";

  public static final String MTL_BUILD_ID = "33440662";

  public static final boolean TEST_ENTRY = false;
}
