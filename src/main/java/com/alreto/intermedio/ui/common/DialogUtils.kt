/*
 * Shows error and result dialogs on a FragmentManager. Each call first checks the static shown
 * flag of the dialog class and does nothing when the flag reports that a dialog is already
 * displayed, so two calls in a row give at most one dialog. The dialog is made non-cancelable and
 * receives its content through a Bundle under the keys "ERROR_MSG_KEY" and "TYPE", which must
 * match the names the dialogs read. Centered errors use GenericErrorDialog with the tag
 * "GenericErrorDialog", while the others use BottomSheetDialogMsg with the tag "BottomDialog".
 */
package com.alreto.intermedio.ui.common

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.alreto.intermedio.ui.custom_views.BottomSheetDialogMsg
import com.example.featuredeleteaccountsfinx.common.TypedBottomDialog
import com.alreto.intermedio.ui.custom_views.GenericErrorDialog
import com.alreto.intermedio.ui.custom_views.GenericErrorDialog.DialogListener

object DialogUtils {
    fun showErrorDialog(supportFragmentManager: FragmentManager, errorMsg: String) {
        // When a dialog is already showing, this call is dropped, and its message is lost rather
        // than queued.
        if (!GenericErrorDialog.shown) {
            val d = GenericErrorDialog()
            // Back presses and taps outside the dialog will not dismiss it, so the user must close
            // it through the dialog's own controls.
            d.isCancelable = false

            val args = Bundle()
            args.putString("ERROR_MSG_KEY", errorMsg)
            d.arguments = args
            d.show(supportFragmentManager, "GenericErrorDialog")

        }
    }

    /**
     * Same as the previous overload, but also attaches a listener through listenerOk.
     */
    fun showErrorDialog(
        supportFragmentManager: FragmentManager, errorMsg: String, listener: DialogListener
    ) {
        if (!GenericErrorDialog.shown) {
            val d = GenericErrorDialog()
            d.isCancelable = false

            val args = Bundle()
            args.putString("ERROR_MSG_KEY", errorMsg)
            d.arguments = args
            d.listenerOk = listener
            d.show(supportFragmentManager, "GenericErrorDialog")

        }
    }

    /**
     * The caller chooses the dialog variant through typeDialog, which is expected to name a dialog
     * type. The listener defaults to null, so no callback is set unless one is passed.
     */
    fun showErrorBottomDialog(
        supportFragmentManager: FragmentManager,
        errorMsg: String,
        typeDialog: String,
        listener: DialogListener? = null
    ) {
        if (!BottomSheetDialogMsg.shown) {
            val d = BottomSheetDialogMsg()
            d.isCancelable = false

            val args = Bundle()
            args.putString("TYPE", typeDialog)
            args.putString("ERROR_MSG_KEY", errorMsg)

            d.arguments = args
            d.listenerOk = listener
            d.show(supportFragmentManager, "BottomDialog")

        }
    }

    /**
     * Puts no message in the Bundle, only the SAMPLE_SUCCESS type name.
     */
    fun showSuccessBottomDialog(
        supportFragmentManager: FragmentManager, listener: DialogListener
    ) {
        if (!BottomSheetDialogMsg.shown) {
            val d = BottomSheetDialogMsg()
            d.isCancelable = false

            val args = Bundle()
            args.putString("TYPE", TypedBottomDialog.SAMPLE_SUCCESS.name)

            d.arguments = args
            d.listenerOk = listener
            d.show(supportFragmentManager, "BottomDialog")

        }
    }

    /**
     * Only the TYPE value, RECHARGE_BALANCE_ERROR, sets this apart from the next method.
     */
    fun showErrorBottomDialogIncreaseBalance(
        supportFragmentManager: FragmentManager, listener: DialogListener
    ) {
        if (!BottomSheetDialogMsg.shown) {
            val d = BottomSheetDialogMsg()
            d.isCancelable = false

            val args = Bundle()
            args.putString(
                "TYPE",
                TypedBottomDialog.RECHARGE_BALANCE_ERROR.name
            )

            d.arguments = args
            d.listenerOk = listener
            d.show(supportFragmentManager, "BottomDialog")

        }
    }

    /**
     * Identical to the method above except that TYPE is RECHARGE_BALANCE_ERROR_ACCREDITATION.
     */
    fun showErrorBottomDialogIncreaseBalanceAccreditation(
        supportFragmentManager: FragmentManager, listener: DialogListener
    ) {
        if (!BottomSheetDialogMsg.shown) {
            val d = BottomSheetDialogMsg()
            d.isCancelable = false

            val args = Bundle()
            args.putString(
                "TYPE",
                TypedBottomDialog.RECHARGE_BALANCE_ERROR_ACCREDITATION.name
            )

            d.arguments = args
            d.listenerOk = listener
            d.show(supportFragmentManager, "BottomDialog")

        }
    }
}
