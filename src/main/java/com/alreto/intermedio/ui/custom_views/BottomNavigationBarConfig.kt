/*
 * Describes the bottom navigation bar's state: which tab is selected (home by default), whether
 * the main or share bar shows, and optional share data.
 */
package com.alreto.intermedio.ui.custom_views

import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel

data class BottomNavigationBarConfig constructor(val selectedTab: BottomNavigationBarViewModel.TabOption = BottomNavigationBarViewModel.TabOption.HOME,
                                                 val showBottomNavBar : Boolean = true,
                                                 val showBottomShareNavBar : Boolean = false,
                                                 val shareData: ShareData? = null)
