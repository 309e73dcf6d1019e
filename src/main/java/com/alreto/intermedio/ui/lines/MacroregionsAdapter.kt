/*
 * Shows each macroregion as a list row whose image Glide loads from a fixed base address plus the
 * region's name with accents and spaces removed. If the image fails to load, the row shows that
 * name as text instead. setStates1 replaces the whole list, and onBindViewHolder reads states by
 * position for the image, the fallback text and the click callback. Clicking a row passes the
 * region's id and name to the constructor's listener.
 */
package com.alreto.intermedio.ui.lines

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alreto.intermedio.R
import com.alreto.intermedio.domain.DomainStatesInfo
import com.alreto.intermedio.ui.common.FirebaseRemoteConfigUtils

class MacroregionsAdapter(
    context: Context,
    private val listener: (String, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns this for every position, so onBindViewHolder always takes the image
     * branch.
     */
    var TYPE_STATE = 0
    private val UrlbaseState = "https://buslines.example/documents/489396/1441965/"
    var states: List<DomainStatesInfo> = ArrayList()
    var context: Context
    var URL = FirebaseRemoteConfigUtils()

    init {
        this.context = context
    }

    /**
     * Redraws every row, since no per-item change is worked out.
     */
    fun setStates1(states: List<DomainStatesInfo>) {
        this.states = states
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = getInflatedView(
            parent,
            R.layout.view_line_list_element
        )
        return StatesHolder(view)
    }

    private fun getInflatedView(parent: ViewGroup, resourceLayout: Int): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        return layoutInflater.inflate(resourceLayout, parent, false)
    }

    override fun getItemCount(): Int {
        return states.size
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_STATE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        states[position].idMacroRegion
        // The lambda reads states only when the row is clicked, so it gets the name after the
        // in-place rewrite below.
        holder.itemView.setOnClickListener {
            listener.invoke(
                states[position].idMacroRegion,
                states[position].desMacroRegion
            )
        }
        // Overwrites the bound item's name with its stripped form, so the image address, the
        // fallback text and later clicks all use that form.
        for (s in states) {
            states[position].desMacroRegion =
                remove(states[position].desMacroRegion)
        }
        if (type == TYPE_STATE) {
            val stateHolder = holder as StatesHolder
            // Clears text that a recycled row may still show from an earlier failed load.
            stateHolder.tvNameState.text = ""
            Glide.with(context)
                .load("$UrlbaseState${states[position].desMacroRegion}.png")
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Show the region name when its image can't be loaded
                        val tv = holder.itemView.findViewById<TextView>(R.id.tv_name_state)
                        tv?.text = states[position].desMacroRegion
                        // Returning true tells Glide the failure is handled, so it sets no error
                        // drawable on the target.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the drawable into img_state as usual.
                        return false
                    }
                })
                .into(stateHolder.img_state)
        }
    }

    /**
     * Replaces only lowercase accented vowels and drops spaces, so "Los Ríos" becomes "LosRios",
     * while an uppercase "Á" is kept.
     */
    fun remove(s: String): String {
        return s.replace("á", "a").replace("é", "e").replace("í", "i").replace("ó", "o")
            .replace("ú", "u").replace(" ", "")
    }

    class StatesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img_state: ImageView
        var tvNameState: TextView

        init {
            // requireViewById throws if the layout lacks either id, rather than leaving a null
            // view.
            img_state = itemView.requireViewById(R.id.img_state)
            tvNameState = itemView.requireViewById(R.id.tv_name_state)
        }
    }
}
