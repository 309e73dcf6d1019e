/*
 * Draws the top bar from HeaderViewModel's model. MainActivity calls onNewConfig, which passes the
 * config to the view model. The model that the view model publishes reaches updateUi, which sets
 * each view's visibility, background, padding, icon and title on every update, so nothing left by
 * the previous screen survives.
 */
package com.alreto.intermedio.ui.header

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentHeaderBinding
import com.alreto.intermedio.ui.common.extensions.makeGone
import com.alreto.intermedio.ui.common.extensions.makeVisible
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import org.koin.android.scope.currentScope

/**
 * The bar on top of every screen. MainActivity passes it the header config of the current
 * screen; the menu button opens the activity's right drawer and the back button goes back.
 */
class HeaderFragment : Fragment() {

    private lateinit var binding: FragmentHeaderBinding
    /**
     * Lazy, so a config passed through onNewConfig before the view exists still creates and
     * reaches this instance.
     */
    private val headerViewModel: HeaderViewModel by lazy(HeaderViewModelProvider(currentScope, this, null, null))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibHeaderBack.setOnClickListener {
            // Going through the dispatcher lets registered back callbacks act first, as with the
            // system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.ibOpenDrawerLayout.setOnClickListener {
            // Throws if the activity has no view with the drawer_layout id.
            ActivityCompat.requireViewById<DrawerLayout>(requireActivity(), R.id.drawer_layout)
                .openDrawer(GravityCompat.END)
        }
        headerViewModel.model.observe(viewLifecycleOwner, ::updateUi)
    }

    fun onNewConfig(config: HeaderConfig) {
        headerViewModel.onNewConfig(config)
    }

    private fun updateUi(model: HeaderViewModel.UiModel) = with(binding) {
        // The view model must only post Content; any other model throws a ClassCastException here.
        val content = model as HeaderViewModel.UiModel.Content
        root.makeVisibleIf(!content.hideHeader)
        clHeader.makeVisibleIf(content.showHeaderBar)
        // Falling back to white keeps a drawable set by an earlier screen from staying on.
        if (content.showHeader != null) root.background = content.showHeader
        else root.setBackgroundResource(R.color.white)
        // Padding is reset to 0 when not asked for, for the same reason.
        val padding = if (content.changeHeaderPadding) resources.getDimensionPixelSize(R.dimen.header_padding) else 0
        root.setPadding(0, padding, 0, 0)

        ivLogo.makeVisibleIf(content.showQroLogo)
        ibHeaderBack.makeVisibleIf(content.showBackButton)
        ibOpenDrawerLayout.makeVisibleIf(content.showMenu)
        // The star shows only on the stop screen for a logged-in user; its icon is set even while
        // it is hidden.
        ibFavourite.makeVisibleIf(content.inStopFragment && content.userIsLoggedIn)
        ibFavourite.setImageResource(
            if (content.favourite) R.drawable.ic_favourite_on else R.drawable.ic_favourite_off
        )

        // The new header and the default toolbar show the title beside the back button; the
        // others show it under the bar.
        val titleInToolbar = content.newHeader || content.defaultToolbarBehavior
        // Example: with a title, newHeader false and defaultToolbarBehavior false, the title goes
        // under the bar in tvTitle at 24sp for BIG and 16sp otherwise; with no title both title
        // areas hide.
        if (content.title == null) {
            tvToolbarTitle.makeGone()
            clHeaderBottom.makeGone()
        } else if (titleInToolbar) {
            tvToolbarTitle.text = content.title
            tvToolbarTitle.makeVisible()
            clHeaderBottom.makeGone()
        } else {
            tvTitle.text = content.title
            tvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (content.titleTextSize == HeaderViewModel.HeaderTextSize.BIG) 24f else 16f
            )
            tvToolbarTitle.makeGone()
            clHeaderBottom.makeVisible()
        }
    }
}
