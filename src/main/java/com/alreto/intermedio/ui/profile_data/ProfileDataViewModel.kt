/*
 * Backs a profile-editing screen by holding the user being edited inside a sealed UI state that
 * observers read through model. On the first read of model while online, refresh loads the user
 * and phone prefixes into a Content state. Each edit handler then replaces Content with a copy
 * that carries the changed value and the form field it came from. One-off states (errors, success,
 * date picker) are set and then immediately replaced by a Content, so the form stays the lasting
 * state. onSavedPressed sends the edited user to the server and stores it locally only when the
 * server accepts it.
 */
package com.alreto.intermedio.ui.profile_data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.R
import com.alreto.intermedio.data.server.network_monitor.NetworkMonitor
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.PhonePrefix
import com.alreto.intermedio.domain.ProfileUserForm
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.GetPhonePrefixes
import com.alreto.intermedio.usecases.GetUserById
import com.alreto.intermedio.usecases.SaveLoggedInUser
import com.alreto.intermedio.usecases.SyncUser
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class ProfileDataViewModel(
    private val idUser: String,
    private val isSocialUser: Boolean,
    private val getUserById: GetUserById,
    private val getPhonePrefixes: GetPhonePrefixes,
    private val saveLoggedInUser: SaveLoggedInUser,
    private val syncUser: SyncUser,
    private val networkMonitor: NetworkMonitor,
    private val getLoggedInUser: GetLoggedInUser
) : ViewModel() {

    /**
     * Filled only once, by the init block, with the locally stored logged-in user; the edit
     * handlers never update it.
     */
    private val _userData: MutableLiveData<User> = MutableLiveData()
    val userData : MutableLiveData<User> = _userData

    init {
        viewModelScope.launch {
            val user = getLoggedInUser.invoke()
            _userData.postValue(user)
        }
    }

    /**
     * Starts null, and refresh is only triggered while it stays null; most handlers require it to
     * hold Content.
     */
    private val _model: MutableLiveData<UiModel> = MutableLiveData()

    /**
     * Only Content carries form data; the other states are transient screens or signals between
     * Content emissions.
     */
    sealed class UiModel {
        class Content(
            val userForm: ProfileUserForm,
            val phonePrefixes: List<PhonePrefix>
        ) : UiModel()
        object LoadingData : UiModel()
        class ShowSuccessfulUpdate(val user: User) : UiModel()
        object ShowUnexistingUserError : UiModel()
        object ShowOtherServerError : UiModel()
        object ShowErrorUpdate : UiModel()
        object ShowDatePickerDialog : UiModel()
    }

    // Expose an immutable LiveData object (only get method available).
    val model: LiveData<UiModel> get() {
        // Loads at most once: after refresh sets LoadingData the value is no longer null. When
        // offline, nothing loads and the value stays null, so a later read while online tries
        // again.
        if(_model.value == null){
            if(networkMonitor.isConnected()) refresh()
        }

        return _model
    }

    private fun refresh(){
        viewModelScope.launch {
            _model.value = UiModel.LoadingData
            val (userServerCode, userData) = getUserById(idUser)

            // A non-"0" code still builds a form from the returned user, but with an empty
            // birth-date text, and it reports the error before showing that form.
            if(userServerCode != "0"){
                _model.value = UiModel.ShowOtherServerError
                val otherUserForm = ProfileUserForm(userData!!, "", ProfileUserForm.ProfileDataFormField.NONE)
                val phonePrefixesServer = getPhonePrefixes()
                _model.value = UiModel.Content(otherUserForm, phonePrefixesServer)
                return@launch
            }

            // Fills the birth-date text field, for example 5 March 1990 becomes "05/03/1990"; a
            // null date gives an empty field.
            val dateStringMapped = if(userData!!.birthDate != null) {
                SimpleDateFormat("dd/MM/yyyy").format(userData.birthDate!!)
            }
            else ""

            val userForm = ProfileUserForm(userData, dateStringMapped, ProfileUserForm.ProfileDataFormField.NONE)
            val phonePrefixes = getPhonePrefixes()
            _model.value = UiModel.Content(userForm, phonePrefixes)
        }
    }

    /**
     * Copies the constructor's social-user flag into the edited user, but only when Content is
     * showing and the flag actually differs.
     */
    fun isSocialUser() {
        if(_model.value is UiModel.Content){
            val model = (_model.value as UiModel.Content)
            val userForm = model.userForm
            val user = userForm.user
            if(user.isSocialUser != isSocialUser){
                val newUserForm = userForm.copy(user = user.copy(isSocialUser = isSocialUser), field = ProfileUserForm.ProfileDataFormField.NONE)
                _model.value = UiModel.Content(
                    newUserForm,
                    model.phonePrefixes
                )
            }
        }
    }

    fun onPhonePrefixSelected(phonePrefix: String) {
        if(_model.value is UiModel.Content){
            val model = (_model.value as UiModel.Content)
            val userForm = model.userForm
            val user = userForm.user
            // An empty selection clears the prefix, stored as null rather than "".
            val phonePrefixToPut = if(phonePrefix.isEmpty()) null else phonePrefix
            if(user.phonePrefix != phonePrefixToPut){
                val newUserForm = userForm.copy(user = user.copy(phonePrefix = phonePrefixToPut), field = ProfileUserForm.ProfileDataFormField.PHONE_PREFIX)
                _model.value = UiModel.Content(
                    newUserForm,
                    model.phonePrefixes
                )
            }
        }
    }

    /**
     * Requires Content to be current, because the cast fails otherwise; the field marker is reset
     * to NONE so that the restored form does not point at any edited input.
     */
    fun onSavedPressed(){
        viewModelScope.launch{
            val temp = _model.value as UiModel.Content
            val userFormUpdated =
                temp.userForm.copy(field = ProfileUserForm.ProfileDataFormField.NONE)

            val tempest = UiModel.Content(userFormUpdated, temp.phonePrefixes)

            val user = tempest.userForm.user

            // The form is hidden while syncing; every branch below ends by putting a Content back.
            _model.value = UiModel.LoadingData
            val response = syncUser(user)
            when(response.serverCode){
                ServerResponse.ServerCode.HTTP_OK -> {
                    // Any data other than "0" shows the update error and restores the form,
                    // skipping the local save and the success event.
                    if(response.data != "0"){
                        _model.value = UiModel.ShowErrorUpdate
                        _model.value = UiModel.Content(userFormUpdated, temp.phonePrefixes)
                        return@launch
                    }
                    // Only the locally saved copy is marked as profile-completed; the success
                    // state and the restored form keep the user as edited.
                    saveLoggedInUser(user.copy(isProfileCompleted = true))
                }
                else -> {
                    _model.value = UiModel.ShowErrorUpdate
                    _model.value = UiModel.Content(userFormUpdated, temp.phonePrefixes)
                    return@launch
                }
            }
            _model.value = UiModel.ShowSuccessfulUpdate(tempest.userForm.user)
            _model.value = tempest
        }
    }

    fun onGenreChanged(genreRadioButtonId: Int) {
        // Any radio id other than these two, including a cleared group, maps to OMIT.
        val genre = when (genreRadioButtonId) {
            R.id.rbFemale -> User.Genre.FEMALE
            R.id.rbMale -> User.Genre.MALE
            else -> User.Genre.OMIT
        }

        // The same Content precondition applies to this and every text handler below. An unchanged
        // value emits nothing, and a changed one tags the form with the field that changed.
        val model = (_model.value as UiModel.Content)
        val userForm = model.userForm
        val user = userForm.user
        if(user.genre != genre){
            val newUserForm = userForm.copy(user = user.copy(genre = genre), field = ProfileUserForm.ProfileDataFormField.GENRE)
            _model.value = UiModel.Content(
                newUserForm,
                model.phonePrefixes
            )
        }
    }

    fun onZipCodeTextChangeListener(zipCode: String) {
        val model = (_model.value as UiModel.Content)
        val userForm = model.userForm
        val user = userForm.user
        if(user.zipCode != zipCode){
            val newUserForm = userForm.copy(user = user.copy(zipCode = zipCode), field = ProfileUserForm.ProfileDataFormField.ZIP_CODE)
            _model.value = UiModel.Content(
                newUserForm,
                model.phonePrefixes
            )
        }
    }

    /**
     * Emits the picker signal and then restores the identical Content, so observers see the dialog
     * request once and the form is kept.
     */
    fun onBirthDatePressed() {
        val model = (_model.value as UiModel.Content)

        _model.value = UiModel.ShowDatePickerDialog
        _model.value = model
    }

    /**
     * Keeps the typed text and the parsed date apart, so partial or invalid input can stay in the
     * field without changing the user's stored date.
     */
    fun onBirthDateTextChanged(birthDate: String) {
        var date: Date? = null
        val setDate = if(birthDate.isEmpty()) null else birthDate
        val model = (_model.value as UiModel.Content)
        val userForm = model.userForm
        val user = userForm.user
        try{
            // Text identical to what the form already shows is ignored, so repeated text callbacks
            // do not re-emit the state.
            if(userForm.birthDateString == setDate){
                return
            }
            // Empty text leaves date null, which clears the user's birth date below.
            // SimpleDateFormat is lenient by default, so "32/01/2000" parses as 1 February 2000
            // instead of failing.
            date = if(setDate != null) SimpleDateFormat("dd/MM/yyyy").parse(birthDate) else null
            // Text that differs but parses to the same date, such as "1/2/2000" against a stored
            // 01/02/2000, changes nothing.
            if(date != null && (user.birthDate == date)){
                return
            }
            val newUserForm = userForm.copy(user = user.copy(birthDate = date), birthDateString = setDate ?: "", field = ProfileUserForm.ProfileDataFormField.BIRTH_DATE)
            _model.value = UiModel.Content(
                newUserForm,
                model.phonePrefixes
            )
        } catch (e: Exception) {
            // Unparseable text such as "12/3" is kept in the text field, while the user's previous
            // birth date is left unchanged.
            val newUserForm = userForm.copy(birthDateString = setDate ?: "", field = ProfileUserForm.ProfileDataFormField.BIRTH_DATE)
            _model.value = UiModel.Content(
                newUserForm,
                model.phonePrefixes
            )
        }
    }

    fun onSurnameTextChanged(surname: String) {
        val model = (_model.value as UiModel.Content)
        val userForm = model.userForm
        val user = userForm.user
        if(user.surname != surname){
            val newUserForm = userForm.copy(user = user.copy(surname = surname), field = ProfileUserForm.ProfileDataFormField.SURNAME)
            _model.value = UiModel.Content(
                newUserForm,
                model.phonePrefixes
            )
        }
    }

    fun onNameTextChanged(name: String) {
        val model = (_model.value as UiModel.Content)
        val userForm = model.userForm
        val user = userForm.user
        if(user.name != name){
            val newUserForm = userForm.copy(user = user.copy(name = name), field = ProfileUserForm.ProfileDataFormField.NAME)
            _model.value = UiModel.Content(
                newUserForm,
                model.phonePrefixes
            )
        }
    }

    fun onPhoneTextChanged(phone: String) {
        val model = (_model.value as UiModel.Content)
        val userForm = model.userForm
        val user = userForm.user
        if(user.phone != phone){
            val newUserForm = userForm.copy(user = user.copy(phone = phone), field = ProfileUserForm.ProfileDataFormField.PHONE)
            _model.value = UiModel.Content(
                newUserForm,
                model.phonePrefixes
            )
        }
    }
}
