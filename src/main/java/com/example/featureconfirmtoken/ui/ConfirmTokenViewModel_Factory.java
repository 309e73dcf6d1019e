/*
 * Builds ConfirmTokenViewModel for Dagger from four use-case providers: RequestEmailVerificationR,
 * RequestCipherDataR, SignUpUser and GetCustomerUserByIdR. The constructor and create() only store
 * the providers and never call them. Each get() calls all four providers and forwards the results
 * to newInstance, which runs the view-model constructor. newInstance can also be called directly
 * when the use cases are already at hand.
 */
package com.example.featureconfirmtoken.ui;

import com.example.usecase.GetCustomerUserByIdR;
import com.example.usecase.RequestCipherDataR;
import com.example.usecase.RequestEmailVerificationR;
import com.example.usecase.SignUpUser;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfirmTokenViewModel_Factory implements Factory<ConfirmTokenViewModel> {
  private final Provider<RequestEmailVerificationR> requestEmailVerificationProvider;

  private final Provider<RequestCipherDataR> requestCipherDataProvider;

  // This field holds the SignUpUser provider, which is passed third to the constructor, whatever
  // its name suggests.
  private final Provider<SignUpUser> signUpUserOmnicanalProvider;

  private final Provider<GetCustomerUserByIdR> getCustomerUserByIdProvider;

  public ConfirmTokenViewModel_Factory(
      Provider<RequestEmailVerificationR> requestEmailVerificationProvider,
      Provider<RequestCipherDataR> requestCipherDataProvider,
      Provider<SignUpUser> signUpUserOmnicanalProvider,
      Provider<GetCustomerUserByIdR> getCustomerUserByIdProvider) {
    this.requestEmailVerificationProvider = requestEmailVerificationProvider;
    this.requestCipherDataProvider = requestCipherDataProvider;
    this.signUpUserOmnicanalProvider = signUpUserOmnicanalProvider;
    this.getCustomerUserByIdProvider = getCustomerUserByIdProvider;
  }

  @Override
  public ConfirmTokenViewModel get() {
    // The arguments must stay in the constructor's parameter order. Two of the types are distinct,
    // so a swap there fails to compile, but the order is still easy to break when a dependency is
    // added.
    return newInstance(requestEmailVerificationProvider.get(), requestCipherDataProvider.get(), signUpUserOmnicanalProvider.get(), getCustomerUserByIdProvider.get());
  }

  public static ConfirmTokenViewModel_Factory create(
      Provider<RequestEmailVerificationR> requestEmailVerificationProvider,
      Provider<RequestCipherDataR> requestCipherDataProvider,
      Provider<SignUpUser> signUpUserOmnicanalProvider,
      Provider<GetCustomerUserByIdR> getCustomerUserByIdProvider) {
    return new ConfirmTokenViewModel_Factory(requestEmailVerificationProvider, requestCipherDataProvider, signUpUserOmnicanalProvider, getCustomerUserByIdProvider);
  }

  // The constructor is called directly with the given use cases, so nothing here checks for null.
  public static ConfirmTokenViewModel newInstance(
      RequestEmailVerificationR requestEmailVerification, RequestCipherDataR requestCipherData,
      SignUpUser signUpUser, GetCustomerUserByIdR getCustomerUserById) {
    return new ConfirmTokenViewModel(requestEmailVerification, requestCipherData, signUpUser, getCustomerUserById);
  }
}
