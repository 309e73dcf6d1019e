/*
 * Builds a UserRemoteDataSourceCS for Dagger. Each get() takes a ServiceApiCS from its provider
 * and forwards it to ModuleInjectElmemex.provideUserRemoteDataSourceDelete. ServiceApiCS is the
 * type produced by the RetrofitDelete factory, so the two link by type.
 */
package com.example.featuredeleteaccountsfinx;

import com.example.data.server.ServiceApiCS;
import com.example.data.source.UserRemoteDataSourceCS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleInjectElmemex_ProvideUserRemoteDataSourceDeleteFactory implements Factory<UserRemoteDataSourceCS> {
  /**
   * Read once per get(). The factory keeps no other state.
   */
  private final Provider<ServiceApiCS> serviceApiProvider;

  public ModuleInjectElmemex_ProvideUserRemoteDataSourceDeleteFactory(
      Provider<ServiceApiCS> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public UserRemoteDataSourceCS get() {
    return provideUserRemoteDataSourceDelete(serviceApiProvider.get());
  }

  /**
   * Same as the constructor. The provider is not invoked here.
   */
  public static ModuleInjectElmemex_ProvideUserRemoteDataSourceDeleteFactory create(
      Provider<ServiceApiCS> serviceApiProvider) {
    return new ModuleInjectElmemex_ProvideUserRemoteDataSourceDeleteFactory(serviceApiProvider);
  }

  /**
   * A null from the module becomes an exception here rather than a null return.
   */
  public static UserRemoteDataSourceCS provideUserRemoteDataSourceDelete(ServiceApiCS serviceApi) {
    return Preconditions.checkNotNullFromProvides(ModuleInjectElmemex.INSTANCE.provideUserRemoteDataSourceDelete(serviceApi));
  }
}
