package com.example.featureloginpass;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "com.example.featureloginpass";

  public static final String BUILD_TYPE = "debug";
}
