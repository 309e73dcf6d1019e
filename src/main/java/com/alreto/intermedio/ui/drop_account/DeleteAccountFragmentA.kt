/*
 * Shows the account-deletion screen: it loads a Liferay web-content article describing the
 * deletion, enables the continue button only while the checkbox is ticked, and then runs a
 * multi-step flow through remote user and payment services. The flow checks the pending balance
 * first: a nonzero balance routes to accreditation, and a zero balance either asks for the
 * password or deactivates the account. Dialogs created here call back into this fragment through
 * its listener interfaces, and those callbacks forward to DeleteAccountViewModel. The view model
 * emits one-shot events that handleEvents turns into dialogs, analytics and navigation. The stored
 * token decides whether a login is needed before deactivation.
 */
package com.alreto.intermedio.ui.drop_account

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.liferay.mobile.android.auth.basic.BasicAuthentication
import com.liferay.mobile.android.service.SessionImpl
import com.liferay.mobile.android.v72.journalarticle.JournalArticleService
import com.liferay.mobile.screens.context.SessionContext
import com.liferay.mobile.screens.webcontent.WebContent
import com.liferay.mobile.screens.webcontent.display.WebContentDisplayListener
import com.alreto.intermedio.R
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.databinding.FragmentDeleteAccountABinding
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.DialogUtils
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.ui.common.SharedPreferencesUtils
import com.example.featuredeleteaccountsfinx.common.TypedBottomDialog
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.com.elmemex.lib.app_ahorro_bus.payment.PaymentProcess
import mx.com.elmemex.lib.app_ahorro_bus.user.UserService
import mx.com.elmemex.lib.app_ahorro_bus.user.model.UserInfo
import mx.com.elmemex.lib.app_ahorro_bus.ws.ApiListener
import mx.com.elmemex.lib.app_ahorro_bus.ws.TokenObject
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.Accreditation
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.BaseResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.TokenResponse
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Acts as the callback target for the password, confirmation and message dialogs it opens, passing
 * itself into each dialog's newInstance.
 */
class DeleteAccountFragmentA : Fragment(),
    OnDeleteAccountConfirmed,
    OnDeleteAccountCancelOperation,
    OnErrorServerResponse,
    OnDeleteAccountPerformOperation,
    OnCloseSuccesMessage,
    OnCloseErrorMessage {

    private lateinit var binding: FragmentDeleteAccountABinding
    /**
     * Reassigned on every showDialogLoader call, so hideDialogLoader dismisses only the most
     * recently shown loader.
     */
    private lateinit var loaderDialog: DialogLoader
    private lateinit var session:SessionImpl
    /**
     * Read from shared preferences in onCreateView and replaced by the login response in
     * validateUserLoginElmemex; null means the user must enter the password and log in first.
     */
    private var token: String?= null
    /**
     * Parsed from the stored id string on first access and cached, so an id saved to preferences
     * after that first read does not change this value.
     */
    private val idUser: Long by lazy {
        val userId = SharedPreferencesUtils.getIdForUserElmemex(requireContext())
        userId!!.toLong()
    }

    /**
     * Holds the articleId fetched in doInitialization, written on the IO dispatcher before being
     * passed to makeContent.
     */
    var id: String = ""
    internal val deleteAccountViewModel: DeleteAccountViewModel by currentScope.viewModel(this)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val context = requireActivity()
        // Read here so the continue button handler in onViewCreated can choose between the balance
        // check and the password dialog.
        token = SharedPreferencesUtils.getTokenElmemex(context)
        val w: Window? = activity?.window
        // The status bar colour set here is put back to white in onStop.
        w?.setStatusBarColor(resources.getColor(R.color.title_indigo, null))

        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(
                showQroLogo = false,
                showMenu = false,
                title = "Eliminar cuenta",
                showBackButton = true
            )
        )

        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(
                showBottomNavBar = true
            )
        )
        binding = FragmentDeleteAccountABinding.inflate(layoutInflater)
        // The session must exist before onViewCreated runs doInitialization, which reads the
        // lateinit session.
        makeSessionForLiferay()
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        doInitialization()
        // Observing with viewLifecycleOwner stops events from reaching the binding after the view
        // is destroyed.
        deleteAccountViewModel.eventEmiter.observe(viewLifecycleOwner, ::handleEvents)

        // With a token, the balance check runs with a null password, so a zero balance leads to
        // normalFlow and then to the password dialog.
        binding.btContinueDelete.setOnClickListener {
            if (token != null){
                getPendingBalance(null)
            }else{
                showDialogRequestPasswordFragment()
            }
        }
    }


    /**
     * Builds two sessions from the same resource credentials: SessionImpl serves
     * JournalArticleService, and the SessionContext basic session serves the WebContent display
     * view.
     */
    private fun makeSessionForLiferay() {
        val password = getString(R.string.liferay_service_pass)
        val user = getString(R.string.liferay_service_user)
        session = SessionImpl(
                getString(R.string.liferay_server),
            BasicAuthentication(user, password)
        )

        SessionContext.createBasicSession(
            user,
            password
        )
    }

    private fun doInitialization() {
        // The article lookup is a blocking network call, so it runs on IO; lifecycleScope cancels
        // it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val groupId = getString(R.string.liferay_group_id).toLong()

            try {
                val jsonObject = JournalArticleService(session).getArticleByUrlTitle(
                        groupId,
                        "delete-account"
                )
                // On any exception the coroutine returns before makeContent, so neither the web
                // content nor the checkbox listener gets set up.
                id = jsonObject.getString("articleId")
            } catch (e: Exception) {
                Log.e("DELETE_ACCOUNT", e.toString())
                return@launch
            }

            // Views are touched in makeContent, so it is switched back to the main thread.
            withContext(Dispatchers.Main) {
                makeContent(id)
            }
        }
    }

    /**
     * Configures the display with the article id, JavaScript, the custom CSS and a listener, then
     * loads it; the checkbox is wired only after this.
     */
    internal fun makeContent(id: String) {

        binding.webContentDisplay.setArticleId(id)
        binding.webContentDisplay.setJavascriptEnabled(true)
        binding.webContentDisplay.setCustomCssFile(R.raw.banner)

        binding.webContentDisplay.setListener(object : WebContentDisplayListener{

            @Throws(Exception::class)
            override fun onWebContentReceived(webContent: WebContent?): WebContent {
                // Passes the received content through unchanged.
                return webContent!!
            }

            override fun onUrlClicked(url: String?): Boolean {

                if (url!!.contains("portal.example")) {
                    return true
                }

                return true
            }

            override fun onWebContentTouched(view: View?, event: MotionEvent?): Boolean {
                return false
            }

            override fun error(e: Exception?, userAction: String?) {
            }

        })
        binding.webContentDisplay.load()
        checkbox()
    }

    private fun checkbox() {
        binding.checkContinueDeliteAcount.setOnCheckedChangeListener { _ , isChecked ->
            buttonEnable(isChecked)
        }

    }

    /**
     * Colours follow the enabled state just set: ticked gives an ahorro_red background with
     * qro_white text, unticked gives the two disabled greys.
     */
    private fun buttonEnable(enable: Boolean) {

        binding.btContinueDelete.isEnabled = enable

        binding.btContinueDelete.setBackgroundColor(if (binding.btContinueDelete.isEnabled)resources.getColor(R.color.ahorro_red, null) else resources.getColor(R.color.color_gray_button_disable, null))
        binding.btContinueDelete.setTextColor(if (binding.btContinueDelete.isEnabled)resources.getColor(R.color.qro_white, null) else resources.getColor(R.color.color_gray_text_disable, null))

    }


    private fun showDialogRequestPasswordFragment(){
        DialogPasswordRequestFragment.newInstance(this)
            .show(childFragmentManager, "pass")
    }

    /**
     * contentIfNotHandled yields null for an event already consumed, so re-observing does not
     * replay dialogs or navigation; the null branch does nothing.
     */
    private fun handleEvents(event: Event<DeleteAccountViewModel.Events>) {
        when (val eventContent = event.contentIfNotHandled) {
            is DeleteAccountViewModel.Events.ShowDialogConfirm -> {
                // The begin event is recorded each time the confirmation dialog is about to open.
                deleteAccountViewModel.registerAnalytics(AnalyticsDataSource.EventType.DELETEACCOUNT_BEGIN.type)
                showConfirmDialogFragment(eventContent.password)
            }
            is DeleteAccountViewModel.Events.ShowSuccesServerDeleteAccount -> {
                showDialogSuccesDelete()
            }
            is DeleteAccountViewModel.Events.ActionsSuccesServerDeleteAccount -> {
                deleteAccountViewModel.registerAnalytics(AnalyticsDataSource.EventType.DELETEACCOUNT_COMPLETE.type)
                (activity as MainActivity).mainActivityViewModel.logOutWhenUpdateApp()

            }
            is DeleteAccountViewModel.Events.ShowErrorServerDeleteAccount -> {
                showDialogErrorDelete()
            }
            is DeleteAccountViewModel.Events.ShowLoader -> {
                showDialogLoader()
            }
            is DeleteAccountViewModel.Events.HideLoader -> {
                hideDialogLoader()
            }
            is DeleteAccountViewModel.Events.NormalFlow -> {
                showDialogRequestPasswordFragment()
            }
            is DeleteAccountViewModel.Events.GoToAccreditation -> findNavController().navigate(
                DeleteAccountFragmentDirections.actionDeleteAccountFragmentToAccreditationFragment(
                    eventContent.amount.reference, eventContent.amount.amount.toFloat()
                )
            )
            is DeleteAccountViewModel.Events.ShowErrorDeleteAccount -> showDialogErrorDelete()
            // The operation was cancelled or its error was shown: back to the profile.
            is DeleteAccountViewModel.Events.ActionsErrorServerDeleteAccount -> findNavController().navigate(
                DeleteAccountFragmentDirections.actionDeleteAccountFragmentToNavigationLoggedInProfile()
            )
            null -> Unit
            is DeleteAccountViewModel.Events.ErrorAccreditation -> {

                DialogUtils.showErrorBottomDialog(
                    childFragmentManager,
                    getString(R.string.error_accreditation_msg),
                    TypedBottomDialog.SAMPLE_ERROR.name
                )
            }
        }
    }


    /**
     * Deactivates the account for idUser; on success the same password goes to the confirmation
     * dialog, and on failure the login error path is used.
     */
    private fun disableUserElmemex(password: String){
        val context = requireActivity()
        UserService.deactivateAccount(context, idUser, object : ApiListener<BaseResponse> {
            override fun onError(errorCode: Int, message: String) {
               deleteAccountViewModel.makeErrorLogin()
                Log.d("DESACTIVAR",message)
            }

            override fun onSuccess(result: BaseResponse) {
                Log.d("DESACTIVAR",result.message)
                deleteAccountViewModel.showConfirmDialog(password)
            }

        })
    }


    /**
     * Requires a non-null token, which is set on TokenObject before the call. With amount 0.0 and
     * pass "x", disableUserElmemex("x") runs; with 0.0 and pass null, normalFlow opens the
     * password dialog; with 150.75, Amount(150, reference) goes to accreditation because toInt
     * drops the fraction.
     */
    internal fun getPendingBalance(pass: String?) {
        TokenObject.setToken(token!!)
        val context = requireActivity()
        PaymentProcess.getPendingBalance(
            context,
            idUser,
            object : ApiListener<Accreditation>{
                override fun onError(errorCode: Int, message: String) {

                    deleteAccountViewModel.makeErrorAccreditation()
                }

                override fun onSuccess(result: Accreditation) {
                    if (result.amount== 0.0){
                        if (pass != null){
                            disableUserElmemex(pass)
                        }else{
                            deleteAccountViewModel.normalFlow()
                        }
                    }else{
                        val amount = Amount(result.amount.toInt(), reference = result.reference)
                        deleteAccountViewModel.goToAccreditation(amount)
                    }
                }

        })
    }

    /**
     * Chains login, token storage, user info lookup, user id storage and then the balance check
     * with the password; every failure except code 1104 ends in makeErrorLogin.
     */
    private fun validateUserLoginElmemex(email: String, pass:String){
        val context = requireActivity()
        UserService.login(
            context,
            email,
            pass,
            object : ApiListener<TokenResponse> {
                override fun onError(errorCode: Int, message: String) {

                    // Error code 1104 still goes on to the confirmation dialog
                    if (errorCode == 1104){
                        deleteAccountViewModel.showConfirmDialog(pass)
                    }else{
                        deleteAccountViewModel.makeErrorLogin()
                    }
                }

                override fun onSuccess(response: TokenResponse) {
                    token = response.token
                    TokenObject.setToken(response.token)

                    // Stops the chain if the fragment is no longer attached to an activity.
                    val context = activity ?: return
                    UserService.getUserInfo(context, object : ApiListener<UserInfo> {
                        override fun onError(errorCode: Int, message: String) {
                           deleteAccountViewModel.makeErrorLogin()
                        }

                        override fun onSuccess(result: UserInfo) {
                            SharedPreferencesUtils.setUserIdElmemex(
                                context,
                                result.id.toString()
                            )
                            // getPendingBalance calls requireActivity, which throws once the
                            // fragment is detached, so the check is skipped then.
                            if (isAdded) getPendingBalance(pass)
                        }
                    })
                }
            })
    }

    /**
     * Creates a fresh loader for every show instead of reusing the previous instance.
     */
    private fun showDialogLoader(){
        loaderDialog = DialogLoader.newInstance()
        loaderDialog.show(childFragmentManager,"loader")
    }

    private fun hideDialogLoader(){
        loaderDialog.dismiss()
    }

    /**
     * The fragment is passed twice, once for each listener role the confirmation dialog needs.
     */
    private fun showConfirmDialogFragment(password: String){
        DialogConfirmDropAccount.newInstance(password, this@DeleteAccountFragmentA, this@DeleteAccountFragmentA)
            .show(childFragmentManager, "CONFIRM")
    }

    private fun showDialogErrorDelete(){
        // The boolean selects the variant: false shows the error message, true the success
        // message.
        DialogMsgDropAccount.newInstance(false,this, this)
            .show(childFragmentManager,"error")
    }

    private fun showDialogSuccesDelete(){
        DialogMsgDropAccount.newInstance(true, this, this)
            .show(childFragmentManager,"succes")
    }

    /**
     * The cast assumes the view model is in the Content state and throws otherwise. With a token
     * the account is deactivated directly; without one the user first logs in with the form's
     * email and this password.
     */
    override fun performDeteleAccount(pass: String) {
        val content = deleteAccountViewModel.model.value as DeleteAccountViewModel.UiModel.Content

        if(token != null){
            disableUserElmemex(pass)
        }else{
            validateUserLoginElmemex(content.deleteAccountForm.user.email, pass)
        }
    }

    override fun cancelDelete() {
        // Cancelling only notifies the view model, which decides the next event.
        deleteAccountViewModel.calcelDeleteAccountOperation()
    }

    override fun notifyResponseError() {
        deleteAccountViewModel.successDeleteAccoutShowed()
    }

    override fun performDeleteAccount(
        deviceId: String,
        deviceName: String,
        so: String,
        password: String
    ) {
        // The confirmation dialog supplies the device data and password, and the view model
        // performs the deletion request with them.
        deleteAccountViewModel.onConfirmDeleteAccountButtonPressed(deviceId, deviceName, so, password)
    }

    override fun onStop() {
        val w: Window? = activity?.window
        // Restores the white status bar before the fragment stops, undoing the indigo set in
        // onCreateView.
        w?.setStatusBarColor(resources.getColor(R.color.qro_white, null))
        super.onStop()
    }

    override fun performOnCloseMessageError() {
        // Tells the view model the error message was closed so it can emit the follow-up event.
        deleteAccountViewModel.errorDeleteAccoutShowed()
    }

    override fun performOnSuccesMessageError() {
        // Tells the view model the success message was closed so it can emit the follow-up event.
        deleteAccountViewModel.successDeleteAccoutShowed()
    }



}
