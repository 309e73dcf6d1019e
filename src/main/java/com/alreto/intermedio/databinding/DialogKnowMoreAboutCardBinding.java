package com.alreto.intermedio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.intermedio.R;

/**
 * Clase de View Binding. Contiene enlaces a las vistas del
 * layout {@code dialog_know_more_about_card.xml}.
 */
public final class DialogKnowMoreAboutCardBinding implements ViewBinding {
  /**
   * La vista raíz del layout XML. Pertenece a la clase ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageView ubicado en el dialog para cerrarlo. ID en XML: {@code ivClose}.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * TextView que muestra información adicional sobre la tarjeta. ID en XML: {@code textView3}.
   */
  @NonNull
  public final TextView textView3;

  /**
   * Private so that instances come only from bind, with both views already found.
   */
  private DialogKnowMoreAboutCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textView3 = textView3;
  }

  /**
   * Devuelve la vista raíz del layout inflada, correspondiente a {@code dialog_know_more_about_card.xml}.
   *
   * @return La vista raíz de tipo ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Infla las vistas de {@code dialog_know_more_about_card.xml} y las enlaza con esta clase.
   *
   * @param inflater El LayoutInflater para inflar las vistas.
   * @return Una instancia de DialogKnowMoreAboutCardBinding.
   */
  @NonNull
  public static DialogKnowMoreAboutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Infla las vistas de {@code dialog_know_more_about_card.xml} en el grupo de vistas proporcionado
   * y las enlaza con esta clase.
   *
   * @param inflater El LayoutInflater para inflar las vistas.
   * @param parent El grupo de vistas al que se añadirán las vistas infladas (opcional).
   * @param attachToParent Si true, las vistas se añaden al parent; si false, solo se infla el layout.
   * @return Una instancia de DialogKnowMoreAboutCardBinding.
   */
  @NonNull
  public static DialogKnowMoreAboutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root; parent only supplies its layout
    // params. With true, the return value would be parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_know_more_about_card, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Enlaza las vistas de la vista proporcionada con el layout {@code dialog_know_more_about_card.xml}.
   *
   * @param rootView Vista previamente inflada, que será gestionada por esta clase.
   * @return Una instancia de DialogKnowMoreAboutCardBinding.
   * @throws NullPointerException Si alguna vista requerida no se encuentra en {@code rootView}.
   */
  @NonNull
  public static DialogKnowMoreAboutCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. A break leaves it pointing at the first
    // missing view, ivClose before textView3.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of any other type then throws
      // ClassCastException.
      return new DialogKnowMoreAboutCardBinding((ConstraintLayout) rootView, ivClose, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
