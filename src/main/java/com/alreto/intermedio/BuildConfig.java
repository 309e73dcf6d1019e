package com.alreto.intermedio;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.alreto.intermedio";

  public static final String BUILD_TYPE = "debug";

  // The data implementation: "mock" builds the database for the mock flavour.
  public static final String implementation = "prod";

  // Base URL of the main API (OmnicanalDbService): this machine's stand-in server (pom.xml stub.url).
  public static final String OMNICANAL_BASE_URL = "http://127.0.0.1:18080/";

  // Base of the identity service (IDCS) pages MainActivity gives its view model for logout: the
  // stand-in server on this machine.
  public static final String IDCS_URL = "http://127.0.0.1:18080";
}
