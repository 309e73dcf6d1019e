/*
 * Registers ConfirmTokenViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map, keyed by its fully qualified class name.
 * KeyModule adds that same name to a string set marked as the key set. Both modules spell out the
 * key by hand, so moving or renaming the class means changing both strings to match.
 */
package com.example.featureconfirmtoken.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class should be treated as an implementation detail of the generated component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmTokenViewModel_HiltModules {
  // The private constructor stops the outer holder class from being created.
  private ConfirmTokenViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.featureconfirmtoken.ui.ConfirmTokenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmTokenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // This must stay identical to the @StringKey on BindsModule.binds.
      return "com.example.featureconfirmtoken.ui.ConfirmTokenViewModel";
    }
  }
}
