package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

import t1.b_2;

/**
 * Binds the holder's eight views and sends clicks on the three filter containers to onFilterClick.
 * It keeps those containers so unbind can detach their listeners.
 */
public class FilterCardViewHolder_ViewBinding implements Unbinder {
  private FilterCardViewHolder target;

  private View rightContainerView;
  private View leftContainerView;
  private View communityContainerView;

  public FilterCardViewHolder_ViewBinding(final FilterCardViewHolder target, View source) {
    this.target = target;

    View view;
    target.mLeftFilterTextView = t1.c_2.d(source, R.id.text_left_filter, "field 'mLeftFilterTextView'", TextView.class);
    target.mLeftFilterImageView = t1.c_2.d(source, R.id.image_left_filter, "field 'mLeftFilterImageView'", ImageView.class);
    target.mRightFilterTextView = t1.c_2.d(source, R.id.text_right_filter, "field 'mRightFilterTextView'", TextView.class);
    target.mRightFilterImageView = t1.c_2.d(source, R.id.image_right_filter, "field 'mRightFilterImageView'", ImageView.class);
    // Each container is looked up once and serves as both the typed field and the click target, so
    // the field and the listener sit on the same view.
    view = t1.c_2.c(source, R.id.container_right_feed, "field 'mRightFilterContainer' and method 'onFilterClick'");
    target.mRightFilterContainer = t1.c_2.a(view, R.id.container_right_feed, "field 'mRightFilterContainer'", LinearLayout.class);
    rightContainerView = view;
    // Passes the clicked view itself, because onFilterClick tells left from right by its id.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onFilterClick(v);
      }
    });
    view = t1.c_2.c(source, R.id.container_left_filter, "field 'mLeftFilterContainer' and method 'onFilterClick'");
    target.mLeftFilterContainer = t1.c_2.a(view, R.id.container_left_filter, "field 'mLeftFilterContainer'", LinearLayout.class);
    leftContainerView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onFilterClick(v);
      }
    });
    view = t1.c_2.c(source, R.id.container_community_trades_filter, "field 'mCommunityTradesFilterContainer' and method 'onFilterClick'");
    target.mCommunityTradesFilterContainer = t1.c_2.a(view, R.id.container_community_trades_filter, "field 'mCommunityTradesFilterContainer'", LinearLayout.class);
    communityContainerView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onFilterClick(v);
      }
    });
    target.mCardContainer = t1.c_2.d(source, R.id.container_card, "field 'mCardContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FilterCardViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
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

    // The kept container references let the listeners be removed after the target's fields are
    // cleared. Removing them drops each anonymous listener's hold on the holder.
    rightContainerView.setOnClickListener(null);
    rightContainerView = null;
    leftContainerView.setOnClickListener(null);
    leftContainerView = null;
    communityContainerView.setOnClickListener(null);
    communityContainerView = null;
  }
}
