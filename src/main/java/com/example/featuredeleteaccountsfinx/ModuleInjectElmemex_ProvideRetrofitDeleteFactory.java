/*
 * Produces a ServiceApiCS from an OkHttpClient. It hands the client to
 * ModuleInjectElmemex.provideRetrofitDelete and refuses a null result. ServiceApiCS is the input
 * of the user remote data source factory.
 */
package com.example.featuredeleteaccountsfinx;

import com.example.data.server.ServiceApiCS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ModuleInjectElmemex_ProvideRetrofitDeleteFactory implements Factory<ServiceApiCS> {
  /**
   * Asked for a client once per get() call.
   */
  private final Provider<OkHttpClient> clientProvider;

  public ModuleInjectElmemex_ProvideRetrofitDeleteFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ServiceApiCS get() {
    return provideRetrofitDelete(clientProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static ModuleInjectElmemex_ProvideRetrofitDeleteFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new ModuleInjectElmemex_ProvideRetrofitDeleteFactory(clientProvider);
  }

  /**
   * Static path for callers that already hold a client.
   */
  public static ServiceApiCS provideRetrofitDelete(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(ModuleInjectElmemex.INSTANCE.provideRetrofitDelete(client));
  }
}
