package com.alreto.intermedio.ui

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs what the main looper holds. */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Runs the main looper until [done] holds, trying [tries] times 20 ms apart: the screens load their
 * models off the main thread.
 */
internal fun idleUntil(tries: Int = 200, done: () -> Boolean) {
    repeat(tries) {
        idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
