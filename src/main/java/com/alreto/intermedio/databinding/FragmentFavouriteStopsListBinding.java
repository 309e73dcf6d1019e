package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * FragmentFavouriteStopsListBinding.java
 *
 * Clase de View Binding generada automáticamente para el layout fragment_favourite_stops_list.xml.
 * Permite acceder a las vistas del layout de manera segura sin usar findViewById.
 */
public final class FragmentFavouriteStopsListBinding implements ViewBinding {
    /**
     * Vista raíz tipo ConstraintLayout del fragmento.
     * Fragment Favorites stop list xml
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barra de carga de cargar recyclerview de paradas
     * Fragment Favorites stop list xml
     */
    @NonNull
    public final ProgressBar pbLoading;

    /**
     * RecyclerView para mostrar la lista de paradas cercanas.
     */
    @NonNull
    public final RecyclerView rvClosestStops;

    /**
     * TextView de la sección de paradas favoritas.
     */
    @NonNull
    public final TextView rvFavouriteStops;

    /**
     * Constructor privado, no desde el exterior.
     * Solo puede ser utilizado por los métodos estáticos inflate() y bind().
     *
     * @param rootView         La vista raíz del layout.
     * @param pbLoading        ProgressBar para indicar la carga.
     * @param rvClosestStops   RecyclerView que muestra las paradas más cercanas.
     * @param rvFavouriteStops TextView de la sección de paradas favoritas.
     */
    private FragmentFavouriteStopsListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar pbLoading,
            @NonNull RecyclerView rvClosestStops,
            @NonNull TextView rvFavouriteStops
    ) {
        // The three children and the root are set once. bind() calls this only when none of them
        // is null.
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.rvClosestStops = rvClosestStops;
        this.rvFavouriteStops = rvFavouriteStops;
    }

    /** Devuelve la raíz del layout */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Infla la vista usando un LayoutInflater */
    @NonNull
    public static FragmentFavouriteStopsListBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached and with no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Infla la vista y la agrega al parent si se indica.
     * @param inflater      objeto que permite inflar vistas desde archivos XML.
     * @param parent        el contenedor (ViewGroup) donde se colocará la vista si attachToParent es true.
     * @param attachToParent indica si la vista inflada debe ser añadida inmediatamente al parent.
     */
    @NonNull
    public static FragmentFavouriteStopsListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is only consulted for layout params. The inflater never attaches, so the view
        // cannot be added twice.
        View root = inflater.inflate(R.layout.fragment_favourite_stops_list, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Vincula el binding con la jerarquía de vistas existente.
     * @param rootView   la vista raíz del layout.
     * @throws NullPointerException si alguna vista no existe en el XML.
     */
    @NonNull
    public static FragmentFavouriteStopsListBinding bind(@NonNull View rootView) {

        // Tracks the ID being looked up, so the exception can name the first missing view.
        int id;

        // Vistas del layout XML
        missingId: {
            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rvClosestStops;
            RecyclerView rvClosestStops = ViewBindings.findChildViewById(rootView, id);
            if (rvClosestStops == null) {
                break missingId;
            }

            // This field is typed TextView. A view of another class under this ID fails with
            // ClassCastException on assignment.
            id = R.id.rvFavouriteStops;
            TextView rvFavouriteStops = ViewBindings.findChildViewById(rootView, id);
            if (rvFavouriteStops == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found. Any other root
            // type throws ClassCastException.
            return new FragmentFavouriteStopsListBinding(
                    (ConstraintLayout) rootView,
                    pbLoading,
                    rvClosestStops,
                    rvFavouriteStops
            );
        }
        // The full resource name is reported, for example
        // "com.alreto.intermedio:id/pbLoading".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
