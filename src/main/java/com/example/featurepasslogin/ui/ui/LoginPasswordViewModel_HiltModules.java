/*
 * Registers LoginPasswordViewModel with Hilt's view model lookup. BindsModule maps the fully
 * qualified class name to the view model instance. KeyModule contributes the same name to the key
 * set.
 */
package com.example.featurepasslogin.ui.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginPasswordViewModel_HiltModules {
  private LoginPasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.featurepasslogin.ui.ui.LoginPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value must equal the StringKey on BindsModule.binds. Otherwise the key set and the
      // map would name different entries.
      return "com.example.featurepasslogin.ui.ui.LoginPasswordViewModel";
    }
  }
}
