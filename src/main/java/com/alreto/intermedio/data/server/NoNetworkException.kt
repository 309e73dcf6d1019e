/*
 * IOException subtype, so it can be thrown where network I/O failures are expected.
 */
package com.alreto.intermedio.data.server

import java.io.IOException

internal class NoNetworkException : IOException()
