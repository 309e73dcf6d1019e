/*
 * Turns the reference and amount from the navigation arguments into a screen with one button that
 * starts the card top-up. The view model is built from those two arguments, and each Content it
 * emits fills the texts and sets the button. A press goes back through the view model and returns
 * as an OnMakeRecharge event. That event opens the NFC sheet with this fragment as its listener,
 * and the sheet reports the outcome through onClick, which shows an error or opens the thank-you
 * page.
 */
package com.alreto.intermedio.ui.accreditation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentAccreditationBinding
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.bottom_sheet_nfc.BottomSheetNFC
import com.alreto.intermedio.ui.bottom_sheet_nfc.BottomSheetNfcListener
import com.alreto.intermedio.ui.common.DialogUtils
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.custom_views.GenericErrorDialog
import com.alreto.intermedio.ui.header.HeaderConfig
import com.example.featuredeleteaccountsfinx.common.TypedBottomDialog
import com.example.librarynavigation.utils.EventObserver
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A paid top-up waiting for the card: reading the card loads it there, then the thank-you page. */
class AccreditationFragment : Fragment(), BottomSheetNfcListener {

    private lateinit var binding: FragmentAccreditationBinding
    private val args: AccreditationFragmentArgs by navArgs()
    /**
     * Resolved lazily from the Koin scope on first access, which is in onViewCreated, so navArgs
     * can already read the fragment's arguments and pass reference and Amount as constructor
     * parameters.
     */
    private val viewModel: AccreditationViewModel by currentScope.viewModel(this) { parametersOf(args.reference, args.Amount) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showQroLogo = false, showBackButton = true))
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.FARES)
        )
        binding = FragmentAccreditationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiModel.observe(viewLifecycleOwner) {
            if (it is AccreditationViewModel.UiModel.Content) {
                binding.msgAccreditation.text = getString(R.string.topup_accreditation_msg, it.reference)
                binding.amoutnAccreditation.text = getString(R.string.topup_amount, it.amount)
                // The listener is replaced on each Content emission, so a press always uses the
                // latest reference and amount, converted with toInt.
                binding.btnAccreditation.setOnClickListener { _ ->
                    viewModel.onMakeRecharge(Amount(amount = it.amount.toInt(), reference = it.reference))
                }
            }
        }
        viewModel.event.observe(viewLifecycleOwner, EventObserver(::onEvent))
    }

    private fun onEvent(event: AccreditationViewModel.Events) {
        // The sheet gets no card because RECHARGUE_BALANCE reads the card itself, and it needs the
        // amount. Passing this fragment as listener is what routes the result back to onClick.
        when (event) {
            is AccreditationViewModel.Events.OnMakeRecharge -> BottomSheetNFC.newInstance(
                TypedBottomDialog.RECHARGUE_BALANCE, null, this, event.amount
            ).show(childFragmentManager, "bottom_sheet_nfc")
        }
    }

    /** The card took the top-up; an empty amount, when it didn't, shows the top-up error. */
    override fun onClick(amount: Amount) {
        // runOnUiThread runs the block at once on the main thread and otherwise posts it there, so
        // the callback can touch dialogs and navigation.
        requireActivity().runOnUiThread {
            if (amount.reference.isEmpty()) DialogUtils.showErrorBottomDialogIncreaseBalanceAccreditation(
                childFragmentManager, object : GenericErrorDialog.DialogListener { override fun okAction() = Unit }
            ) else findNavController().navigate(
                AccreditationFragmentDirections.actionAccreditationFragmentToThankYouPageFragment(
                    amount.gifBalance.toFloat(), amount.lastBalance.toFloat(), amount.amount.toFloat(), amount.reference
                )
            )
        }
    }
}
