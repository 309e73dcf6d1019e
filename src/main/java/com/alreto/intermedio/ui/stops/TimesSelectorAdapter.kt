/*
 * Backs a spinner-style selector of times in which the closed field and the open drop-down use
 * different layouts and different lists. The drop-down rows show possibleTimes, which also drives
 * getItem and getCount. The closed view shows the entry of selectedTimes at the same position.
 * Each inflated view stores its ViewHolder in its tag, so a recycled view skips binding again.
 */
package com.alreto.intermedio.ui.stops

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewTimeSelectionBinding

class TimesSelectorAdapter(
    context: Context,
    private val possibleTimes: MutableList<String>,
    private val selectedTimes: List<String>
) : ArrayAdapter<String>(context, R.layout.view_time_selection, possibleTimes) {
    private val vi: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    class ViewHolder(view: View) {
        private val binding: ViewTimeSelectionBinding = ViewTimeSelectionBinding.bind(view)
        var tvTime: TextView = binding.tvTime
    }

    /**
     * The closed view indexes selectedTimes with a position counted over possibleTimes, so
     * selectedTimes needs an entry for every position that can be selected.
     */
    override fun getView(position: Int, convertViewInput: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val returnView: View
        if (convertViewInput == null) {
            val convertView: View = vi.inflate(R.layout.view_time_selection, null)
            holder = ViewHolder(convertView)
            convertView.tag = holder
            returnView = convertView
        } else {
            returnView = convertViewInput
            // A recycled view is assumed to carry a ViewHolder tag, which holds when it was
            // inflated by this adapter.
            holder = returnView.tag as ViewHolder
        }
        holder.tvTime.text = selectedTimes[position]

        return returnView
    }

    override fun getDropDownView(position: Int, convertViewInput: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val returnView: View
        if (convertViewInput == null) {
            // The drop-down layout must also contain a tvTime view, because the same ViewHolder
            // binds both layouts.
            val convertView: View = vi.inflate(R.layout.view_time_selection_dd, null)
            holder = ViewHolder(convertView)
            convertView.tag = holder
            returnView = convertView
        } else {
            returnView = convertViewInput
            holder = returnView.tag as ViewHolder
        }
        holder.tvTime.text = possibleTimes[position]

        return returnView
    }

    override fun getItem(position: Int): String {
        return possibleTimes[position]
    }

    override fun getCount(): Int {
        return possibleTimes.size
    }

}
