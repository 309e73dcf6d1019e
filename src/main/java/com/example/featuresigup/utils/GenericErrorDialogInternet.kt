/*
 * Shows the no-connection error dialog by placing the message from its arguments into a custom
 * layout inside a plain AlertDialog. The shared shown flag is raised in onCreateDialog and lowered
 * in onDismiss. DialogUtils checks it, so only one such dialog is requested while another exists.
 * Either the button or the close icon dismisses the dialog and then calls listenerOk when it is
 * set.
 */
package com.example.featuresigup.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.example.resources.R
import com.example.resources.databinding.DialogFailedInternetBinding
import com.example.resourcesdata.PreferenceManager

class GenericErrorDialogInternet : DialogFragment() {

    companion object {
        const val ERROR_MSG_KEY = "ERROR_MSG_KEY"
        var shown = false
    }

    var listenerOk: DialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        shown = true
        val view: View = layoutInflater.inflate(R.layout.dialog_failed_internet, null)
        val dialogFailedInternetBinding = DialogFailedInternetBinding.bind(view)

        dialogFailedInternetBinding.appId =
            PreferenceManager(requireContext()).getInt("idCompany", 0)

        dialogFailedInternetBinding.textView13.text = arguments?.getString(ERROR_MSG_KEY)
        dialogFailedInternetBinding.button.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }
        dialogFailedInternetBinding.imCloseDialog.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }

        return AlertDialog.Builder(requireContext()).apply {
            setView(view)
        }.create()
    }

    /**
     * This runs on every dismissal, so the flag is lowered whichever control closed the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

    interface DialogListener {
        fun okAction()
    }
}
