/*
 * Non-cancelable connection-error dialog with a fixed layout and no arguments; the button and
 * close icon both dismiss it and then call listenerOk if one was assigned. Its companion shown
 * flag is raised in onCreateDialog and cleared in onDismiss, and DialogUtils checks it so only one
 * such dialog opens at a time.
 */
package com.example.featureconfirmtoken.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.example.resources.R
import com.example.resources.databinding.DialogFailedInternetBinding
import com.example.resourcesdata.PreferenceManager

class GenericErrorDialogInternet : DialogFragment() {
    var listenerOk: DialogListener? = null

    interface DialogListener {
        fun okAction()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        shown = true

        val view = layoutInflater.inflate(R.layout.dialog_failed_internet, null)
        val binding = DialogFailedInternetBinding.bind(view)
        // idCompany is read from preferences, giving 0 when nothing is stored.
        binding.appId = PreferenceManager(requireContext()).getInt("idCompany", 0)

        binding.button.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }
        binding.imCloseDialog.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)

        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

    companion object {
        var shown = false
    }
}
