/*
 * Connects a ChatFragment to the views of its inflated layout and clears those links again. The
 * constructor finds each view by id under the given root, assigns it to the matching fragment
 * field, and attaches click listeners that call fragment handler methods. Views that receive a
 * listener are also kept in fields of this class. unbind, which may run only once, nulls every
 * fragment field and then removes each stored listener. After that the fragment holds no views
 * from this layout, and no remaining listener refers back to the fragment.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;
import in.melvivan.one.ui.util.CounterFloatingActionButton;

/**
 * One instance covers one inflated layout for one fragment. Create it after the layout exists and
 * call unbind when that view hierarchy is torn down. The instance cannot be rebound afterwards, so
 * a new layout needs a new binding.
 */
public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null value as its "already cleared"
   * marker, so a second unbind call throws instead of silently doing nothing.
   */
  private ChatFragment target;

  /**
   * Each of these view fields holds a view that received a click listener in the constructor.
   * unbind detaches listeners through these fields, not through the fragment's fields. Some of
   * these views, such as the block, accept and delete buttons and the edit and delete icons, have
   * no fragment field at all, so this class holds the only reference that can reach their
   * listeners.
   */
  private View sendButtonView;

  private View counterFabView;

  private View attachmentFabView;

  private View deepDiveAiItemView;

  private View chatDisclaimerView;

  private View blockButtonView;

  private View acceptButtonView;

  private View deleteButtonView;

  private View audioVideoPlayView;

  /**
   * The four edit icons and the four delete icons pair with the image slots 1 to 4 bound to
   * mImageContainerN and mAttachImageViewN below. Each icon keeps its own field here so that each
   * listener can be removed.
   */
  private View editIcon1View;

  private View editIcon2View;

  private View editIcon3View;

  private View editIcon4View;

  private View deleteIcon1View;

  private View deleteIcon2View;

  private View deleteIcon3View;

  private View deleteIcon4View;

  private View deleteAudioVideoIconView;

  /**
   * Every lookup is "required". If an id is missing from the layout, or the view found is not of
   * the requested class, construction stops at that step with an exception whose message includes
   * the quoted field or method description. Any layout that lacks one of these ids therefore
   * cannot be bound at all. source is the root the ids are searched under, normally the fragment's
   * inflated view.
   */
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast. It is used for fields that need no
    // listener, so no raw view reference has to be kept for later cleanup.
    target.mFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment, "field 'mFragmentRecyclerView'", RecyclerView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mParentLayout'", FrameLayout.class);
    target.mMessageBarContainer = Utils.findRequiredViewAsType(source, R.id.container_message_bar, "field 'mMessageBarContainer'", LinearLayout.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_message, "field 'mMessageTextView'", EditText.class);
    // Views that need both a field and a listener are handled in three steps. First the plain View
    // is found. Then castView assigns the typed field. Finally the plain View is stored so unbind
    // can clear its listener even after the fragment field is nulled.
    view = Utils.findRequiredView(source, R.id.button_send, "field 'mSendButton' and method 'onSendButtonClick'");
    target.mSendButton = Utils.castView(view, R.id.button_send, "field 'mSendButton'", MaterialButton.class);
    sendButtonView = view;
    // The anonymous listener captures the final target parameter, so the view keeps a strong
    // reference to the fragment until unbind replaces the listener with null.
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendButtonClick();
      }
    });
    target.mItemInfoFrame = Utils.findRequiredViewAsType(source, R.id.frame_item_info, "field 'mItemInfoFrame'", FrameLayout.class);
    target.mItemInfoImageView = Utils.findRequiredViewAsType(source, R.id.image_item_info, "field 'mItemInfoImageView'", ImageView.class);
    target.mEmptyTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_title, "field 'mEmptyTitleTextView'", TextView.class);
    target.mEmptyDescTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_desc, "field 'mEmptyDescTextView'", TextView.class);
    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
    // The counter button is cast to the app's own CounterFloatingActionButton class. If the layout
    // declares a plain floating action button under this id, castView fails here.
    view = Utils.findRequiredView(source, R.id.counter_fab, "field 'mCounterFloatingActionButton' and method 'onCounterFabClick'");
    target.mCounterFloatingActionButton = Utils.castView(view, R.id.counter_fab, "field 'mCounterFloatingActionButton'", CounterFloatingActionButton.class);
    counterFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCounterFabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_attachment, "field 'mAttachmentFab' and method 'onAddMediaClick'");
    target.mAttachmentFab = Utils.castView(view, R.id.fab_attachment, "field 'mAttachmentFab'", FloatingActionButton.class);
    attachmentFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddMediaClick();
      }
    });
    target.mSubRelationTextView = Utils.findRequiredViewAsType(source, R.id.text_sub_relation, "field 'mSubRelationTextView'", TextView.class);
    target.mReplyContainer = Utils.findRequiredViewAsType(source, R.id.container_reply, "field 'mReplyContainer'", FrameLayout.class);
    target.mReplyUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_reply_user_name, "field 'mReplyUserNameTextView'", TextView.class);
    target.mReplyMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_reply_message, "field 'mReplyMessageTextView'", TextView.class);
    target.mDeleteReplyImageView = Utils.findRequiredViewAsType(source, R.id.image_delete_reply, "field 'mDeleteReplyImageView'", ImageView.class);
    target.mAttachmentsContainer = Utils.findRequiredViewAsType(source, R.id.container_attachments, "field 'mAttachmentsContainer'", LinearLayout.class);
    target.mCarouselContainer = Utils.findRequiredViewAsType(source, R.id.container_carousel, "field 'mCarouselContainer'", HorizontalScrollView.class);
    target.mCarouselScrollContainer = Utils.findRequiredViewAsType(source, R.id.carousel_scroll_container, "field 'mCarouselScrollContainer'", LinearLayout.class);
    target.mImageContainer1 = Utils.findRequiredViewAsType(source, R.id.frame_image_view_1, "field 'mImageContainer1'", FrameLayout.class);
    target.mImageContainer2 = Utils.findRequiredViewAsType(source, R.id.frame_image_view_2, "field 'mImageContainer2'", FrameLayout.class);
    target.mImageContainer3 = Utils.findRequiredViewAsType(source, R.id.frame_image_view_3, "field 'mImageContainer3'", FrameLayout.class);
    target.mImageContainer4 = Utils.findRequiredViewAsType(source, R.id.frame_image_view_4, "field 'mImageContainer4'", FrameLayout.class);
    target.mAttachImageView1 = Utils.findRequiredViewAsType(source, R.id.image_attach_1, "field 'mAttachImageView1'", ShapeableImageView.class);
    target.mAttachImageView2 = Utils.findRequiredViewAsType(source, R.id.image_attach_2, "field 'mAttachImageView2'", ShapeableImageView.class);
    target.mAttachImageView3 = Utils.findRequiredViewAsType(source, R.id.image_attach_3, "field 'mAttachImageView3'", ShapeableImageView.class);
    target.mAttachImageView4 = Utils.findRequiredViewAsType(source, R.id.image_attach_4, "field 'mAttachImageView4'", ShapeableImageView.class);
    target.mAudioVideoViewFrame = Utils.findRequiredViewAsType(source, R.id.frame_audio_video_view, "field 'mAudioVideoViewFrame'", FrameLayout.class);
    target.mAudioVideoThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.image_audio_video_thumbnail, "field 'mAudioVideoThumbnailImageView'", ImageView.class);
    target.mChatRequestActionsContainer = Utils.findRequiredViewAsType(source, R.id.container_chat_request_actions, "field 'mChatRequestActionsContainer'", LinearLayout.class);
    target.mChatRequestMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_chat_request_message, "field 'mChatRequestMessageTextView'", TextView.class);
    // Any view can take a click listener, so this whole ConstraintLayout row acts as one clickable
    // target that calls onAiItemClick.
    view = Utils.findRequiredView(source, R.id.ai_deep_dive_item, "field 'mDeepDiveAiItem' and method 'onAiItemClick'");
    target.mDeepDiveAiItem = Utils.castView(view, R.id.ai_deep_dive_item, "field 'mDeepDiveAiItem'", ConstraintLayout.class);
    deepDiveAiItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAiItemClick();
      }
    });
    target.mChatBlockedUserContainer = Utils.findRequiredViewAsType(source, R.id.container_user_blocked, "field 'mChatBlockedUserContainer'", ConstraintLayout.class);
    target.mBlockTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_block_title, "field 'mBlockTitleTextView'", TextView.class);
    target.mBlockSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_block_subtitle, "field 'mBlockSubTitleTextView'", TextView.class);
    // The disclaimer container is both stored as a LinearLayoutCompat field and made clickable as
    // a whole.
    view = Utils.findRequiredView(source, R.id.container_chat_disclaimer, "field 'mChatDisclaimerContainer' and method 'onChatDisclaimerClick'");
    target.mChatDisclaimerContainer = Utils.castView(view, R.id.container_chat_disclaimer, "field 'mChatDisclaimerContainer'", LinearLayoutCompat.class);
    chatDisclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatDisclaimerClick();
      }
    });
    // The block, accept and delete buttons have no fragment fields and share one handler. Each
    // passes the clicked View v, so onChatRequestActionsClick must tell the three apart, for
    // example by v's id. Adding a fourth action button means adding another lookup and stored
    // field here, plus a matching line in unbind.
    view = Utils.findRequiredView(source, R.id.button_block, "method 'onChatRequestActionsClick'");
    blockButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatRequestActionsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_accept, "method 'onChatRequestActionsClick'");
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatRequestActionsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete, "method 'onChatRequestActionsClick'");
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatRequestActionsClick(v);
      }
    });
    // The play icon's handler takes no argument, so onPlayMediaClick cannot know which view was
    // clicked. That is fine here because only one play icon is bound.
    view = Utils.findRequiredView(source, R.id.icon_audio_video_play, "method 'onPlayMediaClick'");
    audioVideoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayMediaClick();
      }
    });
    // All four edit icons call the same onCropImageAttachClick(v). The handler must map v's id
    // (image_edit_icon_1 to image_edit_icon_4) to an attachment slot. Clicking edit icon 3, for
    // example, arrives as a View whose id is R.id.image_edit_icon_3.
    view = Utils.findRequiredView(source, R.id.image_edit_icon_1, "method 'onCropImageAttachClick'");
    editIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCropImageAttachClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_edit_icon_2, "method 'onCropImageAttachClick'");
    editIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCropImageAttachClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_edit_icon_3, "method 'onCropImageAttachClick'");
    editIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCropImageAttachClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_edit_icon_4, "method 'onCropImageAttachClick'");
    editIcon4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCropImageAttachClick(v);
      }
    });
    // The four delete icons mirror the edit icons above, calling onRemoveImageAttachClick with the
    // clicked view so the handler can pick which slot of 1 to 4 to remove.
    view = Utils.findRequiredView(source, R.id.image_delete_icon_1, "method 'onRemoveImageAttachClick'");
    deleteIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveImageAttachClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_delete_icon_2, "method 'onRemoveImageAttachClick'");
    deleteIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveImageAttachClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_delete_icon_3, "method 'onRemoveImageAttachClick'");
    deleteIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveImageAttachClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_delete_icon_4, "method 'onRemoveImageAttachClick'");
    deleteIcon4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveImageAttachClick(v);
      }
    });
    // The single audio/video delete icon uses a no-argument handler, so it is separate from the
    // per-slot image removal path above.
    view = Utils.findRequiredView(source, R.id.image_delete_audio_video_icon, "method 'onDeleteVideoClick'");
    deleteAudioVideoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteVideoClick();
      }
    });
  }

  /**
   * Clearing happens in three phases. First the binding is marked as cleared, then every fragment
   * view field is nulled, then every stored listener is detached. Fragment code that runs after
   * this point finds null in all of these fields and must not use them.
   */
  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // Reading target into a local before the check lets the rest of the method keep using it after
    // this.target has been nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The cleared state is set before any other work. If a later step throws, a second unbind call
    // still reports "already cleared" rather than nulling fields twice.
    this.target = null;

    // Only fields that were assigned in the constructor are nulled here. The block, accept,
    // delete, play and icon views never had fragment fields, so they are released only in the
    // listener section below.
    target.mFragmentRecyclerView = null;
    target.mParentLayout = null;
    target.mMessageBarContainer = null;
    target.mMessageTextView = null;
    target.mSendButton = null;
    target.mItemInfoFrame = null;
    target.mItemInfoImageView = null;
    target.mEmptyTitleTextView = null;
    target.mEmptyDescTextView = null;
    target.mSwipeRefreshContainer = null;
    target.mCounterFloatingActionButton = null;
    target.mAttachmentFab = null;
    target.mSubRelationTextView = null;
    target.mReplyContainer = null;
    target.mReplyUserNameTextView = null;
    target.mReplyMessageTextView = null;
    target.mDeleteReplyImageView = null;
    target.mAttachmentsContainer = null;
    target.mCarouselContainer = null;
    target.mCarouselScrollContainer = null;
    target.mImageContainer1 = null;
    target.mImageContainer2 = null;
    target.mImageContainer3 = null;
    target.mImageContainer4 = null;
    target.mAttachImageView1 = null;
    target.mAttachImageView2 = null;
    target.mAttachImageView3 = null;
    target.mAttachImageView4 = null;
    target.mAudioVideoViewFrame = null;
    target.mAudioVideoThumbnailImageView = null;
    target.mChatRequestActionsContainer = null;
    target.mChatRequestMessageTextView = null;
    target.mDeepDiveAiItem = null;
    target.mChatBlockedUserContainer = null;
    target.mBlockTitleTextView = null;
    target.mBlockSubTitleTextView = null;
    target.mChatDisclaimerContainer = null;

    // Setting each listener to null drops the anonymous listener, and with it that listener's
    // captured reference to the fragment. The stored view field is then nulled as well. Each of
    // the eighteen views given a listener in the constructor is cleared here in the same order. A
    // view added to the constructor without a matching pair of lines here would keep its listener,
    // and the listener would keep the fragment reachable.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    counterFabView.setOnClickListener(null);
    counterFabView = null;
    attachmentFabView.setOnClickListener(null);
    attachmentFabView = null;
    deepDiveAiItemView.setOnClickListener(null);
    deepDiveAiItemView = null;
    chatDisclaimerView.setOnClickListener(null);
    chatDisclaimerView = null;
    blockButtonView.setOnClickListener(null);
    blockButtonView = null;
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    audioVideoPlayView.setOnClickListener(null);
    audioVideoPlayView = null;
    editIcon1View.setOnClickListener(null);
    editIcon1View = null;
    editIcon2View.setOnClickListener(null);
    editIcon2View = null;
    editIcon3View.setOnClickListener(null);
    editIcon3View = null;
    editIcon4View.setOnClickListener(null);
    editIcon4View = null;
    deleteIcon1View.setOnClickListener(null);
    deleteIcon1View = null;
    deleteIcon2View.setOnClickListener(null);
    deleteIcon2View = null;
    deleteIcon3View.setOnClickListener(null);
    deleteIcon3View = null;
    deleteIcon4View.setOnClickListener(null);
    deleteIcon4View = null;
    deleteAudioVideoIconView.setOnClickListener(null);
    deleteAudioVideoIconView = null;
  }
}
