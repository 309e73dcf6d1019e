/*
 * Turns a NetworkMonitorCS into a BaseInterceptorCS through
 * ModuleInjectElmemex.provideInterceptorDelete. The monitor comes from a provider whose element
 * type matches what the NetworkMonitorDelete factory produces.
 */
package com.example.featuredeleteaccountsfinx;

import com.example.data.server.BaseInterceptorCS;
import com.example.data.server.NetworkMonitorCS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a NetworkMonitorCS from its provider and passes it to ModuleInjectElmemex.
 * Nothing is cached here.
 */
public final class ModuleInjectElmemex_ProvideInterceptorDeleteFactory implements Factory<BaseInterceptorCS> {
  /**
   * Queried once on every get(), so each interceptor is built from whatever monitor the provider
   * returns at that moment.
   */
  private final Provider<NetworkMonitorCS> networkMonitorProvider;

  public ModuleInjectElmemex_ProvideInterceptorDeleteFactory(
      Provider<NetworkMonitorCS> networkMonitorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public BaseInterceptorCS get() {
    return provideInterceptorDelete(networkMonitorProvider.get());
  }

  /**
   * Stores the provider without calling it. Nothing is resolved until get() runs.
   */
  public static ModuleInjectElmemex_ProvideInterceptorDeleteFactory create(
      Provider<NetworkMonitorCS> networkMonitorProvider) {
    return new ModuleInjectElmemex_ProvideInterceptorDeleteFactory(networkMonitorProvider);
  }

  /**
   * A null returned by the module throws here, so no null interceptor is ever handed out.
   */
  public static BaseInterceptorCS provideInterceptorDelete(NetworkMonitorCS networkMonitor) {
    return Preconditions.checkNotNullFromProvides(ModuleInjectElmemex.INSTANCE.provideInterceptorDelete(networkMonitor));
  }
}
