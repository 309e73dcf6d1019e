/*
 * Builds RegisterPasswordViewModel, which takes no dependencies. create() therefore returns one
 * shared, stateless factory held in InstanceHolder. Each get() still builds a new view model
 * through newInstance.
 */
package com.example.featurecreatepass.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegisterPasswordViewModel_Factory implements Factory<RegisterPasswordViewModel> {
  @Override
  public RegisterPasswordViewModel get() {
    return newInstance();
  }

  public static RegisterPasswordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterPasswordViewModel newInstance() {
    return new RegisterPasswordViewModel();
  }

  // This instance is created lazily and thread-safely when create() first loads the holder class.
  private static final class InstanceHolder {
    private static final RegisterPasswordViewModel_Factory INSTANCE = new RegisterPasswordViewModel_Factory();
  }
}
