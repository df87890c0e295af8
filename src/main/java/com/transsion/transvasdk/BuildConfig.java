package com.transsion.transvasdk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "1.2.6";
  public static final String BUILD_TIMESTAMP = "20250613170019";
  public static final String LIBRARY_PACKAGE_NAME = "com.transsion.transvasdk";
}
