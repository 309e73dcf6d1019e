/*
 * Creates a BaseInterceptor by taking a NetworkMonitor from the stored provider and passing it to
 * ModuleLoginScreen.provideInterceptor. The OkHttpClient factory in this package takes a
 * BaseInterceptor provider, which this factory can serve.
 */
package com.example.featurepasslogin.ui;

import com.example.data.server.BaseInterceptor;
import com.example.data.server.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLoginScreen_ProvideInterceptorFactory implements Factory<BaseInterceptor> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public ModuleLoginScreen_ProvideInterceptorFactory(
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public BaseInterceptor get() {
    // The monitor is requested on every get, so whether it is shared depends on the provider that
    // was passed in.
    return provideInterceptor(networkMonitorProvider.get());
  }

  public static ModuleLoginScreen_ProvideInterceptorFactory create(
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new ModuleLoginScreen_ProvideInterceptorFactory(networkMonitorProvider);
  }

  public static BaseInterceptor provideInterceptor(NetworkMonitor networkMonitor) {
    // checkNotNullFromProvides throws if the module method returns null, and a null interceptor
    // never reaches the client.
    return Preconditions.checkNotNullFromProvides(ModuleLoginScreen.INSTANCE.provideInterceptor(networkMonitor));
  }
}
