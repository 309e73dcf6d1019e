/*
 * Acts as the push-notification remote data source by subscribing the app to one fixed Firebase
 * Cloud Messaging topic or unsubscribing it.
 */
package com.alreto.intermedio.data.server.push_notifications

import com.google.firebase.messaging.FirebaseMessaging
import com.alreto.intermedio.data.source.PushNotificationsRemoteDataSource

class FirebaseSubscriber : PushNotificationsRemoteDataSource {
    private val GENERAL_TOPIC = "QROBUS"
    /**
     * Returns true as soon as the request is issued, without awaiting the outcome of the
     * subscription task.
     */
    override suspend fun subscribeToGeneralTopic(): Boolean {
        FirebaseMessaging.getInstance()
            .subscribeToTopic(GENERAL_TOPIC)
        return true
    }

    override suspend fun unsubscribeFromGeneralTopic(): Boolean {
        FirebaseMessaging.getInstance()
            .unsubscribeFromTopic(GENERAL_TOPIC)
        return true
    }
}
