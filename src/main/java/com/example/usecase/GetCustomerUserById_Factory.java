/*
 * Dagger Factory for GetCustomerUserById, built from the com.example.data.UserRepository provider.
 * Every get() fetches a repository and constructs a new instance.
 */
package com.example.usecase;

import com.example.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerUserById_Factory implements Factory<GetCustomerUserById> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetCustomerUserById_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCustomerUserById get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Stores the provider only; the repository is fetched later, inside get().
   */
  public static GetCustomerUserById_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetCustomerUserById_Factory(userRepositoryProvider);
  }

  public static GetCustomerUserById newInstance(UserRepository userRepository) {
    return new GetCustomerUserById(userRepository);
  }
}
