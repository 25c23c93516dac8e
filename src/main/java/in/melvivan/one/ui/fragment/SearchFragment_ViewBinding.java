/*
 * Connects a SearchFragment to its inflated layout. The constructor looks up each required view in
 * the source view and stores it in a field of the target. It also routes clicks on the info action
 * button to the target's onCreateTextPostClick. Calling unbind clears those fields and the
 * button's listener, and works only once.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs. Afterwards it is null, which is how a second unbind is
   * detected.
   */
  private SearchFragment target;

  /**
   * Holds on to the action button so that unbind can remove the click listener attached in the
   * constructor.
   */
  private View infoActionView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has a different
    // type. A layout change therefore fails here, at bind time.
    target.mFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment, "field 'mFragmentRecyclerView'", RecyclerView.class);
    target.mItemInfoFrame = Utils.findRequiredViewAsType(source, R.id.frame_item_info, "field 'mItemInfoFrame'", FrameLayout.class);
    target.mItemInfoImageView = Utils.findRequiredViewAsType(source, R.id.image_item_info, "field 'mItemInfoImageView'", ImageView.class);
    target.mEmptyTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_title, "field 'mEmptyTitleTextView'", TextView.class);
    target.mEmptyDescTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_desc, "field 'mEmptyDescTextView'", TextView.class);
    target.mInfoTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_info_title, "field 'mInfoTitleTextView'", TextView.class);
    target.mInfoDescTextView = Utils.findRequiredViewAsType(source, R.id.text_info_desc, "field 'mInfoDescTextView'", TextView.class);
    // A single lookup supplies the typed field, the click listener and infoActionView.
    view = Utils.findRequiredView(source, R.id.button_info_action, "field 'mInfoActionButton' and method 'onCreateTextPostClick'");
    target.mInfoActionButton = Utils.castView(view, R.id.button_info_action, "field 'mInfoActionButton'", MaterialButton.class);
    infoActionView = view;
    // Butter Knife's debouncing listener filters out rapid repeated clicks, so
    // onCreateTextPostClick is not fired twice by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateTextPostClick();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mEmptySearchContainer = Utils.findRequiredViewAsType(source, R.id.container_empty_search, "field 'mEmptySearchContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // An unbind on bindings that are already cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentRecyclerView = null;
    target.mItemInfoFrame = null;
    target.mItemInfoImageView = null;
    target.mEmptyTitleTextView = null;
    target.mEmptyDescTextView = null;
    target.mInfoTitleTextView = null;
    target.mInfoDescTextView = null;
    target.mInfoActionButton = null;
    target.mProgressBar = null;
    target.mEmptySearchContainer = null;

    // Detaching the listener breaks the button's reference to the anonymous listener, which in
    // turn refers to the target.
    infoActionView.setOnClickListener(null);
    infoActionView = null;
  }
}
