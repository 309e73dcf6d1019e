package com.example.common.common

/**
 * The generic connection-error message, read as a property by the repositories and data sources.
 */
val genericError: String
    get() = getGenericError()
