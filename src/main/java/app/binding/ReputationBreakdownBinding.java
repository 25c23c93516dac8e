/*
 * Binds the fragment_reputation_breakdown layout, rooted at a CoordinatorLayout, to typed fields
 * for its app bar, collapsing toolbar, toolbar, three text views and an included feed layout.
 * inflate builds the tree and forwards its root to bind. bind looks up each child in order, wraps
 * the included feed view in a PartialFeedBinding, and builds the instance only when every lookup
 * succeeds. The first missing id ends in a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class ReputationBreakdownBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A nested binding for the included feed layout rather than the raw view.
   */
  @NonNull
  public final PartialFeedBinding commonFeedLayout;

  @NonNull
  public final MaterialTextView reputationHeading;

  @NonNull
  public final MaterialTextView reputationValue;

  @NonNull
  public final MaterialTextView textBuildReputation;

  @NonNull
  public final MaterialToolbar toolbar;

  private ReputationBreakdownBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull PartialFeedBinding commonFeedLayout, @NonNull MaterialTextView reputationHeading,
      @NonNull MaterialTextView reputationValue, @NonNull MaterialTextView textBuildReputation,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.commonFeedLayout = commonFeedLayout;
    this.reputationHeading = reputationHeading;
    this.reputationValue = reputationValue;
    this.textBuildReputation = textBuildReputation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReputationBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, so that bind gets the layout root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reputation_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReputationBreakdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups follow the constructor's parameter order, so the reported id is the earliest absent
    // one in that order.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.common_feed_layout;
      // Found as a plain View; access to its children goes through the nested binding built next.
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so PartialFeedBinding.bind runs even if a later view
      // such as toolbar turns out to be missing.
      PartialFeedBinding binding_commonFeedLayout = PartialFeedBinding.bind(commonFeedLayout);

      id = R.id.reputation_heading;
      MaterialTextView reputationHeading = ViewBindings.findChildViewById(rootView, id);
      if (reputationHeading == null) {
        break missingId;
      }

      id = R.id.reputation_value;
      MaterialTextView reputationValue = ViewBindings.findChildViewById(rootView, id);
      if (reputationValue == null) {
        break missingId;
      }

      id = R.id.text_build_reputation;
      MaterialTextView textBuildReputation = ViewBindings.findChildViewById(rootView, id);
      if (textBuildReputation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ReputationBreakdownBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, binding_commonFeedLayout, reputationHeading, reputationValue,
          textBuildReputation, toolbar);
    }
    // id holds the first failed lookup; for example, a missing reputation_value leaves id at that
    // value and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
