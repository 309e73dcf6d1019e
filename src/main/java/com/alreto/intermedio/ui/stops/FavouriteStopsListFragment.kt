/*
 * Lists the user's favourite stops and mirrors them on the stops screen's map. Row clicks and star
 * toggles go straight to the view model through function objects. A long press opens the rename
 * dialog, and the ShowRemoveStopFromFavsConfirmDialog model opens the removal dialog. Both dialogs
 * are given this fragment, whose interface methods forward their answers to the view model. The
 * user id is kept in the arguments so that a recreated tab rebuilds the view model for the same
 * user.
 */
package com.alreto.intermedio.ui.stops

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.databinding.FragmentFavouriteStopsListBinding
import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.ui.custom_views.ChangeFavouriteStopNameDialogFragment
import com.alreto.intermedio.ui.custom_views.RemoveStopsFromFavsDialogFragment
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/**
 * The favourite-stops tab of the stops screen (and the profile's stops): the user's favourite
 * stops. The star asks before it takes a stop out of the favourites; a long press renames one.
 */
class FavouriteStopsListFragment : Fragment(), RemoveStopsFromFavsDialogFragment.DeleteStopFromFavouritesDialogInterface,
    ChangeFavouriteStopNameDialogFragment.ChangeNameOfFavouriteStopDialogInterface {

    private lateinit var binding: FragmentFavouriteStopsListBinding
    private var idUser = ""
    private var listener: StopsListInterface? = null
    /**
     * Built on first use with whatever idUser holds then, so onCreate must restore it from the
     * arguments before the view is created.
     */
    private val favouriteStopsListViewModel by lazy {
        FavouriteStopsListViewModelLazy(currentScope, this, null) { parametersOf(idUser) }() as FavouriteStopsListViewModel
    }
    /**
     * Read lazily because it needs the activity, which is not attached while the fragment is being
     * constructed.
     */
    private val usingSP by lazy { LanguageUtils.getCurrentLocaleIsSpanish(requireActivity().application as IntermedioApp) }

    companion object {
        private const val ARG_ID_USER = "id_user"

        /**
         * The user id also goes into the arguments, as only they survive recreation.
         */
        fun newInstance(idUser: String, listener: StopsListInterface) = FavouriteStopsListFragment().apply {
            this.idUser = idUser
            this.listener = listener
            arguments = bundleOf(ARG_ID_USER to idUser)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated tab takes its user back from its arguments and answers the screen that shows it
        if (listener == null) {
            // Throws if the arguments lack the user id; the cast throws if the parent does not
            // implement StopsListInterface.
            idUser = requireArguments().getString(ARG_ID_USER)!!
            listener = parentFragment as StopsListInterface
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavouriteStopsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = FavouriteStopsAdapter(
            usingSP,
            FavouriteStopClickedFunction(favouriteStopsListViewModel),
            StopToggleButtonFunction(favouriteStopsListViewModel)
        ) { stop ->
            if (!ChangeFavouriteStopNameDialogFragment.isShowing) {
                // The dialog's shared isShowing flag keeps repeated long presses from stacking
                // rename dialogs; the dialog is given this fragment as its callback.
                ChangeFavouriteStopNameDialogFragment.newInstance(stop, this).show(childFragmentManager, null)
            }
        }
        binding.rvClosestStops.layoutManager = LinearLayoutManager(requireContext())
        binding.rvClosestStops.adapter = adapter
        favouriteStopsListViewModel.model.observe(viewLifecycleOwner) { model ->
            binding.pbLoading.visibility = if (model is FavouriteStopsListViewModel.UiModel.Loading) View.VISIBLE else View.GONE
            when (model) {
                is FavouriteStopsListViewModel.UiModel.Content -> {
                    adapter.stopsList = model.stopsList
                    binding.rvFavouriteStops.visibility = if (model.stopsList.isEmpty()) View.VISIBLE else View.GONE
                    // Favourites go in the second list, the closest list is empty, and the model
                    // decides whether the map refreshes.
                    listener?.updateMapWithStops(
                        model.userLocation, emptyList(), model.stopsList, StopsViewModel.StopsViewPagerPageOption.FAVOURITES, model.refreshMap
                    )
                }
                is FavouriteStopsListViewModel.UiModel.NavigateStop -> listener?.navigateToStop(model.idStop, model.idLine, "")
                is FavouriteStopsListViewModel.UiModel.ShowRemoveStopFromFavsConfirmDialog ->
                    if (!RemoveStopsFromFavsDialogFragment.isShowing) {
                        // Guarded by its own isShowing flag, like the rename dialog; this fragment
                        // receives the confirmation through deleteStopFromFavourites.
                        RemoveStopsFromFavsDialogFragment.newInstance(model.stop, this).show(childFragmentManager, null)
                    }
                FavouriteStopsListViewModel.UiModel.Loading -> Unit
            }
        }
    }

    /**
     * Runs once the removal is confirmed; the view model gets the stop and the language flag.
     */
    override fun deleteStopFromFavourites(stop: FavouriteStopItem) =
        favouriteStopsListViewModel.onStopToggleButtonConfirmed(stop, usingSP)

    /**
     * Hands the renamed stop to the view model.
     */
    override fun changeNameOfFavouriteStopDialogInterface(stop: FavouriteStopItem) =
        favouriteStopsListViewModel.onStopNameChanged(stop)
}
