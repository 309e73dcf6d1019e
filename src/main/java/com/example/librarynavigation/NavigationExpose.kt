package com.example.librarynavigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * NavigationExpose cung cấp các hàm để khởi tạo và điều hướng đến `MainActivityFlow`.
 * Các hàm này đơn giản hóa việc tạo `Intent` và khởi chạy `MainActivityFlow`.
 */
object NavigationExpose {

    /**
     * registerActivityResultLauncher must be called before initModule, or initModule throws
     * UninitializedPropertyAccessException. Only the most recently registered launcher is kept.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Đăng ký ActivityResultLauncher để nhận kết quả từ MainActivityFlow.
     */
    @JvmStatic
    fun registerActivityResultLauncher(activityResultLauncher: ActivityResultLauncher<Intent>) {
        this.activityResultLauncher = activityResultLauncher
    }
    /**
     * Khởi tạo `MainActivityFlow` với các tham số cấu hình.
     * Chỉ khởi chạy khi `context` là một Activity.
     *
     * @param context Ngữ cảnh của activity gọi.
     * @param app Khóa ứng dụng.
     * @param flow Loại luồng.
     */
    @JvmStatic
    fun initModule(context: Context, app: Int, flow: String) {
        val intent = Intent(context, MainActivityFlow::class.java).apply {
            // Same key as Constants.KEY_APP in librarydelete.
            putExtra("appKey", app)
            putExtra("flowType", flow)
        }

        // Any other context is silently ignored and nothing is launched.
        if (context is Activity) {
            activityResultLauncher.launch(intent)
        }
    }
}
