/*
 * Bundles URLs, client id, request state, identity provider name and id, and authorization for a
 * social network web view; Serializable.
 */
package com.alreto.intermedio.domain

import java.io.Serializable

data class SocialNetworkWebViewData(
    val idcsUrl: String,
    val oauth2loginUrl: String,
    val oauth2loginRedirectUrl: String,
    val socialNetworkURL: String,
    val clientId: String,
    val requestState: String,
    val idpName: String,
    val idpId: String,
    val authorization: String,
) : Serializable
