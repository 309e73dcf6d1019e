/*
 * Dagger Factory for DoLoginL. get() asks the provider for a com.example.data.UserRepository each
 * time and builds a new DoLoginL from it.
 */
package com.example.usecase;

import com.example.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoLoginL_Factory implements Factory<DoLoginL> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DoLoginL_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DoLoginL get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; it holds the provider without calling it.
   */
  public static DoLoginL_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new DoLoginL_Factory(userRepositoryProvider);
  }

  public static DoLoginL newInstance(UserRepository userRepository) {
    return new DoLoginL(userRepository);
  }
}
