/*
 * Turns an Android Context taken from its provider into a NetworkMonitorR by delegating to the
 * ModuleRegisterSignUp singleton and null-checking what it returns.
 */
package com.example.featuresigup;

import android.content.Context;

import com.example.data.server.NetworkMonitorR;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleRegisterSignUp_ProvideNetworkMonitorRFactory implements Factory<NetworkMonitorR> {
  private final Provider<Context> contextProvider;

  public ModuleRegisterSignUp_ProvideNetworkMonitorRFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitorR get() {
    // The context is read from the provider on every call, and nothing is cached here.
    return provideNetworkMonitorR(contextProvider.get());
  }

  public static ModuleRegisterSignUp_ProvideNetworkMonitorRFactory create(
      Provider<Context> contextProvider) {
    return new ModuleRegisterSignUp_ProvideNetworkMonitorRFactory(contextProvider);
  }

  /**
   * Static entry point that takes the context directly, without a provider. A null return from the
   * module raises an exception.
   */
  public static NetworkMonitorR provideNetworkMonitorR(Context context) {
    return Preconditions.checkNotNullFromProvides(ModuleRegisterSignUp.INSTANCE.provideNetworkMonitorR(context));
  }
}
