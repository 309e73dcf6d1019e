/*
 * A Dagger factory that builds a LiveNetworkMonitorCS around an application Context. create wraps
 * a Context provider in a factory. get asks that provider for a Context on every call and passes
 * it to newInstance, so each get call constructs a new monitor.
 */
package com.example.featuredeleteaccountsfinx.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveNetworkMonitorCS_Factory implements Factory<LiveNetworkMonitorCS> {
  private final Provider<Context> applicationContextProvider;

  public LiveNetworkMonitorCS_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LiveNetworkMonitorCS get() {
    return newInstance(applicationContextProvider.get());
  }

  public static LiveNetworkMonitorCS_Factory create(
      Provider<Context> applicationContextProvider) {
    return new LiveNetworkMonitorCS_Factory(applicationContextProvider);
  }

  public static LiveNetworkMonitorCS newInstance(Context applicationContext) {
    return new LiveNetworkMonitorCS(applicationContext);
  }
}
