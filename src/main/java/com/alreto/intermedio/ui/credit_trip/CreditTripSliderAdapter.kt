/*
 * Drives a RecyclerView slide pager for the credit trip intro. Every page but the last shows one
 * image, and the last page is either a single-button screen or a terms screen with a checkbox,
 * cancel and activate buttons, chosen by fromLoggedInProfile. getItemViewType picks the holder
 * type per position, onCreateViewHolder inflates the matching layout, and onBindViewHolder maps
 * the position to a slide and passes the callbacks in. The terms holder shares
 * termsAndConditionsChecked with the adapter, so a rebind restores the checkbox and activate state
 * from the last toggle.
 */
package com.alreto.intermedio.ui.credit_trip

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R

/**
 * termsAndConditionsChecked is public and mutable: the terms page reads it on each bind and writes
 * it whenever the box is toggled.
 */
class CreditTripSliderAdapter(
    private val introSlides: List<CreditTripSlide>, var termsAndConditionsChecked: Boolean,
    private val termsAndConditionsCheckedListener: (Boolean) -> Unit,
    private val termsAndConditionsPressedListener: () -> Unit,
    private val cancelPressedListener: () -> Unit,
    private val activatePressedListener: () -> Unit,
    private val fromLoggedInProfile: Boolean

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ALL_SCREEN_IMAGE_VIEW_TYPE = 0// slides with one image and info.
    private val ACCEPT_VIEW_TYPE = 1 // last slide with accept button.
    private val CANCEL_ACCEPT_VIEW_TYPE =
        2 // last slide with terms checkbox, cancel and activate buttons.

    class AllScreenImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each non-null assertion on findViewById makes holder creation fail at once if the
         * inflated layout lacks that view id.
         */
        private val imageIcon = view.findViewById<ImageView>(R.id.imageSlideIcon)!!

        fun bind(introSlide: CreditTripSlide) {
            imageIcon.setImageDrawable(introSlide.image1)
        }
    }

    class AcceptScreenViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val imageIcon = view.findViewById<ImageView>(R.id.imageSlideIcon)!!
        private val bAccept = view.findViewById<TextView>(R.id.bAccept)!!
        /**
         * Receives the list's last slide, because onBindViewHolder passes position + 1, and wires
         * the single button to whichever callback it is given.
         */
        fun bind(introSlide: CreditTripSlide, cancelPressedListener: () -> Unit) {
            imageIcon.setImageDrawable(introSlide.image1)
            bAccept.setOnClickListener { cancelPressedListener() }
        }
    }

    /**
     * The checked state is read from the adapter's termsAndConditionsChecked on every bind, and
     * ticking the box updates it.
     */
    inner class CancelAcceptScreenViewHolder(
        view: View,
        private val termsAndConditionsChecked: Boolean
    ) : RecyclerView.ViewHolder(view) {

        private val imageTop = view.findViewById<ImageView>(R.id.imageTop)!!
        private val imageBottom = view.findViewById<ImageView>(R.id.imageBottom)!!
        private val checkBox = view.findViewById<CheckBox>(R.id.checkBox)!!
        private val tvTermsAndConditions = view.findViewById<TextView>(R.id.tvTermsAndConditions)!!
        private val bCancel = view.findViewById<TextView>(R.id.bCancel)!!
        private val bActivate = view.findViewById<TextView>(R.id.bActivate)!!

        fun bind(
            introSlide: CreditTripSlide,
            termsAndConditionsCheckedListener: (Boolean) -> Unit,
            termsAndConditionsPressedListener: () -> Unit,
            cancelPressedListener: () -> Unit,
            activatePressedListener: () -> Unit
        ) {
            imageTop.setImageDrawable(introSlide.image1)
            imageBottom.setImageDrawable(introSlide.image2)

            // Clearing the listener first keeps the isChecked assignment below from firing a
            // recycled holder's earlier listener, which would invoke the checked callback and
            // overwrite the adapter value during binding.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = this@CreditTripSliderAdapter.termsAndConditionsChecked
            // Each toggle writes the adapter field so later binds restore it, reports the new
            // state, and enables the activate button with the red background or disables it with
            // the gray one.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                this@CreditTripSliderAdapter.termsAndConditionsChecked = isChecked
                termsAndConditionsCheckedListener.invoke(isChecked)
                bActivate.isEnabled = isChecked
                bActivate.setBackgroundResource(
                    if (bActivate.isEnabled) R.drawable.qro_red_button else R.drawable.qro_gray_button
                )

            }

            // The highlight covers the first occurrence of the card_terms_words string inside the
            // card_terms_msg string.
            val text = itemView.context.getString(R.string.cb_card_terms_msg)
            val join = itemView.context.getString(R.string.card_terms_words)


            val wordtoSpan: Spannable =
                Spannable.Factory.getInstance().newSpannable(text)

            //Word 1
            val i = text.indexOf(join)
            // For example, text "Accept the terms" and join "terms" give i = 11 and i1 = 16, which
            // is the exclusive end. If join is absent, i is -1, the block below is skipped, and i1
            // goes unused.
            val i1 = text.indexOf(join) + join.length
            val span = ForegroundColorSpan(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.ahorro_orange
                )
            )

            // join word
            if (i > -1) {

                // Two colour spans are placed over the same range, the second one with flags 0.
                wordtoSpan.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.qro_purple
                        )
                    ), i, i1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                wordtoSpan.setSpan(span, i, i1, 0)

            }
            tvTermsAndConditions.text = wordtoSpan
            // The whole text view, not only the highlighted words, triggers the terms callback.
            tvTermsAndConditions.setOnClickListener {
                termsAndConditionsPressedListener.invoke()
            }

            bCancel.setOnClickListener { cancelPressedListener.invoke() }
            // Restores the button state from the adapter's current value, matching the checkbox set
            // above.
            bActivate.isEnabled = this@CreditTripSliderAdapter.termsAndConditionsChecked
            bActivate.setBackgroundResource(
                if (bActivate.isEnabled) R.drawable.qro_red_button else R.drawable.qro_gray_button
            )
            bActivate.setOnClickListener { activatePressedListener.invoke() }


        }
    }

    /**
     * There is one page fewer than there are slides, because the last two slides share the final
     * page. With 5 slides there are 4 pages.
     */
    override fun getItemCount(): Int {
        return introSlides.size - 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type not matched below falls back to the single-image layout.
        return if (viewType == ALL_SCREEN_IMAGE_VIEW_TYPE) {
            AllScreenImageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.slide_item_view_container, parent, false
                )
            )
        } else if (viewType == ACCEPT_VIEW_TYPE) {
            AcceptScreenViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.slide_accept_item_view_container, parent, false
                )
            )
        } else if (viewType == CANCEL_ACCEPT_VIEW_TYPE) {
            CancelAcceptScreenViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.slide_cancel_accept_item_view_container, parent, false
                ), termsAndConditionsChecked
            )
        } else {
            AllScreenImageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.slide_item_view_container, parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AllScreenImageViewHolder -> {
                // Image pages show the slide at the same index as the position.
                holder.bind(introSlides[position])
            }
            is AcceptScreenViewHolder -> {
                // The index is shifted by one so the accept page shows the final slide, while the
                // terms page below uses the second-to-last slide.
                holder.bind(introSlides[position + 1], cancelPressedListener)
            }
            is CancelAcceptScreenViewHolder -> {
                holder.bind(
                    introSlides[position],
                    termsAndConditionsCheckedListener,
                    termsAndConditionsPressedListener,
                    cancelPressedListener,
                    activatePressedListener
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the final position, introSlides.size - 2, gets a final-page type. With 5 slides,
        // positions 0 to 2 are image pages and position 3 is the final page.
        return if (position < introSlides.size - 2) {
            ALL_SCREEN_IMAGE_VIEW_TYPE
        } else {
            if (fromLoggedInProfile) ACCEPT_VIEW_TYPE else CANCEL_ACCEPT_VIEW_TYPE
        }
    }
}
