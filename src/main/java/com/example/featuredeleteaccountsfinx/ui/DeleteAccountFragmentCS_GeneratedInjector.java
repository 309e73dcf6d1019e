/*
 * Declares one method taking a DeleteAccountFragmentCS, through which a component injects its
 * fields.
 */
package com.example.featuredeleteaccountsfinx.ui;

public interface DeleteAccountFragmentCS_GeneratedInjector {
  void injectDeleteAccountFragmentCS(DeleteAccountFragmentCS deleteAccountFragmentCS);
}
