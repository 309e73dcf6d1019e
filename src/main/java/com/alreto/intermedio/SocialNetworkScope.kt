/*
 * Registers the social network login view model and a scoped RegisterSocialUser use case within a
 * Koin scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.domain.SocialNetworkWebViewData
import com.alreto.intermedio.ui.social_network.SocialNetworkViewModel
import com.alreto.intermedio.usecases.RegisterSocialUser
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

/**
 * Callers must pass a SocialNetworkWebViewData as a Koin parameter. Its nine fields are forwarded
 * by position, so their order must match the constructor. The last argument is resolved from the
 * scope by type.
 */
val socialNetworkScope: ScopeSet.() -> Unit = {
    viewModel { (socialNetworkWebViewData: SocialNetworkWebViewData) ->
        SocialNetworkViewModel(
            socialNetworkWebViewData.idcsUrl,
            socialNetworkWebViewData.oauth2loginUrl,
            socialNetworkWebViewData.oauth2loginRedirectUrl,
            socialNetworkWebViewData.socialNetworkURL,
            socialNetworkWebViewData.clientId,
            socialNetworkWebViewData.requestState,
            socialNetworkWebViewData.idpName,
            socialNetworkWebViewData.idpId,
            socialNetworkWebViewData.authorization,
            get()
        )
    }
    scoped { RegisterSocialUser(get()) }
}
