/*
 * Dagger Factory for RegisterEventCS. get() calls the AnalyticsRepository provider once per
 * request and hands the result to newInstance, so each request yields a new object.
 */
package com.example.usecase;

import com.example.data.repository.AnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterEventCS_Factory implements Factory<RegisterEventCS> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public RegisterEventCS_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public RegisterEventCS get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static RegisterEventCS_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new RegisterEventCS_Factory(analyticsRepositoryProvider);
  }

  /**
   * Lets a caller build RegisterEventCS from a repository directly, without a Provider.
   */
  public static RegisterEventCS newInstance(AnalyticsRepository analyticsRepository) {
    return new RegisterEventCS(analyticsRepository);
  }
}
