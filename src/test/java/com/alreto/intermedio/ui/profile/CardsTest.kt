/*
 * Drives the signed-in cards screens from the profile, through SignedInApp and against
 * StandInServer on port 18080: a card is added, refused first for a bad number, then renamed, put
 * on credit trip through its slides and removed, another card's balance and movements are shown,
 * and the alias dialog is checked across an activity recreation. Every step that depends on the
 * server or a posted transaction goes through SignedInApp.waitFor, which, as used here, polls its
 * block until the block gives a non-null value and then returns that value. Rows are reached
 * through row, which scrolls to the row and lays it out on each try. Each change is checked in the
 * adapter's cardsList and, where it matters, on the server through InternalCardRemoteDataSource
 * from Koin.
 */
package com.alreto.intermedio.ui.profile

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R
import com.alreto.intermedio.data.source.InternalCardRemoteDataSource
import com.alreto.intermedio.databinding.CostumerCardMovementsFragmentBinding
import com.alreto.intermedio.databinding.CostumerCardsAddFragmentBinding
import com.alreto.intermedio.databinding.CreditTripBinding
import com.alreto.intermedio.databinding.FragmentLoggedInProfileBinding
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.extensions.getRealCardNumber
import com.alreto.intermedio.ui.costumer_card_movements.CostumerCardMovementsFragment
import com.alreto.intermedio.ui.costumer_cards.CostumerCardsAdapter
import com.alreto.intermedio.ui.costumer_cards.CostumerCardsFragment
import com.alreto.intermedio.ui.costumer_cards_add.CostumerCardsAddFragment
import com.alreto.intermedio.ui.credit_trip.CreditTripFragment
import com.alreto.intermedio.ui.logged_in_profile.LoggedInProfileFragment
import com.alreto.intermedio.ui.profile.SignedInApp.screen
import com.alreto.intermedio.ui.profile.SignedInApp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer

@RunWith(RobolectricTestRunner::class)
class CardsTest {

    @Before
    fun startServer() {
        StandInServer.start(18080)
    }

    @After
    fun stop() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun aCardIsAddedRenamedShownWithItsMovementsPutOnCreditTripAndRemoved() {
        // Starts the app with a signed-in user, on the profile.
        val activity = SignedInApp.startOnProfile()
        val profile = waitFor("the profile") { screen(activity) as? LoggedInProfileFragment }
        FragmentLoggedInProfileBinding.bind(profile.requireView()).tvMyCards.performClick()
        row(activity, 1).requireViewById<View>(R.id.ibAddCard).performClick()

        // The balance server does not know a bad number: the card is refused.
        val add = CostumerCardsAddFragmentBinding.bind(waitFor("card add") { screen(activity) as? CostumerCardsAddFragment }.requireView()).vAddCard
        add.edtAliasValue.setText("Escuela")
        add.edtNumberCard.setText("1234")
        // confirmAdd waits for bSave to be enabled, so the fields and the box are set first.
        add.checkBox.isChecked = true
        confirmAdd(activity, add.bSave)
        // takeIf gives null until the latest toast is the refusal, so an older toast does not end
        // the wait.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == activity.getString(R.string.card_number_error_msg) } }

        add.edtNumberCard.setText(NEW_CARD.getRealCardNumber())
        confirmAdd(activity, add.bSave)
        // Two cards: the demo user's card and the new one.
        waitFor("the new card in the list") { cards(activity).takeIf { it.size == 2 } }
        // The alias is checked on the server as well as in the list.
        assertEquals("Escuela", serverCard(NEW_CARD).alias)

        // Renamed through its dialog.
        row(activity, NEW_CARD).requireViewById<View>(R.id.llEdit).performClick()
        // The alias dialog is shown in the cards screen's child fragment manager under the tag
        // "change_alias".
        val aliasDialog = waitFor("the alias dialog") { cardsScreen(activity).childFragmentManager.findFragmentByTag("change_alias") as? DialogFragment }
        // Typing waits until the field is filled with the current alias, so the typed alias is the
        // last text set.
        waitFor("the alias field") { aliasDialog.dialog!!.requireViewById<EditText>(R.id.etFavouriteStopName).takeIf { it.text.toString() == "Escuela" } }
            .setText("Escuela nueva")
        aliasDialog.dialog!!.requireViewById<View>(R.id.bAccept).performClick()
        // singleOrNull gives a value only when exactly one card has the new number and alias.
        waitFor("the new alias in the list") { cards(activity).singleOrNull { it.cardNumber == NEW_CARD && it.alias == "Escuela nueva" } }
        assertEquals("Escuela nueva", serverCard(NEW_CARD).alias)

        // Credit trip: the switch opens the slides, whose last page activates it once the terms are accepted.
        row(activity, NEW_CARD).requireViewById<View>(R.id.swCreditTripEnabled).performClick()
        val slides = CreditTripBinding.bind(waitFor("credit trip") { screen(activity) as? CreditTripFragment }.requireView())
        // Jumps straight to the last page, whose view holds the activate button.
        slides.introSliderViewPager.currentItem = slides.introSliderViewPager.adapter!!.itemCount - 1
        // Polled, because the last page's view is only there once the pager has laid it out.
        val activate = waitFor("the last slide") { slides.root.requireViewById<View>(R.id.bActivate) }
        slides.root.requireViewById<View>(R.id.checkBox).performClick()
        // The button must be enabled once the terms box is ticked.
        assertTrue(activate.isEnabled)
        activate.performClick()
        waitFor("credit trip on the server") { serverCard(NEW_CARD).takeIf { it.creditActive } }
        waitFor("back on the cards") { screen(activity) as? CostumerCardsFragment }
        // The list reloads after returning, so the switch is polled until it shows on.
        waitFor("its switch on in the list") { row(activity, NEW_CARD).requireViewById<CompoundButton>(R.id.swCreditTripEnabled).takeIf { it.isChecked } }

        // Balance and movements of the user's first card, from the balance server.
        row(activity, DEMO_CARD).requireViewById<View>(R.id.llsaldo).performClick()
        val movements = CostumerCardMovementsFragmentBinding.bind(
            waitFor("movements") { screen(activity) as? CostumerCardMovementsFragment }.requireView()
        )
        // Polled until the balance answer arrives, then the movements are counted.
        waitFor("the balance") { movements.tvCardBalance.text.toString().takeIf { it.contains("87.50") } }
        assertEquals(2, movements.rvMovements.adapter!!.itemCount)
        // Back returns to the cards list for the removal.
        activity.onBackPressedDispatcher.onBackPressed()

        // Removed through its dialog.
        row(activity, NEW_CARD).requireViewById<View>(R.id.llRemove).performClick()
        val removeDialog = waitFor("the remove dialog") { cardsScreen(activity).childFragmentManager.findFragmentByTag("remove_card") as? DialogFragment }
        removeDialog.dialog!!.requireViewById<View>(R.id.bAccept).performClick()
        // Only the demo user's card is left.
        waitFor("the card gone") { cards(activity).takeIf { it.size == 1 } }
        assertTrue(serverCards().none { it.cardNumber == NEW_CARD })
    }

    @Test
    fun theAliasDialogRenamesItsCardAfterTheActivityIsRecreated() {
        val activity = SignedInApp.startOnProfile()
        FragmentLoggedInProfileBinding.bind(waitFor("the profile") { screen(activity) as? LoggedInProfileFragment }.requireView()).tvMyCards.performClick()
        row(activity, DEMO_CARD).requireViewById<View>(R.id.llEdit).performClick()
        waitFor("the alias dialog") { cardsScreen(activity).childFragmentManager.findFragmentByTag("change_alias") }
        // Recreation rebuilds the activity while the alias dialog is open.
        SignedInApp.controller.recreate()

        // The controller's get() now gives the new activity, whose restored cards screen must hold
        // the dialog again.
        val aliasDialog = waitFor("the alias dialog again") { cardsScreen(SignedInApp.controller.get()).childFragmentManager.findFragmentByTag("change_alias") as? DialogFragment }
        // The restored dialog must be filled with the demo card's current alias.
        waitFor("the alias field") { aliasDialog.dialog!!.requireViewById<EditText>(R.id.etFavouriteStopName).takeIf { it.text.toString() == "Tarjeta de trabajo" } }
            .setText("Tarjeta nueva")
        aliasDialog.dialog!!.requireViewById<View>(R.id.bAccept).performClick()
        waitFor("the new alias on the server") { serverCard(DEMO_CARD).takeIf { it.alias == "Tarjeta nueva" } }
    }

    private fun confirmAdd(activity: MainActivity, save: View) {
        waitFor("the save button on") { save.takeIf { it.isEnabled } }.performClick()
        // The confirmation is the latest dialog, once it is showing.
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.requireViewById<View>(R.id.bAccept).performClick()
    }

    private fun cardsScreen(activity: MainActivity) = waitFor("the cards") { screen(activity) as? CostumerCardsFragment }

    private fun cards(activity: MainActivity): List<Card> {
        val list = cardsScreen(activity).requireView().requireViewById<RecyclerView>(R.id.rvCostumerCards)
        // cardsList is the adapter's data, so it matches what the list shows.
        return (list.adapter as CostumerCardsAdapter).cardsList
    }

    /** The row at [position] of the card list, scrolled to (again on each try: a reload may scroll away) and laid out. */
    private fun row(activity: MainActivity, position: Int): View {
        val list = cardsScreen(activity).requireView().requireViewById<RecyclerView>(R.id.rvCostumerCards)
        // Scrolled again on each try, because a reload can move the list; null until the holder at
        // that position is bound.
        return waitFor("row $position") { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    @Suppress("UNCHECKED_CAST")
    private fun row(activity: MainActivity, cardNumber: String): View =
        row(activity, waitFor("card $cardNumber") { cards(activity).indexOfFirst { it.cardNumber == cardNumber }.takeIf { it >= 0 } })

    private fun serverCards(): List<Card> = runBlocking {
        // Anything but a list in data gives an empty list.
        SignedInApp.koin.get<InternalCardRemoteDataSource>().getUserCardsByIdUser(SignedInApp.EMAIL).data as? List<Card> ?: emptyList()
    }

    /**
     * single throws unless exactly one server card has this number.
     */
    private fun serverCard(number: String) = serverCards().single { it.cardNumber == number }

    private companion object {
        /** A card the balance server knows and the demo user has not added. */
        const val NEW_CARD = "6275190000000002"
        /** The demo user's card on the stand-in, with a balance and two movements. */
        const val DEMO_CARD = "6275190000000001"
    }
}
