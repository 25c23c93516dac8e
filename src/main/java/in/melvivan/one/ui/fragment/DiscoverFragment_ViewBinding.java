/*
 * Connects DiscoverFragment's annotated view fields to views looked up by id in a given layout and
 * sends clicks on the search text to onSearchCommunityClick. The constructor performs every lookup
 * and sets the listener; unbind, which may run only once, clears each assigned field and removes
 * that listener. The search view is kept only in this class, so the fragment has no field for it.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * The search view's only reference, needed so unbind can remove its click listener.
   */
  private View textSearchView;

  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or wrong view type throws, so each id here must exist in the
    // layout passed as source.
    target.mFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment, "field 'mFragmentRecyclerView'", RecyclerView.class);
    target.mItemInfoFrame = Utils.findRequiredViewAsType(source, R.id.frame_item_info, "field 'mItemInfoFrame'", FrameLayout.class);
    target.mItemInfoImageView = Utils.findRequiredViewAsType(source, R.id.image_item_info, "field 'mItemInfoImageView'", ImageView.class);
    target.mEmptyTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_title, "field 'mEmptyTitleTextView'", TextView.class);
    target.mEmptyDescTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_desc, "field 'mEmptyDescTextView'", TextView.class);
    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
    target.mTagChipsContainer = Utils.findRequiredViewAsType(source, R.id.container_add_tags, "field 'mTagChipsContainer'", ChipGroup.class);
    target.mHorizontalScrollChipsContainer = Utils.findRequiredViewAsType(source, R.id.container_horizontal_scroll, "field 'mHorizontalScrollChipsContainer'", HorizontalScrollView.class);
    target.mOnboardHeaderContainer = Utils.findRequiredViewAsType(source, R.id.container_onboard_header, "field 'mOnboardHeaderContainer'", LinearLayout.class);
    // The search view is looked up only to attach a click handler; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.text_search, "method 'onSearchCommunityClick'");
    textSearchView = view;
    // A debounced listener, so rapid repeat taps result in one search click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCommunityClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here, leaving the fragment no references into the
    // discarded layout.
    target.mFragmentRecyclerView = null;
    target.mItemInfoFrame = null;
    target.mItemInfoImageView = null;
    target.mEmptyTitleTextView = null;
    target.mEmptyDescTextView = null;
    target.mSwipeRefreshContainer = null;
    target.mTagChipsContainer = null;
    target.mHorizontalScrollChipsContainer = null;
    target.mOnboardHeaderContainer = null;

    // Removing the listener drops the search view's reference back to the fragment.
    textSearchView.setOnClickListener(null);
    textSearchView = null;
  }
}
