/*
 * Posts high-priority notifications on the app's channel. On Android 8 and later, init creates
 * that channel only when it does not already exist, so repeated calls leave an existing channel
 * untouched. It has to run before showNotification, because on those versions a notification
 * posted to a missing channel is not shown. showNotification renders the body as legacy HTML and
 * posts it under a random id.
 */
package com.alreto.intermedio.data.server.push_notifications

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.alreto.intermedio.R

import kotlin.random.Random

class NotificationManager(private val context: Context) {
    fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as android.app.NotificationManager
            val channelId = context.getString(R.string.channel_id)
            // The lookup returns null when the channel has never been created or has been deleted.
            val channel = manager.getNotificationChannel(channelId)
            if (channel == null) {
                val channelName = context.getString(R.string.channel_name)
                val channelDescription = context.getString(R.string.channel_description)

                val newChannel = NotificationChannel(
                    channelId, channelName,
                    android.app.NotificationManager.IMPORTANCE_HIGH
                )
                newChannel.description = channelDescription
                manager.createNotificationChannel(newChannel)
            }
        }
    }

    fun showNotification(title: String, content: String, pendingIntent: PendingIntent) {
        // The body is parsed as HTML, so markup such as bold tags is styled and a literal < must
        // arrive escaped.
        val styledContent = SpannableString(
            Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        )
        val builder = NotificationCompat.Builder(
            context, context.getString(R.string.channel_id)
        )
            .setSmallIcon(R.drawable.ic_ahorrobus)
            .setContentTitle(title)
            .setContentText(styledContent)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(styledContent)
                    .setBigContentTitle(title)
            )
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // A random id makes each call post a new notification instead of replacing an earlier one,
        // unless two ids happen to collide.
        NotificationManagerCompat.from(context).notify(
            Random.nextInt(),
            builder.build()
        )
    }
}
