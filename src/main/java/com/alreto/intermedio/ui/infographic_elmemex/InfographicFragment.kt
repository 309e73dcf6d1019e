/*
 * Shows the top-up infographic and turns taps on it into InfographicViewModel calls. The view
 * model answers with Events, and onEvent turns each one into navigation, a PDF download, a toast
 * or the NFC bottom sheet. The save button starts the accreditation check: OnCheckAccreditation
 * hands three view model methods to checkPendingBalance. When WithOutPending arrives, the NFC
 * sheet reads a card and reports back through onClick, which opens the amount screen with the
 * card's balance and uid.
 */
package com.alreto.intermedio.ui.infographic_elmemex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentInfographicBinding
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.bottom_sheet_nfc.BottomSheetNFC
import com.alreto.intermedio.ui.bottom_sheet_nfc.BottomSheetNfcListener
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.ui.common.checkPendingBalance
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import com.example.featuredeleteaccountsfinx.common.TypedBottomDialog
import com.example.librarynavigation.utils.EventObserver
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel

/** How the wallet top-up works: the infographic page, its PDF and the way to the top-up. */
class InfographicFragment : Fragment(), BottomSheetNfcListener {

    private lateinit var binding: FragmentInfographicBinding
    private val infographicViewModel: InfographicViewModel by currentScope.viewModel(this)

    /**
     * Read at each tap instead of being stored, so the URL that is requested follows the locale in
     * force at that moment.
     */
    private val isSpanish: Boolean
        get() = LanguageUtils.getCurrentLocaleIsSpanish(requireActivity().application as IntermedioApp)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.infographic))
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.FARES)
        )
        binding = FragmentInfographicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image and its caption both open the same web page.
        binding.imageTop.setOnClickListener { infographicViewModel.goToInfographicWebView(isSpanish) }
        binding.txvInfographic.setOnClickListener { infographicViewModel.goToInfographicWebView(isSpanish) }
        binding.imvDownload.setOnClickListener { infographicViewModel.getPDF(isSpanish) }
        // This only asks the view model. What happens next arrives as an event in onEvent.
        binding.bSave.setOnClickListener { infographicViewModel.onCheckAccreditations() }
        infographicViewModel.event.observe(viewLifecycleOwner, EventObserver(::onEvent))
    }

    private fun onEvent(event: InfographicViewModel.Events) {
        when (event) {
            is InfographicViewModel.Events.GoToInfographicWeb -> findNavController().navigate(
                InfographicFragmentDirections.actionInfographicFragmentToNavigationTermsAndConditions(
                    event.url, getString(R.string.infographic)
                )
            )
            is InfographicViewModel.Events.DownloadPDF -> downloadDocument(event.url)
            is InfographicViewModel.Events.GoToAccreditation -> findNavController().navigate(
                InfographicFragmentDirections.actionInfographicFragmentToAccreditationFragment(
                    event.amount.reference, event.amount.amount.toFloat()
                )
            )
            InfographicViewModel.Events.ErrorAccreditation ->
                Toast.makeText(requireContext(), R.string.error_accreditation_msg, Toast.LENGTH_LONG).show()
            // checkPendingBalance chooses which of the three view model methods to call. The
            // fragment only passes them on as method references.
            InfographicViewModel.Events.OnCheckAccreditation -> checkPendingBalance(
                infographicViewModel::makeErrorAccreditation, infographicViewModel::normalFlow, infographicViewModel::goToAccreditation
            )
            // This fragment is passed as the listener, so the card that the sheet reads arrives in
            // onClick below. The other two arguments are passed as null.
            InfographicViewModel.Events.WithOutPending -> BottomSheetNFC.newInstance(
                TypedBottomDialog.CHECK_BALANCE_NFC, null, this, null
            ).show(childFragmentManager, "bottom_sheet_nfc")
        }
    }

    /** The card read: its balance and uid open the amount screen (an empty uid when it couldn't be read). */
    override fun onClick(amount: Amount) {
        // Returns without navigating when the uid is empty, so no amount screen opens for a card
        // that wasn't read.
        if (amount.uidCard.isEmpty()) return
        // The balance and the maximum become Float navigation arguments. maxAmount must already
        // hold a value by the time a card is read.
        findNavController().navigate(
            InfographicFragmentDirections.actionInfographicFragmentToSelectAmountFragment(
                amount.amount.toFloat(), infographicViewModel.maxAmount.value!!.toFloat(), amount.uidCard
            )
        )
    }
}
