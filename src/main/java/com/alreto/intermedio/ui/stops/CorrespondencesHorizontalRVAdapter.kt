/*
 * Shows a horizontal row of line icons, keeping the selected line's icon in colour and graying the
 * rest. Assigning correspondencesList diffs the old and new lists and refreshes the rows. Binding
 * records each line's icon view in iconHM. A click sets selectedLineId and then calls listener,
 * and reColorCorrespondences repaints every stored icon from selectedLineId.
 */
package com.alreto.intermedio.ui.stops

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewCorrespondenceElementBinding
import com.alreto.intermedio.domain.Line
import com.alreto.intermedio.ui.common.extensions.addGray
import com.alreto.intermedio.ui.common.extensions.inflate
import com.alreto.intermedio.ui.common.extensions.loadBase64Img
import com.alreto.intermedio.ui.common.extensions.removeGray
import kotlin.properties.Delegates

/**
 *
 *  - Adapter for a horizontal row of [Line] icons; clicking an icon selects that line
 *      and passes it to [listener]
 */
class CorrespondencesHorizontalRVAdapter(
    private val listener: (Line) -> Unit
): RecyclerView.Adapter<CorrespondencesHorizontalRVAdapter.ViewHolder>() {

    var correspondencesList: List<Line> by Delegates.observable(emptyList()) {
            _, oldList, newList ->
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Items are never treated as the same item
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = false

            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition] == newList[newItemPosition]
        }).dispatchUpdatesTo(this)
    }

    // assoc id_line with the icon view of that line
    private val iconHM: HashMap<Int, ImageView> = hashMapOf()

    /**
     * Starts at -1, so all icons bind gray until a click sets a line, unless some line's id is -1.
     */
    var selectedLineId: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.view_correspondence_element, false))

    override fun getItemCount(): Int = correspondencesList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keeps this holder out of the recycle pool, so the ImageView stored in iconHM for this
        // line is not rebound to another position.
        holder.setIsRecyclable(false)

        val correspondence = correspondencesList[position]

        // Sets the selection before calling listener, so the listener already sees the new
        // selectedLineId. Icons are not repainted here; that happens when reColorCorrespondences
        // is called.
        holder.itemView.setOnClickListener{
            selectedLineId = correspondence.id_line
            listener(correspondence)
        }

        // A later bind of the same id_line overwrites the earlier entry, so each line keeps one
        // icon view.
        iconHM[correspondence.id_line] = holder.binding.ivCorrespondenceIcon

        holder.bind(correspondence, correspondence.id_line == selectedLineId)
    }

    fun reColorCorrespondences() {
        iconHM.forEach { (lineId, ivIcon) ->
            if (lineId == selectedLineId) ivIcon.removeGray()
            else ivIcon.addGray()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ViewCorrespondenceElementBinding.bind(view)
        fun bind(correspondence: Line, selected: Boolean) {
            // Loads the image first, then applies or removes gray according to the selection.
            binding.ivCorrespondenceIcon.loadBase64Img(correspondence.icon_base64)
            if (selected) binding.ivCorrespondenceIcon.removeGray()
            else binding.ivCorrespondenceIcon.addGray()
        }
    }

}
