/*
 * Dagger Factory for RequestCipherData. It draws a com.example.data.UserRepository from its
 * provider on each get() and wraps it in a new RequestCipherData.
 */
package com.example.usecase;

import com.example.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCipherData_Factory implements Factory<RequestCipherData> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RequestCipherData_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestCipherData get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Keeps the provider only; no repository is requested until get().
   */
  public static RequestCipherData_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new RequestCipherData_Factory(userRepositoryProvider);
  }

  public static RequestCipherData newInstance(UserRepository userRepository) {
    return new RequestCipherData(userRepository);
  }
}
