/*
 * Callback contract taking a title label and visibility flag, optionally with part and total
 * counts.
 */
package com.example.common.common

interface Communicator {
    fun changeFragment(titleLabel: String, visibility:Boolean)
    fun changeFragmentProgress(titleLabel: String, visibility:Boolean, part: Int, total: Int)
}
