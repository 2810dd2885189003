package com.core.support.baselib;

/**
 * Build constants of this library module (release build).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.core.support.baselib";
  public static final String BUILD_TYPE = "release";
}
