/*
 * Supplies UserRepository objects to Dagger. The factory keeps a Provider of
 * UserRemoteDataSourceR. Each get() pulls a data source from the provider and passes it to
 * newInstance, which runs the constructor. create() wraps a provider in a new factory.
 */
package com.example.data.repository;

import com.example.data.UserRemoteDataSourceR;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserRemoteDataSourceR> remoteDataSourceProvider;

  public UserRepository_Factory(Provider<UserRemoteDataSourceR> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // The provider is queried again on every get() call.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<UserRemoteDataSourceR> remoteDataSourceProvider) {
    return new UserRepository_Factory(remoteDataSourceProvider);
  }

  public static UserRepository newInstance(UserRemoteDataSourceR remoteDataSource) {
    return new UserRepository(remoteDataSource);
  }
}
