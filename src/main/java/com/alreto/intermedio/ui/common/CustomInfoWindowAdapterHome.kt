/*
 * Builds the info-window contents for the home map, inflating a new view for each marker and
 * leaving the default frame in place. Which fields it fills depends on the marker: the "Mi
 * posición" marker shows only its title, a marker tagged with a SearchEntry shows the title above
 * an underlined link, and any other marker shows its title as the underlined link itself.
 */
package com.alreto.intermedio.ui.common

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.alreto.intermedio.R
import com.alreto.intermedio.domain.SearchEntry

class CustomInfoWindowAdapterHome(
    private val inflater: LayoutInflater
) : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(m: Marker): View? {
        return null
    }

    override fun getInfoContents(m: Marker): View {
        // A fresh view per call, so no visibility or text set for an earlier marker carries over.
        val v = inflater.inflate(R.layout.adapter_custom_info_window_home, null)

        if(m.title == "Mi posición"){
            v.findViewById<TextView>(R.id.tvtext1)!!.text = m.title
            // Hides the whole llHowToGet container, not just the link text.
            v.findViewById<LinearLayout>(R.id.llHowToGet)!!.visibility = View.GONE
        }else {

            // Markers whose tag is not a SearchEntry, including a null tag, take the else branch.
            if(m.tag is SearchEntry) {
                v.findViewById<TextView>(R.id.tvtext1)!!.text = m.title
                v.findViewById<TextView>(R.id.tvHowToGet)!!
                    .apply { paintFlags = Paint.UNDERLINE_TEXT_FLAG }
            }else {
                // tvtext1 is hidden here and tvHowToGet takes the title in its place.
                v.findViewById<TextView>(R.id.tvtext1)!!.visibility = View.GONE
                v.findViewById<TextView>(R.id.tvHowToGet)!!.text = m.title
                v.findViewById<TextView>(R.id.tvHowToGet)!!
                    .apply { paintFlags = Paint.UNDERLINE_TEXT_FLAG }

            }
        }


        return v
    }

}
