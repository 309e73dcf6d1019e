package com.alreto.intermedio

import org.robolectric.RuntimeEnvironment
import com.example.resourcesdata.security.EncryptionHelper
import dagger.hilt.internal.GeneratedComponentManagerHolder
import com.alreto.intermedio.ui.costumer_card_movements.CostumerCardMovementsFragment
import com.alreto.intermedio.ui.credit_trip.CreditTripFragment
import com.alreto.intermedio.ui.profile_data.ProfileDataFragment
import com.alreto.intermedio.ui.selection_of_amounts.SelectAmountViewModel
import com.alreto.intermedio.ui.thank_you_page.ThankYouPageViewModel
import com.alreto.intermedio.ui.type_of_payment.TypeOfPaymentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import com.alreto.intermedio.data.server.network_monitor.ConnectivityBroadcastReceiver
import com.alreto.intermedio.domain.SocialNetworkWebViewData
import com.alreto.intermedio.ui.social_network.SocialNetworkViewModel
import org.robolectric.RobolectricTestRunner
import com.alreto.intermedio.ui.fares_requirements.FaresRequirementsViewModel
import com.alreto.intermedio.ui.webview.WebViewViewModel

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun appComesUpWithItsNativeLibraryLocaleKoinAndHilt() {
        val app = RuntimeEnvironment.getApplication() as IntermedioApp

        // The stand-in "secure" library answers the AES key from its setting.
        val helper = EncryptionHelper()
        assertEquals("ruta 42", helper.decrypt(helper.encrypt("ruta 42")))

        assertTrue(app.selectedLocale.language.isNotEmpty())

        // Every definition registered at the root resolves.
        val koin = GlobalContext.get().koin
        val definitions = koin.rootScope.beanRegistry.getAllDefinitions()
        assertTrue(definitions.isNotEmpty())
        definitions.forEach { definition ->
            koin.rootScope.get<Any>(definition.primaryType, definition.qualifier, null)
        }
        // And so does every definition of every screen scope (MainActivity's ViewModel takes the
        // IDCS URL and the connectivity receiver as parameters, some screens their arguments).
        koin.scopeRegistry.getScopeSets().forEach { scopeSet ->
            val scope = koin.createScope(scopeSet.qualifier.toString(), scopeSet.qualifier)
            val parameters = when (scopeSet.qualifier) {
                named<ProfileDataFragment>() -> parametersOf("USR00001", false)
                named<CostumerCardMovementsFragment>() -> parametersOf(1)
                named<CreditTripFragment>() -> parametersOf(-1, null)
                else -> parametersOf(BuildConfig.IDCS_URL, ConnectivityBroadcastReceiver())
            }
            scopeSet.definitions.forEach { definition ->
                scope.get<Any>(definition.primaryType, definition.qualifier) {
                    when (definition.primaryType) {
                        FaresRequirementsViewModel::class -> parametersOf(1)
                        SocialNetworkViewModel::class -> parametersOf(SocialNetworkWebViewData("", "", "", "", "", "", "", "", ""))
                        WebViewViewModel::class -> parametersOf("http://127.0.0.1:18080/pages/privacy_url", "Privacy")
                        SelectAmountViewModel::class -> parametersOf(50f, "04AABBCCDD", 1000f)
                        TypeOfPaymentViewModel::class -> parametersOf(100, "04AABBCCDD")
                        ThankYouPageViewModel::class -> parametersOf(100f, 10f, 160f, "R-0001")
                        else -> parameters
                    }
                }
            }
        }

        assertTrue((app as GeneratedComponentManagerHolder).generatedComponent()
            is IntermedioApp_HiltComponents.SingletonC)
    }
}
