/*
 * Reads the card id from the navigation arguments, builds the view model with that id, and then
 * draws each UiModel the view model's model LiveData emits. Loading shows only the progress bar.
 * Content hides it and fills the card number, the balance, the credit-status block and the
 * movement list. Any other model only hides the progress bar and leaves the last shown content in
 * place.
 */
package com.alreto.intermedio.ui.costumer_card_movements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.CostumerCardMovementsFragmentBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.extensions.getRealCardNumber
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.common.extensions.round
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/**
 * One card's balance and movements as the card balance server gives them.
 * CostumerCardMovementsViewModel fetches them; this class shows them.
 */
class CostumerCardMovementsFragment : Fragment() {

    private lateinit var binding: CostumerCardMovementsFragmentBinding
    /**
     * Read from the fragment's arguments only on first use, which happens when the view model is
     * first built.
     */
    private val args by lazy { CostumerCardMovementsFragmentArgs.fromBundle(CostumerCardMovementsFragmentNavArgsLambda(this)()) }
    /**
     * Built on first access with args.idCard as its parameter. It is first touched in
     * onViewCreated, so the arguments are already attached by then.
     */
    private val costumerCardMovementsViewModel by lazy(
        CostumerCardMovementsFragmentViewModelLambda(currentScope, this, null) { parametersOf(args.idCard) }
    )
    /**
     * Created once per fragment instance, so it outlives a destroyed view and is attached to each
     * new RecyclerView in onViewCreated.
     */
    private val movementsAdapter = ExternalCardMovementsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.pf_card_movements))
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.PROFILE)
        )
        binding = CostumerCardMovementsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMovements.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMovements.adapter = movementsAdapter
        // Tied to the view's lifecycle, so updates stop when the view and its binding go away.
        // When the view is created again, the latest model is delivered once more.
        costumerCardMovementsViewModel.model.observe(viewLifecycleOwner, ::updateUi)
    }

    private fun updateUi(model: CostumerCardMovementsViewModel.UiModel) = with(binding) {
        pbLoading.makeVisibleIf(model is CostumerCardMovementsViewModel.UiModel.Loading)
        if (model is CostumerCardMovementsViewModel.UiModel.Content) {
            val movements = model.externalCard.listOfMovements
            tvCardNumber.text = model.card.cardNumber.getRealCardNumber()
            // The first "$" is literal text, so the label reads as a dollar sign, the rounded
            // balance and " MXN".
            tvCardBalance.text = "$${model.externalCard.currentBalance.round(2)} MXN"
            clCreditStatus.makeVisibleIf(model.externalCard.creditStatus)
            // The empty-list message and the adapter update both run on every Content, so an empty
            // result also clears rows that were shown before.
            tvNoMovements.makeVisibleIf(movements.isEmpty())
            movementsAdapter.cardMovementsList = movements
        }
    }
}
