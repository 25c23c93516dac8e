/*
 * Binds the search activity layout activity_search_v2, a LinearLayout root with an app bar, a
 * collapsing toolbar, a toolbar, a clearable auto-complete input, a search icon, two LinearLayout
 * rows, a FrameLayout and a text view. Both inflate overloads end in bind, which looks up the nine
 * children in order and constructs the binding only once every one is found. A missing child stops
 * the lookups and raises a NullPointerException carrying that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;
import in.melvivan.one.ui.util.ClearableAutoCompleteTextView;

/**
 * A ViewBinding object for the Search V2 UI.
 *
 * @see SearchV2Binding#bind(View)
 * @see SearchV2Binding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class SearchV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ClearableAutoCompleteTextView clearableTextView;

  /**
   * Bound from the id collapsing_toolbar_layout; the trailing 1 exists only in the field name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout1;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgSearchIcon;

  @NonNull
  public final LinearLayout llHighlightSearch;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtHighlightSearch;

  /**
   * Private, so the only way to get an instance is through bind, which ensures each argument is
   * non-null.
   */
  private SearchV2Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull ClearableAutoCompleteTextView clearableTextView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout1,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imgSearchIcon,
      @NonNull LinearLayout llHighlightSearch, @NonNull LinearLayout llSearchBar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtHighlightSearch) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clearableTextView = clearableTextView;
    this.collapsingToolbarLayout1 = collapsingToolbarLayout1;
    this.frameLayout = frameLayout;
    this.imgSearchIcon = imgSearchIcon;
    this.llHighlightSearch = llHighlightSearch;
    this.llSearchBar = llSearchBar;
    this.toolbar = toolbar;
    this.txtHighlightSearch = txtHighlightSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root is created detached and gets no layout
   * parameters from a parent; use it when no parent exists.
   */
  @NonNull
  public static SearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is the separate step
    // below.
    View root = inflater.inflate(R.layout.activity_search_v2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on the parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchV2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so the single exit path after the block can name it; if
    // ll_search_bar were missing, id would equal R.id.ll_search_bar, and toolbar and
    // txt_highlight_search would never be checked.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.clearable_text_view;
      ClearableAutoCompleteTextView clearableTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearableTextView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout1 == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      AppCompatImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_highlight_search;
      LinearLayout llHighlightSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHighlightSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_highlight_search;
      TextView txtHighlightSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlightSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type; any other root type
      // throws a ClassCastException here.
      return new SearchV2Binding((LinearLayout) rootView, appbarLayout, clearableTextView,
          collapsingToolbarLayout1, frameLayout, imgSearchIcon, llHighlightSearch, llSearchBar,
          toolbar, txtHighlightSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
