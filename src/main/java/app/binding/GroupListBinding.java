/*
 * Binds the group list fragment layout: a nested feed section wrapped in its own binding, a search
 * field and a title text. inflate creates the tree and hands it to bind, which resolves the
 * children in order and reports the first missing one by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.melvivan.one.R;

public final class GroupListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PartialFeedBinding commonFeed;

  public final MaterialAutoCompleteTextView searchEdit;

  public final TextView titleText;

  private GroupListBinding(final LinearLayout rootView, final PartialFeedBinding commonFeed,
      final MaterialAutoCompleteTextView searchEdit, final TextView titleText) {
    this.rootView = rootView;
    this.commonFeed = commonFeed;
    this.searchEdit = searchEdit;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GroupListBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return GroupListBinding.bind(root);
  }

  public static GroupListBinding bind(final View rootView) {
    // The lookups below use the id constants directly, and id is reassigned only in the failure
    // branches; it starts as common_feed_layout so that a missing feed section is reported
    // correctly.
    int id = R.id.common_feed_layout;
    final View commonFeed = ViewBindings.findChildViewById(rootView, R.id.common_feed_layout);
    if (commonFeed != null) {
      // The nested binding is built before the search field is checked, so any exception from
      // PartialFeedBinding.bind propagates before the later children are looked up.
      final PartialFeedBinding commonFeedBind = PartialFeedBinding.bind(commonFeed);
      final MaterialAutoCompleteTextView searchEdit = ViewBindings.findChildViewById(rootView, R.id.edit_text_search);
      if (searchEdit != null) {
        final TextView titleText = ViewBindings.findChildViewById(rootView, R.id.text_title);
        if (titleText != null) {
          return new GroupListBinding((LinearLayout) rootView, commonFeedBind, searchEdit, titleText);
        }
        // Reached when the feed and search field exist but text_title does not; setting id here
        // makes the message name text_title.
        id = R.id.text_title;
      } else {
        id = R.id.edit_text_search;
      }
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
