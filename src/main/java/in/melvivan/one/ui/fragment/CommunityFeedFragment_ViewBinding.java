/*
 * Connects a CommunityFeedFragment to the views of its inflated layout. The constructor looks up
 * each view by resource id under a source view and stores it in a field of the fragment. It also
 * hooks click listeners on twelve views, each calling a matching handler method on the fragment.
 * The binder keeps its own reference to the fragment and to each clickable view, so unbind can
 * later clear the fragment's view fields and detach every listener. The constructor must run
 * before any of the fragment's view fields are read, and unbind may run only once after it; a
 * second call throws.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.melvivan.one.R;
import in.melvivan.one.ui.util.CounterFloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements the ButterKnife Unbinder contract, so the binding can be held as an Unbinder and
 * released through unbind.
 */
public class CommunityFeedFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is also how a repeated
   * unbind is detected.
   */
  private CommunityFeedFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for each View field
   * below.
   */
  private View counterFabView;

  private View newPostsButtonView;

  private View sendButtonView;

  private View attachmentFabView;

  private View socialShareButtonView;

  private View telegramShareButtonView;

  private View twitterShareButtonView;

  private View facebookShareButtonView;

  private View linkedInShareButtonView;

  private View attachmentContainerView;

  private View attachmentEditIconView;

  /**
   * The delete icon has no matching field on the fragment, so this reference is the binder's only
   * handle on it.
   */
  private View deleteAttachmentIconView;

  /**
   * source is the root under which every id is searched. Each lookup is required, so a missing id
   * or a view of another type makes the constructor throw, and the fields assigned before that
   * point stay set.
   */
  public CommunityFeedFragment_ViewBinding(final CommunityFeedFragment target, View source) {
    this.target = target;

    // Reused scratch variable for the views that need both a typed field and a click listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast; the quoted description only feeds
    // the error message raised when the id is absent or the type does not match.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mParentLayout'", FrameLayout.class);
    target.mFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment, "field 'mFragmentRecyclerView'", RecyclerView.class);
    target.mItemInfoFrame = Utils.findRequiredViewAsType(source, R.id.frame_item_info, "field 'mItemInfoFrame'", FrameLayout.class);
    target.mItemInfoImageView = Utils.findRequiredViewAsType(source, R.id.image_item_info, "field 'mItemInfoImageView'", ImageView.class);
    target.mEmptyTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_title, "field 'mEmptyTitleTextView'", TextView.class);
    target.mEmptyDescTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_desc, "field 'mEmptyDescTextView'", TextView.class);
    // Stored as a plain View with no cast, so a view of any type with this id is accepted.
    target.mEmptyAnimatedView = Utils.findRequiredView(source, R.id.view_animated_empty_screen, "field 'mEmptyAnimatedView'");
    target.mLottieAnimationEmptyView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_empty_view, "field 'mLottieAnimationEmptyView'", LottieAnimationView.class);
    target.mAnimatedEmptyTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_animated_empty_title, "field 'mAnimatedEmptyTitleTextView'", TextView.class);
    target.mAnimatedEmptyDescTextView = Utils.findRequiredViewAsType(source, R.id.text_animated_empty_desc, "field 'mAnimatedEmptyDescTextView'", TextView.class);
    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
    // Looked up untyped first because the same view object is both cast into the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.counter_fab, "field 'mCounterFloatingActionButton' and method 'onCounterFabClick'");
    // castView checks the found view against CounterFloatingActionButton and throws with the given
    // description if it is another class.
    target.mCounterFloatingActionButton = Utils.castView(view, R.id.counter_fab, "field 'mCounterFloatingActionButton'", CounterFloatingActionButton.class);
    // Saved in the binder so unbind can still reach the view after the fragment field is cleared.
    counterFabView = view;
    // DebouncingOnClickListener uses one flag shared by all its instances, which blocks every
    // debounced click, on this view or any other, until a task posted after the first click runs.
    // A quick double tap therefore reaches onCounterFabClick once. The anonymous class captures
    // the final target parameter, not the binder field, so it keeps pointing at the fragment until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCounterFabClick();
      }
    });
    // The new-posts control is a LinearLayout acting as a button, and its click goes to
    // onNewPostsClick through the same debounced pattern.
    view = Utils.findRequiredView(source, R.id.button_new_posts, "field 'mNewPostsButton' and method 'onNewPostsClick'");
    target.mNewPostsButton = Utils.castView(view, R.id.button_new_posts, "field 'mNewPostsButton'", LinearLayout.class);
    newPostsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewPostsClick();
      }
    });
    // These message-bar containers get fields only and no listeners, so unbind just nulls them.
    target.mMessageBarContainer = Utils.findRequiredViewAsType(source, R.id.container_message_bar, "field 'mMessageBarContainer'", LinearLayout.class);
    target.mSubmitMessageContainer = Utils.findRequiredViewAsType(source, R.id.container_submit_message, "field 'mSubmitMessageContainer'", LinearLayout.class);
    target.mDisableMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_disabled_message, "field 'mDisableMessageTextView'", TextView.class);
    target.mDisabledMessageContainer = Utils.findRequiredViewAsType(source, R.id.container_message_disabled, "field 'mDisabledMessageContainer'", LinearLayout.class);
    // A tap calls onSendButtonClick; because of the shared debounce, a second tap right after the
    // first is ignored rather than delivered again.
    view = Utils.findRequiredView(source, R.id.button_send, "field 'mSendButton' and method 'onSendButtonClick'");
    target.mSendButton = Utils.castView(view, R.id.button_send, "field 'mSendButton'", MaterialButton.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendButtonClick();
      }
    });
    // The handler bound here is onMultiMediaClick, not a name built from the field, so renaming
    // that method in the fragment means changing this call too.
    view = Utils.findRequiredView(source, R.id.fab_attachment, "field 'mAttachmentFab' and method 'onMultiMediaClick'");
    target.mAttachmentFab = Utils.castView(view, R.id.fab_attachment, "field 'mAttachmentFab'", FloatingActionButton.class);
    attachmentFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMultiMediaClick();
      }
    });
    // The five share buttons below follow one pattern: each ImageButton gets a field and a
    // debounced listener that calls its own handler, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.image_button_social_share, "field 'mSocialShareImageButton' and method 'onSocialShareClick'");
    target.mSocialShareImageButton = Utils.castView(view, R.id.image_button_social_share, "field 'mSocialShareImageButton'", ImageButton.class);
    socialShareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSocialShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button_telegram_share, "field 'mTelegramShareImageButton' and method 'onTelegramShareClick'");
    target.mTelegramShareImageButton = Utils.castView(view, R.id.image_button_telegram_share, "field 'mTelegramShareImageButton'", ImageButton.class);
    telegramShareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTelegramShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button_twitter_share, "field 'mTwitterShareImageButton' and method 'onTwitterShareClick'");
    target.mTwitterShareImageButton = Utils.castView(view, R.id.image_button_twitter_share, "field 'mTwitterShareImageButton'", ImageButton.class);
    twitterShareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTwitterShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button_facebook_share, "field 'mFacebookShareImageButton' and method 'onFacebookShareClick'");
    target.mFacebookShareImageButton = Utils.castView(view, R.id.image_button_facebook_share, "field 'mFacebookShareImageButton'", ImageButton.class);
    facebookShareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacebookShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button_linkedin_share, "field 'mLinkedInShareImageButton' and method 'onLinkedInShareClick'");
    target.mLinkedInShareImageButton = Utils.castView(view, R.id.image_button_linkedin_share, "field 'mLinkedInShareImageButton'", ImageButton.class);
    linkedInShareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinkedInShareClick();
      }
    });
    // The message input is bound as a field only; typing into it triggers nothing here.
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_message, "field 'mMessageTextView'", AppCompatMultiAutoCompleteTextView.class);
    // A tap on the attachment frame calls onAttachmentClick; the thumbnail and the edit icon are
    // bound separately below.
    view = Utils.findRequiredView(source, R.id.frame_attachment_image_view, "field 'mAttachmentImageContainer' and method 'onAttachmentClick'");
    target.mAttachmentImageContainer = Utils.castView(view, R.id.frame_attachment_image_view, "field 'mAttachmentImageContainer'", FrameLayout.class);
    attachmentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttachmentClick();
      }
    });
    // The thumbnail gets a field only, with no listener.
    target.mAttachmentThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_attachment_thumbnail, "field 'mAttachmentThumbImageView'", ImageView.class);
    // The edit icon has its own listener, calling onEditAttachmentClick.
    view = Utils.findRequiredView(source, R.id.image_edit_attachment_icon, "field 'mAttachmentEditIconImageView' and method 'onEditAttachmentClick'");
    target.mAttachmentEditIconImageView = Utils.castView(view, R.id.image_edit_attachment_icon, "field 'mAttachmentEditIconImageView'", ImageView.class);
    attachmentEditIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditAttachmentClick();
      }
    });
    // Bound only for its click: the description names just the method, and no cast or fragment
    // field is involved, so this view's type is never checked.
    view = Utils.findRequiredView(source, R.id.image_delete_attachment_icon, "method 'onDeleteAttachmentClick'");
    deleteAttachmentIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteAttachmentClick();
      }
    });
  }

  /**
   * Undoes everything the constructor set up; after it returns, every view field on the fragment
   * is null.
   */
  @Override
  public void unbind() {
    CommunityFeedFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the rest of the work so the binder stops referencing the fragment, while the
    // local copy is still used below.
    this.target = null;

    // Resets each fragment field the constructor assigned; the delete icon never had a field, so
    // it does not appear in this list.
    target.mParentLayout = null;
    target.mFragmentRecyclerView = null;
    target.mItemInfoFrame = null;
    target.mItemInfoImageView = null;
    target.mEmptyTitleTextView = null;
    target.mEmptyDescTextView = null;
    target.mEmptyAnimatedView = null;
    target.mLottieAnimationEmptyView = null;
    target.mAnimatedEmptyTitleTextView = null;
    target.mAnimatedEmptyDescTextView = null;
    target.mSwipeRefreshContainer = null;
    target.mCounterFloatingActionButton = null;
    target.mNewPostsButton = null;
    target.mMessageBarContainer = null;
    target.mSubmitMessageContainer = null;
    target.mDisableMessageTextView = null;
    target.mDisabledMessageContainer = null;
    target.mSendButton = null;
    target.mAttachmentFab = null;
    target.mSocialShareImageButton = null;
    target.mTelegramShareImageButton = null;
    target.mTwitterShareImageButton = null;
    target.mFacebookShareImageButton = null;
    target.mLinkedInShareImageButton = null;
    target.mMessageTextView = null;
    target.mAttachmentImageContainer = null;
    target.mAttachmentThumbImageView = null;
    target.mAttachmentEditIconImageView = null;

    // Removing each listener detaches the anonymous class, which holds the fragment, from the
    // view; the binder then drops its own view reference.
    counterFabView.setOnClickListener(null);
    counterFabView = null;
    newPostsButtonView.setOnClickListener(null);
    newPostsButtonView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    attachmentFabView.setOnClickListener(null);
    attachmentFabView = null;
    socialShareButtonView.setOnClickListener(null);
    socialShareButtonView = null;
    telegramShareButtonView.setOnClickListener(null);
    telegramShareButtonView = null;
    twitterShareButtonView.setOnClickListener(null);
    twitterShareButtonView = null;
    facebookShareButtonView.setOnClickListener(null);
    facebookShareButtonView = null;
    linkedInShareButtonView.setOnClickListener(null);
    linkedInShareButtonView = null;
    attachmentContainerView.setOnClickListener(null);
    attachmentContainerView = null;
    attachmentEditIconView.setOnClickListener(null);
    attachmentEditIconView = null;
    // The delete icon is handled like the others: its listener is removed even though it had no
    // fragment field to clear.
    deleteAttachmentIconView.setOnClickListener(null);
    deleteAttachmentIconView = null;
  }
}
