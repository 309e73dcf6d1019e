/*
 * Builds a BaseInterceptorR for the register network setup. Each get pulls a NetworkMonitorR from
 * its provider and passes it to ModuleRegisterSignUp.INSTANCE, which creates the interceptor, and
 * the result is null-checked. Unlike the title factory, create returns a new factory wrapping the
 * given provider.
 */
package com.example.featuresigup;

import com.example.data.server.BaseInterceptorR;
import com.example.data.server.NetworkMonitorR;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleRegisterSignUp_ProvideInterceptorRFactory implements Factory<BaseInterceptorR> {
  private final Provider<NetworkMonitorR> networkMonitorRProvider;

  public ModuleRegisterSignUp_ProvideInterceptorRFactory(
      Provider<NetworkMonitorR> networkMonitorRProvider) {
    this.networkMonitorRProvider = networkMonitorRProvider;
  }

  @Override
  public BaseInterceptorR get() {
    // Calls the monitor provider on every get, so whether the monitor is shared depends on that
    // provider, not on this class.
    return provideInterceptorR(networkMonitorRProvider.get());
  }

  public static ModuleRegisterSignUp_ProvideInterceptorRFactory create(
      Provider<NetworkMonitorR> networkMonitorRProvider) {
    return new ModuleRegisterSignUp_ProvideInterceptorRFactory(networkMonitorRProvider);
  }

  public static BaseInterceptorR provideInterceptorR(NetworkMonitorR networkMonitorR) {
    return Preconditions.checkNotNullFromProvides(ModuleRegisterSignUp.INSTANCE.provideInterceptorR(networkMonitorR));
  }
}
