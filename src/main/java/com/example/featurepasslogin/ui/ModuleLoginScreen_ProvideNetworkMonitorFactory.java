/*
 * Feeds a NetworkMonitor into the injection graph. get takes a Context from its provider on every
 * call and passes it to ModuleLoginScreen.INSTANCE.provideNetworkMonitor, so nothing is cached in
 * this factory.
 */
package com.example.featurepasslogin.ui;

import android.content.Context;

import com.example.data.server.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLoginScreen_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final Provider<Context> contextProvider;

  public ModuleLoginScreen_ProvideNetworkMonitorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {
    return provideNetworkMonitor(contextProvider.get());
  }

  public static ModuleLoginScreen_ProvideNetworkMonitorFactory create(
      Provider<Context> contextProvider) {
    return new ModuleLoginScreen_ProvideNetworkMonitorFactory(contextProvider);
  }

  public static NetworkMonitor provideNetworkMonitor(Context context) {
    // A null result from the module fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ModuleLoginScreen.INSTANCE.provideNetworkMonitor(context));
  }
}
