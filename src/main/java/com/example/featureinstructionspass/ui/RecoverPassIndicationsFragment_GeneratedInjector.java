/*
 * Declares one method taking a RecoverPassIndicationsFragment, through which a component injects
 * its fields.
 */
package com.example.featureinstructionspass.ui;

public interface RecoverPassIndicationsFragment_GeneratedInjector {
  void injectRecoverPassIndicationsFragment(
      RecoverPassIndicationsFragment recoverPassIndicationsFragment);
}
