/*
 * Supplies the contents of Google Maps info windows from one view inflated when the adapter is
 * built and reused for every marker. Returning null from getInfoWindow keeps the map's default
 * frame, and getInfoContents fills the title and shows or hides the underlined "how to get" text.
 * After hiddenHowToGet is called, that text stays hidden for every later marker.
 */
package com.alreto.intermedio.ui.common

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.alreto.intermedio.R

class CustomInfoWindowAdapter(
    inflater: LayoutInflater,
) : GoogleMap.InfoWindowAdapter {
    /**
     * Inflated once with no parent, so each getInfoContents call rewrites fields left over from
     * the previous marker.
     */
    private val v = inflater.inflate(R.layout.adapter_custom_info_window, null)
    private var howToGetHidden = false

    override fun getInfoWindow(m: Marker): View? {
        return null
    }

    /**
     * Sets a flag that is never cleared, so the hiding lasts for the adapter's lifetime.
     */
    fun hiddenHowToGet() {
        howToGetHidden = true
        v.findViewById<TextView>(R.id.tvHowToGet)!!.visibility = View.GONE
    }

    override fun getInfoContents(m: Marker): View {

        // A marker titled "Mi posición" never offers the link, even before hiddenHowToGet is
        // called.
        if(m.title == "Mi posición" || howToGetHidden){
            v.findViewById<TextView>(R.id.tvHowToGet)!!.visibility = View.GONE
        } else {
            v.findViewById<TextView>(R.id.tvHowToGet)!!.visibility = View.VISIBLE
        }

        v.findViewById<TextView>(R.id.tvtext1)!!.text = m.title

        v.findViewById<TextView>(R.id.tvHowToGet)!!
            .apply { paintFlags = Paint.UNDERLINE_TEXT_FLAG }

        return v
    }

}
