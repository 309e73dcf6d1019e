package com.alreto.intermedio.ui.header

import android.graphics.drawable.Drawable

/**
 * Immutable set of options describing how the header is shown.
 */
data class HeaderConfig(
    val showQroLogo: Boolean = true,
    val showBackButton: Boolean = false,
    val title: String? = null,
    val titleTextSize: HeaderViewModel.HeaderTextSize? = null,
    val lineTypeIds: List<Int> = emptyList(),
    val selectedLineType: HeaderViewModel.LineTypeOption = HeaderViewModel.LineTypeOption.NONE,
    val inStopFragment: Boolean = false,
    val userIsLoggedIn: Boolean = false,
    val favourite: Boolean = false,
    val showMenu: Boolean = true,
    val showHeader: Drawable? = null,
    val showHeaderBar: Boolean = true,
    val changeHeaderPadding: Boolean = false,
    val hideHeader: Boolean = false,
    val defaultToolbarBehavior: Boolean = false,
    val modeNewHeader: Boolean = false
)
