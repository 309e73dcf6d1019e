package com.example.librarynavigation;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "com.example.librarynavigation";

  public static final String BUILD_TYPE = "debug";
}
