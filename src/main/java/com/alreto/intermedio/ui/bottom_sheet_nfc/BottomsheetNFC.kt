package com.alreto.intermedio.ui.bottom_sheet_nfc

/**
 * Shared log tag; its value is the same as its name.
 */
const val ELMEMEX_LOG = "ELMEMEX_LOG"
