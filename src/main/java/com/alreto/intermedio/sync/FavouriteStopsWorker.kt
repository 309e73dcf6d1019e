/*
 * Background job run by WorkManager that performs the favourite-stops sync. On the IO dispatcher
 * it reads the email and enabled flag from its input data and calls the SyncFavouriteStops use
 * case obtained from Koin. A result of zero maps to success and anything else to a retry.
 */
package com.alreto.intermedio.sync

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.alreto.intermedio.usecases.SyncFavouriteStops

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject

class FavouriteStopsWorker(
    appContext: Context,
    workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), KoinComponent {

    companion object {
        const val USER_EMAIL_KEY = "USER_EMAIL_KEY"
        const val IS_ENABLED = "IS_ENABLED"
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // A missing email becomes an empty string and is still passed to the use case.
            val customerEmail = inputData.getString(USER_EMAIL_KEY) ?: ""
            val isEnabled = inputData.getBoolean(IS_ENABLED, false)

            // When disabled the code is -1, so the job retries under its backoff instead of
            // finishing.
            val favouriteStopsResultCode = if (isEnabled) {
                val syncFavouriteStops: SyncFavouriteStops by inject()
                syncFavouriteStops.invoke(customerEmail)
            } else {
                -1
            }

            when (favouriteStopsResultCode) {
                0 -> Result.success()

                else -> Result.retry()
            }
        }
    }
}
