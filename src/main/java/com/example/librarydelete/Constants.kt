package com.example.librarydelete

/**
 * Các hằng số dùng làm key cho dữ liệu truyền vào module.
 */
object Constants {
    /**
     * Intent extra names read by MainActivityDelete; callers must send these exact strings.
     */
    const val KEY_EMAIL_DELETE = "emailDelete"
    const val KEY_APP = "appKey"
}
