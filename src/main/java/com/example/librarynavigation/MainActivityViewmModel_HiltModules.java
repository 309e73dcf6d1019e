/*
 * Registers MainActivityViewmModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the instance into the ViewModel map under the class's full name, and KeyModule
 * adds that same name to the key set. The two strings must stay identical for the lookup to match.
 */
package com.example.librarynavigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewmModel_HiltModules {
  private MainActivityViewmModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.librarynavigation.MainActivityViewmModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainActivityViewmModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.example.librarynavigation.MainActivityViewmModel";
    }
  }
}
