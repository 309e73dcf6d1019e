/*
 * Suggests a password reset for a given email and reports the user's acceptance back through a
 * callback interface. newInstance stores the listener and email in lateinit fields. onCreateDialog
 * inflates the layout and wires the accept button to call the listener with that email before
 * closing. The companion flag is true from dialog creation until dismissal.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.PasswordResetSuggestionDialogBinding

class PasswordResetSuggestionDialog: DialogFragment() {
    companion object {
        var isShowing = false
        /**
         * listener and email must be set before onCreateDialog runs. Only this factory sets them,
         * so an instance built any other way throws on their first access.
         */
        fun newInstance(listener: PasswordResetSuggestionDialogFragmentInterface, email: String): PasswordResetSuggestionDialog {
            val passwordResetSuggestionDialog = PasswordResetSuggestionDialog();
            passwordResetSuggestionDialog.listener = listener
            passwordResetSuggestionDialog.email = email
            return passwordResetSuggestionDialog;
        }
    }

    interface PasswordResetSuggestionDialogFragmentInterface {
        fun onAcceptPressed(email: String)
    }

    lateinit var listener: PasswordResetSuggestionDialogFragmentInterface
    lateinit var email: String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing = true
        val view = LayoutInflater.from(context)
            .inflate(R.layout.password_reset_suggestion_dialog, null)
        val binding = PasswordResetSuggestionDialogBinding.bind(view);
        binding.bAccept.setOnClickListener {
            listener.onAcceptPressed(email)
            dismiss()
        }
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
    }

}
