/*
 * Shows a 24-hour time picker. Accepting sends the chosen hour and minute to the OnTimeSetListener
 * and then dismisses the dialog, while cancelling only dismisses it. newInstance stores the
 * activity and the listener. The shared isShowing flag is true from when the dialog is built until
 * it is dismissed.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogTimePickerBinding

/**
 * The dialog is built on the activity passed in here, not on the fragment's own context; a
 * recreated dialog, which has none, is built on the activity it belongs to.
 */
class TimePickerDialogFragment(private val activity: Activity? = null) : DialogFragment() {

    companion object {
        fun newInstance(
            activity: Activity,
            listener: TimePickerDialog.OnTimeSetListener
        ): TimePickerDialogFragment {
            return TimePickerDialogFragment(activity).apply {
                this.listener = listener
            }
        }

        /**
         * Held in the companion, so it is one value for every instance.
         */
        var isShowing = false
    }

    /**
     * Nullable and called with ?., so a fragment built without newInstance just closes on accept.
     */
    private var listener: TimePickerDialog.OnTimeSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing = true
        val layoutInflater = LayoutInflater.from(context)
        val viewInflated =
            layoutInflater.inflate(R.layout.dialog_time_picker, null)
        val bind = DialogTimePickerBinding.bind(viewInflated)

        // In 24-hour view the hour runs from 0 to 23, so 6:30 pm arrives as hour 18, minute 30.
        bind.timePicker.setIs24HourView(true)

        bind.bAccept.setOnClickListener {
            // The picker itself is passed as the view argument, followed by its current hour and
            // minute.
            listener?.onTimeSet(bind.timePicker, bind.timePicker.hour, bind.timePicker.minute)
            dismiss()
        }

        bind.bCancel.setOnClickListener {
            dismiss()
        }

        val builder = AlertDialog.Builder(activity ?: requireActivity())
        builder.setView(viewInflated)

        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
    }
}
