/*
 * Builds the OkHttpClient from a BaseInterceptor by calling ModuleLoginScreen.provideOkHttpClient.
 * The Retrofit factory in this package takes an OkHttpClient provider and turns the client into a
 * ServiceApi.
 */
package com.example.featurepasslogin.ui;

import com.example.data.server.BaseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ModuleLoginScreen_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<BaseInterceptor> interceptorProvider;

  public ModuleLoginScreen_ProvideOkHttpClientFactory(
      Provider<BaseInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get asks the interceptor provider again and calls the module again, so this factory
    // does no caching of its own.
    return provideOkHttpClient(interceptorProvider.get());
  }

  public static ModuleLoginScreen_ProvideOkHttpClientFactory create(
      Provider<BaseInterceptor> interceptorProvider) {
    return new ModuleLoginScreen_ProvideOkHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(BaseInterceptor interceptor) {
    // Throws at once if the module returns null, so the failure shows here and not later in
    // network code.
    return Preconditions.checkNotNullFromProvides(ModuleLoginScreen.INSTANCE.provideOkHttpClient(interceptor));
  }
}
