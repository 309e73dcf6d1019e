package com.alreto.intermedio

import org.robolectric.RuntimeEnvironment
import com.example.resourcesdata.security.EncryptionHelper
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.error.InstanceCreationException
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.error.NoParameterFoundException
import com.alreto.intermedio.data.server.network_monitor.ConnectivityBroadcastReceiver
import org.robolectric.RobolectricTestRunner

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
        // And so does every definition of every screen scope: all it needs is registered. Its
        // parameters are the screen's own arguments, so a definition that takes others than these
        // (MainActivity's: the IDCS URL and the connectivity receiver) is not built here.
        koin.scopeRegistry.getScopeSets().forEach { scopeSet ->
            val scope = koin.createScope(scopeSet.qualifier.toString(), scopeSet.qualifier)
            scopeSet.definitions.forEach { definition ->
                try {
                    scope.get<Any>(definition.primaryType, definition.qualifier) {
                        parametersOf(BuildConfig.IDCS_URL, ConnectivityBroadcastReceiver())
                    }
                } catch (e: InstanceCreationException) {
                    val causes = generateSequence(e as Throwable) { it.cause }.toList()
                    if (causes.any { it is NoBeanDefFoundException } ||
                        causes.none { it is ClassCastException || it is NoParameterFoundException }) throw e
                }
            }
        }

        assertTrue((app as GeneratedComponentManagerHolder).generatedComponent()
            is IntermedioApp_HiltComponents.SingletonC)
    }
}
