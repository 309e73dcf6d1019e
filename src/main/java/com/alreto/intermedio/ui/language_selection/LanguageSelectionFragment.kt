/*
 * Lists the app's languages in a RecyclerView and passes a tapped language to
 * LanguageSelectionViewModel.onNewLanguageSelected. The view model's UiModel supplies both the
 * rows and the header title, so the header is set when content arrives, not in onCreateView.
 */
package com.alreto.intermedio.ui.language_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreto.intermedio.databinding.FragmentLanguageSelectionBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The two languages of the app. A choice is saved and applied at once; the activity restarts in it
 * when the user leaves this screen (MainActivityViewModel.onDestinationChanged).
 */
class LanguageSelectionFragment : Fragment() {

    private lateinit var binding: FragmentLanguageSelectionBinding
    private val languageSelectionViewModel: LanguageSelectionViewModel by currentScope.viewModel(this)
    /**
     * Built with the fragment, not with the view, so the same adapter is attached again if the
     * view is recreated. The lambda reaches the view model only when a row is tapped.
     */
    private val languagesAdapter = LanguagesAdapter { languageSelectionViewModel.onNewLanguageSelected(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.NONE)
        )
        binding = FragmentLanguageSelectionBinding.inflate(inflater, container, false)
        binding.rvLanguages.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLanguages.adapter = languagesAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and start
        // again with a new view.
        languageSelectionViewModel.model.observe(viewLifecycleOwner, ::updateUi)
    }

    private fun updateUi(model: LanguageSelectionViewModel.UiModel) {
        when (model) {
            is LanguageSelectionViewModel.UiModel.Content -> {
                (activity as MainActivity).onNewHeaderConfig(
                    HeaderConfig(showQroLogo = false, showBackButton = true, title = model.title)
                )
                // Assigning languagesList is how the adapter gets new rows. Content is the only
                // case handled here.
                languagesAdapter.languagesList = model.languages
            }
        }
    }
}
