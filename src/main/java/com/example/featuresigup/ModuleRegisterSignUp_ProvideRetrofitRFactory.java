/*
 * Produces the ServiceApiRegister service by passing an OkHttpClient from its provider to
 * ModuleRegisterSignUp.INSTANCE.provideRetrofitR and null-checking the outcome.
 */
package com.example.featuresigup;

import com.example.data.server.ServiceApiRegister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ModuleRegisterSignUp_ProvideRetrofitRFactory implements Factory<ServiceApiRegister> {
  private final Provider<OkHttpClient> clientRProvider;

  public ModuleRegisterSignUp_ProvideRetrofitRFactory(Provider<OkHttpClient> clientRProvider) {
    this.clientRProvider = clientRProvider;
  }

  @Override
  public ServiceApiRegister get() {
    // Each get asks the provider for a client, so one call here means one call upstream.
    return provideRetrofitR(clientRProvider.get());
  }

  public static ModuleRegisterSignUp_ProvideRetrofitRFactory create(
      Provider<OkHttpClient> clientRProvider) {
    return new ModuleRegisterSignUp_ProvideRetrofitRFactory(clientRProvider);
  }

  /**
   * Throws if the module returns null, so callers never receive a null service.
   */
  public static ServiceApiRegister provideRetrofitR(OkHttpClient clientR) {
    return Preconditions.checkNotNullFromProvides(ModuleRegisterSignUp.INSTANCE.provideRetrofitR(clientR));
  }
}
