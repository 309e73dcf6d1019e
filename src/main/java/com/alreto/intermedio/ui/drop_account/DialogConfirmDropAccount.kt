package com.alreto.intermedio.ui.drop_account

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogConfirmDropAccountFragmentBinding
import com.example.featuredeleteaccountsfinx.common.DeviceUtils

/**
 * Asks the user to confirm account deletion. The callbacks come in through the constructor, so
 * create it with newInstance, which also sets the password the confirm button sends.
 */
class DialogConfirmDropAccount(
    val deleteAccountCancelOperation: OnDeleteAccountCancelOperation,
    val deleteAccountPerformOperation: OnDeleteAccountPerformOperation
) : DialogFragment() {

    private lateinit var bindingDropAccountFragmentBinding: DialogConfirmDropAccountFragmentBinding
    private lateinit var password: String


    companion object {

        fun newInstance(
            password: String,
            onDeleteAccountCancelOperation: OnDeleteAccountCancelOperation,
            onDeleteAccountPerformOperation: OnDeleteAccountPerformOperation
        ): DialogConfirmDropAccount {
            val f =
                DialogConfirmDropAccount(
                    onDeleteAccountCancelOperation,
                    onDeleteAccountPerformOperation
                ).apply {
                    this.password = password
                    // Back press and outside taps cannot close it, so the only ways out are the
                    // buttons. Each one runs either the delete or the cancel callback.
                    this.setCancelable(false)
                }
            return f
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = layoutInflater
        val view =
            layoutInflater.inflate(R.layout.dialog_confirm_drop_account_fragment, null)
        bindingDropAccountFragmentBinding =
            DialogConfirmDropAccountFragmentBinding.bind(view)

        bindingDropAccountFragmentBinding.btConfirmDrop.setOnClickListener {
            // Disabled before the call so a second quick tap cannot send the delete request twice
            // before dismiss() takes effect.
            bindingDropAccountFragmentBinding.btConfirmDrop.isEnabled = false

            deleteAccountPerformOperation.performDeleteAccount(
                DeviceUtils.getDeviceId(requireContext()),
                DeviceUtils.getDeviceName(requireContext()), // la referencia del dispositivo
                DeviceUtils.getDeviceOS(),
                password
            )

            dismiss()
        }

        // Both cancel controls behave the same: dismiss first, then notify the cancel callback.
        bindingDropAccountFragmentBinding.cancelDrop.setOnClickListener {
            dismiss()
            deleteAccountCancelOperation.cancelDelete()
        }

        bindingDropAccountFragmentBinding.cancel.setOnClickListener {
            dismiss()
            deleteAccountCancelOperation.cancelDelete()
        }

        val dialog =
            AlertDialog.Builder(context)
                .setView(view)
                .create()
        return dialog
    }


}
