/*
 * Binds the home welcome card, whose root is a LinearLayout. inflate builds the tree, and bind
 * resolves three text views and a nested LinearLayout by id, throwing if any is absent. There are
 * two inflate overloads; the shorter one inflates with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class HomeWelcomeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView leadInstrumentText;

  /**
   * A container layout rather than a text view; its children are not bound here and must be
   * reached through it.
   */
  @NonNull
  public final LinearLayout nameChangeInfoContainer;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView trendingInstrumentText;

  private HomeWelcomeCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView leadInstrumentText,
      @NonNull LinearLayout nameChangeInfoContainer, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView trendingInstrumentText) {
    this.rootView = rootView;
    this.leadInstrumentText = leadInstrumentText;
    this.nameChangeInfoContainer = nameChangeInfoContainer;
    this.titleText = titleText;
    this.trendingInstrumentText = trendingInstrumentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWelcomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must then be
   * non-null; with false the caller is responsible for adding getRoot() to a hierarchy.
   */
  @NonNull
  public static HomeWelcomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_welcome_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWelcomeCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first one that returns null breaks out with id naming that
    // view, and nothing is constructed.
    missingId: {
      id = R.id.lead_instrument_text;
      MaterialTextView leadInstrumentText = ViewBindings.findChildViewById(rootView, id);
      if (leadInstrumentText == null) {
        break missingId;
      }

      id = R.id.name_change_info_container;
      LinearLayout nameChangeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameChangeInfoContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.trending_instrument_text;
      MaterialTextView trendingInstrumentText = ViewBindings.findChildViewById(rootView, id);
      if (trendingInstrumentText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new HomeWelcomeCardBinding((LinearLayout) rootView, leadInstrumentText,
          nameChangeInfoContainer, titleText, trendingInstrumentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
