/*
 * Registers LoginFrontUrbanoViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name. KeyModule adds the same name to a key
 * set.
 */
package com.example.featureloginhome.ui.uii;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginFrontUrbanoViewModel_HiltModules {
  private LoginFrontUrbanoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.featureloginhome.ui.uii.LoginFrontUrbanoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginFrontUrbanoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on BindsModule.binds, so that the key set and the map
      // name the same entry.
      return "com.example.featureloginhome.ui.uii.LoginFrontUrbanoViewModel";
    }
  }
}
