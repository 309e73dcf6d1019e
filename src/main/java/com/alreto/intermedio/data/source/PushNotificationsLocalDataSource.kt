/*
 * Contract for a readable and writable flag recording whether push notifications are enabled.
 */
package com.alreto.intermedio.data.source

interface PushNotificationsLocalDataSource {
    var pushNotificationsAreEnabled: Boolean
}
