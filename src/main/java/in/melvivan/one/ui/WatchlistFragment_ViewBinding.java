/*
 * Connects a WatchlistFragment's view fields to the views with matching ids in a given tree, and
 * routes clicks on the add/delete text view to onDeleteWatchlistClick. Each lookup goes through
 * ButterKnife's Utils, which throws an error naming the field when an id is absent or the view has
 * the wrong type. unbind reverses this work: it nulls every field, detaches the click listener
 * through the stored view reference, and refuses a second call.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WatchlistFragment_ViewBinding implements Unbinder {
  private WatchlistFragment target;

  /**
   * This reference is kept only so that unbind can remove the click listener after the fragment's
   * own field has been nulled.
   */
  private View deleteWatchlistView;

  /**
   * target is final so that the anonymous click listener below can capture it.
   */
  public WatchlistFragment_ViewBinding(final WatchlistFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
    target.mFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment, "field 'mFragmentRecyclerView'", RecyclerView.class);
    target.mItemInfoFrame = Utils.findRequiredViewAsType(source, R.id.frame_item_info, "field 'mItemInfoFrame'", FrameLayout.class);
    target.mItemInfoImageView = Utils.findRequiredViewAsType(source, R.id.image_item_info, "field 'mItemInfoImageView'", ImageView.class);
    target.mEmptyTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_title, "field 'mEmptyTitleTextView'", TextView.class);
    target.mEmptyDescTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_desc, "field 'mEmptyDescTextView'", TextView.class);
    target.mAddDeleteWatchlistContainer = Utils.findRequiredViewAsType(source, R.id.add_delete_watchlist_container, "field 'mAddDeleteWatchlistContainer'", LinearLayout.class);
    View view;
    // The view is found once as a plain View, so the same instance can be both cast into the field
    // and given the listener. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.text_add_delete_watchlist, "field 'mAddDeleteWatchlistTextView' and method 'onDeleteWatchlistClick'");
    target.mAddDeleteWatchlistTextView = Utils.castView(view, R.id.text_add_delete_watchlist, "field 'mAddDeleteWatchlistTextView'", TextView.class);
    deleteWatchlistView = view;
    // ButterKnife's DebouncingOnClickListener ignores any click that arrives before its posted
    // re-enable has run, so a burst of taps reaches onDeleteWatchlistClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteWatchlistClick();
      }
    });
    target.mWatchlistNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_watchlist_name, "field 'mWatchlistNameTextInputLayout'", TextInputLayout.class);
    target.mWatchlistNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_watchlist_name, "field 'mWatchlistNameEditText'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    WatchlistFragment target = this.target;
    // Binding is one-shot: target is cleared here, so any repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshContainer = null;
    target.mFragmentRecyclerView = null;
    target.mItemInfoFrame = null;
    target.mItemInfoImageView = null;
    target.mEmptyTitleTextView = null;
    target.mEmptyDescTextView = null;
    target.mAddDeleteWatchlistContainer = null;
    target.mAddDeleteWatchlistTextView = null;
    target.mWatchlistNameTextInputLayout = null;
    target.mWatchlistNameEditText = null;

    // Removing the listener drops the anonymous listener's captured reference to target.
    deleteWatchlistView.setOnClickListener(null);
    deleteWatchlistView = null;
  }
}
