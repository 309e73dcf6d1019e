/*
 * Builds LoginPasswordViewModel from three use cases: RequestCipherData, DoLoginL and
 * GetCustomerUserById. The providers are stored when the factory is constructed and resolved only
 * when get runs. Each get therefore reads every provider again and builds a new view model.
 */
package com.example.featurepasslogin.ui.ui;

import com.example.usecase.DoLoginL;
import com.example.usecase.GetCustomerUserById;
import com.example.usecase.RequestCipherData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPasswordViewModel_Factory implements Factory<LoginPasswordViewModel> {
  private final Provider<RequestCipherData> requestCipherDataProvider;

  private final Provider<DoLoginL> doLoginProvider;

  private final Provider<GetCustomerUserById> getCustomerUserByIdProvider;

  public LoginPasswordViewModel_Factory(Provider<RequestCipherData> requestCipherDataProvider,
      Provider<DoLoginL> doLoginProvider,
      Provider<GetCustomerUserById> getCustomerUserByIdProvider) {
    this.requestCipherDataProvider = requestCipherDataProvider;
    this.doLoginProvider = doLoginProvider;
    this.getCustomerUserByIdProvider = getCustomerUserByIdProvider;
  }

  @Override
  public LoginPasswordViewModel get() {
    // The argument order must match the LoginPasswordViewModel constructor, which is the cipher
    // request, then the login, then the customer lookup. The providers are read in that same
    // order.
    return newInstance(requestCipherDataProvider.get(), doLoginProvider.get(), getCustomerUserByIdProvider.get());
  }

  public static LoginPasswordViewModel_Factory create(
      Provider<RequestCipherData> requestCipherDataProvider, Provider<DoLoginL> doLoginProvider,
      Provider<GetCustomerUserById> getCustomerUserByIdProvider) {
    // Unlike the no-dependency factories, this one creates a new factory on every create call
    // instead of returning a shared holder instance.
    return new LoginPasswordViewModel_Factory(requestCipherDataProvider, doLoginProvider, getCustomerUserByIdProvider);
  }

  public static LoginPasswordViewModel newInstance(RequestCipherData requestCipherData,
      DoLoginL doLogin, GetCustomerUserById getCustomerUserById) {
    // Lets callers build the view model directly from ready values, without going through
    // providers.
    return new LoginPasswordViewModel(requestCipherData, doLogin, getCustomerUserById);
  }
}
