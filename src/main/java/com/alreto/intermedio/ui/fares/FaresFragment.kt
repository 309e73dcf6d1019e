/*
 * Shows the fares tab and sends each tap either to another screen or to the view model. On
 * creation it pushes a default header to the activity, selects the FARES tab and fills the states
 * spinner from the fares_cities array. The view model publishes the current user through uimodel,
 * which this class caches for the recharge button. It also sends one-shot events through event,
 * which onEvent turns into a toast or a navigation. onReloadScreenShowed is called only after both
 * observers are registered.
 */
package com.alreto.intermedio.ui.fares

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentFaresBinding
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.SharedPreferencesUtils
import com.alreto.intermedio.ui.common.checkPendingBalance
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.custom_views.KnowMoreAboutCardDialogFragment
import com.alreto.intermedio.ui.header.HeaderConfig
import com.example.librarynavigation.utils.EventObserver
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The Fares tab: the card, the states whose fare requirements can be read, top-up and the
 * recharging points.
 */
class FaresFragment : Fragment() {

    private lateinit var binding: FragmentFaresBinding
    private val faresViewModel: FaresViewModel by currentScope.viewModel(this)
    /**
     * Null until uimodel delivers Content; the recharge button reads null as no logged-in user and
     * skips the wallet checks.
     */
    private var user: User? = null

    /**
     * The casts require the host to be MainActivity; the header and bottom bar are set before
     * inflating, so the activity's chrome changes as this screen is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig())
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.FARES)
        )
        binding = FragmentFaresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selected position becomes the navigation argument, and the requirements screen
        // indexes the same array with it: choosing position 3 opens the page titled
        // fares_cities[3].
        binding.spCities.adapter = FaresAdapter(requireContext(), resources.getStringArray(R.array.fares_cities))
        binding.spCities.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Entry 0 is the header: a state opens its requirements and the header shows again.
                if (position > 0) {
                    // A Spinner reports only changes, so leaving the state selected would make a
                    // second tap on it do nothing; this call reports position 0, which the check
                    // above ignores.
                    binding.spCities.setSelection(0)
                    findNavController().navigate(
                        FaresFragmentDirections.actionNavigationFaresToFaresRequirementsFragment(position)
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        binding.tvKnowMoreAboutCard.setOnClickListener {
            faresViewModel.onKnowMoreClicked()
            // The flag keeps a quick double tap from stacking two dialogs.
            if (!KnowMoreAboutCardDialogFragment.isShowing) {
                KnowMoreAboutCardDialogFragment.newInstance().show(childFragmentManager, "know_more_about_card")
            }
        }
        binding.bRechargeCenters.setOnClickListener {
            faresViewModel.onLocateReloadCenterClicked()
            findNavController().navigate(FaresFragmentDirections.actionNavigationFaresToNavigationRechargingPoints())
        }
        // A logged-in user links the wallet account first, then a paid credit not yet on a card goes to
        // the accreditation; otherwise the infographic explains the top-up.
        binding.btnRecharge.setOnClickListener {
            // The cases are tried in order, so a missing user wins over a missing id;
            // checkPendingBalance gets the view model's error, normal and accreditation handlers,
            // whose events come back through onEvent.
            when {
                user == null -> faresViewModel.normalFlow()
                // A null stored id sends the user to the password request screen before any
                // balance check.
                SharedPreferencesUtils.getIdForUserElmemex(requireContext()) == null ->
                    findNavController().navigate(FaresFragmentDirections.actionNavigationFaresToRequestPasswordElmemex())
                else -> checkPendingBalance(
                    faresViewModel::makeErrorAccreditation, faresViewModel::normalFlow, faresViewModel::goToAccreditation
                )
            }
        }
        faresViewModel.uimodel.observe(viewLifecycleOwner) {
            // Only Content is handled; other models leave the cached user unchanged.
            when (it) {
                is FaresViewModel.UiModel.Content -> user = it.user
            }
        }
        faresViewModel.event.observe(viewLifecycleOwner, EventObserver(::onEvent))
        faresViewModel.onReloadScreenShowed()
    }

    private fun onEvent(event: FaresViewModel.Events) {
        when (event) {
            // Each event maps to one outcome: a long toast, the accreditation screen with the
            // reference and the amount converted to its Float argument, or the infographic.
            FaresViewModel.Events.ErrorAccreditation ->
                Toast.makeText(requireContext(), R.string.error_accreditation_msg, Toast.LENGTH_LONG).show()
            is FaresViewModel.Events.OnMakeAcreditation -> findNavController().navigate(
                FaresFragmentDirections.actionNavigationFaresToAccreditationFragment(
                    event.amount.reference, event.amount.amount.toFloat()
                )
            )
            FaresViewModel.Events.NormalFlow ->
                findNavController().navigate(FaresFragmentDirections.actionNavigationFaresToInfographicFragment())
        }
    }
}
