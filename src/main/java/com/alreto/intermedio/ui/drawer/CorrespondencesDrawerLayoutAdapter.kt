/*
 * Shows a fixed list of Line items as icon rows and marks the one whose id_line equals
 * selectedLine. onBindViewHolder sends that row's Line to the listener on click, then has the
 * ViewHolder load the icon and apply removeGray to the selected row or addGray to all the others.
 */
package com.alreto.intermedio.ui.drawer

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewDrawerLayoutCorrespondenceBinding
import com.alreto.intermedio.domain.Line
import com.alreto.intermedio.ui.common.extensions.addGray
import com.alreto.intermedio.ui.common.extensions.inflate
import com.alreto.intermedio.ui.common.extensions.loadBase64Img
import com.alreto.intermedio.ui.common.extensions.removeGray

class CorrespondencesDrawerLayoutAdapter(
    private val correspondences: List<Line>,
    private val selectedLine: Int,
    private val listener: (Line) -> Unit
) :
    RecyclerView.Adapter<CorrespondencesDrawerLayoutAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.view_drawer_layout_correspondence, false))
    }

    override fun getItemCount(): Int {
        return correspondences.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val correspondence = correspondences[position]
        holder.binding.llDrawerOption.setOnClickListener {
            listener.invoke(correspondence)
        }
        // Both branches are always applied because recycled holders keep the previous row's state.
        // Every Line whose id_line matches selectedLine shows as selected, so duplicate ids give
        // several selected rows.
        holder.bind(correspondence, (correspondence.id_line == selectedLine))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ViewDrawerLayoutCorrespondenceBinding.bind(view)

        fun bind(option: Line, selected: Boolean) {
            with(binding.ivIcon) {
                loadBase64Img(option.icon_base64)
                if (selected) {
                    removeGray()
                } else {
                    addGray()
                }
            }
        }
    }

}
