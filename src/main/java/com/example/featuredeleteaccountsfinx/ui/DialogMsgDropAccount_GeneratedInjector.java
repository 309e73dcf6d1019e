/*
 * Declares one method taking a DialogMsgDropAccount, through which a component injects its fields.
 */
package com.example.featuredeleteaccountsfinx.ui;

public interface DialogMsgDropAccount_GeneratedInjector {
  void injectDialogMsgDropAccount(DialogMsgDropAccount dialogMsgDropAccount);
}
