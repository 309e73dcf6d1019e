/*
 * Schedules a one-off background sync of a user's favourite stops through WorkManager. The email
 * and enabled flag travel as input data under the keys FavouriteStopsWorker reads. The job runs
 * only while a network is connected and retries with linear backoff.
 */
package com.alreto.intermedio.sync

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.alreto.intermedio.data.repository.FavouriteStopRepository

import java.util.concurrent.TimeUnit

class FavouriteStopsSynchronizer(private val context: Context) :
    FavouriteStopRepository.FavouriteStopsSynchronizerInterface {

    override fun launchSyncronizer(isEnabled: Boolean, customerEmail: String?, backoffDelay: Int) {
        // A null email schedules nothing and leaves any queued sync untouched.
        customerEmail?.let {
            val data = workDataOf(
                "USER_EMAIL_KEY" to customerEmail,
                "IS_ENABLED" to isEnabled
            )

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val syncRequest = OneTimeWorkRequestBuilder<FavouriteStopsWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    backoffDelay.toLong() * 1000, TimeUnit.MILLISECONDS)
                .addTag("SYNC_FAVOURITE_STOPS_WORK")
                .setInputData(data)
                .build()

            // REPLACE cancels any pending or running sync under this unique name, so only the
            // latest email and flag take effect.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "SYNC_FAVOURITE_STOPS_WORK",
                ExistingWorkPolicy.REPLACE,
                syncRequest
            )
        }
    }
}
