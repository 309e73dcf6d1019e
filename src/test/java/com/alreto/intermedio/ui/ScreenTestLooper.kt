package com.alreto.intermedio.ui

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs what the main looper holds. */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds: the screens load their models off the main thread. */
internal fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
