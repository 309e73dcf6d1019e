package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alreto.intermedio.R;

/**
 * FragmentHomeBinding.java
 *
 * Clase generada automáticamente (View Binding) para acceder a las vistas del layout
 * fragment_home.xml. Esta clase proporciona una manera segura de acceder a las vistas
 * sin necesidad de utilizar findViewById.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Vista raíz tipo RelativeLayout
     * fragment_home.xml
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * EditText de la barra de búsqueda
     * fragment_home.xml
     */
    @NonNull
    public final EditText actvSearchEntries;

    /**
     * MapView donde se muestra el mapa
     * fragment_home.xml
     */
    @NonNull
    public final MapView homeMap;

    /**
     * RecyclerView con la lista de paradas o rutas
     * fragment_home.xml
     */
    @NonNull
    public final RecyclerView listaParadasrutas;

    /**
     * LinearLayout contenedor de la barra de búsqueda
     * fragment_home.xml
     */
    @NonNull
    public final LinearLayout llActvSearchEntries;

    /**
     * Botón flotante para centrar en la ubicación
     * fragment_home.xml
     */
    @NonNull
    public final FloatingActionButton myLocation;

    /**
     * ProgressBar para indicar carga de la búsqueda
     * fragment_home.xml
     */
    @NonNull
    public final ProgressBar pbACTV;

    /**
     * ProgressBar para indicar carga del mapa
     * fragment_home.xml
     */
    @NonNull
    public final ProgressBar pbMap;

    /**
     * ImageView que muestra el ícono del buscador
     * fragment_home.xml
     */
    @NonNull
    public final ImageView searcher;

    /**
     * Constructor privado de la clase.
     * Se llama solo desde los métodos inflate() y bind().
     */
    private FragmentHomeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EditText actvSearchEntries,
            @NonNull MapView homeMap,
            @NonNull RecyclerView listaParadasrutas,
            @NonNull LinearLayout llActvSearchEntries,
            @NonNull FloatingActionButton myLocation,
            @NonNull ProgressBar pbACTV,
            @NonNull ProgressBar pbMap,
            @NonNull ImageView searcher
    ) {
        // References are assigned once. bind() guarantees each is non-null before calling this.
        this.rootView = rootView;
        this.actvSearchEntries = actvSearchEntries;
        this.homeMap = homeMap;
        this.listaParadasrutas = listaParadasrutas;
        this.llActvSearchEntries = llActvSearchEntries;
        this.myLocation = myLocation;
        this.pbACTV = pbACTV;
        this.pbMap = pbMap;
        this.searcher = searcher;
    }

    /**
     * Devuelve la vista raíz del layout.
     * @return La vista raíz (RelativeLayout).
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Infla el layout del fragmento sin adjuntarlo a un contenedor.
     * @param inflater Objeto utilizado para inflar el layout.
     * @return Instancia de FragmentHomeBinding.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Infla el layout del fragmento especificando si debe agregarse a un contenedor.
     * @param inflater Objeto utilizado para inflar el layout.
     * @param parent Contenedor donde se agregará el layout (puede ser null).
     * @param attachToParent Indica si se debe adjuntar al contenedor.
     * @return Instancia de FragmentHomeBinding.
     */
    @NonNull
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // False is always passed, so the inflater never attaches. The parent only lets the
        // RelativeLayout root pick up matching layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Vincula el layout con la clase ViewBinding asociada.
     * Busca cada vista dentro de la vista raíz.
     *
     * @param rootView Vista raíz del layout (RelativeLayout).
     * @return Instancia completa del ViewBinding del fragmento.
     * @throws NullPointerException si alguna vista no existe en el XML.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Keeps the ID being resolved, so a failure names the first missing view in lookup order.
        int id;
        missingId: {
            id = R.id.actvSearchEntries;
            // Any EditText subclass in the layout satisfies this lookup. A view that is not an
            // EditText throws ClassCastException on assignment.
            EditText actvSearchEntries = ViewBindings.findChildViewById(rootView, id);
            if (actvSearchEntries == null) {
                break missingId;
            }

            id = R.id.homeMap;
            // The lookup only checks presence and type. It does not touch the map itself.
            MapView homeMap = ViewBindings.findChildViewById(rootView, id);
            if (homeMap == null) {
                break missingId;
            }

            id = R.id.lista_paradasrutas;
            RecyclerView listaParadasrutas = ViewBindings.findChildViewById(rootView, id);
            if (listaParadasrutas == null) {
                break missingId;
            }

            id = R.id.llActvSearchEntries;
            LinearLayout llActvSearchEntries = ViewBindings.findChildViewById(rootView, id);
            if (llActvSearchEntries == null) {
                break missingId;
            }

            id = R.id.myLocation;
            // This needs the Material FloatingActionButton class. A plain view with this ID throws
            // ClassCastException here.
            FloatingActionButton myLocation = ViewBindings.findChildViewById(rootView, id);
            if (myLocation == null) {
                break missingId;
            }

            id = R.id.pbACTV;
            ProgressBar pbACTV = ViewBindings.findChildViewById(rootView, id);
            if (pbACTV == null) {
                break missingId;
            }

            id = R.id.pbMap;
            ProgressBar pbMap = ViewBindings.findChildViewById(rootView, id);
            if (pbMap == null) {
                break missingId;
            }

            id = R.id.searcher;
            ImageView searcher = ViewBindings.findChildViewById(rootView, id);
            if (searcher == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all eight children are found. Any
            // other root type throws ClassCastException.
            return new FragmentHomeBinding((RelativeLayout) rootView, actvSearchEntries, homeMap,
                    listaParadasrutas, llActvSearchEntries, myLocation, pbACTV, pbMap,
                    searcher);
        }
        // For example, missing search progress gives "Missing required view with ID:
        // com.alreto.intermedio:id/pbACTV".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
