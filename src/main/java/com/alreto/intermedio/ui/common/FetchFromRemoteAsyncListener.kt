/*
 * Connects a Play Services Task to a suspended coroutine. The caller registers this as the task's
 * completion listener, and the coroutine receives only a success flag, never the task's result or
 * its exception.
 */
package com.alreto.intermedio.ui.common

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine with whether the task completed successfully.
 */
internal class FetchFromRemoteAsyncListener<TResult>(
    private val continuation: CancellableContinuation<Boolean>,
) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        // A failed or cancelled task resumes with false rather than throwing.
        continuation.resume(task.isSuccessful)
    }
}
