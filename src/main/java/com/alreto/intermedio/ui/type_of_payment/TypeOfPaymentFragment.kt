/*
 * Shows the payment options for a top-up amount and card uid taken from the navigation arguments,
 * and runs the paid top-up from button press to accreditation. Pressing finish reports the amount
 * to the view model, looks up the wallet user and opens CheckoutActivity for a result. That result
 * comes back through the registered launcher to onCheckoutResult, which asks PaymentProcess for
 * the pending balance of the same user and hands the resulting Amount to the view model. The view
 * model's events then either navigate to the accreditation screen or show an error toast.
 * walletUserId carries the user id from launch to result and is kept in the saved state so that a
 * recreated fragment still queries the right account.
 */
package com.alreto.intermedio.ui.type_of_payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentTypeOfPaymentBinding
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import com.alreto.intermedio.ui.payment.CheckoutActivity
import com.example.librarynavigation.utils.EventObserver
import mx.com.elmemex.lib.app_ahorro_bus.payment.PaymentBaseActivity
import mx.com.elmemex.lib.app_ahorro_bus.payment.PaymentProcess
import mx.com.elmemex.lib.app_ahorro_bus.payment.PaymentResult
import mx.com.elmemex.lib.app_ahorro_bus.user.UserService
import mx.com.elmemex.lib.app_ahorro_bus.user.model.UserInfo
import mx.com.elmemex.lib.app_ahorro_bus.ws.ApiListener
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.Accreditation
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/*********** Constants ***********/
internal const val UNKNOWN_ERROR: Int = 1

internal const val TIMEOUT_ERROR: Int = 2

internal const val NO_CONNECTION_ERROR: Int = 3

internal const val SERVER_ERROR: Int = 4

/**
 * A result with this code returns without a toast, since the user backed out of checkout.
 */
internal const val PAYMENT_CANCELLED_ERROR: Int = 5

internal const val PAYMENT_REFUSED_ERROR: Int = 6

internal const val PAYMENT_PENDING_ERROR: Int = 7

/**
 * The payment type for the chosen amount: paying opens the web checkout for the wallet account;
 * a paid checkout leaves an accreditation that the card then takes.
 */
class TypeOfPaymentFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var binding: FragmentTypeOfPaymentBinding
    private val args: TypeOfPaymentFragmentArgs by navArgs()
    /**
     * Created on first use, which happens in onViewCreated once the nav arguments exist; amount
     * and uidCard are passed as injection parameters, and the provider's result is invoked and
     * cast.
     */
    private val viewModel by lazy {
        TypeOfPaymentViewModelProvider(currentScope, this, null) { parametersOf(args.amount, args.uidCard) }() as TypeOfPaymentViewModel
    }
    /**
     * Stays 0 until getUserInfo succeeds, and is read again when the checkout result arrives.
     */
    private var walletUserId = 0L
    /**
     * Registered while the fragment is constructed, before it starts, as the result API requires.
     * A missing RESULT extra gives null, which onCheckoutResult treats as a failure.
     */
    private val checkout = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCheckoutResult(it.data?.getSerializableExtra(PaymentBaseActivity.RESULT) as PaymentResult?)
    }

    /**
     * Casting to MainActivity throws if the fragment is hosted by another activity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showQroLogo = false, showBackButton = true))
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.FARES)
        )
        binding = FragmentTypeOfPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the id saved in onSaveInstanceState, so a checkout result delivered after
        // recreation still finds its user.
        savedInstanceState?.let { walletUserId = it.getLong("walletUserId", 0L) }
        val adapter = TypePaymentAdapterFactory()
        binding.rcvTypePayment.adapter = adapter
        binding.btnFinish.setOnClickListener { startCheckout() }
        // Only the Content state updates the list and subtitle; other states leave the screen as
        // it is.
        viewModel.uiModel.observe(viewLifecycleOwner) {
            if (it is TypeOfPaymentViewModel.UiModel.Content) {
                adapter.submitList(it.ltPayment)
                binding.txvSubtitle.text = getString(R.string.topup_amount, it.amount.toFloat())
            }
        }
        viewModel.event.observe(viewLifecycleOwner, EventObserver(::onEvent))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("walletUserId", walletUserId)
    }

    /**
     * OnMakeAcreditation passes the reference and the amount as a Float to the accreditation
     * screen; unlisted events are ignored.
     */
    private fun onEvent(event: TypeOfPaymentViewModel.Events) {
        when (event) {
            is TypeOfPaymentViewModel.Events.OnMakeAcreditation -> findNavController().navigate(
                TypeOfPaymentFragmentDirections.actionTypeOfPaymentFragmentToAccreditationFragment(
                    event.amount.reference, event.amount.amount.toFloat()
                )
            )
            TypeOfPaymentViewModel.Events.ErrorAccreditation ->
                Toast.makeText(requireContext(), R.string.error_accreditation_msg, Toast.LENGTH_LONG).show()
            else -> Unit
        }
    }

    /** The checkout is paid from the wallet account, whose e-mail, phone and id it takes. */
    private fun startCheckout() {
        val amount = Amount(amount = args.amount, uidCard = args.uidCard)
        // Both view model calls run before the user lookup, so they fire even if that lookup later
        // fails.
        viewModel.onCheckOutBegin(amount)
        viewModel.onPaymentEvent(amount)
        UserService.getUserInfo(requireActivity(), object : ApiListener<UserInfo> {
            override fun onSuccess(result: UserInfo) {
                // The callback can arrive after the fragment is detached, when requireContext
                // would throw.
                if (!isAdded) return
                walletUserId = result.id
                // The amount is sent as a Long, and idUser is the same id stored in walletUserId.
                checkout.launch(
                    Intent(requireContext(), CheckoutActivity::class.java)
                        .putExtra("amount", args.amount.toLong())
                        .putExtra("email", result.username)
                        .putExtra("phone", result.phone)
                        .putExtra("idUser", result.id)
                )
            }

            // A failed lookup goes to the view model's error path instead of opening checkout.
            override fun onError(errorCode: Int, message: String) = viewModel.makeErrorAccreditation()
        })
    }

    /**
     * A null result has a null errorCode, which is not 5, so it shows the error toast with
     * UNKNOWN_ERROR (1). A refused payment with code 6 shows the toast with 6. A cancellation (5)
     * returns silently.
     */
    private fun onCheckoutResult(result: PaymentResult?) {
        if (result == null || !result.success) {
            if (result?.errorCode != PAYMENT_CANCELLED_ERROR) {
                Toast.makeText(requireContext(), getString(R.string.topup_payment_error, result?.errorCode ?: UNKNOWN_ERROR), Toast.LENGTH_LONG).show()
            }
            return
        }
        PaymentProcess.getPendingBalance(requireActivity(), walletUserId, object : ApiListener<Accreditation> {
            override fun onSuccess(result: Accreditation) {
                // An empty reference means there is nothing to accredit, so it is handled like a
                // failed call.
                if (result.reference.isEmpty()) return viewModel.makeErrorAccreditation()
                // The amount comes from the pending balance and the card uid from the nav args, so
                // the accredited amount follows the server.
                val amount = Amount(amount = result.amount.toInt(), reference = result.reference, uidCard = args.uidCard)
                // The purchase is reported before navigation is requested.
                viewModel.purchaseEvent(amount)
                viewModel.goToAccreditation(amount)
            }

            override fun onError(errorCode: Int, message: String) = viewModel.makeErrorAccreditation()
        })
    }
}
