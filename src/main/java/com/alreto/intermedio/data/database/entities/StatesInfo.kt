/*
 * Pairs an update version number with a mutable list of mRegionList entries.
 */
package com.alreto.intermedio.data.database.entities

data class StatesInfo (
    var updateVersion: Int,
    var macroRegionList: ArrayList<mRegionList>
)
