package com.alreto.intermedio.ui.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope for components that aren't lifecycle owners: initScope starts it, destroyScope
 * cancels what it still runs.
 */
interface Scope : CoroutineScope {

    fun initScope()

    fun destroyScope()

    class Impl(private val dispatcher: CoroutineDispatcher) : Scope {

        private lateinit var job: Job

        override val coroutineContext: CoroutineContext
            get() = dispatcher + job

        override fun initScope() {
            job = SupervisorJob()
        }

        override fun destroyScope() {
            job.cancel()
        }
    }
}
