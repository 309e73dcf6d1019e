/*
 * Displays the language choices in a RecyclerView and passes the tapped Language to the listener
 * given to the constructor. Assigning languagesList diffs the old list against the new one and
 * sends only the changes to the adapter. Each bind then styles its row from that Language's
 * selected flag.
 */
package com.alreto.intermedio.ui.language_selection

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewLanguageBinding
import com.alreto.intermedio.domain.Language
import com.alreto.intermedio.ui.common.extensions.inflate
import kotlin.properties.Delegates

class LanguagesAdapter(private val listener: (Language) -> Unit) :
    RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {

    var languagesList: List<Language> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldValue.size
            override fun getNewListSize(): Int = newValue.size
            // Every pair counts as the same item, so only the equality check below decides which
            // rows get rebound.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldValue[oldItemPosition] == newValue[newItemPosition]
        }).dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = parent.inflate(R.layout.view_language, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount() = languagesList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemMenu: Language = languagesList[position]
        // The listener is set again on each bind, so it passes the Language now at this position
        // rather than the one a recycled holder last showed.
        holder.binding.llLanguage.setOnClickListener { listener(itemMenu) }
        holder.bind(itemMenu)
    }

    class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        val binding: ViewLanguageBinding = ViewLanguageBinding.bind(view)

        fun bind(language: Language) {
            binding.tvLanguage.text = language.name
            binding.tvLanguage.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (language.selected) R.color.qro_black else R.color.qro_dark_gray
                )
            )
            // INVISIBLE keeps the icon's space, so selected and unselected rows line up alike.
            binding.ivSelected.visibility = if (language.selected) View.VISIBLE else View.INVISIBLE
        }

    }
}
