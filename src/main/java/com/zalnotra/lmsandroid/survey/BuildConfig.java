package com.zalnotra.lmsandroid.survey;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String BIZTYPE = "logistics-survey";
  public static final String LIBRARY_PACKAGE_NAME = "com.zalnotra.lmsandroid.survey";
}
