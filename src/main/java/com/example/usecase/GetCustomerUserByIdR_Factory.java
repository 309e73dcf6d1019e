/*
 * Dagger Factory for GetCustomerUserByIdR. It takes a com.example.data.repository.UserRepository
 * from its provider on each get() and passes it to newInstance.
 */
package com.example.usecase;

import com.example.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerUserByIdR_Factory implements Factory<GetCustomerUserByIdR> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetCustomerUserByIdR_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCustomerUserByIdR get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetCustomerUserByIdR_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetCustomerUserByIdR_Factory(userRepositoryProvider);
  }

  /**
   * Builds an instance from a repository the caller already holds, with no Provider involved.
   */
  public static GetCustomerUserByIdR newInstance(UserRepository userRepository) {
    return new GetCustomerUserByIdR(userRepository);
  }
}
