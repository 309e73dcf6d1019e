/*
 * Dagger Factory for RequestCipherDataR, backed by a com.example.data.repository.UserRepository
 * provider. Every get() yields a new instance.
 */
package com.example.usecase;

import com.example.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCipherDataR_Factory implements Factory<RequestCipherDataR> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RequestCipherDataR_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestCipherDataR get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RequestCipherDataR_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RequestCipherDataR_Factory(userRepositoryProvider);
  }

  /**
   * Builds directly from a repository instance, skipping the provider.
   */
  public static RequestCipherDataR newInstance(UserRepository userRepository) {
    return new RequestCipherDataR(userRepository);
  }
}
