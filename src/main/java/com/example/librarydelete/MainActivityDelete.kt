package com.example.librarydelete

import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import com.example.common.language.LanguageUtils
import com.example.featuredeleteaccountsfinx.common.PreferenceManagerCS
import com.example.featuredeleteaccountsfinx.ui.DeleteAccountFragmentCS
import com.example.librarydelete.databinding.ActivityMainDeleteBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Activity chính của module xóa tài khoản.
 * Định nghĩa entry point để Hilt tiêm các dependencies vào `fragment` và `activity`.
 *
 * Activity này khởi tạo UI chính, nhận email từ Intent và lưu vào preferences,
 * sau đó hiển thị `DeleteAccountFragmentCS`.
 */
@AndroidEntryPoint
class MainActivityDelete : Hilt_MainActivityDelete() {
    /**
     * Runs in the constructor because applyOverrideConfiguration must be called before resources
     * are first accessed; calling it later throws IllegalStateException.
     */
    init {
        updateConfig(this)
    }

    private lateinit var binding: ActivityMainDeleteBinding

    /**
     * Được gọi khi Activity được tạo. Khởi tạo giao diện người dùng và thiết lập các fragment.
     * @param savedInstanceState Trạng thái trước đó của Activity, nếu có.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferenceManagerCS = PreferenceManagerCS(this)
        binding = ActivityMainDeleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only on first creation; after recreation the fragment manager restores the fragment and
        // the email is already saved.
        if (savedInstanceState == null) {
            // Nhận dữ liệu từ Intent (email và app key) khi Activity được tạo
            intent.getIntExtra(Constants.KEY_APP, 0)
            val email = intent.getStringExtra(Constants.KEY_EMAIL_DELETE)
            // Throws NullPointerException if the Intent has no KEY_EMAIL_DELETE extra.
            preferenceManagerCS.saveString("email_delete", email!!)
            // Khởi tạo và hiển thị `DeleteAccountFragmentCS`
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment, DeleteAccountFragmentCS())
                .commit()
        }
    }


    /**
     * Hàm dùng để cập nhật cấu hình ngôn ngữ cho Activity (Context)
     * Cập nhật locale và cấu hình cho context của ứng dụng.
     *
     * @param newBase context của activity
     */
    private fun updateConfig(newBase: ContextThemeWrapper) {
        val locale =
            LanguageUtils.getLocale()

        // Changes the process-wide default locale, so formatting elsewhere in the app follows it
        // too.
        Locale.setDefault(locale)

        // Starts from an empty Configuration so only the locale overrides the base configuration.
        val configuration = Configuration()

        configuration.setLocale(locale)

        newBase.applyOverrideConfiguration(configuration)
    }

}
