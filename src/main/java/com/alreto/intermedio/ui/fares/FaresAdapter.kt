/*
 * Feeds a string array to a list or spinner, one row per element. Each row inflates fares_adapter,
 * or reuses convertView, and writes into txt_city. Position 0 always shows the fares_for_cities
 * string, so the array's first element is never displayed.
 */
package com.alreto.intermedio.ui.fares

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.alreto.intermedio.R

class FaresAdapter(val context: Context, var listArray:Array<String>): BaseAdapter() {

    /**
     * Looked up once per adapter and reused for every row inflation.
     */
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return listArray.size
    }

    override fun getItem(position: Int): Any {
        return listArray[position]
    }

    /**
     * Ids are just positions, so they change if listArray is reassigned.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var cv = convertView
        cv = convertView ?: inflater.inflate(R.layout.fares_adapter, parent, false)

        // findViewById returns null if the layout lacks txt_city, and the !! then throws.
        val textView = cv.findViewById<TextView>(R.id.txt_city)!!

        // The first row shows a header text instead of a city
        if (position == 0){
            textView.text = context.getString(R.string.fares_for_cities)
        }
        else{
            textView.text = listArray[position]
        }

        return cv
    }
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // BaseAdapter's default delegates to getView, so dropdown rows also show the header text
        // at position 0.
        val cv = super.getDropDownView(position, convertView, parent)

        return cv
    }
}
