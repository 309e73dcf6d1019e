/*
 * Supplies UserRepository objects for Dagger: create wraps a UserRemoteDataSource provider, and
 * each get asks that provider for a data source and passes it to newInstance, which calls the
 * constructor.
 */
package com.example.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  public UserRepository_Factory(Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // The provider is consulted on every call rather than once in the constructor, so each
    // repository receives whatever instance the provider currently returns.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    return new UserRepository_Factory(remoteDataSourceProvider);
  }

  public static UserRepository newInstance(UserRemoteDataSource remoteDataSource) {
    return new UserRepository(remoteDataSource);
  }
}
