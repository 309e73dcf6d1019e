package com.alreto.intermedio.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.usecases.SyncUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent

class UserWorker(appContext: Context, workerParams: WorkerParameters): CoroutineWorker(appContext, workerParams), KoinComponent {

    companion object {
        const val IS_ENABLED: String = "IS_ENABLED"
    }
    /**
     * Runs on the IO dispatcher; a missing IS_ENABLED flag reads as false. The stored user is sent
     * to the server and marked synced; any other outcome ends in retry, so WorkManager reschedules
     * under its backoff policy.
     */
    override suspend fun doWork(): Result =  withContext(Dispatchers.IO) {
        val isEnabled = inputData.getBoolean(IS_ENABLED, false)
        if (isEnabled) {
            val syncUser: SyncUser by getKoin().rootScope.inject()
            val userRepository: UserRepository = getKoin().rootScope.get()
            val user = userRepository.getLoggedInUser()
            if (user != null && syncUser(user).serverCode == ServerResponse.ServerCode.HTTP_OK) {
                userRepository.updateUser(user.copy(synced = true))
                return@withContext Result.success()
            }
        }
        Result.retry()
    }

}
