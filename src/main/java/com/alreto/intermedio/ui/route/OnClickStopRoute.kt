/*
 * One-method callback that receives the Stop chosen by a click.
 */
package com.alreto.intermedio.ui.route

import com.alreto.intermedio.domain.Stop

interface OnClickStopRoute{
    fun onStopRouteClick(stop: Stop)
}
