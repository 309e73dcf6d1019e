package com.example.featuredeleteaccountsfinx.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.example.featuredeleteaccountsfinx.R
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import com.example.featuredeleteaccountsfinx.databinding.DialogConfirmDropAccountFragmentCsBinding
import com.example.featuredeleteaccountsfinx.interfaces.OnDeleteAccountCancelOperation
import com.example.featuredeleteaccountsfinx.interfaces.OnDeleteAccountPerformOperation

/**
 * Asks for final confirmation of account deletion. Confirm passes the device details and password
 * to the perform callback; both cancel buttons go to the cancel callback.
 */
class DialogConfirmDropAccount(
    val deleteAccountCancelOperation: OnDeleteAccountCancelOperation,
    val deleteAccountPerformOperation: OnDeleteAccountPerformOperation
) : DialogFragment() {


    private lateinit var bindingDropAccountFragmentBinding: DialogConfirmDropAccountFragmentCsBinding
    /**
     * Assigned only in newInstance and read when confirm is tapped, so the dialog must be created
     * through newInstance.
     */
    private lateinit var password: String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        val view =
            layoutInflater.inflate(R.layout.dialog_confirm_drop_account_fragment_cs, null)
        bindingDropAccountFragmentBinding = DialogConfirmDropAccountFragmentCsBinding.bind(view)

        bindingDropAccountFragmentBinding.btConfirmDrop.setOnClickListener {


            // Disabled first so a repeated tap cannot send a second delete request before the
            // dialog closes.
            this.bindingDropAccountFragmentBinding.btConfirmDrop.isEnabled = false

            val deviceId = DeviceUtils.getDeviceId(requireContext())
            val deviceName = DeviceUtils.getDeviceName(requireContext())
            val deviceOS = DeviceUtils.getDeviceOS()


            deleteAccountPerformOperation.performDeleteAccount(
                deviceId = deviceId,
                deviceName = deviceName,
                so = deviceOS,
                password = password
            )

            this.dismiss()

        }

        bindingDropAccountFragmentBinding.cancelDrop.setOnClickListener {

            this.dismiss()
            deleteAccountCancelOperation.cancelDelete()
        }


        bindingDropAccountFragmentBinding.cancel.setOnClickListener {

            this.dismiss()
            deleteAccountCancelOperation.cancelDelete()
        }


        return AlertDialog.Builder(context).apply {

            setView(view)


        }.create()

    }

    companion object {

        fun newInstance(
            password: String, onDeleteAccountCancelOperation: OnDeleteAccountCancelOperation,
            onDeleteAccountPerformOperation: OnDeleteAccountPerformOperation
        ): DialogConfirmDropAccount {

            // Not cancelable, so back or outside taps do nothing and the dialog closes only
            // through its buttons.
            return DialogConfirmDropAccount(
                onDeleteAccountCancelOperation,
                onDeleteAccountPerformOperation
            ).apply {

                this.password = password

            }.also { f ->
                f.isCancelable = false
            }
        }

    }
}
