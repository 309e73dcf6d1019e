package com.example.common.common

import com.example.common.BuildConfig

/**
 * Where the login and sign-up modules reach the Omnicanal user backend. The base URL is the one the
 * build targets; Retrofit needs it to end in '/'.
 */
object EnvironmentManager {
    val uriApi: String = BuildConfig.URI_API
}
