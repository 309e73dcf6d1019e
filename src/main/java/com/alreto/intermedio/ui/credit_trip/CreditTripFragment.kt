/*
 * The navigation arguments give the card and its id, and the view model is built with both. The
 * adapter gets the slide list, four handlers that forward the user's actions to the view model,
 * and whether the screen below on the back stack is the logged-in profile. The view model's model
 * pushes the terms-checked state into the adapter. Its one-shot events show or hide the progress
 * bar, open the terms page, close the slides or show an error toast.
 */
package com.alreto.intermedio.ui.credit_trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.CreditTripBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.extensions.makeGone
import com.alreto.intermedio.ui.common.extensions.makeVisible
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import com.example.librarynavigation.utils.Event
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/**
 * The credit-trip slides for one card. From the card list or the card add screen the last slide
 * asks to accept the terms and activates credit trip; from the profile it only informs.
 * CreditTripViewModel saves the card; this class shows the slides and hands the answers back.
 */
class CreditTripFragment : Fragment() {

    private lateinit var binding: CreditTripBinding
    private lateinit var sliderAdapter: CreditTripSliderAdapter
    /**
     * Read on first use, which is when the view model is first built.
     */
    private val args by lazy { CreditTripFragmentArgs.fromBundle(CreditTripFragmentArgumentsProvider(this)()) }
    /**
     * The view model is built once, with both the card's id and the card itself.
     */
    private val creditTripViewModel by lazy(
        CreditTripViewModelProvider(currentScope, this, null) { parametersOf(args.idCard, args.card) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.pf_credit_trip))
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.PROFILE)
        )
        binding = CreditTripBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Decided from the entry below this one on the back stack: true only when the slides were
        // opened from the logged-in profile.
        val fromLoggedInProfile =
            findNavController().previousBackStackEntry?.destination?.id == R.id.navigation_logged_in_profile
        // All pages share this single slide object, built from the same drawable twice.
        val slide = CreditTripSlide(ContextCompat.getDrawable(requireContext(), R.drawable.pf_credit_trip_slide)!!,
            ContextCompat.getDrawable(requireContext(), R.drawable.pf_credit_trip_slide))
        // The list holds SLIDES references to the same slide.
        sliderAdapter = CreditTripSliderAdapter(
            List(SLIDES) { slide }, false,
            CreditTripTermsCheckedHandler(creditTripViewModel),
            CreditTripTermsPressedHandler(creditTripViewModel),
            CreditTripCancelHandler(creditTripViewModel),
            CreditTripActivateHandler(creditTripViewModel),
            fromLoggedInProfile
        )
        val pager = binding.introSliderViewPager
        pager.adapter = sliderAdapter
        // Must run after the adapter is set up, because the number of dots is the adapter's
        // itemCount, not SLIDES.
        setUpIndicators(pager)
        creditTripViewModel.model.observe(viewLifecycleOwner) {
            // The model is assumed to always be Content: any other UiModel throws
            // ClassCastException here.
            sliderAdapter.termsAndConditionsChecked = (it as CreditTripViewModel.UiModel.Content).termsAndConditionsChecked
        }
        creditTripViewModel.eventEmiter.observe(viewLifecycleOwner, ::handleEvent)
    }

    /** One dot per page; the current page's dot is the dark one. */
    private fun setUpIndicators(pager: ViewPager2) {
        // Each dot starts with no image and gets one only when onPageSelected runs.
        val dots = List(sliderAdapter.itemCount) {
            ImageView(requireContext()).apply {
                // setMargins takes pixels, so this gap is 8 px on each side whatever the screen
                // density.
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { setMargins(8, 0, 8, 0) }
                // The dots are added to a freshly inflated container each time the view is
                // created, so they never pile up across recreations.
                binding.indicatorsContainer.addView(this)
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each page change redraws every dot. On position 1 of 3, for example, dot 1 gets the
            // active image and dots 0 and 2 the inactive one.
            override fun onPageSelected(position: Int) = dots.forEachIndexed { i, dot ->
                dot.setImageResource(if (i == position) R.drawable.pf_indicator_active else R.drawable.pf_indicator_inactive)
            }
        })
    }

    private fun handleEvent(event: Event<CreditTripViewModel.Events>) {
        when (event.getContentIfNotHandled()) {
            CreditTripViewModel.Events.ShowLoading -> binding.pbLoading.makeVisible()
            CreditTripViewModel.Events.HideLoading -> binding.pbLoading.makeGone()
            CreditTripViewModel.Events.ShowTermsAndConditions -> findNavController().navigate(
                CreditTripFragmentDirections.actionCreditTripFragmentToCreditTripTermsAndConditionsFragment()
            )
            // Returns to whichever screen opened the slides: the card list, the card add screen or
            // the profile.
            CreditTripViewModel.Events.CloseCreditTripSlider -> findNavController().popBackStack()
            CreditTripViewModel.Events.ShowCardAddError ->
                Toast.makeText(requireContext(), R.string.error_add_card, Toast.LENGTH_LONG).show()
            CreditTripViewModel.Events.ShowCardUpdateError ->
                Toast.makeText(requireContext(), R.string.pf_card_update_error, Toast.LENGTH_LONG).show()
            null -> Unit
        }
    }

    companion object {
        /** The adapter shows one page less than it is given slides. */
        private const val SLIDES = 4
    }
}
