/*
 * Schedules a one-off user sync through WorkManager. Unlike the favourite-stops scheduler it takes
 * no email, so UserWorker receives only the enabled flag as input. The job waits for a connected
 * network, and failed runs retry with linear backoff.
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

import com.alreto.intermedio.data.repository.UserRepository

import java.util.concurrent.TimeUnit

class UserSynchronizer(private val context: Context) :
    UserRepository.UserSynchronizerInterface {

    override fun launchSyncronizer(isEnabled: Boolean, backoffDelay: Int) {
        val data = workDataOf(
            "IS_ENABLED" to isEnabled
        )

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val syncRequest = OneTimeWorkRequestBuilder<UserWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                backoffDelay.toLong() * 1000, TimeUnit.MILLISECONDS
            )
            .addTag("SYNC_USERS_WORK")
            .setInputData(data)
            .build()

        // REPLACE cancels any pending or running user sync before queuing this one, so repeated
        // calls leave a single job.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "SYNC_USERS_WORK",
            ExistingWorkPolicy.REPLACE,
            syncRequest
        )
    }
}
