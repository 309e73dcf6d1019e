/*
 * Supplies UserRepositoryDS objects to Dagger. The factory keeps a Provider of
 * UserRemoteDataSourceCS. Each get() pulls a data source from that provider and hands it to
 * newInstance, which runs the constructor. create() wraps a given provider in a new factory.
 */
package com.example.data.repository;

import com.example.data.source.UserRemoteDataSourceCS;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserRepositoryDS_Factory implements Factory<UserRepositoryDS> {
  private final Provider<UserRemoteDataSourceCS> remoteDataSourceProvider;

  public UserRepositoryDS_Factory(Provider<UserRemoteDataSourceCS> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserRepositoryDS get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static UserRepositoryDS_Factory create(
      Provider<UserRemoteDataSourceCS> remoteDataSourceProvider) {
    return new UserRepositoryDS_Factory(remoteDataSourceProvider);
  }

  // Callers that already hold a data source can call this directly and skip the provider.
  public static UserRepositoryDS newInstance(UserRemoteDataSourceCS remoteDataSource) {
    return new UserRepositoryDS(remoteDataSource);
  }
}
