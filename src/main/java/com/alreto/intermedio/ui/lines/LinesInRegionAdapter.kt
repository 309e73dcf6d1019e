/*
 * Shows a region's bus lines in a RecyclerView, with each row giving the line name and up to two
 * brand icons. The list is replaced as a whole through setLinesInRegionData, which redraws every
 * row. Tapping a row passes the line id and its brand names, joined by commas, to the listener.
 */
package com.alreto.intermedio.ui.lines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewLineInMacroregionListElementBinding
import com.alreto.intermedio.domain.LineInRegionData

class LinesInRegionAdapter(private val listener: LinesListener):
    RecyclerView.Adapter<LinesInRegionAdapter.ViewHolder>() {

    /**
     * This property is public and settable, but assigning it directly skips notifyDataSetChanged
     * and leaves the rows stale. setLinesInRegionData does both steps.
     */
    var lines: List<LineInRegionData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ViewLineInMacroregionListElementBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(lines[position])
    }

    override fun getItemCount(): Int {
        return lines.size
    }

    fun setLinesInRegionData(lines: List<LineInRegionData>) {
        this.lines = lines
        notifyDataSetChanged()
    }

    inner class ViewHolder (private val binding: ViewLineInMacroregionListElementBinding)
    : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LineInRegionData) {

            val nbrandsCont = item.brands.size
            val context = binding.root.context



            // The joined string is built at click time from the item captured in this bind. For
            // example, brands A and B give "A,B", because dropLast(1) removes the trailing comma.
            // With no brands the result is an empty string.
            binding.root.setOnClickListener {
                var platBrands = ""
                item.brands.forEach {
                    platBrands += it.desBrand + ","
                }
                listener.gotoLine(item.idBusLine, platBrands.dropLast(1))
            }

            binding.tvLineRName.text = item.descBusLine

            // With one brand the weight sum is 1, so its icon fills the row. Two or more brands,
            // and also zero, use 2.
            binding.llBrandsContainer.weightSum = when (nbrandsCont) {
                1 -> 1f
                2 -> 2f
                else -> 2f
            }

            // Views are recycled, so the icons and the second slot's visibility left by a previous
            // item are cleared before this item's brands are drawn.
            binding.ivFirstBrand.setImageDrawable(null)
            binding.ivSecondBrand.visibility = View.GONE
            binding.ivSecondBrand.setImageDrawable(null)

            // Only the first two brands are shown
            item.brands.forEachIndexed { index, brand ->
                val platfName = brand.desBrand.lowercase()

                @DrawableRes
                val icon = when {
                    platfName.contains("au") -> R.drawable.ic_line_au
                    platfName.contains("sur") -> R.drawable.ic_line_sur
                    platfName.contains("volcanes") -> R.drawable.ic_line_volcanes
                    platfName.contains("idos del sur") -> R.drawable.ic_line_rapidos_del_sur
                    platfName.contains("trv") -> R.drawable.ic_line_trv
                    platfName.contains("ats") -> R.drawable.ic_line_ats
                    platfName.contains("oriente") -> R.drawable.ic_line_oriente
                    platfName.contains("trt") -> R.drawable.ic_line_trt
                    platfName.contains("via") -> R.drawable.ic_line_via
                    platfName.contains("mayab") -> R.drawable.ic_line_mayab
                    platfName.contains("valles") -> R.drawable.ic_line_valles
                    platfName.contains("sur campeche") -> R.drawable.ic_line_sur
                    platfName.contains("texcoco") -> R.drawable.ic_line_texcoco
                    platfName.contains("trs") -> R.drawable.ic_line_trs
                    platfName.contains("av") -> R.drawable.ic_line_av
                    platfName.contains("galgos") -> R.drawable.ic_line_galgos
                    platfName.contains("verdes") -> R.drawable.ic_line_verdes
                    else -> R.drawable.ic_bus_generic
                }

                val drawable = ContextCompat.getDrawable(context, icon)

                // Brands after the second still get an icon looked up, but it is not displayed.
                when (index) {
                    0 -> binding.ivFirstBrand.setImageDrawable(drawable)
                    1 -> {
                        binding.ivSecondBrand.visibility = View.VISIBLE
                        binding.ivSecondBrand.setImageDrawable(drawable)
                    }
                    else -> {}
                }
            }
        }
    }
}
