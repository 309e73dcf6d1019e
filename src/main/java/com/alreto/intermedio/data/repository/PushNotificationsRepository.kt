/*
 * Keeps the user's push notification switch in the local source and subscribes or unsubscribes the
 * device from the general topic through the remote source. The two are independent: setting the
 * flag does not subscribe, so a caller changing the setting makes both calls.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.PushNotificationsLocalDataSource
import com.alreto.intermedio.data.source.PushNotificationsRemoteDataSource

class PushNotificationsRepository(
    private val localDataSource: PushNotificationsLocalDataSource,
    private val remoteDataSource: PushNotificationsRemoteDataSource
) {

    fun getPushNotificationsAreEnabled(): Boolean = localDataSource.pushNotificationsAreEnabled

    fun setPushNotificationsAreEnabled(enabled: Boolean) {
        localDataSource.pushNotificationsAreEnabled = enabled
    }

    /**
     * The Boolean is the remote source's result for the subscription.
     */
    suspend fun subscribeToGeneralTopic(): Boolean = remoteDataSource.subscribeToGeneralTopic()

    suspend fun unsubscribeFromGeneralTopic(): Boolean = remoteDataSource.unsubscribeFromGeneralTopic()
}
