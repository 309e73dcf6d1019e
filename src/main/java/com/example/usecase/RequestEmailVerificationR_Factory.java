/*
 * Dagger Factory for RequestEmailVerificationR. get() obtains a
 * com.example.data.repository.UserRepository from the provider and passes it to newInstance,
 * creating a new object on each call.
 */
package com.example.usecase;

import com.example.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestEmailVerificationR_Factory implements Factory<RequestEmailVerificationR> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RequestEmailVerificationR_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestEmailVerificationR get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RequestEmailVerificationR_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RequestEmailVerificationR_Factory(userRepositoryProvider);
  }

  /**
   * Available for callers that already hold a repository and need no Provider.
   */
  public static RequestEmailVerificationR newInstance(UserRepository userRepository) {
    return new RequestEmailVerificationR(userRepository);
  }
}
