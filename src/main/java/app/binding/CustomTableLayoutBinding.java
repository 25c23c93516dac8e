/*
 * Wraps the partial_custom_table_layout view tree in a holder whose final fields point at its
 * date-filter card, main table and three text views, so callers reach them without repeated
 * lookups. inflate builds the tree from the layout resource, adds it to a parent only when asked,
 * and hands the root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a ConstraintLayout,
 * and getRoot returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class CustomTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardDateFilter;

  @NonNull
  public final TableLayout tableMain;

  @NonNull
  public final AppCompatTextView textDateFilter;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTableTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private CustomTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardDateFilter, @NonNull TableLayout tableMain,
      @NonNull AppCompatTextView textDateFilter, @NonNull AppCompatTextView textSubTitle,
      @NonNull AppCompatTextView textTableTitle) {
    this.rootView = rootView;
    this.cardDateFilter = cardDateFilter;
    this.tableMain = tableMain;
    this.textDateFilter = textDateFilter;
    this.textSubTitle = textSubTitle;
    this.textTableTitle = textTableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater may use parent for layout params but does not
    // add the view, and the returned view is the layout's own root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.partial_custom_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTableLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Ids are checked in field order, so the error names the first missing one: if table_main and
    // text_sub_title are both absent, the message ends in id/table_main.
    missingId: {
      id = R.id.card_date_filter;
      MaterialCardView cardDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (cardDateFilter == null) {
        break missingId;
      }

      id = R.id.table_main;
      TableLayout tableMain = ViewBindings.findChildViewById(rootView, id);
      if (tableMain == null) {
        break missingId;
      }

      id = R.id.text_date_filter;
      AppCompatTextView textDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (textDateFilter == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      AppCompatTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_table_title;
      AppCompatTextView textTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTableTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CustomTableLayoutBinding((ConstraintLayout) rootView, cardDateFilter, tableMain,
          textDateFilter, textSubTitle, textTableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
