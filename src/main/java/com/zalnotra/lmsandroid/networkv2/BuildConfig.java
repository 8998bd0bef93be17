package com.zalnotra.lmsandroid.networkv2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zalnotra.lmsandroid.networkv2";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.zalnotra.lmsandroid.networkv2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "LazNormal";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  // Fields from the variant
  public static final String COMPANIES = "[{\"name\":\"DEX BD\",\"rootUrl\":\"http://api-bd.staging.example/private-api/\",\"venture\":\"BD\",\"currency\":\"BDT\"},{\"name\":\"DEX LK\",\"rootUrl\":\"http://api-lk.staging.example/private-api/\",\"venture\":\"LK\",\"currency\":\"LKR\"},{\"name\":\"DEX MM\",\"rootUrl\":\"http://api-mm.staging.example/private-api/\",\"venture\":\"MM\",\"currency\":\"MMK\"},{\"name\":\"DEX PK\",\"rootUrl\":\"http://api-pk.staging.example/private-api/\",\"venture\":\"PK\",\"currency\":\"PKR\"},{\"name\":\"DEX NP\",\"rootUrl\":\"http://api-np.staging.example/private-api/\",\"venture\":\"NP\",\"currency\":\"NPR\"},{\"name\":\"LEX ID\",\"rootUrl\":\"http://api-id.staging.example/private-api/\",\"venture\":\"ID\",\"currency\":\"IDR\"},{\"name\":\"LEX MY\",\"rootUrl\":\"http://api-my.staging.example/private-api/\",\"venture\":\"MY\",\"currency\":\"MYR\"},{\"name\":\"LEX PH\",\"rootUrl\":\"http://api-ph.staging.example/private-api/\",\"venture\":\"PH\",\"currency\":\"PHP\"},{\"name\":\"LEX TH\",\"rootUrl\":\"http://api-th.staging.example/private-api/\",\"venture\":\"TH\",\"currency\":\"THB\"},{\"name\":\"LEX VN\",\"rootUrl\":\"http://api-vn.staging.example/private-api/\",\"venture\":\"VN\",\"currency\":\"VND\"}]";
  public static final String REMOTE_CONFIG_URL = "http://config-store.example/android/config/staging/";
  public static final String TRACKING_URL = "http://tracking-api.staging.example/tnt/api/";
}
