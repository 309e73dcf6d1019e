/*
 * A map fragment that lays a transparent, full-size FrameLayout over the map view. The overlay
 * reports each finger-down and finger-up to listener and then passes the event on, so the map
 * still receives it. listener must be set before the first touch, since it is dereferenced with
 * !!.
 */
package com.alreto.intermedio.ui.custom_views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.SupportMapFragment

class ScrollableSupportMapFragment : SupportMapFragment() {
    var listener: OnTouchListener? = null

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstance: Bundle?,
    ): View {
        val layout: View? = super.onCreateView(layoutInflater, viewGroup, savedInstance)
        // The overlay is added last, so it sits above the map's children and sees every touch
        // first.
        val frameLayout = TouchableWrapper()
        frameLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        (layout as ViewGroup?)!!.addView(
            frameLayout, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return layout!!
    }

    inner class TouchableWrapper internal constructor() :
        FrameLayout(requireContext()) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                // Only ACTION_DOWN and ACTION_UP notify the listener, and moves pass through
                // silently.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> listener!!.onTouch()
            }
            // Returning the base result leaves the map's own gesture handling unchanged.
            return super.dispatchTouchEvent(event)
        }
    }

    interface OnTouchListener {
        fun onTouch()
    }
}
