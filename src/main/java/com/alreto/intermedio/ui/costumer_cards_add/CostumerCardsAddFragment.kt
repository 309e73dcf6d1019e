/*
 * Each keystroke in the alias or number field and each toggle of the checkbox goes to
 * CostumerCardsAddViewModel. The view model then emits a Content model that is written back into
 * the form, and each write-back is skipped when the view already holds that value, so the change
 * doesn't loop back into the listeners. Save opens a confirmation dialog, and only Accept reaches
 * the view model. One-shot events then drive the progress bar, the save button, the error toasts
 * and navigation to the card list, the credit-trip slides or the terms page.
 */
package com.alreto.intermedio.ui.costumer_cards_add

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.CostumerCardsAddFragmentBinding
import com.alreto.intermedio.databinding.DialogCardAddConfirmBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.custom_views.KnowMoreAboutCardDialogFragment
import com.alreto.intermedio.ui.header.HeaderConfig
import com.example.librarynavigation.utils.Event
import kotlin.math.abs
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Adds a card to the signed-in user: its alias, its number and the credit-trip terms.
 * CostumerCardsAddViewModel checks the card against the balance server and saves it; this class
 * shows the form, asks for confirmation and shows the result.
 */
class CostumerCardsAddFragment : Fragment() {

    private lateinit var binding: CostumerCardsAddFragmentBinding
    /**
     * Resolved through the fragment's Koin scope on first access.
     */
    private val costumerCardsAddViewModel: CostumerCardsAddViewModel by currentScope.viewModel(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.pf_btn_add_card_nfc))
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.PROFILE)
        )
        binding = CostumerCardsAddFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.vAddCard) {
            edtAliasValue.doAfterTextChanged { costumerCardsAddViewModel.onAliasChanged(it.toString()) }
            edtNumberCard.doAfterTextChanged { costumerCardsAddViewModel.onCardNumberChanged(it.toString()) }
            // The number currently typed is sent along with the new checked state.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                costumerCardsAddViewModel.onCheckBoxChecked(isChecked, edtNumberCard.text.toString())
            }
            tvTermsAndConditions.setOnClickListener { costumerCardsAddViewModel.onTermsAndConditionsPressed() }
            tvCardTitle.setOnClickListener {
                if (!KnowMoreAboutCardDialogFragment.isShowing) {
                    KnowMoreAboutCardDialogFragment.newInstance().show(childFragmentManager, "know_more_about_card")
                }
            }
            bSave.setOnClickListener { confirmAdd() }
        }
        costumerCardsAddViewModel.model.observe(viewLifecycleOwner, ::updateUi)
        costumerCardsAddViewModel.eventEmiter.observe(viewLifecycleOwner, ::handleEvent)
    }

    /** The card is saved only once the user confirms it. */
    private fun confirmAdd() {
        // A new dialog is built on each tap; it is dismissed before the save starts.
        val confirm = DialogCardAddConfirmBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(confirm.root).create()
        confirm.bAccept.setOnClickListener {
            dialog.dismiss()
            costumerCardsAddViewModel.onSaveButtonPressed()
        }
        confirm.bCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun updateUi(model: CostumerCardsAddViewModel.UiModel) = with(binding.vAddCard) {
        // The model is assumed to always be Content: any other UiModel throws ClassCastException
        // here.
        val content = model as CostumerCardsAddViewModel.UiModel.Content
        setIfChanged(edtAliasValue, content.cardAlias)
        setIfChanged(edtNumberCard, content.cardNumber)
        // Written only when it differs from the model, so the checked-change listener isn't
        // triggered by the view model's own value.
        if (checkBox.isChecked != content.creditTermsAccepted) checkBox.isChecked = content.creditTermsAccepted
        bSave.isEnabled = content.buttonEnabled
    }

    private fun setIfChanged(editText: EditText, value: String) {
        // setText would fire doAfterTextChanged again and send the same text back to the view
        // model, so it is skipped when the text already matches.
        if (editText.text.toString() != value) editText.setText(value)
    }

    private fun handleEvent(event: Event<CostumerCardsAddViewModel.Events>) = with(binding.vAddCard) {
        val content = event.getContentIfNotHandled()
        // The progress bar shows only while the latest event is Saving. Any other event hides it,
        // including an already-handled one that comes back as null.
        pbSaving.makeVisibleIf(content is CostumerCardsAddViewModel.Events.Saving)
        when (content) {
            is CostumerCardsAddViewModel.Events.ShowErrorMessage -> {
                // The button is enabled again after a failed save so the user can retry.
                bSave.isEnabled = true
                Toast.makeText(requireContext(), content.errorMsg, Toast.LENGTH_LONG).show()
            }
            CostumerCardsAddViewModel.Events.Saving -> bSave.isEnabled = false
            is CostumerCardsAddViewModel.Events.CardAdded -> {
                Toast.makeText(requireContext(), R.string.pf_card_added, Toast.LENGTH_SHORT).show()
                findNavController().navigate(CostumerCardsAddFragmentDirections.actionNavigationCardsAddToNavigationCards())
            }
            is CostumerCardsAddViewModel.Events.ContinueWithCreditCarrusel -> findNavController().navigate(
                CostumerCardsAddFragmentDirections.actionNavigationCardsAddToNavigationCreditTrip(abs(content.card.idCard), content.card)
            )
            // This route goes by destination id, not through a generated direction.
            CostumerCardsAddViewModel.Events.ShowTermsAndConditions ->
                findNavController().navigate(R.id.navigation_credit_trip_terms_and_conditions)
            null -> Unit
        }
    }
}
