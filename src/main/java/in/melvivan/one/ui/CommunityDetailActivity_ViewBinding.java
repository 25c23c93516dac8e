/*
 * Connects CommunityDetailActivity's view fields and click handlers to the inflated layout. The
 * constructor looks up each view by id inside source and stores it in the activity's field. Click
 * targets get debouncing listeners that call the matching activity method. Both the description
 * text and its container forward to onChannelDescriptionClick, so tapping anywhere in that area
 * toggles the description. unbind reverses the constructor by nulling the fields and removing the
 * listeners, and it may run only once.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommunityDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind. A null value afterwards marks this binding as released.
   */
  private CommunityDetailActivity target;

  /**
   * The click-target views are kept so that unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View descriptionClickView;

  private View channelDescriptionContainerView;

  private View guidelinesView;

  private View leaderBoardView;

  public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field or method for that error message.
    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mCommunityInfoContainer = Utils.findRequiredViewAsType(source, R.id.container_community_info, "field 'mCommunityInfoContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_channel_description, "field 'mChannelDescriptionTextView' and method 'onChannelDescriptionClick'");
    target.mChannelDescriptionTextView = Utils.castView(view, R.id.text_channel_description, "field 'mChannelDescriptionTextView'", TextView.class);
    descriptionClickView = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap does not toggle
    // the description twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChannelDescriptionClick();
      }
    });
    target.mJoinChannelTextView = Utils.findRequiredViewAsType(source, R.id.text_join_channel, "field 'mJoinChannelTextView'", TextView.class);
    target.mJoinChannelImageButton = Utils.findRequiredViewAsType(source, R.id.image_button_join_channel, "field 'mJoinChannelImageButton'", ImageButton.class);
    target.mFollowChannelContainer = Utils.findRequiredViewAsType(source, R.id.container_follow_channel, "field 'mFollowChannelContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.container_channel_description, "method 'onChannelDescriptionClick'");
    channelDescriptionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChannelDescriptionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_community_guidelines, "method 'onCommunityGuidelinesClick'");
    guidelinesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommunityGuidelinesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_community_leader_board, "method 'onLeaderBoardClick'");
    leaderBoardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeaderBoardClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommunityDetailActivity target = this.target;
    // A second unbind fails immediately rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshContainer = null;
    target.mToolBar = null;
    target.mCommunityInfoContainer = null;
    target.mChannelDescriptionTextView = null;
    target.mJoinChannelTextView = null;
    target.mJoinChannelImageButton = null;
    target.mFollowChannelContainer = null;

    descriptionClickView.setOnClickListener(null);
    descriptionClickView = null;
    channelDescriptionContainerView.setOnClickListener(null);
    channelDescriptionContainerView = null;
    guidelinesView.setOnClickListener(null);
    guidelinesView = null;
    leaderBoardView.setOnClickListener(null);
    leaderBoardView = null;

    // The base class bindings are released last, after this class's own.
    super.unbind();
  }
}
