/*
 * Supplies an AnalyticsRemoteDataSource to Dagger. Each get() asks the injected provider for a
 * Context and passes it to the provide method on the ModuleInjectElmemex singleton. The factory
 * stores nothing except the provider.
 */
package com.example.featuredeleteaccountsfinx;

import android.content.Context;

import com.example.data.AnalyticsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleInjectElmemex_ProvideAnalyticsRemoteDataSourceFactory implements Factory<AnalyticsRemoteDataSource> {
  /**
   * Called exactly once per get(). It is never called during construction.
   */
  private final Provider<Context> contextProvider;

  public ModuleInjectElmemex_ProvideAnalyticsRemoteDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsRemoteDataSource get() {
    return provideAnalyticsRemoteDataSource(contextProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only keeps the provider and does not resolve it.
   */
  public static ModuleInjectElmemex_ProvideAnalyticsRemoteDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new ModuleInjectElmemex_ProvideAnalyticsRemoteDataSourceFactory(contextProvider);
  }

  /**
   * Can be called directly with a Context already in hand, which bypasses the provider.
   */
  public static AnalyticsRemoteDataSource provideAnalyticsRemoteDataSource(Context context) {
    // Throws if ModuleInjectElmemex returns null, so callers never receive a null.
    return Preconditions.checkNotNullFromProvides(ModuleInjectElmemex.INSTANCE.provideAnalyticsRemoteDataSource(context));
  }
}
