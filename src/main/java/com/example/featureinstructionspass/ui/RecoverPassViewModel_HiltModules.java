/*
 * Registers RecoverPassViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map under a string key, and KeyModule adds a
 * string to the key set. Both strings are the same literal and name the view model's fully
 * qualified class.
 */
package com.example.featureinstructionspass.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecoverPassViewModel_HiltModules {
  private RecoverPassViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.featureinstructionspass.ui.RecoverPassViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecoverPassViewModel viewModel);
  }

  @Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.example.featureinstructionspass.ui.RecoverPassViewModel";
    }
  }
}
