/*
 * On view creation it builds the adapter with five callback objects, each forwarding one kind of
 * row action to CostumerCardsViewModel, asks the view model for the cards, and observes two
 * streams. model drives the progress bar and the list; eventEmiter carries one-shot events that
 * open screens, dialogs or toasts. Each event is taken through getContentIfNotHandled, so one
 * delivered again after the view is recreated comes back as null and does nothing. Before most
 * screens or dialogs open, the matching to… method is called on the view model. Dialog answers
 * return through the three interfaces this class implements.
 */
package com.alreto.intermedio.ui.costumer_cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.custom_views.ChangeCardAliasDialogFragment
import com.alreto.intermedio.ui.custom_views.CreditDisableErrorDialogFragment
import com.alreto.intermedio.ui.custom_views.RemoveCardDialogFragment
import com.alreto.intermedio.ui.header.HeaderConfig
import com.example.librarynavigation.utils.Event
import org.koin.android.scope.currentScope

/**
 * The signed-in user's cards: each with its balance, alias, credit-trip switch and removal, and a
 * last row to add a card. CostumerCardsViewModel loads and updates them; this class shows them,
 * opens the dialogs and screens it asks for and hands the answers back.
 */
class CostumerCardsFragment : Fragment(),
    ChangeCardAliasDialogFragment.ChangeCardAliasDialogInterface,
    RemoveCardDialogFragment.DeleteCardDialogInterface,
    CreditDisableErrorDialogFragment.CreditDisableErrorDialogFragmentInterface {

    /**
     * Created on first access in onViewCreated and cast to the concrete view model type; the cast
     * fails if the lazy provider returns anything else.
     */
    private val costumerCardsViewModel by lazy {
        CostumerCardsViewModelLazy(currentScope, this, null, null)() as CostumerCardsViewModel
    }
    /**
     * Set in onViewCreated; touching these three fields before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rvCostumerCards: RecyclerView
    private lateinit var pbCostumerCards: ProgressBar
    private lateinit var costumerCardsAdapter: CostumerCardsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.pf_my_cards))
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.PROFILE)
        )
        return inflater.inflate(R.layout.costumer_cards_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against the view's lifecycle, so it is removed with the view and not stacked
        // up each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = CardsBackPressedAction(view))
        rvCostumerCards = ViewCompat.requireViewById(view, R.id.rvCostumerCards)
        pbCostumerCards = ViewCompat.requireViewById(view, R.id.pbCostumerCards)
        costumerCardsAdapter = CostumerCardsAdapter(
            CreditTripSwitchRef(costumerCardsViewModel),
            AddClickRef(costumerCardsViewModel),
            DeleteClickRef(costumerCardsViewModel),
            ChangeAliasRef(costumerCardsViewModel),
            CardClickRef(costumerCardsViewModel)
        )
        rvCostumerCards.layoutManager = LinearLayoutManager(requireContext())
        rvCostumerCards.adapter = costumerCardsAdapter
        // The add-card row fills what the card rows leave of the list's height.
        rvCostumerCards.post { costumerCardsAdapter.adapterHeight = rvCostumerCards.height }
        // Asking before observing loses nothing: LiveData hands its latest value to the observer
        // once it is attached.
        costumerCardsViewModel.onCostumerCards()
        costumerCardsViewModel.model.observe(viewLifecycleOwner, ::updateUi)
        costumerCardsViewModel.eventEmiter.observe(viewLifecycleOwner, ::handleEvent)
    }

    // Shown again (back from the credit-trip slides, say): the cards are read again as stored.
    override fun onResume() {
        super.onResume()
        costumerCardsViewModel.onResumeState()
    }

    private fun updateUi(model: CostumerCardsViewModel.UiModel) {
        // The progress bar shows only for Loading. Any other model hides it, but only Content
        // replaces the list.
        pbCostumerCards.makeVisibleIf(model is CostumerCardsViewModel.UiModel.Loading)
        if (model is CostumerCardsViewModel.UiModel.Content) costumerCardsAdapter.cardsList = model.cards
    }

    private fun handleEvent(event: Event<CostumerCardsViewModel.Events>) {
        // Looked up on each event, so it always belongs to the fragment's current navigation host.
        val nav = findNavController()
        // Null once the event has been handled, for example on redelivery after a configuration
        // change, and then only the null branch runs.
        when (val content = event.getContentIfNotHandled()) {
            is CostumerCardsViewModel.Events.NavigateToCreditTripSlider -> nav.navigate(
                CostumerCardsFragmentDirections.actionNavigationCardsToNavigationCreditTrip(content.card.idCard, content.card)
            )
            CostumerCardsViewModel.Events.NavigateToAddCard -> {
                costumerCardsViewModel.toAddCard()
                nav.navigate(CostumerCardsFragmentDirections.actionNavigationCardsToNavigationCardsAdd(FLAG_FROM_CARDS))
            }
            is CostumerCardsViewModel.Events.ShowCardDeleteDialog -> if (!RemoveCardDialogFragment.isShowing) {
                // The view model learns of the dialog before it is shown; the user's answer comes
                // back through deleteCard.
                costumerCardsViewModel.toDeleteCard()
                RemoveCardDialogFragment.newInstance(content.card, this).show(childFragmentManager, "remove_card")
            }
            is CostumerCardsViewModel.Events.ShowCardAliasChangeDialog -> if (!ChangeCardAliasDialogFragment.isShowing) {
                // As with removal: the view model is told first, and the answer returns through
                // changeCardAlias.
                costumerCardsViewModel.toChangeCardAlias()
                ChangeCardAliasDialogFragment.newInstance(content.card, this).show(childFragmentManager, "change_alias")
            }
            // Unlike the other dialogs, no to… call reaches the view model here; the dialog
            // reports back only through onCreditDisableError.
            CostumerCardsViewModel.Events.ShowCreditNotDisabledDueToBalance -> if (!CreditDisableErrorDialogFragment.isShowing) {
                CreditDisableErrorDialogFragment.newInstance(this).show(childFragmentManager, "credit_disable_error")
            }
            CostumerCardsViewModel.Events.ShowCardUpdateError -> toast(getString(R.string.pf_card_update_error))
            CostumerCardsViewModel.Events.ShowCardDeleteError -> toast(getString(R.string.pf_card_delete_error))
            is CostumerCardsViewModel.Events.ShowErrorMessage -> toast(content.errorMsg)
            is CostumerCardsViewModel.Events.NavigateToCardMovements -> {
                costumerCardsViewModel.toCardMovements()
                // The card's id and FLAG_FROM_CARDS go to the movements screen, which uses only
                // idCard to build its view model.
                nav.navigate(
                    CostumerCardsFragmentDirections.actionNavigationCardsToCostumerCardMovementsFragment(content.card.idCard, FLAG_FROM_CARDS)
                )
            }
            // An already-handled event has no effect.
            null -> Unit
        }
    }

    /**
     * The dialogs hand back the card carrying the user's answer, and it is passed on to the view
     * model unchanged.
     */
    override fun changeCardAlias(card: Card) = costumerCardsViewModel.changeCardAliasPressed(card)

    override fun deleteCard(card: Card) = costumerCardsViewModel.deleteCardPressed(card)

    // The switch was turned off on a card in debt: the list is drawn again as stored.
    override fun onCreditDisableError() = costumerCardsViewModel.onResumeState()

    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

    companion object {
        /** The screens opened from here were reached through the card list. */
        const val FLAG_FROM_CARDS = 1
    }
}
