/*
 * Shows an information dialog about the card with a close icon and no listener. The companion
 * isShowing flag is raised when the dialog is built and lowered in onDismiss.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment

import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogKnowMoreAboutCardBinding

class KnowMoreAboutCardDialogFragment : DialogFragment() {

    companion object {
        var isShowing = false
        fun newInstance(): KnowMoreAboutCardDialogFragment {
            return KnowMoreAboutCardDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing = true
        // Inflated with a null root because the view is passed to the AlertDialog through setView.
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_know_more_about_card, null)
        val binding = DialogKnowMoreAboutCardBinding.bind(view)
        // Tapping the close icon dismisses the dialog, which goes through onDismiss and clears
        // isShowing.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
    }

}
