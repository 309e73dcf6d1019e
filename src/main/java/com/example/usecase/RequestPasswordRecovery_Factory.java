/*
 * Dagger Factory for RequestPasswordRecovery. It calls the com.example.data.UserRepository
 * provider on every get() and builds a new RequestPasswordRecovery with the result.
 */
package com.example.usecase;

import com.example.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPasswordRecovery_Factory implements Factory<RequestPasswordRecovery> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RequestPasswordRecovery_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * This factory caches nothing; any sharing comes from the provider's scope.
   */
  @Override
  public RequestPasswordRecovery get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RequestPasswordRecovery_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RequestPasswordRecovery_Factory(userRepositoryProvider);
  }

  public static RequestPasswordRecovery newInstance(UserRepository userRepository) {
    return new RequestPasswordRecovery(userRepository);
  }
}
