/*
 * Shows a list of label-and-image cards in a RecyclerView and reports taps through the listener
 * given to the constructor. Callers push a whole list with setData, which copies it into the
 * adapter's own list and redraws every row. Each recycled ViewHolder is then filled from that list
 * by position.
 */
package com.alreto.intermedio.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.databinding.ItemImageTextBinding
import com.alreto.intermedio.domain.common.ListImageElement
import com.alreto.intermedio.ui.common.extensions.makeInvisible
import com.alreto.intermedio.ui.common.extensions.makeVisible

class ImageTextAdapter(private val listener: (ListImageElement) ->Unit): RecyclerView.Adapter<ImageTextAdapter.ViewHolder>() {
    /**
     * Adapter-owned copy of the last list passed to setData, so later changes to the caller's list
     * do not show until setData is called again.
     */
    private val items = arrayListOf<ListImageElement>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: ItemImageTextBinding, private val onClickListener: (ListImageElement) -> Unit): RecyclerView.ViewHolder(binding.root){

        fun bind(item: ListImageElement) {
            with(binding){
                card.setOnClickListener { onClickListener(item) }

                name.text = item.labelText

                // A resource id of 0 means the item has no image. Both branches set visibility
                // because a recycled row may still show the previous item's picture.
                if(item.imageResource != 0){
                    image.setImageResource(item.imageResource)
                    image.makeVisible()
                }
                else image.makeInvisible()
            }
        }
    }

    fun setData(data: List<ListImageElement>) = with(items) {
        clear()
        addAll(data)
        notifyDataSetChanged()
    }

}
