/*
 * Builds a LiveNetworkMonitor by passing the Context from the stored provider straight to its
 * constructor. No module method is involved here.
 */
package com.example.featurepasslogin.ui.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveNetworkMonitor_Factory implements Factory<LiveNetworkMonitor> {
  private final Provider<Context> applicationContextProvider;

  public LiveNetworkMonitor_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LiveNetworkMonitor get() {
    // The Context is fetched anew on every get.
    return newInstance(applicationContextProvider.get());
  }

  public static LiveNetworkMonitor_Factory create(Provider<Context> applicationContextProvider) {
    return new LiveNetworkMonitor_Factory(applicationContextProvider);
  }

  /**
   * A constructor call cannot yield null, so this method needs no Preconditions check, unlike the
   * module-backed factories.
   */
  public static LiveNetworkMonitor newInstance(Context applicationContext) {
    return new LiveNetworkMonitor(applicationContext);
  }
}
