/*
 * Asks the push repository to unsubscribe from the general topic and returns its Boolean result.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.PushNotificationsRepository

class UnsubscribeFromPushNotificationsGeneralTopic(private val pushNotificationsRepository: PushNotificationsRepository) {

    suspend operator fun invoke(): Boolean {
        return pushNotificationsRepository.unsubscribeFromGeneralTopic()
    }
}
