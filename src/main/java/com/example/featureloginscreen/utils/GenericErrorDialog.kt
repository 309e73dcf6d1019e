/*
 * Error dialog fragment with a custom layout, guarded by a class-wide shown flag that is true from
 * dialog creation until dismissal so callers can avoid stacking copies. onCreateDialog inflates
 * and binds the layout, sets the stored company id, and makes both the button and the close icon
 * dismiss and then notify the optional listener; onDismiss clears the flag.
 */
package com.example.featureloginscreen.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.example.resources.R
import com.example.resources.databinding.DialogFailedEmailBinding
import com.example.resourcesdata.PreferenceManager

class GenericErrorDialog : DialogFragment() {

    interface DialogListener {
        fun okAction()
    }

    companion object {
        var shown = false
    }

    var listenerOk: DialogListener? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        shown = true

        val alertDialogBuilder = AlertDialog.Builder(requireContext())

        val dialogView = layoutInflater.inflate(R.layout.dialog_failed_email, null)

        val binding = DialogFailedEmailBinding.bind(dialogView)

        // Falls back to 0 when no company id has been stored.
        binding.appId = PreferenceManager(requireContext()).getInt("idCompany",0)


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
