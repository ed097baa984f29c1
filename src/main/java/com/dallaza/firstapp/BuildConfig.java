package com.dallaza.firstapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dallaza.firstapp";
  public static final String BUILD_TYPE = "release";

  public static final String WV_ABOUT_URL = "https://about.example/";
}
