/*
 * Adapts LineViewModel.onRouteListElementClicked to a function value, forwarding each clicked
 * route element unchanged to the view model.
 */
package com.alreto.intermedio.ui.lines

import com.alreto.intermedio.domain.pojos.RouteListElementPojo

class RouteListElementClickHandler(private val receiver: LineViewModel) :
    (RouteListElementPojo) -> Unit {
    override fun invoke(lineListElement: RouteListElementPojo) {
        receiver.onRouteListElementClicked(lineListElement)
    }

}
