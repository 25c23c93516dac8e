/*
 * Binds the views of a message input bar to typed public fields. Only bind is offered, so callers
 * supply a view tree that is already inflated and must contain every required child. bind finds
 * each view by ID in a fixed order, wraps three included sub-layouts in nested bindings, and
 * throws naming the first missing ID. The root view is exposed twice, through getRoot and as
 * layoutMessageBar.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.AutoCompleteImeBackListenerEditText;

public final class MessageInputBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as layoutMessageBar, so both give the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final LinearLayout attachmentsContainer;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it and getRoot refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout layoutMessageBar;

  @NonNull
  public final LinearLayout containerCommentsDisabled;

  @NonNull
  public final LinearLayout messageContainerV2;

  @NonNull
  public final LinearLayout restrictedMessageContainer;

  @NonNull
  public final LinearLayout submitMessageContainer;

  /**
   * Nested binding made by CommentInputBinding.bind from the view found under
   * container_submit_message_v2.
   */
  @NonNull
  public final CommentInputBinding submitMessageBinding;

  @NonNull
  public final AutoCompleteImeBackListenerEditText messageEditText;

  /**
   * Found under fab_attachment; the constructor takes it as attachmentFab.
   */
  @NonNull
  public final FloatingActionButton buttonAttach;

  /**
   * Found under frame_attachment_image_view.
   */
  @NonNull
  public final FrameLayout containerAttachmentPreview;

  @NonNull
  public final FrameLayout audioVideoFrame;

  @NonNull
  public final ImageView audioVideoPlayIcon;

  /**
   * Found under image_attachment_thumbnail.
   */
  @NonNull
  public final AppCompatImageView imageAttachmentPreview;

  @NonNull
  public final ImageView audioVideoThumbnail;

  /**
   * Found under image_delete_attachment_icon.
   */
  @NonNull
  public final ImageView buttonClearAttachment;

  @NonNull
  public final ImageView deleteAudioVideoIcon;

  /**
   * Found under image_edit_attachment_icon.
   */
  @NonNull
  public final ImageView buttonCropImage;

  /**
   * Nested binding over the view found under item_divider.
   */
  @NonNull
  public final RootViewBinding itemDivider;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final LinearLayout linearLayoutThree;

  /**
   * Nested binding made by ShareButtonsBinding.bind from the view found under
   * social_forward_actions.
   */
  @NonNull
  public final ShareButtonsBinding layoutSocialShare;

  @NonNull
  public final AppCompatTextView commentText;

  /**
   * Found under text_disabled_message; the matching container field holds
   * container_message_disabled.
   */
  @NonNull
  public final MaterialTextView textCommentsDisabled;

  @NonNull
  public final MaterialTextView speakText;

  /**
   * Parameter names follow bind's local variables, not the field names; for example attachmentFab
   * is stored as buttonAttach and editAttachmentIcon as buttonCropImage. Adding a view means
   * keeping this parameter list, the assignments and the argument order in bind's constructor call
   * in step.
   */
  private MessageInputBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton sendButton,
      @NonNull LinearLayout attachmentsContainer, @NonNull ConstraintLayout messageContainer,
      @NonNull LinearLayout disabledMessageContainer, @NonNull LinearLayout messageContainerV2,
      @NonNull LinearLayout restrictedMessageContainer,
      @NonNull LinearLayout submitMessageContainer,
      @NonNull CommentInputBinding submitMessageBinding,
      @NonNull AutoCompleteImeBackListenerEditText messageEditText,
      @NonNull FloatingActionButton attachmentFab, @NonNull FrameLayout attachmentImageFrame,
      @NonNull FrameLayout audioVideoFrame, @NonNull ImageView audioVideoPlayIcon,
      @NonNull AppCompatImageView attachmentThumbnail, @NonNull ImageView audioVideoThumbnail,
      @NonNull ImageView deleteAttachmentIcon, @NonNull ImageView deleteAudioVideoIcon,
      @NonNull ImageView editAttachmentIcon, @NonNull RootViewBinding itemDivider,
      @NonNull LinearLayout linearLayoutTwo, @NonNull LinearLayout linearLayoutThree,
      @NonNull ShareButtonsBinding socialForwardActions, @NonNull AppCompatTextView commentText,
      @NonNull MaterialTextView disabledMessageText, @NonNull MaterialTextView speakText) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.attachmentsContainer = attachmentsContainer;
    this.layoutMessageBar = messageContainer;
    this.containerCommentsDisabled = disabledMessageContainer;
    this.messageContainerV2 = messageContainerV2;
    this.restrictedMessageContainer = restrictedMessageContainer;
    this.submitMessageContainer = submitMessageContainer;
    this.submitMessageBinding = submitMessageBinding;
    this.messageEditText = messageEditText;
    this.buttonAttach = attachmentFab;
    this.containerAttachmentPreview = attachmentImageFrame;
    this.audioVideoFrame = audioVideoFrame;
    this.audioVideoPlayIcon = audioVideoPlayIcon;
    this.imageAttachmentPreview = attachmentThumbnail;
    this.audioVideoThumbnail = audioVideoThumbnail;
    this.buttonClearAttachment = deleteAttachmentIcon;
    this.deleteAudioVideoIcon = deleteAudioVideoIcon;
    this.buttonCropImage = editAttachmentIcon;
    this.itemDivider = itemDivider;
    this.linearLayoutTwo = linearLayoutTwo;
    this.linearLayoutThree = linearLayoutThree;
    this.layoutSocialShare = socialForwardActions;
    this.commentText = commentText;
    this.textCommentsDisabled = disabledMessageText;
    this.speakText = speakText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The given view must be the bar's root ConstraintLayout with all required children beneath it;
   * on the first missing child this throws NullPointerException naming that ID.
   */
  @NonNull
  public static MessageInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks to the throw after this block with id still set to the ID that
    // was not found; success returns from inside.
    missingId: {
      id = R.id.button_send;
      // findChildViewById takes its result type from the assignment target, so a view of another
      // class under this ID fails with ClassCastException rather than the missing-view exception.
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.container_attachments;
      LinearLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContainer == null) {
        break missingId;
      }

      // The cast sits between lookups: if the first two views are found but the root is not a
      // ConstraintLayout, a ClassCastException is thrown here before any later view is checked.
      ConstraintLayout messageContainer = (ConstraintLayout) rootView;

      id = R.id.container_message_disabled;
      LinearLayout disabledMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (disabledMessageContainer == null) {
        break missingId;
      }

      id = R.id.container_message_v2;
      LinearLayout messageContainerV2 = ViewBindings.findChildViewById(rootView, id);
      if (messageContainerV2 == null) {
        break missingId;
      }

      id = R.id.container_restricted_message;
      LinearLayout restrictedMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (restrictedMessageContainer == null) {
        break missingId;
      }

      id = R.id.container_submit_message;
      LinearLayout submitMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitMessageContainer == null) {
        break missingId;
      }

      id = R.id.container_submit_message_v2;
      // Only the host view is found here; it is wrapped on the next step, and any exception from
      // that nested bind leaves this method before the remaining lookups run.
      View submitMessageBinding = ViewBindings.findChildViewById(rootView, id);
      if (submitMessageBinding == null) {
        break missingId;
      }
      // Stored in submitMessageBinding, while the plain container under container_submit_message
      // goes to submitMessageContainer.
      CommentInputBinding binding_submitMessageBinding = CommentInputBinding.bind(submitMessageBinding);

      id = R.id.edit_text_message;
      // The field type is the app's own edit text class, so the view under edit_text_message must
      // be that exact class or a subclass.
      AutoCompleteImeBackListenerEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.fab_attachment;
      FloatingActionButton attachmentFab = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFab == null) {
        break missingId;
      }

      id = R.id.frame_attachment_image_view;
      FrameLayout attachmentImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImageFrame == null) {
        break missingId;
      }

      id = R.id.frame_audio_video_view;
      FrameLayout audioVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (audioVideoFrame == null) {
        break missingId;
      }

      id = R.id.icon_audio_video_play;
      ImageView audioVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.image_attachment_thumbnail;
      AppCompatImageView attachmentThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (attachmentThumbnail == null) {
        break missingId;
      }

      id = R.id.image_audio_video_thumbnail;
      ImageView audioVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (audioVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.image_delete_attachment_icon;
      ImageView deleteAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.image_delete_audio_video_icon;
      ImageView deleteAudioVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAudioVideoIcon == null) {
        break missingId;
      }

      id = R.id.image_edit_attachment_icon;
      ImageView editAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (editAttachmentIcon == null) {
        break missingId;
      }

      // The divider sub-layout is reached only through its binding; the raw view is not kept in
      // any field.
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }
      RootViewBinding binding_itemDivider = RootViewBinding.bind(itemDivider);

      // The layout IDs linearLayout2 and linearLayout3 map to the fields linearLayoutTwo and
      // linearLayoutThree.
      id = R.id.linearLayout2;
      LinearLayout linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThree == null) {
        break missingId;
      }

      id = R.id.social_forward_actions;
      View socialForwardActions = ViewBindings.findChildViewById(rootView, id);
      if (socialForwardActions == null) {
        break missingId;
      }
      // The third and last nested binding; after it only text views remain to be found.
      ShareButtonsBinding binding_socialForwardActions = ShareButtonsBinding.bind(socialForwardActions);

      id = R.id.text_comment;
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.text_disabled_message;
      MaterialTextView disabledMessageText = ViewBindings.findChildViewById(rootView, id);
      if (disabledMessageText == null) {
        break missingId;
      }

      id = R.id.text_speak;
      MaterialTextView speakText = ViewBindings.findChildViewById(rootView, id);
      if (speakText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again here even though
      // messageContainer already holds the same object.
      return new MessageInputBinding((ConstraintLayout) rootView, sendButton, attachmentsContainer,
          messageContainer, disabledMessageContainer, messageContainerV2, restrictedMessageContainer,
          submitMessageContainer, binding_submitMessageBinding, messageEditText, attachmentFab,
          attachmentImageFrame, audioVideoFrame, audioVideoPlayIcon, attachmentThumbnail,
          audioVideoThumbnail, deleteAttachmentIcon, deleteAudioVideoIcon, editAttachmentIcon,
          binding_itemDivider, linearLayoutTwo, linearLayoutThree, binding_socialForwardActions,
          commentText, disabledMessageText, speakText);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
