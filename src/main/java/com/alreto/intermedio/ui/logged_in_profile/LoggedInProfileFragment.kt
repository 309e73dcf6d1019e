/*
 * Wires two things in onViewCreated: a horizontal card list whose adapter is built inside a
 * coroutine, and the button taps set by setListeners. LoggedInProfileViewModel feeds two streams.
 * The first is model, which updateUi draws and from which it stores the current user. The second
 * is eventEmiter, whose events handleEvent turns into navigation or a toast. Taps that need the
 * user's id read the stored user, so they do nothing until a Content model has arrived.
 */
package com.alreto.intermedio.ui.logged_in_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentLoggedInProfileBinding
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.NFCUtils
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import com.example.librarynavigation.utils.Event
import kotlinx.coroutines.launch
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The signed-in user's profile: who is signed in, the user's cards with their balances, and the
 * ways to the profile data, the cards, the password change and credit trip. LoggedInProfileViewModel
 * loads the user and the cards; this class draws them and hands the user's taps back.
 */
class LoggedInProfileFragment : Fragment() {

    private lateinit var binding: FragmentLoggedInProfileBinding
    private val loggedInProfileViewModel: LoggedInProfileViewModel by currentScope.viewModel(this)
    /**
     * Null until the first Content model arrives. The profile data and stops taps need its idUser.
     */
    private var user: User? = null
    /**
     * Assigned in the coroutine in onViewCreated before the observers that call updateUi are
     * registered, so updateUi always finds it set.
     */
    private lateinit var cardsAdapter: CardsHorizontalRVAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(title = getString(R.string.pf_my_profile)))
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.PROFILE)
        )
        binding = FragmentLoggedInProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loggedInProfileViewModel.onMyProfile()
        binding.rvCards.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The adapter is built and both observers are registered in this one coroutine, in this
        // order. Registering the observers first would let updateUi reach the lateinit adapter
        // before it is assigned.
        viewLifecycleOwner.lifecycleScope.launch {
            // Without NFC the cards show the balance the server gave instead of the card's status.
            cardsAdapter = CardsHorizontalRVAdapter(
                loggedInProfileViewModel::onCardClicked,
                loggedInProfileViewModel::onRefreshClicked,
                !NFCUtils.haveNFC(requireContext())
            )
            binding.rvCards.adapter = cardsAdapter
            // Observed with viewLifecycleOwner, so updates stop with the view.
            loggedInProfileViewModel.model.observe(viewLifecycleOwner, ::updateUi)
            loggedInProfileViewModel.eventEmiter.observe(viewLifecycleOwner, ::handleEvent)
        }
        setListeners()
    }

    /**
     * One NavController serves every tap. The profile data, cards and password taps tell the view
     * model before navigating. Stops, credit trip, add card and top-up navigate without calling
     * it.
     */
    private fun setListeners() = with(binding) {
        val nav = findNavController()
        tvProfileData.setOnClickListener {
            // With no user yet, the tap does nothing: no view model call and no navigation.
            user?.let {
                loggedInProfileViewModel.onProfileDataClicked()
                nav.navigate(
                    LoggedInProfileFragmentDirections.actionNavigationLoggedInProfileToProfileDataFragment(it.idUser, it.isSocialUser)
                )
            }
        }
        // requireViewById throws if the layout has no tvMyStops.
        root.requireViewById<View>(R.id.tvMyStops).setOnClickListener {
            user?.let { nav.navigate(LoggedInProfileFragmentDirections.actionNavigationLoggedInProfileToNavigationProfileStops(it.idUser)) }
        }
        tvMyCards.setOnClickListener {
            loggedInProfileViewModel.onMyCardsClicked()
            nav.navigate(LoggedInProfileFragmentDirections.actionNavigationLoggedInProfileToCardsFragment())
        }
        tvChangePassword.setOnClickListener {
            loggedInProfileViewModel.onChangePasswordClicked()
            nav.navigate(LoggedInProfileFragmentDirections.actionNavigationLoggedInProfileToChangePasswordFragment())
        }
        tvCreditTrip.setOnClickListener {
            nav.navigate(LoggedInProfileFragmentDirections.actionNavigationLoggedInProfileToNavigationCreditTripTermsAndConditions())
        }
        // One listener serves both add-card views, and both pass FLAG_REGISTER_CARD.
        val addCard = View.OnClickListener {
            nav.navigate(LoggedInProfileFragmentDirections.actionNavigationLoggedInProfileToNavigationCardsAdd(FLAG_REGISTER_CARD))
        }
        llAddCard.setOnClickListener(addCard)
        btnAddCardNfc.setOnClickListener(addCard)
        // Both balance buttons call the same refresh that the card list's refresh action uses.
        btnCheckBalance.setOnClickListener { loggedInProfileViewModel.onRefreshClicked() }
        btnCheckBalanceNfc.setOnClickListener { loggedInProfileViewModel.onRefreshClicked() }
        // Both top-up buttons open the infographic screen.
        val topUp = View.OnClickListener {
            nav.navigate(LoggedInProfileFragmentDirections.actionNavigationLoggedInProfileToInfographicFragment())
        }
        bRecharge.setOnClickListener(topUp)
        btnTopUpProcess.setOnClickListener(topUp)
    }

    private fun updateUi(model: LoggedInProfileViewModel.UiModel) = with(binding) {
        // The bar shows only while the model is Loading.
        pbLoading.makeVisibleIf(model is LoggedInProfileViewModel.UiModel.Loading)
        // Only Content updates the views. Any other model leaves the last content in place.
        if (model is LoggedInProfileViewModel.UiModel.Content) {
            user = model.user
            tvLymTitle.text = getString(R.string.pf_greeting, model.user.name)
            // trim removes the trailing space when the surname is empty. A name X with an empty
            // surname shows just X.
            tvLymSubtitle.text = "${model.user.name} ${model.user.surname}".trim()
            tvEmail.text = model.user.email
            // The no-cards text and the card list are never visible at the same time: exactly one
            // of them shows.
            tvNoCards.makeVisibleIf(model.cards.isEmpty())
            rvCards.makeVisibleIf(model.cards.isNotEmpty())
            cardsAdapter.cardsList = model.cards
            // The toast appears on each Content whose balances were not updated, but not when
            // there are no cards.
            if (!model.balancesUpdated && model.cards.isNotEmpty()) {
                Toast.makeText(requireContext(), R.string.pf_balances_not_updated, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun handleEvent(event: Event<LoggedInProfileViewModel.Events>) {
        // The event's content is taken here and checked against each case.
        when (val content = event.getContentIfNotHandled()) {
            is LoggedInProfileViewModel.Events.NavigateToCardMovements -> findNavController().navigate(
                LoggedInProfileFragmentDirections.actionNavigationLoggedInProfileToCostumerCardMovementsFragment(
                    content.card.idCard, FLAG_FROM_PROFILE
                )
            )
            LoggedInProfileViewModel.Events.ErrorAccreditation ->
                Toast.makeText(requireContext(), R.string.error_accreditation_msg, Toast.LENGTH_LONG).show()
            is LoggedInProfileViewModel.Events.OnMakeAcreditation -> findNavController().navigate(
                LoggedInProfileFragmentDirections.actionNavigationLoggedInProfileToAccreditationFragment(
                    content.amount.reference, content.amount.amount.toFloat()
                )
            )
            // Null content gives nothing to act on, so it does nothing.
            null -> Unit
        }
    }

    companion object {
        /** The card movements screen goes back to this profile. */
        const val FLAG_FROM_PROFILE = 0
        /** The card add screen registers a new card. */
        const val FLAG_REGISTER_CARD = 0
    }
}
