/*
 * Shows a dialog with the login update layout, whose accept button only closes it, and tracks
 * visibility in a shared flag. onCreateDialog sets the flag to true before it builds the
 * AlertDialog, and onDismiss clears it, so the flag shows whether an instance is on screen.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.LoginUpdateDialogBinding

class LoginForUpdateDialog: DialogFragment(){
    companion object {
        /**
         * This flag lives in the companion object, so every instance of this dialog shares it.
         */
        var isShowing7 = false
        fun newInstance(): LoginForUpdateDialog {
            return LoginForUpdateDialog();
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing7 = true
        val view = LayoutInflater.from(context)
                .inflate(R.layout.login_update_dialog, null)
        val binding = LoginUpdateDialogBinding.bind(view);
        binding.bAccept.setOnClickListener {
            dismiss()
        }
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing7 = false
        super.onDismiss(dialog)
    }
}
