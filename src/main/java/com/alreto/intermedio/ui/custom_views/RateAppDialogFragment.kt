/*
 * Invites the user to rate the app and sends them to its store listing. The rate button closes the
 * dialog, then opens a market: URI built from the activity's package name. If no installed app
 * handles that scheme, startActivity throws ActivityNotFoundException and the catch opens the
 * matching web store page instead. A companion flag shared by all instances is true from dialog
 * creation until onDismiss.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogRateAppBinding

class RateAppDialogFragment: DialogFragment(){
    companion object {
        var isShowing = false
        fun newInstance(): RateAppDialogFragment {
            return RateAppDialogFragment();
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing = true
        val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_rate_app, null)
        val binding = DialogRateAppBinding.bind(view);
        binding.ivClose.setOnClickListener {
            dismiss();
        }
        binding.btnRateApp.setOnClickListener {
            try {
                // Dismissal comes first, so the dialog is already closing when the store opens.
                dismiss()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity?.packageName}")))
            } catch (anfe: ActivityNotFoundException){
                // No store app installed: fall back to the web store page
                dismiss()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity?.packageName}")))
            }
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
