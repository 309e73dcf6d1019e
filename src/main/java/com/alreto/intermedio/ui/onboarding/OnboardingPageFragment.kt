/*
 * Builds one tutorial page from the arguments bundle that newInstance fills, lays out its image,
 * text, dots, arrows and last-page options in onCreateView, and sends every navigation click to
 * the parent OnboardingFragment. The bundle is the page's only state: position is read from it
 * again on each use, and setCurrent writes into that same bundle. The shared OnboardingViewModel
 * is looked up lazily and observed in onViewCreated, which relies on binding having already been
 * set by onCreateView.
 */
package com.alreto.intermedio.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentOnboardingPageBinding
import com.example.librarynavigation.NavigationExpose
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel

// Argument keys for OnboardingPageFragment.
private const val ARG_PAGE_POSITION = "com.alreto.intermedio.ui.onboarding" +
    ".OnboardingPageFragment.ARG_PAGE_POSITION"

private const val ARG_PAGE_SELECTED = "com.alreto.intermedio.ui.onboarding" +
    ".OnboardingPageFragment.ARG_PAGE_SELECTED"
private const val ARG_PAGE_IMAGE = "com.alreto.intermedio.ui.onboarding" +
    ".OnboardingPageFragment.ARG_PAGE_IMAGE"
private const val ARG_PAGE_TEXT = "com.alreto.intermedio.ui.onboarding" +
    ".OnboardingPageFragment.ARG_PAGE_TEXT"
private const val ARG_PAGE_OPTION_TEXT = "com.alreto.intermedio.ui.onboarding" +
    ".OnboardingPageFragment.ARG_PAGE_OPTION_TEXT"
private const val ARG_SHOW_PAGE_OPTION = "com.alreto.intermedio.ui.onboarding" +
    ".OnboardingPageFragment.ARG_SHOW_PAGE_OPTION"

/**
 * One page of the tutorial: its image and text, the dots with its own one marked and the arrows
 * to the other pages; the last page shows the option that ends the tutorial and one to see it again.
 */
class OnboardingPageFragment : Fragment() {

    private lateinit var binding: FragmentOnboardingPageBinding
    /**
     * This is a Koin lazy delegate, so the lookup happens on first access, which here is in
     * onViewCreated.
     */
    private val onboardingViewModel: OnboardingViewModel by currentScope.viewModel(this)

    /**
     * This is a getter, so each read calls requireArguments, which throws if the fragment has no
     * bundle; newInstance always sets one.
     */
    private val position: Int get() = requireArguments().getInt(ARG_PAGE_POSITION)
    /**
     * requireParentFragment throws when there is no parent, and the cast throws ClassCastException
     * under any other parent type.
     */
    private val onboardingFragment: OnboardingFragment get() = requireParentFragment() as OnboardingFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingPageBinding.inflate(inflater, container, false)
        val arguments = requireArguments()
        // There are exactly four dots, and only the one whose index equals position turns orange:
        // position 2 colours the third dot, while a position of 4 or more leaves all of them gray.
        val dots = listOf(binding.vPageDot1, binding.vPageDot2, binding.vPageDot3, binding.vPageDot4)
        dots.forEachIndexed { index, dot ->
            dot.setBackgroundResource(if (index == position) R.color.ahorro_orange else R.color.qro_light_gray)
        }
        binding.ivPageImage.setImageResource(arguments.getInt(ARG_PAGE_IMAGE))
        binding.tvPageText.setText(arguments.getInt(ARG_PAGE_TEXT))
        binding.tvTitlePageText.visibility = View.GONE
        val showOption = arguments.getBoolean(ARG_SHOW_PAGE_OPTION)
        // The option text is bound even when the option stays hidden, so optionText must be a
        // valid string resource on every page.
        binding.tvPageOption.setText(arguments.getInt(ARG_PAGE_OPTION_TEXT))
        binding.tvPageOption.visibility = if (showOption) View.VISIBLE else View.GONE
        binding.tvRepeatPageOption.visibility = if (showOption) View.VISIBLE else View.GONE
        // INVISIBLE keeps the arrow's space in the layout; the left arrow hides on page 0 and the
        // right arrow on the option page.
        binding.lefttArrowOnboarding.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.rightArrowOnboarding.visibility = if (showOption) View.INVISIBLE else View.VISIBLE
        // Targets are position minus or plus one, and the parent's goToPage decides what happens
        // with that index.
        binding.lefttArrowOnboarding.setOnClickListener { onboardingFragment.goToPage(position - 1) }
        binding.rightArrowOnboarding.setOnClickListener { onboardingFragment.goToPage(position + 1) }
        binding.tvPageOption.setOnClickListener { onboardingFragment.finishOnboarding() }
        // Repeat goes back to the first page instead of closing the tutorial.
        binding.tvRepeatPageOption.setOnClickListener { onboardingFragment.goToPage(0) }
        // The last page offers a guest the login module's sign-in and sign-up, or the app as a guest.
        if (showOption && !requireActivity().intent.getBooleanExtra(OnboardingActivity.EXTRA_SIGNED_IN, false)) {
            listOf(binding.btInitSession, binding.btSignup, binding.btInvitado, binding.btstartapp).forEach { it.visibility = View.VISIBLE }
        }
        // These listeners are set whether or not the buttons were made visible above; both hand
        // the activity to the login module and differ only in the name they pass.
        binding.btInitSession.setOnClickListener { NavigationExpose.initModule(requireActivity(), 5, "Login") }
        binding.btSignup.setOnClickListener { NavigationExpose.initModule(requireActivity(), 5, "Signup") }
        binding.btInvitado.setOnClickListener { onboardingFragment.finishOnboarding() }
        binding.btstartapp.setOnClickListener { onboardingFragment.finishOnboarding() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the model getter fills a value on its first read, this observer gets the Content
        // title as soon as the view lifecycle starts.
        onboardingViewModel.model.observe(viewLifecycleOwner) {
            when (it) {
                is OnboardingViewModel.UiModel.Content -> binding.tvTitleText.text = it.title
            }
        }
    }

    /** Marks this page as the one the pager shows. */
    fun setCurrent(current: Boolean) {
        // Writes into the same bundle that newInstance created, replacing the false it started
        // with.
        requireArguments().putBoolean(ARG_PAGE_SELECTED, current)
    }

    companion object {
        /**
         * position sets the marked dot and the left arrow. showOption marks the page that shows
         * the finish and repeat options, hides the right arrow and, for users who are not signed
         * in, shows the account buttons.
         */
        fun newInstance(
            position: Int,
            @DrawableRes image: Int,
            @StringRes text: Int,
            @StringRes optionText: Int,
            showOption: Boolean
        ) = OnboardingPageFragment().apply {
            arguments = bundleOf(
                ARG_PAGE_POSITION to position,
                ARG_PAGE_SELECTED to false,
                ARG_PAGE_IMAGE to image,
                ARG_PAGE_TEXT to text,
                ARG_PAGE_OPTION_TEXT to optionText,
                ARG_SHOW_PAGE_OPTION to showOption
            )
        }
    }
}
