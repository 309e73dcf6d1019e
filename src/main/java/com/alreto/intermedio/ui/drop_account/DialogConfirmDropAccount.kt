/*
 * Builds the account deletion confirmation dialog and passes the user's choice to two callback
 * interfaces. The confirm button collects the device id, name and OS from DeviceUtils and passes
 * them, with the stored password, to performDeleteAccount. Both cancel buttons call cancelDelete.
 * onCreate must restore the callbacks and the password before any button can be pressed.
 */
package com.alreto.intermedio.ui.drop_account

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogConfirmDropAccountFragmentBinding
import com.example.featuredeleteaccountsfinx.common.DeviceUtils

/**
 * Asks the user to confirm account deletion. Create it with newInstance, which sets the callbacks
 * and the password the confirm button sends; a recreated dialog takes them back in onCreate.
 */
class DialogConfirmDropAccount : DialogFragment() {

    /**
     * newInstance sets these on a new instance. A recreated instance takes them from its parent
     * fragment, so the dialog must then be shown from a fragment that implements both interfaces.
     */
    lateinit var deleteAccountCancelOperation: OnDeleteAccountCancelOperation
    lateinit var deleteAccountPerformOperation: OnDeleteAccountPerformOperation

    private lateinit var bindingDropAccountFragmentBinding: DialogConfirmDropAccountFragmentBinding
    /**
     * The password is kept in this field and also in the arguments bundle, because the system
     * clears fields when it recreates the fragment but keeps the arguments.
     */
    private lateinit var password: String


    companion object {
        private const val ARG_PASSWORD = "password"

        fun newInstance(
            password: String,
            onDeleteAccountCancelOperation: OnDeleteAccountCancelOperation,
            onDeleteAccountPerformOperation: OnDeleteAccountPerformOperation
        ): DialogConfirmDropAccount {
            val f =
                DialogConfirmDropAccount().apply {
                    deleteAccountCancelOperation = onDeleteAccountCancelOperation
                    deleteAccountPerformOperation = onDeleteAccountPerformOperation
                    this.password = password
                    arguments = bundleOf(ARG_PASSWORD to password)
                    // Back presses and taps outside the dialog no longer close it, so the user can
                    // close it only with its buttons, and each button runs a callback.
                    this.setCancelable(false)
                }
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance takes the password back from its arguments and answers the screen
        // that showed it
        if (!this::password.isInitialized) password = requireArguments().getString(ARG_PASSWORD)!!
        if (!this::deleteAccountCancelOperation.isInitialized) deleteAccountCancelOperation = parentFragment as OnDeleteAccountCancelOperation
        if (!this::deleteAccountPerformOperation.isInitialized) deleteAccountPerformOperation = parentFragment as OnDeleteAccountPerformOperation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = layoutInflater
        val view =
            layoutInflater.inflate(R.layout.dialog_confirm_drop_account_fragment, null)
        bindingDropAccountFragmentBinding =
            DialogConfirmDropAccountFragmentBinding.bind(view)

        bindingDropAccountFragmentBinding.btConfirmDrop.setOnClickListener {
            // The button is disabled first, so a second tap before dismiss cannot send a second
            // delete request.
            bindingDropAccountFragmentBinding.btConfirmDrop.isEnabled = false

            deleteAccountPerformOperation.performDeleteAccount(
                DeviceUtils.getDeviceId(requireContext()),
                DeviceUtils.getDeviceName(requireContext()), // la referencia del dispositivo
                DeviceUtils.getDeviceOS(),
                password
            )

            // Confirm reports before it dismisses, while the cancel buttons dismiss first and
            // report afterwards.
            dismiss()
        }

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
