package com.example.librarynavigation

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.example.common.common.Communicator
import com.example.common.common.ImageButtonEventDispatcher
import com.example.common.common.NavigationManager
import com.example.librarynavigation.databinding.ActivityMainSdkBinding
import com.example.librarynavigation.utils.EventObserver
import com.example.resourcesdata.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the login and sign-up screens (graph_main) that NavigationExpose.initModule starts. The
 * extra "appKey" is the company the screens are themed for, "flowType" the screen to start on
 * ("Signup" or "LoginEmail"; anything else starts on the landing screen). The screens set the
 * header through Communicator; the back arrow asks the screen on show, which answers through
 * NavigationManager with its own name.
 */
@AndroidEntryPoint
class MainActivityFlow : Hilt_MainActivityFlow(), Communicator, NavigationManager {

    private lateinit var binding: ActivityMainSdkBinding
    private val viewModel: MainActivityViewmModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainSdkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val appId = intent.getIntExtra("appKey", 0)
        PreferenceManager(this).saveInt("idCompany", appId)
        binding.appId = appId

        val navHost = supportFragmentManager.findFragmentById(R.id.main_fragment) as NavHostFragment
        if (savedInstanceState == null) {
            val graph = navHost.navController.navInflater.inflate(R.navigation.graph_main)
            when (intent.getStringExtra("flowType")) {
                "Signup" -> graph.setStartDestination(R.id.singUpFragment)
                "LoginEmail" -> graph.setStartDestination(R.id.loginFragment)
            }
            navHost.navController.graph = graph
        }

        binding.imageButton.setOnClickListener { ImageButtonEventDispatcher.notifyImageButtonClicked() }
        viewModel.header.observe(this) { header ->
            binding.constraintToolbar.visibility = if (header.visible) View.VISIBLE else View.GONE
            binding.toolbar.title = header.title
            binding.constraintProgress.visibility = if (header.total > 0) View.VISIBLE else View.GONE
            binding.contentLoadingProgressBar.max = header.total
            binding.contentLoadingProgressBar.progress = header.part
            binding.textProgress.text = if (header.total > 0) "${header.part}/${header.total}" else ""
        }
        viewModel.back.observe(this, EventObserver { screen ->
            if (screen == "LoginHome" || !navHost.navController.popBackStack()) finish()
        })
    }

    override fun changeFragment(titleLabel: String, visibility: Boolean) {
        viewModel.onScreenChanged(titleLabel, visibility)
    }

    override fun changeFragmentProgress(titleLabel: String, visibility: Boolean, part: Int, total: Int) {
        viewModel.onScreenChanged(titleLabel, visibility, part, total)
    }

    override fun navigationManager(value: String) {
        viewModel.onBackFrom(value)
    }
}
