package com.example.featurepasslogin.ui.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.example.resources.R
import com.example.resources.databinding.DialogSuccessLoginBinding
import com.example.resourcesdata.PreferenceManager

/**
 * Tells the user the login worked. The message comes in the "SUCCESS_MSG_KEY" argument; the
 * continue button closes the dialog and then calls the listener. A recreated dialog has no
 * listener, so its button only closes it.
 */
class GenericSuccessDialog(private val listenerOk: DialogListener? = null) : DialogFragment() {

    interface DialogListener {
        fun okAction()
    }

    companion object {
        var shown = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        shown = true
        val dialogView = layoutInflater.inflate(R.layout.dialog_success_login, null)
        val binding = DialogSuccessLoginBinding.bind(dialogView)
        binding.appId = PreferenceManager(requireContext()).getInt("idCompany", 0)
        binding.textView12.text = arguments?.getString("SUCCESS_MSG_KEY")
        binding.buttonContinueAccount.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }
        return AlertDialog.Builder(requireContext()).setView(dialogView).create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }
}
