/*
 * Constructs a SignUpViewModel around a RequestEmailVerificationR use case. get takes a value from
 * the provider each time and calls the constructor through newInstance, so every call yields a
 * separate view model.
 */
package com.example.featuresigup.ui;

import com.example.usecase.RequestEmailVerificationR;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<RequestEmailVerificationR> requestEmailVerificationProvider;

  public SignUpViewModel_Factory(Provider<RequestEmailVerificationR> requestEmailVerificationProvider) {
    this.requestEmailVerificationProvider = requestEmailVerificationProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(requestEmailVerificationProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the use case is only fetched when get runs.
   */
  public static SignUpViewModel_Factory create(
      Provider<RequestEmailVerificationR> requestEmailVerificationProvider) {
    return new SignUpViewModel_Factory(requestEmailVerificationProvider);
  }

  public static SignUpViewModel newInstance(
      RequestEmailVerificationR requestEmailVerification) {
    return new SignUpViewModel(requestEmailVerification);
  }
}
