/*
 * Creates LiveNetworkMonitorR objects by calling the constructor with the Context taken from the
 * provider on every get. No instance is kept, so each call yields a new monitor.
 */
package com.example.featuresigup.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveNetworkMonitorR_Factory implements Factory<LiveNetworkMonitorR> {
  private final Provider<Context> applicationContextProvider;

  public LiveNetworkMonitorR_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LiveNetworkMonitorR get() {
    return newInstance(applicationContextProvider.get());
  }

  public static LiveNetworkMonitorR_Factory create(Provider<Context> applicationContextProvider) {
    return new LiveNetworkMonitorR_Factory(applicationContextProvider);
  }

  /**
   * Needs no null check, because a constructor result is never null.
   */
  public static LiveNetworkMonitorR newInstance(Context applicationContext) {
    return new LiveNetworkMonitorR(applicationContext);
  }
}
