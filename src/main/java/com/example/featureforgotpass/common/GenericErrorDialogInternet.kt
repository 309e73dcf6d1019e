/*
 * Builds the fixed-text connectivity error dialog, which takes no arguments and shows only the
 * layout's own content. Its shown flag is set when the dialog is created and cleared on dismissal,
 * which lets DialogUtils skip duplicates. Both buttons dismiss the dialog and then call the
 * optional listener.
 */
package com.example.featureforgotpass.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.example.resources.R
import com.example.resources.databinding.DialogFailedInternetBinding
import com.example.resourcesdata.PreferenceManager

class GenericErrorDialogInternet : DialogFragment() {

    /**
     * Plain field with no default handler, so nothing runs after dismissal unless a caller sets
     * it.
     */
    var listenerOk: DialogListener? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        shown = true
        val view =
            layoutInflater.inflate(R.layout.dialog_failed_internet, null)
        val binding = DialogFailedInternetBinding.bind(view)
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

    /**
     * Clearing the flag before super lets the next showErrorDialogInternet call show a dialog
     * again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

    interface DialogListener {
        fun okAction()
    }

    companion object {
        var shown: Boolean = false
    }
}
