package com.alreto.intermedio.ui.type_of_payment

/*********** Constants ***********/
internal const val UNKNOWN_ERROR: Int = 1

/**
 * Codes run 1 to 7, each distinct, so callers match errors by value.
 */
internal const val TIMEOUT_ERROR: Int = 2

internal const val NO_CONNECTION_ERROR: Int = 3

internal const val SERVER_ERROR: Int = 4

internal const val PAYMENT_CANCELLED_ERROR: Int = 5

internal const val PAYMENT_REFUSED_ERROR: Int = 6

internal const val PAYMENT_PENDING_ERROR: Int = 7
