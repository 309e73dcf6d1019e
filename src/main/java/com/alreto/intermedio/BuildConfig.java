package com.alreto.intermedio;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.alreto.intermedio";

  public static final String BUILD_TYPE = "debug";

  // The data implementation: "mock" builds the database for the mock flavour.
  public static final String implementation = "prod";
}
