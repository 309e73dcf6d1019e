/*
 * Shows the app's error, success and connection-error dialogs as non-cancelable DialogFragments,
 * passing text to the error and success dialogs through argument Bundle keys that those dialogs
 * read back in onCreateDialog. Each show method first checks the dialog class's static shown flag,
 * which the dialog sets on creation and clears on dismiss, so at most one of each kind is open at
 * a time.
 */
package com.example.featureconfirmtoken.utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager

object DialogUtils {

    // True from show() until the main thread has run the queued transaction that creates the dialog.
    private var errorDialogPending = false

    fun showErrorDialog(
        supportFragmentManager: FragmentManager,
        errorMsg: String,
        errorTitle: String,
        txtButton: String,
    ) {
        // shown only turns true once onCreateDialog runs, after the fragment transaction commits;
        // errorDialogPending covers that gap so two quick calls still produce a single error
        // dialog.
        if (GenericErrorDialog.shown || errorDialogPending) return
        val dialog = GenericErrorDialog()
        dialog.isCancelable = false
        val bundle = Bundle()
        bundle.putString("ERROR_MSG_KEY", errorMsg)
        bundle.putString("ERROR_MSG_KEY_TITTLE", errorTitle)
        bundle.putString("TXT_BUTTON", txtButton)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "GenericErrorDialog")
        errorDialogPending = true
        Handler(Looper.getMainLooper()).post { errorDialogPending = false }
    }

    fun showSuccessDialog(
        listenerok: GenericSuccessDialog.DialogListener,
        supportFragmentManager: FragmentManager,
        errorMsg: String,
    ) {
        if (!GenericSuccessDialog.shown) {
            val dialog = GenericSuccessDialog(listenerok)
            dialog.isCancelable = false
            val bundle = Bundle()
            bundle.putString("SUCCESS_MSG_KEY", errorMsg)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "GenericSuccessDialog")
        }
    }

    // para mostrar dialog de error de conexion
    fun showErrorDialogInternet(supportFragmentManager: FragmentManager, errorMsg: String) {
        if (GenericErrorDialogInternet.shown) return
        val dialog =
            GenericErrorDialogInternet()
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, "GenericErrorDialog")
    }
}
