/*
 * Reports whether push notifications are enabled by asking the repository directly; unlike its
 * neighbours, this call is not suspending.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.PushNotificationsRepository

class GetPushNotificationsAreEnabled(private val pushNotificationsRepository: PushNotificationsRepository) {

    operator fun invoke() : Boolean {
        return pushNotificationsRepository.getPushNotificationsAreEnabled()
    }
}
