package com.zalnotra.lmsandroid.scanner;

public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.zalnotra.lmsandroid.scanner";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zalnotra.lmsandroid.scanner";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "LazNormal";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
