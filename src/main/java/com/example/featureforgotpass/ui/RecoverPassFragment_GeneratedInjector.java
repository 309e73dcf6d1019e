/*
 * Declares one method taking a RecoverPassFragment, through which a component injects its fields.
 */
package com.example.featureforgotpass.ui;

public interface RecoverPassFragment_GeneratedInjector {
  void injectRecoverPassFragment(RecoverPassFragment recoverPassFragment);
}
