/*
 * Forwards every field edit, the genre choice, the prefix choice and the button taps to
 * ProfileDataViewModel, and redraws from its UiModel stream in updateUi. Content fills the form
 * through showForm, which writes only values that differ, so the text watchers that fire on
 * setText don't echo the same value back. Other models toggle the progress bar and the save
 * button, or show toasts and dialogs. The birth date is entered only through a date picker that
 * the view model asks for, and the back callback and both observers are tied to the view's
 * lifecycle.
 */
package com.alreto.intermedio.ui.profile_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentProfileDataBinding
import com.alreto.intermedio.domain.PhonePrefix
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.custom_views.DatePickerFragment
import com.alreto.intermedio.ui.custom_views.LoginForUpdateDialog
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/**
 * The signed-in user's data: name, surname, phone with its prefix, birth date, zip code and
 * genre. ProfileDataViewModel loads them from the server and saves the changes; this class shows
 * the form and hands each edit back.
 */
class ProfileDataFragment : Fragment() {

    private lateinit var binding: FragmentProfileDataBinding
    /**
     * Read on first use, which happens when the view model below is created and needs its two
     * parameters.
     */
    private val args by lazy { ProfileDataFragmentArgs.fromBundle(ProfileDataArgumentsProvider(this)()) }
    /**
     * Built lazily with idUser and isSocialUser from args, so args must be readable by the time
     * onViewCreated first touches the view model.
     */
    private val profileDataViewModel: ProfileDataViewModel by lazy(
        ProfileDataViewModelProvider(currentScope, this, null) { parametersOf(args.idUser, args.isSocialUser) }
    )
    /**
     * The list the spinner's adapter was built from; onItemSelected maps a position back to a
     * prefix through it, so both must come from the same list.
     */
    private var phonePrefixes: List<PhonePrefix> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.pf_profile_data))
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.PROFILE)
        )
        binding = FragmentProfileDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and doesn't stack up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = OnBackPressedToLoggedInProfile(view))
        with(binding) {
            etName.doAfterTextChanged { profileDataViewModel.onNameTextChanged(it.toString()) }
            etSurname.doAfterTextChanged { profileDataViewModel.onSurnameTextChanged(it.toString()) }
            etPhone.doAfterTextChanged { profileDataViewModel.onPhoneTextChanged(it.toString()) }
            etZipCode.doAfterTextChanged { profileDataViewModel.onZipCodeTextChangeListener(it.toString()) }
            etBirthDate.doAfterTextChanged { profileDataViewModel.onBirthDateTextChanged(it.toString()) }
            // Not focusable, so no keyboard opens; a tap goes to the view model, which answers
            // with ShowDatePickerDialog.
            etBirthDate.isFocusable = false
            etBirthDate.setOnClickListener { profileDataViewModel.onBirthDatePressed() }
            rbGroupGenre.setOnCheckedChangeListener { _, checkedId -> profileDataViewModel.onGenreChanged(checkedId) }
            spPhonePrefixes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    profileDataViewModel.onPhonePrefixSelected(phonePrefixes[position].phonePrefix)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
            bSave.setOnClickListener { profileDataViewModel.onSavedPressed() }
            // Goes straight to the delete-account screen without passing through the view model.
            goToDropCount.setOnClickListener {
                findNavController().navigate(ProfileDataFragmentDirections.actionNavigationProfileDataToDeleteAccountFragment())
            }
        }
        // Fills only the e-mail label; a null user leaves the label as it is.
        profileDataViewModel.userData.observe(viewLifecycleOwner) { user: User? ->
            user?.let { binding.tvEmailValue.text = it.email }
        }
        profileDataViewModel.model.observe(viewLifecycleOwner, ::updateUi)
    }

    private fun updateUi(model: ProfileDataViewModel.UiModel) = with(binding) {
        // The progress bar is visible for LoadingData only, and every other model hides it.
        pbLoading.makeVisibleIf(model is ProfileDataViewModel.UiModel.LoadingData)
        when (model) {
            is ProfileDataViewModel.UiModel.Content -> {
                profileDataViewModel.isSocialUser()
                showForm(model)
            }
            ProfileDataViewModel.UiModel.LoadingData -> bSave.isEnabled = false
            is ProfileDataViewModel.UiModel.ShowSuccessfulUpdate -> toast(R.string.pf_profile_updated)
            ProfileDataViewModel.UiModel.ShowErrorUpdate -> toast(R.string.pf_profile_update_error)
            ProfileDataViewModel.UiModel.ShowOtherServerError -> toast(R.string.pf_profile_load_error)
            // The account no longer answers: the session is ended and the user is asked to sign in again.
            ProfileDataViewModel.UiModel.ShowUnexistingUserError -> {
                LoginForUpdateDialog.newInstance().show(parentFragmentManager, "login_for_update")
                logOutWhenUpdateApp()
            }
            // The isShowing check keeps a repeated model from opening a second picker on top of
            // the first.
            ProfileDataViewModel.UiModel.ShowDatePickerDialog -> if (!DatePickerFragment.isShowing) {
                // Adding 1 turns the zero-based month into 1–12: day 5, month 0 and year 1990
                // become 05/01/1990, which the birth-date watcher then passes to the view model.
                DatePickerFragment.newInstance(requireActivity()) { _, year, month, day ->
                    etBirthDate.setText(String.format("%02d/%02d/%04d", day, month + 1, year))
                }.show(parentFragmentManager, "date_picker")
            }
        }
    }

    private fun showForm(model: ProfileDataViewModel.UiModel.Content) = with(binding) {
        val form = model.userForm
        val user = form.user
        tvEmailValue.text = user.email
        setIfChanged(etName, user.name)
        setIfChanged(etSurname, user.surname)
        setIfChanged(etPhone, user.phone.orEmpty())
        setIfChanged(etZipCode, user.zipCode.orEmpty())
        setIfChanged(etBirthDate, form.birthDateString)
        val genreId = when (user.genre) {
            User.Genre.FEMALE -> R.id.rbFemale
            User.Genre.MALE -> R.id.rbMale
            User.Genre.OMIT -> R.id.rbOmit
        }
        // check fires the group's listener, which would report the same genre back to the view
        // model, so it runs only on a real change.
        if (rbGroupGenre.checkedRadioButtonId != genreId) rbGroupGenre.check(genreId)
        // The adapter is rebuilt only when the list itself differs, not on every Content model.
        if (phonePrefixes != model.phonePrefixes) {
            phonePrefixes = model.phonePrefixes
            spPhonePrefixes.adapter = PhonePrefixesAdapter(
                requireContext(), R.layout.view_phone_prefix, phonePrefixes.toMutableList(),
                LanguageUtils.getCurrentLocaleIsSpanish(requireActivity().application as IntermedioApp)
            )
        }
        // The index of the user's prefix in the list: with +52 and +1 in the list and a user
        // prefix of +1 it is 1. It is -1 when no entry matches, and then the selection is left
        // alone.
        val prefixPosition = phonePrefixes.indexOfFirst { it.phonePrefix == user.phonePrefix.orEmpty() }
        if (prefixPosition >= 0 && spPhonePrefixes.selectedItemPosition != prefixPosition) spPhonePrefixes.setSelection(prefixPosition)
        // Save follows the form's completeness check on each Content, while LoadingData always
        // disables it.
        bSave.isEnabled = form.profileDataFieldsAreProvided()
    }

    /** Writes the model's value only when it differs, so the cursor stays where the user types. */
    private fun setIfChanged(editText: EditText, value: String) {
        if (editText.text.toString() != value) editText.setText(value)
    }

    private fun toast(message: Int) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}
