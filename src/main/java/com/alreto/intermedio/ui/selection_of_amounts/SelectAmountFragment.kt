/*
 * Lets the user pick a top-up amount. SelectAmountViewModel, built with the card's last balance,
 * uid and maximum balance, supplies the list of amounts and the button state. The adapter reports
 * the tapped amount to this fragment, which only keeps it until the save button hands it to the
 * view model. The view model answers with an event that either shows a warning or, when the button
 * is enabled, leads on to the payment type screen with the amount and card uid.
 */
package com.alreto.intermedio.ui.selection_of_amounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentSelectAmountBinding
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import com.example.librarynavigation.utils.EventObserver
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The top-up amounts that the card can still take; the chosen one goes on to the payment type. */
class SelectAmountFragment : Fragment(), SelectAmountListener {

    private lateinit var binding: FragmentSelectAmountBinding
    private val args: SelectAmountFragmentArgs by navArgs()
    private val viewModel: SelectAmountViewModel by currentScope.viewModel(this) {
        parametersOf(args.lastBalance, args.uidCard, args.maxBalance)
    }
    /**
     * Built once with the fragment as its listener, so the same adapter is attached again to each
     * new view.
     */
    private val adapter = SelectAmountAdapter(this)
    /**
     * The last amount tapped; it is read only when the save button is pressed.
     */
    private var selected: Amount? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showQroLogo = false, showBackButton = true))
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.FARES)
        )
        binding = FragmentSelectAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rcvAmount.adapter = adapter
        binding.checkBox.setOnCheckedChangeListener { _, checked -> viewModel.onCheckBoxChecked(checked) }
        binding.tvTermsAndConditions.setOnClickListener { viewModel.onTermsAndConditionsPressed() }
        // With nothing tapped, an empty Amount is sent and the view model decides the outcome, for
        // instance with NotAmountSelected.
        binding.bSave.setOnClickListener { viewModel.onSelectAmount(selected ?: Amount()) }
        viewModel.uiModel.observe(viewLifecycleOwner) {
            if (it is SelectAmountViewModel.UiModel.Content) {
                adapter.submitList(it.amounts)
                binding.bSave.isEnabled = it.buttonEnabled
            }
        }
        viewModel.event.observe(viewLifecycleOwner, EventObserver(::onEvent))
    }

    private fun onEvent(event: SelectAmountViewModel.Events) {
        when (event) {
            SelectAmountViewModel.Events.ShowTermsAndConditions -> findNavController().navigate(
                SelectAmountFragmentDirections.actionSelectAmountFragmentToNavigationCreditTripTermsAndConditions()
            )
            SelectAmountViewModel.Events.NotAmountSelected ->
                Toast.makeText(requireContext(), R.string.topup_select_amount, Toast.LENGTH_SHORT).show()
            is SelectAmountViewModel.Events.SelectionAmount -> if (event.buttonEnabled) {
                viewModel.onItemAmoundSelectedFinal(event.amount)
                findNavController().navigate(
                    SelectAmountFragmentDirections.actionSelectAmountFragmentToTypeOfPaymentFragment(
                        event.amount.amount, event.amount.uidCard
                    )
                )
            }
            is SelectAmountViewModel.Events.MaxAmountAlcanced -> Toast.makeText(
                requireContext(), getString(R.string.topup_max_amount, event.lastBalance, event.maxBalance), Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onSelectAmount(amount: Amount) {
        selected = amount
    }

    /**
     * Forwards each reported amount to the view model at once, while onSelectAmount only stores
     * it.
     */
    override fun onSelectedAmountAnalitycs(amount: Amount) {
        viewModel.onItemAmoundSelected(amount)
    }
}
