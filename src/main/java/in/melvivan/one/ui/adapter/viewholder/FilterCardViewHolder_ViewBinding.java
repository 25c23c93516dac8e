/*
 * Finds the card's eight views by id and stores them in the holder, and also gives the three
 * filter containers click listeners that forward to onFilterClick. Each container is looked up
 * once with findRequiredView, cast to LinearLayout and kept in a field of its own, so unbind can
 * detach its listener later. unbind nulls the holder's fields, removes the three listeners and
 * drops the saved references. It works only once and throws IllegalStateException if called again.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;

public class FilterCardViewHolder_ViewBinding implements Unbinder {
  private FilterCardViewHolder target;

  /**
   * These are kept apart from the holder's fields, which unbind nulls first, so the listeners can
   * still be removed after that.
   */
  private View rightContainerView;
  private View leftContainerView;
  private View communityContainerView;

  public FilterCardViewHolder_ViewBinding(final FilterCardViewHolder target, View source) {
    this.target = target;

    // Reused for each clickable container: the raw view is both cast into the holder's field and
    // given a listener.
    View view;
    target.mLeftFilterTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_left_filter, "field 'mLeftFilterTextView'", TextView.class);
    target.mLeftFilterImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_left_filter, "field 'mLeftFilterImageView'", ImageView.class);
    target.mRightFilterTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_right_filter, "field 'mRightFilterTextView'", TextView.class);
    target.mRightFilterImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_right_filter, "field 'mRightFilterImageView'", ImageView.class);
    // The description names both the field and the method, so a missing id is reported against
    // both uses.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.container_right_feed, "field 'mRightFilterContainer' and method 'onFilterClick'");
    target.mRightFilterContainer = butterknife.internal.Utils.castView(view, R.id.container_right_feed, "field 'mRightFilterContainer'", LinearLayout.class);
    rightContainerView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap calls onFilterClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.container_left_filter, "field 'mLeftFilterContainer' and method 'onFilterClick'");
    target.mLeftFilterContainer = butterknife.internal.Utils.castView(view, R.id.container_left_filter, "field 'mLeftFilterContainer'", LinearLayout.class);
    leftContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.container_community_trades_filter, "field 'mCommunityTradesFilterContainer' and method 'onFilterClick'");
    target.mCommunityTradesFilterContainer = butterknife.internal.Utils.castView(view, R.id.container_community_trades_filter, "field 'mCommunityTradesFilterContainer'", LinearLayout.class);
    communityContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    // The card container gets no listener, so it needs no saved reference.
    target.mCardContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container_card, "field 'mCardContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FilterCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftFilterTextView = null;
    target.mLeftFilterImageView = null;
    target.mRightFilterTextView = null;
    target.mRightFilterImageView = null;
    target.mRightFilterContainer = null;
    target.mLeftFilterContainer = null;
    target.mCommunityTradesFilterContainer = null;
    target.mCardContainer = null;

    // Removing the listeners stops these views from holding the anonymous classes, which reference
    // the holder through the captured target.
    rightContainerView.setOnClickListener(null);
    rightContainerView = null;
    leftContainerView.setOnClickListener(null);
    leftContainerView = null;
    communityContainerView.setOnClickListener(null);
    communityContainerView = null;
  }
}
