package com.dorrenia.wish;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dorrenia.cute";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cute";
  public static final int VERSION_CODE = 306;
  public static final String VERSION_NAME = "2.0.1";
  // Fields from build type: release
  public static final String TESTING_USERNAME = "";
  public static final String TESTING_PASSWORD = "";
  public static final boolean IS_DEVELOPER_BUILD = false;
  public static final boolean IS_AMAZON_BUILD = false;
}
