/*
 * Dagger Factory that builds a new DeleteAccountUserCS on every get(). Each call pulls a
 * UserRepositoryDS from the stored provider and passes it through newInstance.
 */
package com.example.usecase;

import com.example.data.repository.UserRepositoryDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUserCS_Factory implements Factory<DeleteAccountUserCS> {
  private final Provider<UserRepositoryDS> userRepositoryProvider;

  public DeleteAccountUserCS_Factory(Provider<UserRepositoryDS> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Whether successive instances share one repository depends on the provider's scope, not on this
   * class.
   */
  @Override
  public DeleteAccountUserCS get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteAccountUserCS_Factory create(
      Provider<UserRepositoryDS> userRepositoryProvider) {
    return new DeleteAccountUserCS_Factory(userRepositoryProvider);
  }

  public static DeleteAccountUserCS newInstance(UserRepositoryDS userRepository) {
    return new DeleteAccountUserCS(userRepository);
  }
}
