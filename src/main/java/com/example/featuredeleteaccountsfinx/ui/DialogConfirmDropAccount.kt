/*
 * Asks the user to confirm dropping the account and reports the answer through two callbacks. A
 * caller builds it with newInstance, which stores the password and both callbacks and also copies
 * the password into the arguments; onCreate restores whatever is missing after recreation. Confirm
 * disables itself, gathers the device id, name and OS, and passes them with the password to
 * performDeleteAccount before closing the dialog. Either cancel control closes the dialog and
 * calls cancelDelete.
 */
package com.example.featuredeleteaccountsfinx.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.example.featuredeleteaccountsfinx.R
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import com.example.featuredeleteaccountsfinx.databinding.DialogConfirmDropAccountFragmentCsBinding
import com.example.featuredeleteaccountsfinx.interfaces.OnDeleteAccountCancelOperation
import com.example.featuredeleteaccountsfinx.interfaces.OnDeleteAccountPerformOperation

class DialogConfirmDropAccount : DialogFragment() {

    /**
     * Set by newInstance; after recreation, onCreate takes both callbacks from the parent
     * fragment, which must then implement both interfaces.
     */
    lateinit var deleteAccountCancelOperation: OnDeleteAccountCancelOperation
    lateinit var deleteAccountPerformOperation: OnDeleteAccountPerformOperation


    /**
     * Assigned in onCreateDialog, so reading it before the dialog is built throws.
     */
    private lateinit var bindingDropAccountFragmentBinding: DialogConfirmDropAccountFragmentCsBinding
    /**
     * Assigned in newInstance, or from the arguments in onCreate when the dialog is recreated, and
     * read when confirm is tapped, so the dialog must be created through newInstance.
     */
    private lateinit var password: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance takes the password back from its arguments and answers the screen
        // that showed it
        if (!this::password.isInitialized) password = requireArguments().getString(ARG_PASSWORD)!!
        // The `as` cast throws if there is no parent fragment or if the parent lacks the
        // interface, so a recreated dialog must be shown from such a parent.
        if (!this::deleteAccountCancelOperation.isInitialized) deleteAccountCancelOperation = parentFragment as OnDeleteAccountCancelOperation
        if (!this::deleteAccountPerformOperation.isInitialized) deleteAccountPerformOperation = parentFragment as OnDeleteAccountPerformOperation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        val view =
            layoutInflater.inflate(R.layout.dialog_confirm_drop_account_fragment_cs, null)
        bindingDropAccountFragmentBinding = DialogConfirmDropAccountFragmentCsBinding.bind(view)

        bindingDropAccountFragmentBinding.btConfirmDrop.setOnClickListener {


            // Disabled first, so a second tap before the dismiss takes effect cannot start a
            // second deletion.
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

            // This control and the one below both dismiss and then call cancelDelete, so they
            // behave the same.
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
        private const val ARG_PASSWORD = "password"

        fun newInstance(
            password: String, onDeleteAccountCancelOperation: OnDeleteAccountCancelOperation,
            onDeleteAccountPerformOperation: OnDeleteAccountPerformOperation
        ): DialogConfirmDropAccount {

            // Setting isCancelable to false stops back presses and outside taps from closing the
            // dialog, so it is closed only through its buttons.
            return DialogConfirmDropAccount().apply {

                deleteAccountCancelOperation = onDeleteAccountCancelOperation
                deleteAccountPerformOperation = onDeleteAccountPerformOperation
                this.password = password
                // Stored in the arguments because the fields set above are not kept when the
                // fragment is recreated through its no-argument constructor.
                arguments = bundleOf(ARG_PASSWORD to password)

            }.also { f ->
                f.isCancelable = false
            }
        }

    }
}
