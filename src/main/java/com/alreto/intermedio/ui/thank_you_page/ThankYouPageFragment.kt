/*
 * Shows a completed top-up's loaded amount, gift balance and final balance, and notes when the
 * receipt has been sent. The navigation arguments feed ThankYouPageViewModel as parameters, and
 * its uiModel LiveData drives the screen. Both the finish button and the exit image lead back to
 * the fares screen.
 */
package com.alreto.intermedio.ui.thank_you_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentThankYouPageBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/** The finished top-up: what was loaded, the gift and the card's balance; the receipt goes by e-mail. */
class ThankYouPageFragment : Fragment() {

    private lateinit var binding: FragmentThankYouPageBinding
    private val args: ThankYouPageFragmentArgs by NavArgsLazy(ThankYouPageFragmentArgs::class, FragmentArgumentsGetter(this))
    /**
     * The four arguments are passed in this order when the view model is first used in
     * onViewCreated.
     */
    private val viewModel: ThankYouPageViewModel by lazy(
        ThankYouPageViewModelProvider(currentScope, this, null) {
            parametersOf(args.amountSelected, args.giftBalance, args.finalBalance, args.reference)
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showQroLogo = false))
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.FARES)
        )
        binding = FragmentThankYouPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toFares = View.OnClickListener {
            // Both buttons share this one listener; the fares destination is opened with 0 as its
            // argument.
            findNavController().navigate(ThankYouPageFragmentDirections.actionThankYouPageFragmentToNavigationFares(0))
        }
        binding.btnFinish.setOnClickListener(toFares)
        binding.imageExit.setOnClickListener(toFares)
        viewModel.uiModel.observe(viewLifecycleOwner) {
            when (it) {
                is ThankYouPageViewModel.UiModel.Content -> {
                    // Every amount is formatted through topup_amount; the reference comes straight
                    // from the navigation arguments, not from the model.
                    binding.tvMsg.text = getString(R.string.topup_amount, it.selectedAmount)
                    binding.tvMsg2.text = args.reference
                    binding.tvGiftBalance.text = getString(R.string.topup_amount, it.giftBalance)
                    binding.tvBalance.text = getString(R.string.topup_amount, it.lastBalance)
                }
                // Once the receipt is sent, the body text is replaced by the receipt-sent message,
                // and the amounts already shown stay in place.
                ThankYouPageViewModel.UiModel.ReceiptSend -> binding.tvContent.setText(R.string.topup_receipt_sent)
            }
        }
    }
}
