/*
 * Contract for subscribing to and unsubscribing from a general push topic, each returning a
 * Boolean.
 */
package com.alreto.intermedio.data.source

interface PushNotificationsRemoteDataSource {
    suspend fun subscribeToGeneralTopic(): Boolean
    suspend fun unsubscribeFromGeneralTopic(): Boolean
}
