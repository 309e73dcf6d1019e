/*
 * Builds DeleteAccountViewModelCS instances for Dagger. Each get pulls one value from each of
 * three providers, in the order cipher data, account deletion, event registration, and passes them
 * to newInstance, which calls the view model's constructor. create only wraps the three providers
 * in a new factory. newInstance can also build a view model directly from values that are already
 * resolved, with no providers involved.
 */
package com.example.featuredeleteaccountsfinx.ui;

import com.example.usecase.DeleteAccountUserCS;
import com.example.usecase.RegisterEventCS;
import com.example.usecase.RequestCipherDataCS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModelCS_Factory implements Factory<DeleteAccountViewModelCS> {
  private final Provider<RequestCipherDataCS> requestCipherDataProvider;

  private final Provider<DeleteAccountUserCS> deleteAccountUserProvider;

  private final Provider<RegisterEventCS> registerEventProvider;

  public DeleteAccountViewModelCS_Factory(Provider<RequestCipherDataCS> requestCipherDataProvider,
      Provider<DeleteAccountUserCS> deleteAccountUserProvider,
      Provider<RegisterEventCS> registerEventProvider) {
    this.requestCipherDataProvider = requestCipherDataProvider;
    this.deleteAccountUserProvider = deleteAccountUserProvider;
    this.registerEventProvider = registerEventProvider;
  }

  /**
   * The providers are asked again on every call, so whether the use cases are shared or fresh
   * depends on how each provider is scoped, while the view model itself is new each time.
   */
  @Override
  public DeleteAccountViewModelCS get() {
    return newInstance(requestCipherDataProvider.get(), deleteAccountUserProvider.get(), registerEventProvider.get());
  }

  public static DeleteAccountViewModelCS_Factory create(
      Provider<RequestCipherDataCS> requestCipherDataProvider,
      Provider<DeleteAccountUserCS> deleteAccountUserProvider,
      Provider<RegisterEventCS> registerEventProvider) {
    return new DeleteAccountViewModelCS_Factory(requestCipherDataProvider, deleteAccountUserProvider, registerEventProvider);
  }

  public static DeleteAccountViewModelCS newInstance(RequestCipherDataCS requestCipherData,
      DeleteAccountUserCS deleteAccountUser, RegisterEventCS registerEvent) {
    return new DeleteAccountViewModelCS(requestCipherData, deleteAccountUser, registerEvent);
  }
}
