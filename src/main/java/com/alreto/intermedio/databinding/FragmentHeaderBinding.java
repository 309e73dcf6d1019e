package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * FragmentHeaderBinding.java
 *
 * Clase generada automáticamente (View Binding) para acceder a las vistas del layout
 * fragment_header.xml. Esta clase proporciona una manera segura de acceder a las vistas
 * sin necesidad de utilizar findViewById.
 */
public final class FragmentHeaderBinding implements ViewBinding {
    /**
     * Vista raíz tipo ConstraintLayout
     * fragment_header.xml
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** ConstraintLayout contenedor del header
     * fragment_header.xml */
    @NonNull
    public final ConstraintLayout clHeader;

    /** ConstraintLayout contenedor de la parte de volver atrás
     * fragment_header.xml*/
    @NonNull
    public final ConstraintLayout clHeaderBack;

    /** ConstraintLayout contenedor de los elementos inferiores
     * fragment_header.xml*/
    @NonNull
    public final ConstraintLayout clHeaderBottom;

    /** ImageButton para marcar como favorito
     * fragment_header.xml*/
    @NonNull
    public final ImageButton ibFavourite;

    /** ImageButton que muestra el icono de "volver atrás"
     * fragment_header.xml*/
    @NonNull
    public final ImageButton ibHeaderBack;

    /** ImageButton para abrir el menú lateral (drawer)
     * fragment_header.xml*/
    @NonNull
    public final ImageButton ibOpenDrawerLayout;

    /** Imagen del logo de la app
     * fragment_header.xml*/
    @NonNull
    public final ImageView ivLogo;

    /** Vista raíz del layout, usada como toolbar
     * fragment_header.xml*/
    @NonNull
    public final ConstraintLayout toolbar;

    /** TextView con el título
     * fragment_header.xml*/
    @NonNull
    public final TextView tvTitle;

    /** TextView con el título de la barra
     * fragment_header.xml*/
    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Constructor privado de la clase.
     * Se llama solo desde los métodos inflate() y bind().
     */
    private FragmentHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHeader,
            @NonNull ConstraintLayout clHeaderBack,
            @NonNull ConstraintLayout clHeaderBottom,
            @NonNull ImageButton ibFavourite,
            @NonNull ImageButton ibHeaderBack,
            @NonNull ImageButton ibOpenDrawerLayout,
            @NonNull ImageView ivLogo,
            @NonNull ConstraintLayout toolbar,
            @NonNull TextView tvTitle,
            @NonNull TextView tvToolbarTitle
    ) {
        // toolbar and rootView are always the same object, because bind() takes the toolbar from
        // the root itself.
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.clHeaderBack = clHeaderBack;
        this.clHeaderBottom = clHeaderBottom;
        this.ibFavourite = ibFavourite;
        this.ibHeaderBack = ibHeaderBack;
        this.ibOpenDrawerLayout = ibOpenDrawerLayout;
        this.ivLogo = ivLogo;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Devuelve la vista raíz del layout.
     * @return La vista raíz (ConstraintLayout).
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {return rootView;}

    /**
     * Infla el layout del fragmento sin adjuntarlo a un contenedor.
     * @param inflater Objeto utilizado para inflar el layout.
     * @return Instancia de FragmentHeaderBinding.
     */
    @NonNull
    public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached view with no container layout params. The caller decides where it
        // goes.
        return inflate(inflater, null, false);
    }

    /**
     * Infla el layout del fragmento especificando si debe agregarse a un contenedor.
     * @param inflater Objeto utilizado para inflar el layout.
     * @param parent Contenedor donde se agregará el layout (puede ser null).
     * @param attachToParent Indica si se debe adjuntar al contenedor.
     * @return Instancia de FragmentHeaderBinding.
     */
    @NonNull
    public static FragmentHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // False is passed even when attachToParent is true. The parent is used only to resolve the
        // root's layout_* attributes, and attaching is done by hand.
        View root = inflater.inflate(R.layout.fragment_header, parent, false);
        // If parent is null while attachToParent is true, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Vincula el layout con la clase ViewBinding asociada.
     * Busca cada vista dentro de la vista raíz.
     *
     * @param rootView Vista raíz del layout (ConstraintLayout).
     * @return Instancia completa del ViewBinding del fragmento.
     * @throws NullPointerException si alguna vista no existe en el XML.
     */
    @NonNull
    public static FragmentHeaderBinding bind(@NonNull View rootView) {
        // After a break this holds the ID whose lookup failed. The exception text depends on it.
        int id;
        // Any null lookup jumps past the return to the exception. Only a fully resolved header is
        // ever constructed.
        missingId: {
            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.clHeaderBack;
            ConstraintLayout clHeaderBack = ViewBindings.findChildViewById(rootView, id);
            if (clHeaderBack == null) {
                break missingId;
            }

            id = R.id.clHeaderBottom;
            ConstraintLayout clHeaderBottom = ViewBindings.findChildViewById(rootView, id);
            if (clHeaderBottom == null) {
                break missingId;
            }

            id = R.id.ibFavourite;
            ImageButton ibFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ibFavourite == null) {
                break missingId;
            }

            id = R.id.ibHeaderBack;
            ImageButton ibHeaderBack = ViewBindings.findChildViewById(rootView, id);
            if (ibHeaderBack == null) {
                break missingId;
            }

            id = R.id.ibOpenDrawerLayout;
            ImageButton ibOpenDrawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (ibOpenDrawerLayout == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // The toolbar is the root view itself, so it is taken by cast rather than by a child
            // lookup. A root that is not a ConstraintLayout fails here with ClassCastException,
            // before tvTitle and tvToolbarTitle are checked.
            ConstraintLayout toolbar = (ConstraintLayout) rootView;

            // The lookups after the toolbar cast still report through the same missing-ID path.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field. It is the same object as
            // toolbar.
            return new FragmentHeaderBinding((ConstraintLayout) rootView, clHeader, clHeaderBack, clHeaderBottom,
                    ibFavourite, ibHeaderBack, ibOpenDrawerLayout, ivLogo, toolbar, tvTitle,
                    tvToolbarTitle);
        }
        // For example, an absent title gives "Missing required view with ID:
        // com.alreto.intermedio:id/tvTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
