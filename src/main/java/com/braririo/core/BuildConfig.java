package com.braririo.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prodGoogle";

  public static final String FLAVOR_environment = "prod";

  public static final String FLAVOR_mobileServices = "google";

  public static final String LIBRARY_PACKAGE_NAME = "com.braririo.core";

  public static final String URL_TARGET = "https://www.app.example/";

  public static final String URL_TARGET_API_BRARIRIO = "https://api.app.example/";

  public static final String URL_TARGET_API_NEW_ADMIN = "https://admin.app.example/newadmin/rest/";

  public static final String URL_TARGET_API_SHORT = "https://www.app.example/";

  public static final String URL_CDN = "https://cdn.app.example/";

  public static final String URL_CDN_NOT_SECURE = "http://cdn.app.example/";
}
