/*
 * Dagger Factory for RequestCipherDataCS. Each get() takes a UserRepositoryDS from the provider
 * and constructs a new RequestCipherDataCS through newInstance.
 */
package com.example.usecase;

import com.example.data.repository.UserRepositoryDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCipherDataCS_Factory implements Factory<RequestCipherDataCS> {
  private final Provider<UserRepositoryDS> userRepositoryProvider;

  public RequestCipherDataCS_Factory(Provider<UserRepositoryDS> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Repository sharing follows the provider's scope; this method adds no caching.
   */
  @Override
  public RequestCipherDataCS get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RequestCipherDataCS_Factory create(
      Provider<UserRepositoryDS> userRepositoryProvider) {
    return new RequestCipherDataCS_Factory(userRepositoryProvider);
  }

  public static RequestCipherDataCS newInstance(UserRepositoryDS userRepository) {
    return new RequestCipherDataCS(userRepository);
  }
}
