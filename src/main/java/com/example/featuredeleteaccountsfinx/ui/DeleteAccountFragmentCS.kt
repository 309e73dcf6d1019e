/*
 * Screen that drives account deletion through a chain of dialogs. Clicks go to
 * DeleteAccountViewModelCS, and its one-shot events, observed for the view's lifetime, decide
 * which dialog, loader or result comes next. Each dialog reports back through one of the listener
 * interfaces this fragment implements, and those methods pass the user's choice to the view model.
 * The e-mail to delete is read from PreferenceManagerCS only at the final confirmation.
 */
package com.example.featuredeleteaccountsfinx.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.featuredeleteaccountsfinx.R
import com.example.featuredeleteaccountsfinx.common.DialogUtils
import com.example.librarynavigation.utils.Event
import com.example.featuredeleteaccountsfinx.common.PreferenceManagerCS
import com.example.featuredeleteaccountsfinx.common.TypedBottomDialog
import com.example.featuredeleteaccountsfinx.data.AnalyticsDataSource
import com.example.featuredeleteaccountsfinx.databinding.FragmentDeleteAccountCsBinding
import com.example.featuredeleteaccountsfinx.interfaces.OnCloseErrorMessage
import com.example.featuredeleteaccountsfinx.interfaces.OnCloseSuccesMessage
import com.example.featuredeleteaccountsfinx.interfaces.OnDeleteAccountCancelOperation
import com.example.featuredeleteaccountsfinx.interfaces.OnDeleteAccountConfirmed
import com.example.featuredeleteaccountsfinx.interfaces.OnDeleteAccountPerformOperation
import dagger.hilt.android.AndroidEntryPoint

/**
 * The delete-account screen MainActivityDelete shows: the user ticks the consent box, gives the
 * password, confirms, and the account whose e-mail MainActivityDelete saved is deleted. The
 * activity finishes with RESULT_OK once the success message is closed.
 */
@AndroidEntryPoint
class DeleteAccountFragmentCS : Hilt_DeleteAccountFragmentCS(), OnDeleteAccountConfirmed,
    OnDeleteAccountCancelOperation, OnDeleteAccountPerformOperation, OnCloseSuccesMessage,
    OnCloseErrorMessage {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentDeleteAccountCsBinding
    /**
     * This view model is scoped to the fragment, so it survives a rotation while the view is
     * rebuilt.
     */
    private val deleteAccountViewModel: DeleteAccountViewModelCS by viewModels()
    /**
     * Kept so that HideLoader dismisses the same loader ShowLoader opened. It is null while no
     * loader is shown.
     */
    private var loaderDialog: DialogLoader? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        binding = FragmentDeleteAccountCsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // events never reach stale bindings.
        deleteAccountViewModel.eventEmiter.observe(viewLifecycleOwner, ::handleEvents)
        // The button state matches the checkbox as restored, before any change is seen.
        buttonEnable(binding.checkContinueDeliteAcount.isChecked)
        binding.checkContinueDeliteAcount.setOnCheckedChangeListener { _, isChecked ->
            buttonEnable(isChecked)
        }
        // This starts the flow. The view model's NormalFlow event then opens the password dialog.
        binding.btContinueDelete.setOnClickListener { deleteAccountViewModel.normalFlow() }
        // Closing finishes the activity without setting a result.
        binding.closeFragment.setOnClickListener { requireActivity().finish() }
    }

    /**
     * Enabled shows red with white text, and disabled shows grey with grey text.
     */
    private fun buttonEnable(enable: Boolean) {
        binding.btContinueDelete.isEnabled = enable
        binding.btContinueDelete.setBackgroundColor(
            resources.getColor(if (enable) R.color.basic_red else R.color.color_gray_button_disable, null)
        )
        binding.btContinueDelete.setTextColor(
            resources.getColor(if (enable) R.color.basic_white else R.color.color_gray_text_disable, null)
        )
    }

    private fun handleEvents(event: Event<DeleteAccountViewModelCS.Events>) {
        // When contentIfNotHandled gives null, the null branch does nothing.
        when (val content = event.contentIfNotHandled) {
            is DeleteAccountViewModelCS.Events.NormalFlow ->
                DialogPasswordRequestFragment.newInstance(this).show(childFragmentManager, "pass")
            is DeleteAccountViewModelCS.Events.ShowDialogConfirm -> {
                // The begin event is logged when the confirmation dialog opens, not when the
                // button is pressed.
                deleteAccountViewModel.registerAnalytics(AnalyticsDataSource.EventType.DELETEACCOUNT_BEGIN.type)
                // The password is passed to the confirmation dialog, and this fragment serves as
                // both its confirm listener and its cancel listener.
                DialogConfirmDropAccount.newInstance(content.password, this, this)
                    .show(childFragmentManager, "CONFIRM")
            }
            is DeleteAccountViewModelCS.Events.ShowLoader -> {
                // The new loader replaces the reference, so only the latest loader is dismissed
                // later.
                loaderDialog = DialogLoader.newInstance().also { it.show(childFragmentManager, "loader") }
            }
            is DeleteAccountViewModelCS.Events.HideLoader -> {
                loaderDialog?.dismiss()
                loaderDialog = null
            }
            is DeleteAccountViewModelCS.Events.ShowSuccesServerDeleteAccount ->
                DialogMsgDropAccount.newInstance(true, this, this).show(childFragmentManager, "succes")
            is DeleteAccountViewModelCS.Events.ShowErrorServerDeleteAccount,
            is DeleteAccountViewModelCS.Events.ShowErrorDeleteAccount -> {
                // Both server errors and local errors log a failure and show the same error
                // message.
                deleteAccountViewModel.registerAnalytics(AnalyticsDataSource.EventType.DELETEACCOUNT_FAILED.type)
                DialogMsgDropAccount.newInstance(false, this, this).show(childFragmentManager, "error")
            }
            is DeleteAccountViewModelCS.Events.ActionsSuccesServerDeleteAccount -> {
                deleteAccountViewModel.registerAnalytics(AnalyticsDataSource.EventType.DELETEACCOUNT_COMPLETE.type)
                // The result is set before finish so the caller receives RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            is DeleteAccountViewModelCS.Events.ErrorAccreditation,
            is DeleteAccountViewModelCS.Events.GoToAccreditation ->
                DialogUtils.showErrorBottomDialog(
                    childFragmentManager,
                    getString(R.string.dop_account_operation_error),
                    TypedBottomDialog.SAMPLE_ERROR.name
                )
            is DeleteAccountViewModelCS.Events.ActionsErrorServerDeleteAccount, null -> Unit
        }
    }

    /**
     * Called by the password dialog, which sends the typed password back through the view model.
     */
    override fun performDeteleAccount(pass: String) {
        deleteAccountViewModel.showConfirmDialog(pass)
    }

    override fun performDeleteAccount(deviceId: String, deviceName: String, so: String, password: String) {
        // The e-mail saved under "email_delete" is read here, and nothing saved gives "".
        val email = PreferenceManagerCS(requireContext()).getString("email_delete", "")
        deleteAccountViewModel.onConfirmDeleteAccountButtonPressed(deviceId, deviceName, so, password, email)
    }

    override fun cancelDelete() {
        // This passes a cancel from the confirmation dialog on to the view model.
        deleteAccountViewModel.calcelDeleteAccountOperation()
    }

    override fun performOnSuccesMessageError() {
        // Closing the success message lets the view model emit ActionsSuccesServerDeleteAccount,
        // which ends the activity.
        deleteAccountViewModel.successDeleteAccoutShowed()
    }

    override fun performOnCloseMessageError() {
        // Closing the error message is reported to the view model.
        deleteAccountViewModel.errorDeleteAccoutShowed()
    }
}
