/*
 * Supplies search entries to a drop-down list and narrows the rows to entries whose name contains
 * the typed text, ignoring case. A copy of the starting list is kept in initialItems, so each
 * filter run starts from the full set. publishResults rewrites the shared items list, which
 * getView, getItem and getCount all read. currentFilter keeps the last constraint so getView can
 * bold the matching part of each row's label. Row views are reused through a ViewHolder stored in
 * each view's tag.
 */
package com.alreto.intermedio.ui.home

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewSearchEntryBinding
import com.alreto.intermedio.domain.SearchEntry
import com.alreto.intermedio.ui.common.IconsUtils
import com.alreto.intermedio.ui.common.LanguageUtils

class SearchEntryAdapter(
    private val intermedioApp: IntermedioApp, context: Context, private val items: ArrayList<SearchEntry>)
    : ArrayAdapter<SearchEntry>(context,R.layout.view_search_entry, items){

    /**
     * Last non-null constraint given to the filter; it stays empty until the first filter run.
     */
    private var currentFilter = ""
    private var suggestions = ArrayList<SearchEntry>()

    private val vi : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private val searchEntriesFilter = object : Filter() {
        override fun performFiltering(constraint : CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null constraint returns results with count 0, so publishResults takes the
            // invalidate branch and leaves items as they were.
            if (constraint != null){
                currentFilter = constraint.toString()
                // A new list instance is handed out as the result on every run, so a published
                // result is never changed afterwards.
                suggestions = ArrayList()
                initialItems.forEach { se ->
                    if (se.name.lowercase().contains(constraint.toString().lowercase())){
                        suggestions.add(se)
                    }
                }
                filterResults.values = suggestions
                filterResults.count = suggestions.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // With zero matches the rows are not replaced: items keeps its previous contents and
            // the adapter is only marked invalid.
            if ((results?.count ?: 0) > 0){
                // Clearing and refilling in place is needed because items is the same list passed
                // to the ArrayAdapter constructor, and getItem and getCount read it directly.
                items.clear()
                items.addAll(results?.values as ArrayList<SearchEntry>)
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }

        // When a suggestion is chosen, the text reported for it is its name field, even if the row
        // showed nameEn.
        override fun convertResultToString(resultValue: Any?): CharSequence {
            return (resultValue as SearchEntry).name
        }

    }

    /**
     * Snapshot of the entries at construction; without it, each publishResults would shrink the
     * pool that later searches draw from.
     */
    private val initialItems = ArrayList<SearchEntry>()
    init {
        initialItems.addAll(items)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View?
        val holder: ViewHolder

        if (convertView == null) {
            // convertView is null on this branch, so the layout is inflated with no parent.
            view = vi.inflate(R.layout.view_search_entry, convertView as ViewGroup?)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        val item = items[position]

        holder.ivSearchEntryImage.visibility = if (item.showIcon) View.VISIBLE else View.GONE
        if (item.showIcon)
            holder.ivSearchEntryImage.setImageDrawable(IconsUtils.getMapIconForEntity(item,view.context))

        // The label is name when the app's locale is Spanish and nameEn otherwise.
        val itemName = if (LanguageUtils.getCurrentLocaleIsSpanish(intermedioApp)) item.name else item.nameEn
        val maxLengthSearchEntryName = 50
        // Labels longer than 50 characters are cut; a 60-character name shows as its first 50
        // characters plus "...", 53 in all.
        val finalItemName = if (itemName.length > maxLengthSearchEntryName) itemName.substring(0,maxLengthSearchEntryName) + "..." else itemName
        // Bold the part of the name that matches the current filter
        val startIndex = finalItemName.lowercase().indexOf(currentFilter.lowercase())
        // For filter "seo" on the label "Museo", startIndex is 2 and endIndex is 5, which bolds
        // "seo" in its original case.
        val endIndex = startIndex + currentFilter.length
        val mSpannableString = Spannable.Factory.getInstance().newSpannable(finalItemName)
        // indexOf returns -1 when the filter text is absent from the shown label, for example when
        // the label is nameEn or the match falls past the cut; the label is then shown plain.
        if (startIndex > -1)
            mSpannableString.setSpan(StyleSpan(Typeface.BOLD),startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        holder.tvSearchImageName.text = mSpannableString

        return view

    }

    /**
     * Looks up the two child views once per inflated row, so reused rows skip the lookup.
     */
    class ViewHolder(view: View) {
        private val binding = ViewSearchEntryBinding.bind(view)
        var ivSearchEntryImage: ImageView = binding.ivSearchEntryImage
        var tvSearchImageName: TextView = binding.tvSearchImageName
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Drop-down rows use the same layout, icon and bolding as regular rows.
        return getView(position,convertView,parent!!)
    }

    /**
     * Reads the filtered items list, so positions refer to the current matches rather than
     * initialItems.
     */
    override fun getItem(position: Int): SearchEntry {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return searchEntriesFilter
    }


}
