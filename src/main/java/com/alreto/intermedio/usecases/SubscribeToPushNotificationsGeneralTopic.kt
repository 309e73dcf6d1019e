/*
 * Subscribes to the general push-notification topic through the repository and returns its Boolean
 * result to the caller.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.PushNotificationsRepository

class SubscribeToPushNotificationsGeneralTopic (private val pushNotificationsRepository: PushNotificationsRepository){
    suspend operator fun invoke(): Boolean = pushNotificationsRepository.subscribeToGeneralTopic()
}
