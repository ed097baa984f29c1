package com.dallaza.firstapp.widgets;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_partner = "carrier";
  public static final String FLAVOR_environment = "live";
  public static final String FLAVOR = "carrierLive";

  public static final String URL_WIDGET = "https://panel-service.example/";

  public static final String URL_NEWS = "https://content-service.example/";

  // Field from library default config
  public static final String LIBRARY_PACKAGE_NAME = "com.dallaza.firstapp.widgets";
}
