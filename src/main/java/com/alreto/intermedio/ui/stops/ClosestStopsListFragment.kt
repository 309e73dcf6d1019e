/*
 * Lists the stops near the user and mirrors them on the stops screen's map. The view model's
 * models drive a progress bar, the adapter, an empty-list message and a map update sent to the
 * listener. The listener also receives navigation to a chosen stop. It is set by newInstance or,
 * after recreation, taken from the parent fragment in onCreate.
 */
package com.alreto.intermedio.ui.stops

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.databinding.FragmentClosestStopsListBinding
import com.alreto.intermedio.ui.common.LanguageUtils
import org.koin.android.scope.currentScope

/**
 * The closest-stops tab of the stops screen: the stops around the user, nearest first.
 */
class ClosestStopsListFragment : Fragment() {

    private lateinit var binding: FragmentClosestStopsListBinding
    private var listener: StopsListInterface? = null
    @Suppress("UNCHECKED_CAST")
    private val closestStopsListViewModel by lazy {
        // Built on first use with no parameters; the result is cast to ClosestStopsListViewModel.
        ViewModelCreator(currentScope, this, null, null)() as ClosestStopsListViewModel
    }

    companion object {
        /**
         * Nothing goes into the arguments, as the tab needs only its listener.
         */
        fun newInstance(listener: StopsListInterface) = ClosestStopsListFragment().apply { this.listener = listener }
    }

    /**
     * The cast throws if the parent fragment does not implement StopsListInterface.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated tab answers the screen that shows it
        if (listener == null) listener = parentFragment as StopsListInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentClosestStopsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val usingSP = LanguageUtils.getCurrentLocaleIsSpanish(requireActivity().application as IntermedioApp)
        val adapter = ClosestStopsAdapter(usingSP, StopClickedFunction(closestStopsListViewModel))
        binding.rvClosestStops.layoutManager = LinearLayoutManager(requireContext())
        binding.rvClosestStops.adapter = adapter
        // The progress bar shows only while the model is Loading and is hidden for every other
        // model.
        closestStopsListViewModel.model.observe(viewLifecycleOwner) { model ->
            binding.pbLoading.visibility = if (model is ClosestStopsListViewModel.UiModel.Loading) View.VISIBLE else View.GONE
            // NavigateStop passes an empty string as the route id.
            when (model) {
                is ClosestStopsListViewModel.UiModel.Content -> {
                    adapter.stopsList = model.stopsList
                    binding.tvNoClosestStops.visibility = if (model.stopsList.isEmpty()) View.VISIBLE else View.GONE
                    // Closest stops go in the first list, the favourites list is empty, and the
                    // page is CLOSEST.
                    listener?.updateMapWithStops(
                        model.userLocation, model.stopsList, emptyList(), StopsViewModel.StopsViewPagerPageOption.CLOSEST, true
                    )
                }
                is ClosestStopsListViewModel.UiModel.NavigateStop -> listener?.navigateToStop(model.idStop, model.idLine, "")
                // Loading needs nothing more here, as the progress bar was already set above.
                ClosestStopsListViewModel.UiModel.Loading -> Unit
            }
        }
    }
}
