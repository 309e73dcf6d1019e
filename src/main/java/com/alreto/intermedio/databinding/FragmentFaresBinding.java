package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * FragmentFaresBinding.java
 *
 * Clase generada automáticamente para la vista fragment_fares.xml.
 * Proporciona acceso seguro a las vistas XML usando View Binding.
 */
public final class FragmentFaresBinding implements ViewBinding {

    /**
     * Vista raíz tipo ScrollView.
     * fragment_fares.xml
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Botón para consultar los centros de recarga.
     * fragment_fares.xml
     */
    @NonNull
    public final Button bRechargeCenters;

    /**
     * Botón de recarga.
     * fragment_fares.xml
     */
    @NonNull
    public final Button btnRecharge;

    /**
     * Imagen de la tarjeta general.
     * fragment_fares.xml
     */
    @NonNull
    public final ImageView ivTarjetaGeneral;

    /**
     * Contenedor para los mensajes legales.
     *
     * fragment_fares.xml
     */
    @NonNull
    public final LinearLayout lytMsgLegal;

    /**
     * Spinner para mostrar las ciudades de los centros de recarga.
     * fragment_fares.xml
     */
    @NonNull
    public final Spinner spCities;

    /**
     * Texto explicativo sobre los requisitos de la tarjeta general.
     * fragment_fares.xml
     */
    @NonNull
    public final TextView tvCardRequirements;

    /**
     * Título para la sección de ciudades.
     * fragment_fares.xml
     */
    @NonNull
    public final TextView tvCities;

    /**
     * Título que introduce la sección de tarifas.
     * fragment_fares.xml
     */
    @NonNull
    public final TextView tvKnowFares;

    /**
     * Título para la sección “Conoce más sobre tu tarjeta”.
     * fragment_fares.xml
     */
    @NonNull
    public final TextView tvKnowMoreAboutCard;

    /**
     * Texto del mensaje legal.
     * fragment_fares.xml
     */
    @NonNull
    public final TextView tvMsgLegal;

    /**
     * Título del bloque de mensaje legal.
     * fragment_fares.xml
     */
    @NonNull
    public final TextView tvMsgLegalTitle;

    /**
     * Mensaje con instrucciones sobre recargas.
     * fragment_fares.xml
     */
    @NonNull
    public final TextView tvMsgRechargue;

    /**
     * Constructor privado para ser usado internamente por los métodos inflate/bind.
     */
    private FragmentFaresBinding(
            @NonNull ScrollView rootView,
            @NonNull Button bRechargeCenters,
            @NonNull Button btnRecharge,
            @NonNull ImageView ivTarjetaGeneral,
            @NonNull LinearLayout lytMsgLegal,
            @NonNull Spinner spCities,
            @NonNull TextView tvCardRequirements,
            @NonNull TextView tvCities,
            @NonNull TextView tvKnowFares,
            @NonNull TextView tvKnowMoreAboutCard,
            @NonNull TextView tvMsgLegal,
            @NonNull TextView tvMsgLegalTitle,
            @NonNull TextView tvMsgRechargue
    ) {
        // Every reference is fixed here. bind() reaches this constructor only after all twelve
        // child lookups have succeeded.
        this.rootView = rootView;
        this.bRechargeCenters = bRechargeCenters;
        this.btnRecharge = btnRecharge;
        this.ivTarjetaGeneral = ivTarjetaGeneral;
        this.lytMsgLegal = lytMsgLegal;
        this.spCities = spCities;
        this.tvCardRequirements = tvCardRequirements;
        this.tvCities = tvCities;
        this.tvKnowFares = tvKnowFares;
        this.tvKnowMoreAboutCard = tvKnowMoreAboutCard;
        this.tvMsgLegal = tvMsgLegal;
        this.tvMsgLegalTitle = tvMsgLegalTitle;
        this.tvMsgRechargue = tvMsgRechargue;
    }

    /**
     * Devuelve la raíz del layout (ScrollView).
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Infla la vista utilizando el inflater y retorna el objeto del View Binding.
     * Llama a {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToParent=false}.
     */
    @NonNull
    public static FragmentFaresBinding inflate(@NonNull LayoutInflater inflater) {
        // The view comes back detached and without parent-derived layout params. Adding it to a
        // container is left to the caller.
        return inflate(inflater, null, false);
    }

    /**
     * Infla la vista y la asocia al contenedor.
     */
    @NonNull
    public static FragmentFaresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, because attaching happens separately below. The
        // parent, if given, only supplies layout params for the ScrollView root.
        View root = inflater.inflate(R.layout.fragment_fares, parent, false);
        // This overload has no @Nullable or @NonNull marks, but the rule is the same: parent may
        // be null only when attachToParent is false, or addView throws NullPointerException.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Asocia el binding con una vista ya creada.
     * @param rootView La vista raíz del layout.
     * @return El binding listo para usarse.
     * @throws NullPointerException si alguna vista no existe en el XML.
     */
    @NonNull
    public static FragmentFaresBinding bind(View rootView) {
        // Keeps the last ID tried. The error message therefore names the exact view whose lookup
        // failed.
        int id;
        // Lookups run in this fixed order. When several views are missing, only the first in this
        // sequence is reported.
        missingId: {
            id = R.id.bRechargeCenters;
            // Only descendants of rootView are searched. A view with this ID but another class
            // throws ClassCastException here, not the missing-view exception.
            Button bRechargeCenters = ViewBindings.findChildViewById(rootView, id);
            if (bRechargeCenters == null) {
                break missingId;
            }

            // The field takes the camel-case form of the XML ID, so btn_recharge becomes
            // btnRecharge. Renaming the ID in the layout renames the field.
            id = R.id.btn_recharge;
            Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            id = R.id.ivTarjetaGeneral;
            ImageView ivTarjetaGeneral = ViewBindings.findChildViewById(rootView, id);
            if (ivTarjetaGeneral == null) {
                break missingId;
            }

            id = R.id.lyt_msg_legal;
            LinearLayout lytMsgLegal = ViewBindings.findChildViewById(rootView, id);
            if (lytMsgLegal == null) {
                break missingId;
            }

            id = R.id.spCities;
            Spinner spCities = ViewBindings.findChildViewById(rootView, id);
            if (spCities == null) {
                break missingId;
            }

            id = R.id.tvCardRequirements;
            TextView tvCardRequirements = ViewBindings.findChildViewById(rootView, id);
            if (tvCardRequirements == null) {
                break missingId;
            }

            id = R.id.tvCities;
            TextView tvCities = ViewBindings.findChildViewById(rootView, id);
            if (tvCities == null) {
                break missingId;
            }

            id = R.id.tvKnowFares;
            TextView tvKnowFares = ViewBindings.findChildViewById(rootView, id);
            if (tvKnowFares == null) {
                break missingId;
            }

            id = R.id.tvKnowMoreAboutCard;
            TextView tvKnowMoreAboutCard = ViewBindings.findChildViewById(rootView, id);
            if (tvKnowMoreAboutCard == null) {
                break missingId;
            }

            id = R.id.tv_msg_legal;
            TextView tvMsgLegal = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgLegal == null) {
                break missingId;
            }

            id = R.id.tv_msg_legal_title;
            TextView tvMsgLegalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgLegalTitle == null) {
                break missingId;
            }

            id = R.id.tv_msg_rechargue;
            TextView tvMsgRechargue = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgRechargue == null) {
                break missingId;
            }

            // A root that is not a ScrollView throws ClassCastException here, after all children
            // have been found.
            return new FragmentFaresBinding(
                    (ScrollView) rootView,
                    bRechargeCenters,
                    btnRecharge,
                    ivTarjetaGeneral,
                    lytMsgLegal,
                    spCities,
                    tvCardRequirements,
                    tvCities,
                    tvKnowFares,
                    tvKnowMoreAboutCard,
                    tvMsgLegal,
                    tvMsgLegalTitle,
                    tvMsgRechargue
            );
        }
        // For example, a layout without tv_msg_rechargue gives "Missing required view with ID:
        // com.alreto.intermedio:id/tv_msg_rechargue".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
