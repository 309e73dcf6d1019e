package com.example.featureconfirmtoken.ui

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * Counts down the wait after a code was resent, keeping the seconds left in the fragment's count
 * (0 once the wait is over).
 */
class ConfirmTokenTimer(
    millisInFuture: Long,
    private val fragment: ConfirmTokenFragment
) : CountDownTimer(millisInFuture, TimeUnit.SECONDS.toMillis(1)) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.count = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt()
    }

    override fun onFinish() {
        fragment.count = 0
    }
}
