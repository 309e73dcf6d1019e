/*
 * Fetches a line's detail by String id; the result is nullable and callers must handle null.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.Route

interface RouteRemoteDataSource {
    suspend fun getDetailLine(idLine: String): Route?
}
