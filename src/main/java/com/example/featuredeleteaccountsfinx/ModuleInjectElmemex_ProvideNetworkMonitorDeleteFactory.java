/*
 * Builds a NetworkMonitorCS from a Context for Dagger. It delegates to
 * ModuleInjectElmemex.provideNetworkMonitorDelete and rejects a null result. NetworkMonitorCS is
 * the input type of the interceptor factory.
 */
package com.example.featuredeleteaccountsfinx;

import android.content.Context;

import com.example.data.server.NetworkMonitorCS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleInjectElmemex_ProvideNetworkMonitorDeleteFactory implements Factory<NetworkMonitorCS> {
  /**
   * Resolved only inside get(), once per call.
   */
  private final Provider<Context> contextProvider;

  public ModuleInjectElmemex_ProvideNetworkMonitorDeleteFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitorCS get() {
    return provideNetworkMonitorDelete(contextProvider.get());
  }

  /**
   * Equivalent to the constructor and does not touch the provider.
   */
  public static ModuleInjectElmemex_ProvideNetworkMonitorDeleteFactory create(
      Provider<Context> contextProvider) {
    return new ModuleInjectElmemex_ProvideNetworkMonitorDeleteFactory(contextProvider);
  }

  /**
   * Usable without a factory when a Context is already available.
   */
  public static NetworkMonitorCS provideNetworkMonitorDelete(Context context) {
    return Preconditions.checkNotNullFromProvides(ModuleInjectElmemex.INSTANCE.provideNetworkMonitorDelete(context));
  }
}
