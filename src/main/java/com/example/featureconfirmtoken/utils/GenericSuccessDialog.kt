package com.example.featureconfirmtoken.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.example.resources.R
import com.example.resources.databinding.DialogSuccessRegisterBinding
import com.example.resourcesdata.PreferenceManager

/**
 * Tells the user the account was created. The message comes in the "SUCCESS_MSG_KEY" argument;
 * the continue button closes the dialog and accepts, any other dismissal cancels. A recreated
 * dialog has no listener, so it only closes.
 */
class GenericSuccessDialog(private val listener: DialogListener? = null) : DialogFragment() {

    interface DialogListener {
        fun onAcceptClicked()
        fun onCancelClicked()
    }

    companion object {
        var shown = false
    }

    private var accepted = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        shown = true
        val view = layoutInflater.inflate(R.layout.dialog_success_register, null)
        val binding = DialogSuccessRegisterBinding.bind(view)
        binding.appId = PreferenceManager(requireContext()).getInt("idCompany", 0)
        binding.textView12.text = arguments?.getString("SUCCESS_MSG_KEY")
        binding.buttonContinueAccount.setOnClickListener {
            accepted = true
            dismiss()
            listener?.onAcceptClicked()
        }
        return AlertDialog.Builder(requireContext()).setView(view).create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
        if (!accepted) listener?.onCancelClicked()
    }
}
