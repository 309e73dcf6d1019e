/*
 * Emits true every input seconds, first after one full period; input must be non-null or !!
 * throws.
 */
package com.example.featureconfirmtoken.utils

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class TimeOtpExpired : TimerUseCase<Long, Boolean>() {
    override fun createObservableTask(input: Long?): Observable<Boolean> {
        return Observable
            .interval(
                input!!,
                TimeUnit.SECONDS
            ).map { true }
    }
}
