package com.alreto.intermedio.ui.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alreto.intermedio.R
import org.koin.android.scope.currentScope

/** The app tutorial: hosts OnboardingFragment and closes when the user finishes it. */
class OnboardingActivity : AppCompatActivity() {

    private val onboardingViewModel: OnboardingViewModel by lazy(
        OnboardingActivityViewModelLambda(currentScope, this, null, null)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        if (savedInstanceState == null) onboardingViewModel.registerScreenViewOnboarding()
    }

    companion object {
        /** Whether the user who opens the tutorial is signed in; a guest is offered the ways in. */
        const val EXTRA_SIGNED_IN = "signedIn"
    }
}
