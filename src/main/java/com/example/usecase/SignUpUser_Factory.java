/*
 * Dagger Factory for SignUpUser. Each get() fetches a com.example.data.repository.UserRepository
 * and constructs a new SignUpUser through newInstance.
 */
package com.example.usecase;

import com.example.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpUser_Factory implements Factory<SignUpUser> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SignUpUser_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignUpUser get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Stores the provider; the repository is requested only in get().
   */
  public static SignUpUser_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SignUpUser_Factory(userRepositoryProvider);
  }

  public static SignUpUser newInstance(UserRepository userRepository) {
    return new SignUpUser(userRepository);
  }
}
