package com.alreto.intermedio.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentOnboardingBinding
import com.alreto.intermedio.ui.not_logged_in_profile.registerLoginModuleResult
import com.alreto.intermedio.ui.not_logged_in_profile.toAppUser
import com.example.domain.UserAnalitycsL
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.koin.android.scope.currentScope

/** The tutorial's pages in a pager; the pages move it and the last one ends the tutorial. */
class OnboardingFragment : Fragment() {

    private lateinit var binding: FragmentOnboardingBinding
    private val onboardingViewModel: OnboardingViewModel by lazy(
        OnboardingFragmentViewModelLambda(currentScope, this, null, null)
    )
    private lateinit var onboardingAdapter: OnboardingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The login module is started from the last page.
        registerLoginModuleResult(::onModuleUser)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        val texts = listOf(
            R.string.onboarding_text_1, R.string.onboarding_text_2, R.string.onboarding_text_3, R.string.onboarding_text_4
        )
        val pages = ArrayList(texts.mapIndexed { position, text ->
            OnboardingPageFragment.newInstance(
                position, R.drawable.ic_shell_placeholder, text, R.string.onboarding_start, position == texts.lastIndex
            )
        })
        onboardingAdapter = OnboardingAdapter(pages, childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.adapter = onboardingAdapter
        // Every page stays: Koin 2.0's page scopes share their definitions, and closing one
        // page's scope would leave the others without their view model.
        binding.viewPager.offscreenPageLimit = pages.size
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = onboardingAdapter.selectPage(position)
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) onboardingViewModel.registerBeginOnboarding()
    }

    /** Shows the page at [position]. */
    fun goToPage(position: Int) {
        binding.viewPager.currentItem = position
    }

    /** Keeps the module's user, then ends the tutorial into the app, signed in. */
    private fun onModuleUser(userData: UserAnalitycsL) {
        val user = userData.perfil?.toAppUser() ?: return
        onboardingViewModel.UpdateAnalitycsRegister(userData.SingUpType, userData.Emailmethod, userData.methodParam, user.idUser)
        onboardingViewModel.idCustomerUnique(user.idUser)
        lifecycleScope.launch {
            onboardingViewModel.onSavedUser(Gson().toJson(user)).join()
            finishOnboarding()
        }
    }

    /** Ends the tutorial and goes back to where it was opened. */
    fun finishOnboarding() {
        onboardingViewModel.registerFinishOnboarding()
        requireActivity().finish()
    }
}
