package com.weather.weatherforecast.weathertimeline;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weather.weatherforecast.weathertimeline";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 184;
  public static final String VERSION_NAME = "2.5.4_20250531";
  public static final boolean RELEASE_AD = true;
  public static final boolean SHOW_AD = true;
  public static final boolean SHOW_LOG = false;
  public static final boolean TEST_AD = false;
}
