/*
 * Sets the push-notification enabled flag in the repository; this invoke does not suspend, so it
 * can run outside a coroutine.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.PushNotificationsRepository

class SetPushNotificationsEnabled (private val pushNotificationsRepository: PushNotificationsRepository){
    operator fun invoke(enabled: Boolean) = pushNotificationsRepository.setPushNotificationsAreEnabled(enabled)
}
