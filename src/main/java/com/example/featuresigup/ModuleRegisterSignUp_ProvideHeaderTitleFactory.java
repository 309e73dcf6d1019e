/*
 * Supplies the header title string from the ModuleRegisterSignUp singleton through a stateless
 * Dagger factory. Because the factory holds no state, one shared instance serves every caller.
 */
package com.example.featuresigup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleRegisterSignUp_ProvideHeaderTitleFactory implements Factory<String> {
  @Override
  public String get() {
    return provideHeaderTitle();
  }

  public static ModuleRegisterSignUp_ProvideHeaderTitleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Raises an exception when the module returns a null title, rather than passing null on.
   */
  public static String provideHeaderTitle() {
    return Preconditions.checkNotNullFromProvides(ModuleRegisterSignUp.INSTANCE.provideHeaderTitle());
  }

  /**
   * The shared instance is built once, when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final ModuleRegisterSignUp_ProvideHeaderTitleFactory INSTANCE = new ModuleRegisterSignUp_ProvideHeaderTitleFactory();
  }
}
