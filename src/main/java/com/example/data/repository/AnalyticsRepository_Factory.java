/*
 * Supplies AnalyticsRepository objects to Dagger. The factory keeps a Provider of
 * AnalyticsRemoteDataSource. Each get() asks that provider for a data source and passes it to
 * newInstance, which calls the repository constructor. create() wraps a provider in a new factory.
 */
package com.example.data.repository;

import com.example.data.AnalyticsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {
  private final Provider<AnalyticsRemoteDataSource> remoteDataSourceProvider;

  public AnalyticsRepository_Factory(
      Provider<AnalyticsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Each call queries the provider again, so whether repositories share one data source depends
    // on how that provider is scoped.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AnalyticsRepository_Factory create(
      Provider<AnalyticsRemoteDataSource> remoteDataSourceProvider) {
    return new AnalyticsRepository_Factory(remoteDataSourceProvider);
  }

  public static AnalyticsRepository newInstance(AnalyticsRemoteDataSource remoteDataSource) {
    return new AnalyticsRepository(remoteDataSource);
  }
}
