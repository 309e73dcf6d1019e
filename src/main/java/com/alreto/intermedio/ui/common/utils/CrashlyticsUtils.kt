package com.alreto.intermedio.ui.common.utils

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

object CrashlyticsUtils {

    /**
     * Adds a message to the Crashlytics log.
     */
    fun crashlitycsLog(msg : String): Unit{
        // Messages only show up attached to a later crash or non-fatal report.
        Firebase.crashlytics.log(msg)
    }

}
