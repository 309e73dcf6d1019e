package com.example.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "com.example.common";

  public static final String BUILD_TYPE = "debug";

  // Base URL of the Omnicanal user backend (this machine's stand-in server).
  public static final String URI_API = "http://127.0.0.1:18080/";
}
