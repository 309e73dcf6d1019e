package com.alreto.intermedio.ui.onboarding

// Argument keys for OnboardingPageFragment.
private const val ARG_PAGE_POSITION = "com.alreto.intermedio.ui.onboarding" +
    ".OnboardingPageFragment.ARG_PAGE_POSITION"

/**
 * Keys carry the fully qualified class name so they cannot clash with other entries in the same
 * arguments Bundle. Being private, only this file uses them.
 */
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
