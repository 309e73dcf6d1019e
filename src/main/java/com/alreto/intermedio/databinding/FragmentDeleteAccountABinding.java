package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liferay.mobile.screens.webcontent.display.WebContentDisplayScreenlet;
import com.alreto.intermedio.R;

/**
 * FragmentDeleteAccountABinding.java
 *
 * Clase generada automáticamente (View Binding) para acceder a las vistas del layout
 * fragment_delete_account_a.xml. Esta clase permite acceder a las vistas de manera segura
 * sin necesidad de utilizar findViewById, facilitando el manejo de las vistas en Android.
 */
public final class FragmentDeleteAccountABinding implements ViewBinding {
    /**
     * Vista raíz tipo ConstraintLayout
     * fragment_delete_account_a.xml
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ConstraintLayout del contenedor inferior de opciones
     * fragment_delete_account_a.xml
     */
    @NonNull
    public final ConstraintLayout bottomOptions;

    /**
     * Botón para continuar con la eliminación de cuenta
     * fragment_delete_account_a.xml
     */
    @NonNull
    public final AppCompatButton btContinueDelete;

    /**
     * Checkbox para confirmar la continuación
     * fragment_delete_account_a.xml
     */
    @NonNull
    public final CheckBox checkContinueDeliteAcount;

    /**
     * LinearLayout con el texto de confirmación
     * fragment_delete_account_a.xml
     */
    @NonNull
    public final LinearLayout checkText;

    /**
     * TextView principal con el mensaje de continuación
     * fragment_delete_account_a.xml
     */
    @NonNull
    public final TextView continueDeliteMessage;

    /**
     * Componente de WebContent Display para mostrar contenido web
     * fragment_delete_account_a.xml
     */
    @NonNull
    public final WebContentDisplayScreenlet webContentDisplay;

    /**
     * Constructor privado para crear una instancia de FragmentDeleteAccountABinding.
     *
     * @param rootView El ConstraintLayout raíz del layout.
     * @param bottomOptions ConstraintLayout que contiene las opciones inferiores de la UI.
     * @param btContinueDelete Botón para continuar con la eliminación de cuenta.
     * @param checkContinueDeliteAcount CheckBox para confirmar la eliminación de cuenta.
     * @param checkText LinearLayout que contiene el texto de confirmación.
     * @param continueDeliteMessage TextView que muestra el mensaje principal de continuación.
     * @param webContentDisplay Componente que renderiza contenido web dentro de la UI.
     */
    private FragmentDeleteAccountABinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomOptions,
            @NonNull AppCompatButton btContinueDelete,
            @NonNull CheckBox checkContinueDeliteAcount,
            @NonNull LinearLayout checkText,
            @NonNull TextView continueDeliteMessage,
            @NonNull WebContentDisplayScreenlet webContentDisplay
    ) {
        // All seven references are set once here and never reassigned. bind() calls this only
        // after every lookup has returned non-null, so the @NonNull fields hold for the whole life
        // of the binding.
        this.rootView = rootView;
        this.bottomOptions = bottomOptions;
        this.btContinueDelete = btContinueDelete;
        this.checkContinueDeliteAcount = checkContinueDeliteAcount;
        this.checkText = checkText;
        this.continueDeliteMessage = continueDeliteMessage;
        this.webContentDisplay = webContentDisplay;
    }

    /**
     * Obtiene la vista raíz del layout.
     *
     * @return La vista raíz de tipo ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {return rootView;}

    /**
     * Infla el layout de Fragment sin agregar al contenedor padre.
     * @param inflater El LayoutInflater para inflar el layout.
     * @return La instancia de FragmentDeleteAccountABinding que representa el layout inflado.
     */
    @NonNull
    public static FragmentDeleteAccountABinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container. The caller
        // must attach it and supply those params itself.
        return inflate(inflater, null, false);
    }

    /**
     * Infla el layout de Fragment y lo agrega a un contenedor padre si es necesario.
     * @param inflater El LayoutInflater para inflar el layout.
     * @param parent El contenedor padre al que se agregará la vista inflada (puede ser null).
     * @param attachToParent Indica si la vista inflada debe agregarse al contenedor padre.
     * @return La instancia de FragmentDeleteAccountABinding que representa el layout inflado.
     */
    @NonNull
    public static FragmentDeleteAccountABinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent goes to the inflater only so the root's layout_* attributes are resolved
        // against it. False is always passed here because attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_delete_account_a, parent, false);
        // When attachToParent is true, parent must be non-null, despite the @Nullable annotation.
        // Otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Vincula la vista proporcionada con la clase de View Binding.
     * @param rootView La vista raíz del layout.
     * @return La instancia de FragmentDeleteAccountABinding que representa el layout vinculado.
     * @throws NullPointerException si alguna de las vistas requeridas no se encuentra en el layout.
     */
    @NonNull
    public static FragmentDeleteAccountABinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it names the first view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this block. Only a pass in which every view is found
        // reaches the return; falling out always ends in the exception below.
        missingId: {
            id = R.id.bottom_options;
            ConstraintLayout bottomOptions = ViewBindings.findChildViewById(rootView, id);
            if (bottomOptions == null) {
                break missingId;
            }

            id = R.id.bt_continue_delete;
            // If a view has this ID but is not an AppCompatButton, this assignment throws
            // ClassCastException instead of the missing-view exception.
            AppCompatButton btContinueDelete = ViewBindings.findChildViewById(rootView, id);
            if (btContinueDelete == null) {
                break missingId;
            }

            id = R.id.check_continue_delite_acount;
            CheckBox checkContinueDeliteAcount = ViewBindings.findChildViewById(rootView, id);
            if (checkContinueDeliteAcount == null) {
                break missingId;
            }

            id = R.id.check_text;
            LinearLayout checkText = ViewBindings.findChildViewById(rootView, id);
            if (checkText == null) {
                break missingId;
            }

            id = R.id.continue_delite_message;
            TextView continueDeliteMessage = ViewBindings.findChildViewById(rootView, id);
            if (continueDeliteMessage == null) {
                break missingId;
            }

            id = R.id.webContentDisplay;
            WebContentDisplayScreenlet webContentDisplay = ViewBindings.findChildViewById(rootView, id);
            if (webContentDisplay == null) {
                break missingId;
            }

            // The root is cast only after all children are found. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentDeleteAccountABinding((ConstraintLayout) rootView, bottomOptions,
                    btContinueDelete, checkContinueDeliteAcount, checkText, continueDeliteMessage,
                    webContentDisplay);
        }
        // getResourceName returns the full "package:id/entry" form. For example, a missing button
        // gives "com.alreto.intermedio:id/bt_continue_delete".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
