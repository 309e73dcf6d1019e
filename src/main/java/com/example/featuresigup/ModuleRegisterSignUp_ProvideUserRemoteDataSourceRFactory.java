/*
 * Creates a UserRemoteDataSourceR on top of a ServiceApiRegister. get fetches the service from its
 * provider, passes it to the ModuleRegisterSignUp singleton and null-checks the result. Its input
 * is the type that the Retrofit factory produces, so it sits after that factory in the dependency
 * chain.
 */
package com.example.featuresigup;

import com.example.data.UserRemoteDataSourceR;
import com.example.data.server.ServiceApiRegister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleRegisterSignUp_ProvideUserRemoteDataSourceRFactory implements Factory<UserRemoteDataSourceR> {
  private final Provider<ServiceApiRegister> serviceApiRProvider;

  public ModuleRegisterSignUp_ProvideUserRemoteDataSourceRFactory(
      Provider<ServiceApiRegister> serviceApiRProvider) {
    this.serviceApiRProvider = serviceApiRProvider;
  }

  @Override
  public UserRemoteDataSourceR get() {
    // The service is requested anew on each get, and no instance is cached in this class.
    return provideUserRemoteDataSourceR(serviceApiRProvider.get());
  }

  public static ModuleRegisterSignUp_ProvideUserRemoteDataSourceRFactory create(
      Provider<ServiceApiRegister> serviceApiRProvider) {
    return new ModuleRegisterSignUp_ProvideUserRemoteDataSourceRFactory(serviceApiRProvider);
  }

  /**
   * A null return from the module throws instead of reaching the caller.
   */
  public static UserRemoteDataSourceR provideUserRemoteDataSourceR(ServiceApiRegister serviceApiR) {
    return Preconditions.checkNotNullFromProvides(ModuleRegisterSignUp.INSTANCE.provideUserRemoteDataSourceR(serviceApiR));
  }
}
