/*
 * Produces the UserRemoteDataSource by passing a ServiceApi from its provider to
 * ModuleLoginScreen.provideUserRemoteDataSource. Together with the interceptor, client and
 * ServiceApi factories, this is the last step of a chain in which each factory's output type is
 * the next one's input.
 */
package com.example.featurepasslogin.ui;

import com.example.data.UserRemoteDataSource;
import com.example.data.server.ServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLoginScreen_ProvideUserRemoteDataSourceFactory implements Factory<UserRemoteDataSource> {
  private final Provider<ServiceApi> serviceApiProvider;

  public ModuleLoginScreen_ProvideUserRemoteDataSourceFactory(
      Provider<ServiceApi> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // Resolving the ServiceApi at get time, not at construction, lets the whole chain be built
    // lazily.
    return provideUserRemoteDataSource(serviceApiProvider.get());
  }

  public static ModuleLoginScreen_ProvideUserRemoteDataSourceFactory create(
      Provider<ServiceApi> serviceApiProvider) {
    return new ModuleLoginScreen_ProvideUserRemoteDataSourceFactory(serviceApiProvider);
  }

  public static UserRemoteDataSource provideUserRemoteDataSource(ServiceApi api) {
    // Null results from the module fail fast through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ModuleLoginScreen.INSTANCE.provideUserRemoteDataSource(api));
  }
}
