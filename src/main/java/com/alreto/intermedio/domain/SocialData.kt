/*
 * Carries a request state plus a social network's id, name and type.
 */
package com.alreto.intermedio.domain

data class SocialData(
    val requestState: String,
    val socialNetworkId: String,
    val socialNetworkName: String,
    val socialNetworkType: String,
)
