/*
 * Builds RecoverPassViewModel instances for Dagger from a single RequestPasswordRecovery provider.
 * get asks the provider for a value on every call and hands it to newInstance, which calls the
 * constructor. create only wraps a provider in a new factory. Each get returns a new view model,
 * while whether the use case is shared depends on the provider's scope.
 */
package com.example.featureinstructionspass.ui;

import com.example.usecase.RequestPasswordRecovery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverPassViewModel_Factory implements Factory<RecoverPassViewModel> {
  private final Provider<RequestPasswordRecovery> requestPasswordRecoveryProvider;

  public RecoverPassViewModel_Factory(
      Provider<RequestPasswordRecovery> requestPasswordRecoveryProvider) {
    this.requestPasswordRecoveryProvider = requestPasswordRecoveryProvider;
  }

  @Override
  public RecoverPassViewModel get() {
    return newInstance(requestPasswordRecoveryProvider.get());
  }

  public static RecoverPassViewModel_Factory create(
      Provider<RequestPasswordRecovery> requestPasswordRecoveryProvider) {
    return new RecoverPassViewModel_Factory(requestPasswordRecoveryProvider);
  }

  public static RecoverPassViewModel newInstance(
      RequestPasswordRecovery requestPasswordRecovery) {
    return new RecoverPassViewModel(requestPasswordRecovery);
  }
}
