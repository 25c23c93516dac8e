/*
 * Connects a channel detail layout to its activity. The constructor looks up views by resource id
 * in the source view and stores most of them in fields of the target. It attaches debounced click
 * listeners that forward to the target's handler methods. Views that carry a listener are also
 * held in this object's own fields so unbind() can reach them later. The object is single-use:
 * unbind() may run only once after construction, and it clears the target's fields, then the
 * listeners, then the base binding.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Fills the view fields of a ChannelDetailActivity from the source view and wires seven click
 * handlers. unbind() undoes all of it, and the target must not use these fields after that.
 */
public class ChannelDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from the constructor until unbind(). unbind() reads null here as a sign it has
   * already run.
   */
  private ChannelDetailActivity target;

  /**
   * The clicked views are kept here only so unbind() can detach their listeners. They stay non-null
   * from the constructor until unbind() runs.
   */
  private View viewUserThumb;

  private View viewUserName;

  private View viewChannelDescription;

  private View viewViewCourse;

  private View viewShareServiceUrl;

  private View viewViewFeed;

  private View viewCopyServiceUrl;

  public ChannelDetailActivity_ViewBinding(ChannelDetailActivity target, View source) {
    // The base binding is built before any field here is assigned, and in unbind() it is torn down
    // last.
    super(target, source);

    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws IllegalStateException when the id is absent
    // from source or the view has another type, and the quoted text names the field in that
    // message. A layout that drops any of these ids therefore fails here at bind time rather than
    // later with a null field.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
    target.mActionButtonContainer = Utils.findRequiredViewAsType(source, R.id.container_action_button, "field 'mActionButtonContainer'", LinearLayout.class);
    target.mScrollViewContainer = Utils.findRequiredViewAsType(source, R.id.container_scroll_view, "field 'mScrollViewContainer'", NestedScrollView.class);
    target.mChannelInfoContainer = Utils.findRequiredViewAsType(source, R.id.container_service_body, "field 'mChannelInfoContainer'", LinearLayout.class);
    target.mChannelThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_service_cover, "field 'mChannelThumbImageView'", ImageView.class);
    target.mChannelNameTextView = Utils.findRequiredViewAsType(source, R.id.text_service_name, "field 'mChannelNameTextView'", TextView.class);
    target.mServiceRatingContainer = Utils.findRequiredViewAsType(source, R.id.container_service_rating, "field 'mServiceRatingContainer'", LinearLayout.class);
    target.mServiceRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar_service, "field 'mServiceRatingBar'", RatingBar.class);
    target.mServiceRatingTextView = Utils.findRequiredViewAsType(source, R.id.text_service_rating, "field 'mServiceRatingTextView'", TextView.class);
    target.mNumServiceReviewsTextView = Utils.findRequiredViewAsType(source, R.id.text_num_service_reviews, "field 'mNumServiceReviewsTextView'", TextView.class);
    // The lookup is split into findRequiredView and castView so one untyped view can both fill
    // mUserThumbImageView and receive a listener. The description names the field and the method
    // because either failure is reported with it.
    view = Utils.findRequiredView(source, R.id.image_user_thumb, "field 'mUserThumbImageView' and method 'onChannelOwnerProfileClick'");
    target.mUserThumbImageView = Utils.castView(view, R.id.image_user_thumb, "field 'mUserThumbImageView'", ImageView.class);
    viewUserThumb = view;
    // The listener captures the constructor parameter, not this.target. Nulling this.target in unbind()
    // does not stop it, which is why unbind() also detaches every listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Butter Knife's DebouncingOnClickListener drops clicks that arrive before the previous
        // accepted click has been posted back, across all its instances, so a rapid double tap
        // calls the handler once.
        target.onChannelOwnerProfileClick();
      }});

    // The owner's name runs the same handler as the thumbnail, but each view needs its own stored
    // reference so unbind() can detach both listeners.
    view = Utils.findRequiredView(source, R.id.text_user_name, "field 'mUserNameTextView' and method 'onChannelOwnerProfileClick'");
    target.mUserNameTextView = Utils.castView(view, R.id.text_user_name, "field 'mUserNameTextView'", TextView.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChannelOwnerProfileClick();
      }});

    // These views take no listener, so nothing beyond the target field is kept for them.
    target.mAuthorChatTextView = Utils.findRequiredViewAsType(source, R.id.text_author_chat, "field 'mAuthorChatTextView'", MaterialTextView.class);
    target.mServiceSubscriptionStatusContainer = Utils.findRequiredViewAsType(source, R.id.container_service_subscription, "field 'mServiceSubscriptionStatusContainer'", LinearLayout.class);
    target.mChannelSubscriptionTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_service_subscription_title, "field 'mChannelSubscriptionTitleTextView'", TextView.class);
    target.mChannelSubscriptionDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_service_subscription_description, "field 'mChannelSubscriptionDescriptionTextView'", TextView.class);
    target.mServiceOptionsContainer = Utils.findRequiredViewAsType(source, R.id.container_service_options, "field 'mServiceOptionsContainer'", LinearLayout.class);
    target.mJoinChannelTextView = Utils.findRequiredViewAsType(source, R.id.text_join_service, "field 'mJoinChannelTextView'", MaterialTextView.class);
    target.mMuteChannelTextView = Utils.findRequiredViewAsType(source, R.id.text_mute_service, "field 'mMuteChannelTextView'", MaterialTextView.class);
    target.mCustomNotificationTextView = Utils.findRequiredViewAsType(source, R.id.text_custom_notification, "field 'mCustomNotificationTextView'", MaterialTextView.class);
    target.mChannelInfoContainer = Utils.findRequiredViewAsType(source, R.id.container_service_info, "field 'mServiceInfoContainer'", LinearLayout.class);
    target.mServiceInfoTextView = Utils.findRequiredViewAsType(source, R.id.text_service_info, "field 'mServiceInfoTextView'", TextView.class);
    target.mCourseMetricsContainer = Utils.findRequiredViewAsType(source, R.id.container_course_metrics, "field 'mCourseMetricsContainer'", LinearLayout.class);
    target.mCourseLanguageTextView = Utils.findRequiredViewAsType(source, R.id.text_course_language, "field 'mCourseLanguageTextView'", MaterialTextView.class);
    target.mCourseDifficultyTextView = Utils.findRequiredViewAsType(source, R.id.text_course_difficulty, "field 'mCourseDifficultyTextView'", MaterialTextView.class);
    // Clicks on the description go to onChannelDescriptionClick, and the view is both a target
    // field and stored in viewChannelDescription.
    view = Utils.findRequiredView(source, R.id.text_service_description, "field 'mChannelDescriptionTextView' and method 'onChannelDescriptionClick'");
    target.mChannelDescriptionTextView = Utils.castView(view, R.id.text_service_description, "field 'mChannelDescriptionTextView'", TextView.class);
    viewChannelDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChannelDescriptionClick();
      }});

    // The course link is typed as MaterialTextView here, so a layout that uses a plain TextView at
    // this id makes castView throw.
    view = Utils.findRequiredView(source, R.id.text_view_course, "field 'mViewCourseTextView' and method 'onCourseContentsClick'");
    target.mViewCourseTextView = Utils.castView(view, R.id.text_view_course, "field 'mViewCourseTextView'", MaterialTextView.class);
    viewViewCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCourseContentsClick();
      }});

    // The course topic, prerequisite, FAQ, URL and removal views are bound by type only. Any
    // missing id throws out of the constructor, so no binding object is returned at all.
    target.mCourseTopicsContainer = Utils.findRequiredViewAsType(source, R.id.container_course_topics, "field 'mCourseTopicsContainer'", LinearLayout.class);
    target.mTrainingTopicsTextView = Utils.findRequiredViewAsType(source, R.id.text_course_topics, "field 'mTrainingTopicsTextView'", TextView.class);
    target.mTrainingPreRequisiteContainer = Utils.findRequiredViewAsType(source, R.id.container_course_prerequisite, "field 'mTrainingPreRequisiteContainer'", LinearLayout.class);
    target.mTrainingPreRequisiteTextView = Utils.findRequiredViewAsType(source, R.id.text_course_prerequisite, "field 'mTrainingPreRequisiteTextView'", TextView.class);
    target.mTrainingFAQContainer = Utils.findRequiredViewAsType(source, R.id.container_course_faqs, "field 'mTrainingFAQContainer'", LinearLayout.class);
    target.mDraftFAQContainer = Utils.findRequiredViewAsType(source, R.id.container_draft_faqs, "field 'mDraftFAQContainer'", LinearLayout.class);
    target.mChannelUrlTextView = Utils.findRequiredViewAsType(source, R.id.text_service_url, "field 'mChannelUrlTextView'", TextView.class);
    target.mServiceRemovedTextView = Utils.findRequiredViewAsType(source, R.id.text_service_removed, "field 'mServiceRemovedTextView'", TextView.class);
    // This view has no field on the target. Only viewViewFeed keeps a reference to it, so unbind() can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.button_view_feed, "method 'onViewFeedClick'");
    viewViewFeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewFeedClick();
      }});

    // Like the feed button, the copy and share icons are bound only for their clicks, and their
    // views are reachable only through viewCopyServiceUrl and viewShareServiceUrl.
    view = Utils.findRequiredView(source, R.id.image_copy_service_url, "method 'onCopyServiceUrlClick'");
    viewCopyServiceUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCopyServiceUrlClick();
      }});

    view = Utils.findRequiredView(source, R.id.image_share_service_url, "method 'onShareServiceUrlClick'");
    viewShareServiceUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShareServiceUrlClick();
      }});

  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before any other work, so a second call fails at
    // the check below instead of clearing the same views again.
    ChannelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, every bound field on the target reads as null, so activity code that
    // touches them after unbind() must expect null.
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mSwipeRefreshContainer = null;
    target.mActionButtonContainer = null;
    target.mScrollViewContainer = null;
    target.mChannelInfoContainer = null;
    target.mChannelThumbImageView = null;
    target.mChannelNameTextView = null;
    target.mServiceRatingContainer = null;
    target.mServiceRatingBar = null;
    target.mServiceRatingTextView = null;
    target.mNumServiceReviewsTextView = null;
    target.mUserThumbImageView = null;
    target.mUserNameTextView = null;
    target.mAuthorChatTextView = null;
    target.mServiceSubscriptionStatusContainer = null;
    target.mChannelSubscriptionTitleTextView = null;
    target.mChannelSubscriptionDescriptionTextView = null;
    target.mServiceOptionsContainer = null;
    target.mJoinChannelTextView = null;
    target.mMuteChannelTextView = null;
    target.mCustomNotificationTextView = null;
    target.mChannelInfoContainer = null;
    target.mServiceInfoTextView = null;
    target.mCourseMetricsContainer = null;
    target.mCourseLanguageTextView = null;
    target.mCourseDifficultyTextView = null;
    target.mChannelDescriptionTextView = null;
    target.mViewCourseTextView = null;
    target.mCourseTopicsContainer = null;
    target.mTrainingTopicsTextView = null;
    target.mTrainingPreRequisiteContainer = null;
    target.mTrainingPreRequisiteTextView = null;
    target.mTrainingFAQContainer = null;
    target.mDraftFAQContainer = null;
    target.mChannelUrlTextView = null;
    target.mServiceRemovedTextView = null;

    // Each stored view was set in the constructor, so all seven are non-null on the single
    // successful call. Each one is detached and then nulled.
    viewUserThumb.setOnClickListener(null);
    viewUserThumb = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewChannelDescription.setOnClickListener(null);
    viewChannelDescription = null;
    viewViewCourse.setOnClickListener(null);
    viewViewCourse = null;
    viewViewFeed.setOnClickListener(null);
    viewViewFeed = null;
    viewCopyServiceUrl.setOnClickListener(null);
    viewCopyServiceUrl = null;
    viewShareServiceUrl.setOnClickListener(null);
    viewShareServiceUrl = null;

    // The base class is unbound last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
