/*
 * Merges bus stops, points of interest and address search results into one mixed list, filters it
 * by a search text, and shows each row with an icon and the matched part in bold. Stops and POIs
 * are cached first through setNewItemsEntry and setNewItemsPOI. Later, setNewItems or
 * setNewItemsNoInterntet rebuild the visible list from those caches plus the list passed in. When
 * nothing matches, a single EmptyDirectories row is shown instead. currentFilter is written by
 * every setter and read during binding to place the bold span, and taps are forwarded to the
 * listener by row type.
 */
package com.alreto.intermedio.ui.home

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.clear
import com.alreto.intermedio.R
import com.alreto.intermedio.domain.EmptyDirectories
import com.alreto.intermedio.domain.SearchDirectionsResponseDomain
import com.alreto.intermedio.domain.SearchEntry
import com.alreto.intermedio.domain.StopsHome
import com.alreto.intermedio.ui.common.SharedPreferencesUtils
import java.util.Locale

class SearchEntryDirectionsAdapter(context: Context, listener: onClickSearch) :
    RecyclerView.Adapter<SearchEntryDirectionsAdapter.SearchEntryDirectionsViewHolder>() {

    var context:Context
    /**
     * Last search text; onBindViewHolder looks it up in each row's text and uses its length as the
     * width of the bold span.
     */
    private var currentFilter = ""
    /**
     * Rows currently shown, mixing StopsHome, SearchEntry, SearchDirectionsResponseDomain and
     * EmptyDirectories objects; getItemCount and onBindViewHolder both read it.
     */
    private var listaViewType:ArrayList<Any> = ArrayList()
    /**
     * Written only by setEmptyItemsentry, which stores the empty-state placeholders here.
     */
    private val initialItems: ArrayList<Any> = ArrayList()
    var mlistener: onClickSearch
    private val initialItemsPOI:ArrayList<SearchEntry> = arrayListOf()
    private val initialItemsStops:ArrayList<StopsHome> = arrayListOf()
    init {
        this.context = context
        this.mlistener = listener
    }

    /**
     * Only refreshes the stop cache; it neither changes the visible rows nor notifies, so the
     * screen changes only when a filtering setter runs next. The cast assumes the list holds no
     * null elements.
     */
    fun setNewItemsEntry(initialItems: List<StopsHome?>, busqueda: String) {
        currentFilter = busqueda
        initialItemsStops.clear()
        initialItemsStops.addAll(initialItems as List<StopsHome>)
    }
    /**
     * Refreshes the POI cache in the same way, with no effect on the visible rows until a
     * filtering setter runs.
     */
    fun setNewItemsPOI(initialItems3: List<SearchEntry?>, busqueda: String) {
        currentFilter = busqueda
        initialItemsPOI.clear()
        initialItemsPOI.addAll(initialItems3 as List<SearchEntry>)

    }

    /**
     * Filters the cached stops and the POI list passed in here, not initialItemsPOI. Both sides
     * are lowercased and accent-stripped before the substring test, e.g. "Mérida" becomes
     * "merida", which contains "meri".
     */
    fun setNewItemsNoInterntet(initialItems3: List<SearchEntry?>, busqueda: String) {
        currentFilter = busqueda

        // A query of zero or one character leaves the previous rows and notifications untouched.
        if (busqueda.length > 1) {
            listaViewType.clear()

            for (a in initialItemsStops) {
                if (remove(a.desBusStop!!.lowercase(Locale.getDefault())).contains(remove(busqueda.lowercase(Locale.getDefault())))) {
                    listaViewType.add(a)
                }
            }
            for (a in initialItems3) {
                if (remove(a!!.name!!.lowercase(Locale.getDefault())).contains(remove(busqueda.lowercase(Locale.getDefault())))) {
                    listaViewType.add(a)
                }
            }

            // Matches keep their source order: stops first, then POIs.
            if (listaViewType.isNotEmpty()) {
                notifyDataSetChanged()
            } else {
                listaViewType.clear()
                val liststationsEntry: MutableList<EmptyDirectories> = ArrayList()
                liststationsEntry.add(EmptyDirectories())
                setEmptyItemsentry(liststationsEntry)
            }

        }
    }



    fun setNewItems(initialItems2: List<SearchDirectionsResponseDomain?>, busqueda: String) {
        // Stored with accents stripped but not lowercased, so binding bolds only where the
        // displayed text contains this stripped form.
        currentFilter = remove(busqueda)

        // Nothing is rebuilt when the query is shorter than two characters or the address list is
        // empty, even if cached stops or POIs would match.
        if (busqueda.length > 1 && initialItems2.size > 0) {
            listaViewType.clear()
            for (a in initialItemsStops) {
                if (remove(a.desBusStop!!.lowercase(Locale.getDefault())).contains(remove(busqueda.lowercase(Locale.getDefault())))) {
                    listaViewType.add(a)
                }
            }
            for (a in initialItemsPOI) {
                if (remove(a.name!!.lowercase(Locale.getDefault())).contains(remove(busqueda.lowercase(Locale.getDefault())))) {
                    listaViewType.add(a)
                }
            }
            // An address row must match on its label and also carry one of the fourteen listed
            // stateCode values; any other state code is dropped. Rows end up ordered as stops,
            // POIs, then addresses.
            for (a in initialItems2) {
                if (remove(a!!.address!!.label!!.lowercase(Locale.getDefault())).contains(remove(busqueda.lowercase(Locale.getDefault())))
                    && (a!!.address!!.stateCode == "Yuc" ||
                            a!!.address!!.stateCode == "QRoo" ||
                            a!!.address!!.stateCode == "Camp" ||
                            a!!.address!!.stateCode == "Tab" ||
                            a!!.address!!.stateCode == "Chis" ||
                            a!!.address!!.stateCode == "Oax" ||
                            a!!.address!!.stateCode == "Gro" ||
                            a!!.address!!.stateCode == "Edomex" ||
                            a!!.address!!.stateCode == "Pue" ||
                            a!!.address!!.stateCode == "Hgo" ||
                            a!!.address!!.stateCode == "Ver" ||
                            a!!.address!!.stateCode == "Tlax" ||
                            a!!.address!!.stateCode == "Mor" ||
                            a!!.address!!.stateCode == "CMX")) {
                    listaViewType.add(a)
                }
            }
            // With no match at all, setEmptyItemsentry swaps in one placeholder row and does the
            // notifying itself.
            if (listaViewType.isNotEmpty()) {
                notifyDataSetChanged()
            } else {
                listaViewType.clear()
                val liststationsEntry: MutableList<EmptyDirectories> = ArrayList()
                liststationsEntry.add(EmptyDirectories())
                setEmptyItemsentry(liststationsEntry)
            }
        }
    }

    /**
     * Replaces every visible row with the given placeholders, keeps a copy in initialItems, and
     * triggers a full redraw.
     */
    fun setEmptyItemsentry(emptyItems: List<EmptyDirectories>) {
        listaViewType.clear()
        initialItems.clear()
        listaViewType.addAll(emptyItems)
        initialItems.addAll(emptyItems)
        notifyDataSetChanged()
    }

    /**
     * Replaces only the lowercase acute vowels, so callers lowercase first; for example "estación"
     * becomes "estacion". Uppercase accented letters and ñ pass through unchanged.
     */
    fun remove(s: String): String {
        return s.replace("á", "a")
            .replace("é", "e")
            .replace("í", "i")
            .replace("ó", "o")
            .replace("ú", "u")
    }

    /**
     * One callback per row type; onBindViewHolder chooses which method to call from the row
     * object's runtime class.
     */
    interface onClickSearch{
        fun onClickEntry(item: StopsHome)
        fun onClickPOI(item: SearchEntry)
        fun onClickDirection(item: SearchDirectionsResponseDomain)
        fun onClickEmptyState(item: EmptyDirectories)
    }
    /**
     * Every row inflates the same layout. getItemViewType is not overridden here, so all rows
     * share one view type, and binding tells the row types apart.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchEntryDirectionsViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_search_entry, parent, false)

        return SearchEntryDirectionsViewHolder(v)
    }

    /**
     * Rows are recycled, so each branch sets the icon, the text and the click listener again
     * instead of relying on earlier values.
     */
    override fun onBindViewHolder(holder: SearchEntryDirectionsViewHolder, position: Int) {
        if (listaViewType.get(position) is StopsHome){
            // Coil's clear cancels any image request still pending on this view before the local
            // drawable is set.
            holder.ivSearchEntryImage.clear()
            val item =listaViewType[position] as StopsHome
            holder.ivSearchEntryImage.visibility = View.VISIBLE
            holder.ivSearchEntryImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_0))

            var desBusStop = item.desBusStop
            // Text longer than 50 characters is cut to its first 50 plus "...", giving 53
            // characters. The highlight is searched in this shortened text.
            if (desBusStop.length > 50){
                desBusStop = desBusStop.substring(0,50)
                desBusStop = "$desBusStop..."
            }
            // Example: "Centro Norte" with filter "nor" gives st = 7 and endIndex = 10, so "Nor"
            // is bolded; with no match, st is -1 and no span is added.
            val st = desBusStop.lowercase(Locale.ROOT)
                .indexOf(currentFilter.lowercase(Locale.ROOT))
            val endIndex = st + currentFilter.length
            val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(desBusStop)
            if (st > -1) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), st, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.tvSearchImageName.text = spannable

            holder.llViewSearchEntry.setOnClickListener {
                mlistener.onClickEntry(item)
            }

        }else if (listaViewType.get(position) is SearchEntry){
            holder.ivSearchEntryImage.clear()
            val item =listaViewType.get(position)as SearchEntry
            holder.ivSearchEntryImage.visibility = View.VISIBLE
            holder.ivSearchEntryImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_poi))
            var name =item.name
            if (name.length > 50){
                name = name.substring(0,50)
                name = "$name..."
            }
            val st = name.lowercase(Locale.ROOT)
                .indexOf(currentFilter.lowercase(Locale.ROOT))
            val endIndex = st + currentFilter.length
            val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(name)
            if (st > -1) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), st, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.tvSearchImageName.text = spannable

            holder.llViewSearchEntry.setOnClickListener {
                mlistener.onClickPOI(item)
            }

        }else if (listaViewType.get(position) is SearchDirectionsResponseDomain) {
            val item =listaViewType.get(position) as SearchDirectionsResponseDomain
            holder.ivSearchEntryImage.visibility = View.VISIBLE

            holder.ivSearchEntryImage.setImageDrawable(context.resources.getDrawable(R.drawable.ico_parada_on))
            // The address label is asserted non-null, as it already was when filtering in
            // setNewItems.
            var label = item.address?.label!!
            if (label.length > 50){
                label = label.substring(0,50)
                label = "$label..."
            }
            val st = label.lowercase(Locale.ROOT)
                .indexOf(currentFilter.lowercase(Locale.ROOT))
            val endIndex = st + currentFilter.length
            val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(label)
            if (st > -1) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), st, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.tvSearchImageName.text = spannable

            holder.llViewSearchEntry.setOnClickListener {
                mlistener.onClickDirection(item)
            }
        }else{



                // Any row that is not one of the three types above is cast to EmptyDirectories.
                val item2 =listaViewType[position] as EmptyDirectories
                holder.ivSearchEntryImage.visibility = View.VISIBLE
                holder.ivSearchEntryImage.clear()
                holder.ivSearchEntryImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_info))

                // A saved language of "es" shows name; any other value shows nameEn. Placeholder
                // text gets no highlight.
                var item = if (SharedPreferencesUtils.getLanguageFromSP(context) == "es")item2.name else item2.nameEn

                val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(item)

                holder.tvSearchImageName.text = spannable


                holder.llViewSearchEntry.setOnClickListener { mlistener.onClickEmptyState(item2)
            }

        }

    }

    /**
     * Counts only the visible rows; the stop and POI caches are not included.
     */
    override fun getItemCount(): Int {
        return listaViewType.size
    }

    /**
     * Looks up the three row views once per holder; the !! makes construction throw if the layout
     * lacks one of these ids.
     */
    inner class SearchEntryDirectionsViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var ivSearchEntryImage: ImageView = mView.findViewById(R.id.ivSearchEntryImage)!!
        var tvSearchImageName:TextView = mView.findViewById(R.id.tvSearchImageName)!!
        var llViewSearchEntry:LinearLayout = mView.findViewById(R.id.llViewSearchEntry)!!
    }



}
