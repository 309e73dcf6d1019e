/*
 * No-internet dialog fragment with a fixed layout and no argument text, guarded by a class-wide
 * shown flag set when the dialog is built and cleared on dismissal.
 * DialogUtils.showErrorDialogInternet checks that flag before showing, and both clickable views
 * dismiss and then call listenerOk when it is set.
 */
package com.example.featurepasslogin.ui.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.example.resources.R
import com.example.resources.databinding.DialogFailedInternetBinding
import com.example.resourcesdata.PreferenceManager

class GenericErrorDialogInternet : DialogFragment() {

    interface DialogListener {
        fun okAction()
    }

    companion object {
        /**
         * Shared by every instance, so it tracks whether any no-internet dialog is up, not a
         * particular one.
         */
        var shown = false
    }

    var listenerOk: DialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        shown = true

        val alertDialogBuilder = AlertDialog.Builder(requireContext())

        val dialogView = layoutInflater.inflate(R.layout.dialog_failed_internet, null)
        val binding = DialogFailedInternetBinding.bind(dialogView)

        binding.appId = PreferenceManager(requireContext()).getInt("idCompany", 0)

        binding.button.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }

        binding.imCloseDialog.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }

        alertDialogBuilder.setView(dialogView)

        return alertDialogBuilder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

}
