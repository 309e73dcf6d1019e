/*
 * Dagger factory that builds a new MainActivityViewmModel with its no-argument constructor on
 * every get call. create hands out one shared factory, which the holder class creates lazily.
 */
package com.example.librarynavigation;

import dagger.internal.Factory;

public final class MainActivityViewmModel_Factory implements Factory<MainActivityViewmModel> {
  @Override
  public MainActivityViewmModel get() {
    return newInstance();
  }

  public static MainActivityViewmModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivityViewmModel newInstance() {
    return new MainActivityViewmModel();
  }

  private static final class InstanceHolder {
    private static final MainActivityViewmModel_Factory INSTANCE = new MainActivityViewmModel_Factory();
  }
}
