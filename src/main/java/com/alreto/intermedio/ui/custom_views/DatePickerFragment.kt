/*
 * Opens a themed DatePickerDialog preset to today's date. The chosen date goes to the
 * OnDateSetListener given to newInstance. The dialog uses the activity passed to the constructor
 * if there is one, otherwise the host activity, and the companion isShowing flag follows its
 * lifetime.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.alreto.intermedio.R

import java.util.Calendar

class DatePickerFragment(private val activity: Activity? = null) : DialogFragment() {
    /**
     * When this is null, picking a date reports nothing.
     */
    private var listener: DatePickerDialog.OnDateSetListener? = null

    companion object {
        var isShowing = false
        fun newInstance(
            activity: Activity,
            listener: DatePickerDialog.OnDateSetListener
        ): DatePickerFragment {
            val frag = DatePickerFragment(activity)
            frag.listener = listener
            return frag
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing = true
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, which matches what DatePickerDialog expects; March, for
        // example, gives 2.
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Reads the current date each time the dialog is built, so the preset day is the day the
        // dialog opens.
        return DatePickerDialog(activity ?: requireActivity(), R.style.MyDatePickerDialogTheme, listener, year, month, day)
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
    }
}
