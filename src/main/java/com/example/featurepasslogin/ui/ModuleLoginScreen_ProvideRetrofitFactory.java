/*
 * Turns an OkHttpClient into the ServiceApi by calling ModuleLoginScreen.provideRetrofit. The type
 * it returns is the ServiceApi interface, not a Retrofit instance, even though the name says
 * Retrofit.
 */
package com.example.featurepasslogin.ui;

import com.example.data.server.ServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ModuleLoginScreen_ProvideRetrofitFactory implements Factory<ServiceApi> {
  private final Provider<OkHttpClient> clientProvider;

  public ModuleLoginScreen_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ServiceApi get() {
    // A client is requested from the provider each time, and the module is invoked again with it.
    return provideRetrofit(clientProvider.get());
  }

  public static ModuleLoginScreen_ProvideRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new ModuleLoginScreen_ProvideRetrofitFactory(clientProvider);
  }

  public static ServiceApi provideRetrofit(OkHttpClient client) {
    // A null ServiceApi from the module makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(ModuleLoginScreen.INSTANCE.provideRetrofit(client));
  }
}
