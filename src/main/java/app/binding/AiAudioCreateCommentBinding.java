/*
 * Binds the comment-composer layout into one object of typed view references. The root is a
 * LinearLayout holding the comment edit text, the emoji, audio, image and video buttons, the
 * attachment and audio/video preview frames, timer and tip texts, and two progress bars. Callers
 * either call inflate, which creates the layout and hands its root to bind, or pass an already
 * inflated root straight to bind. bind looks up all twenty-five children by id in a fixed order
 * and builds the binding only when every one is found, so no half-filled binding is ever returned.
 * The object holds nothing but these references, fixed at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.AutoCompleteImeBackListenerEditText;

public final class AiAudioCreateCommentBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView audioAmplitudeContainer;

  @NonNull
  public final MaterialTextView postText;

  /**
   * Filled from the constructor parameter commentEditText. The names differ, so the link rests
   * only on the argument's position in the constructor call inside bind.
   */
  @NonNull
  public final AutoCompleteImeBackListenerEditText editTextComment;

  @NonNull
  public final LinearLayout commentSectionContainer;

  @NonNull
  public final ConstraintLayout loadRecordingContainer;

  @NonNull
  public final ConstraintLayout recordingStateContainer;

  @NonNull
  public final ImageView addEmojiButton;

  @NonNull
  public final FrameLayout attachmentImageFrame;

  @NonNull
  public final AppCompatImageView attachmentThumbnail;

  @NonNull
  public final ImageView audioRecordButton;

  @NonNull
  public final ImageView audioVideoPlayIcon;

  @NonNull
  public final FrameLayout audioVideoFrame;

  @NonNull
  public final ImageView audioVideoThumbnail;

  @NonNull
  public final AppCompatTextView audioTimerText;

  @NonNull
  public final ImageView deleteAttachmentIcon;

  @NonNull
  public final ImageView deleteAudioVideoIcon;

  @NonNull
  public final ImageView editAttachmentIcon;

  @NonNull
  public final TextView aiSpeakTipText;

  /**
   * Filled from the constructor parameter followClubRulesText, so it too depends on argument
   * position rather than name.
   */
  @NonNull
  public final TextView textFollowClubRules;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * progressBar comes from id progress_bar, and loadingProgressBar comes from id progressbar. The
   * two ids differ by one underscore, so swapping them in bind would silently bind each field to
   * the other bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView videoButton;

  /**
   * The parameter order differs from the field order, and bind must pass the 26 views in exactly
   * this order. Many neighbouring parameters share a type (ImageView, FrameLayout, ProgressBar,
   * TextView), so a swapped argument still compiles and binds the wrong view.
   */
  private AiAudioCreateCommentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView audioAmplitudeContainer,
      @NonNull LinearLayout commentSectionContainer,
      @NonNull ConstraintLayout loadRecordingContainer,
      @NonNull ConstraintLayout recordingStateContainer,
      @NonNull AutoCompleteImeBackListenerEditText commentEditText,
      @NonNull ImageView addEmojiButton, @NonNull ImageView audioRecordButton,
      @NonNull ImageView imageButton, @NonNull ImageView videoButton,
      @NonNull FrameLayout attachmentImageFrame, @NonNull FrameLayout audioVideoFrame,
      @NonNull ImageView audioVideoPlayIcon, @NonNull AppCompatImageView attachmentThumbnail,
      @NonNull ImageView audioVideoThumbnail, @NonNull ImageView deleteAttachmentIcon,
      @NonNull ImageView deleteAudioVideoIcon, @NonNull ImageView editAttachmentIcon,
      @NonNull ScrollView scrollView, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView aiSpeakTipText,
      @NonNull AppCompatTextView audioTimerText, @NonNull TextView followClubRulesText,
      @NonNull AppCompatTextView labelText, @NonNull MaterialTextView postText) {
    this.rootView = rootView;
    this.audioAmplitudeContainer = audioAmplitudeContainer;
    this.commentSectionContainer = commentSectionContainer;
    this.loadRecordingContainer = loadRecordingContainer;
    this.recordingStateContainer = recordingStateContainer;
    this.editTextComment = commentEditText;
    this.addEmojiButton = addEmojiButton;
    this.audioRecordButton = audioRecordButton;
    this.imageButton = imageButton;
    this.videoButton = videoButton;
    this.attachmentImageFrame = attachmentImageFrame;
    this.audioVideoFrame = audioVideoFrame;
    this.audioVideoPlayIcon = audioVideoPlayIcon;
    this.attachmentThumbnail = attachmentThumbnail;
    this.audioVideoThumbnail = audioVideoThumbnail;
    this.deleteAttachmentIcon = deleteAttachmentIcon;
    this.deleteAudioVideoIcon = deleteAudioVideoIcon;
    this.editAttachmentIcon = editAttachmentIcon;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.loadingProgressBar = loadingProgressBar;
    this.aiSpeakTipText = aiSpeakTipText;
    this.audioTimerText = audioTimerText;
    this.textFollowClubRules = followClubRulesText;
    this.labelText = labelText;
    this.postText = postText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAudioCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so parent only supplies layout params, and the
    // root is added by hand below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.partial_ai_audio_create_comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the exception comes after the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first absent id ends the scan and is the one reported.
   * For example, if both text_label and text_post are absent, the message names text_label. Each
   * found view must also match its local's type, or the assignment throws ClassCastException.
   */
  @NonNull
  public static AiAudioCreateCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw below. The block itself can only be left by
    // that return or by a break.
    missingId: {
      id = R.id.container_audio_amplitude;
      MaterialCardView audioAmplitudeContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioAmplitudeContainer == null) {
        break missingId;
      }

      id = R.id.container_comment_section;
      LinearLayout commentSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentSectionContainer == null) {
        break missingId;
      }

      id = R.id.container_load_recording;
      ConstraintLayout loadRecordingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadRecordingContainer == null) {
        break missingId;
      }

      id = R.id.container_recording_state;
      ConstraintLayout recordingStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordingStateContainer == null) {
        break missingId;
      }

      id = R.id.edit_text_comment;
      AutoCompleteImeBackListenerEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.fab_add_emoji;
      ImageView addEmojiButton = ViewBindings.findChildViewById(rootView, id);
      if (addEmojiButton == null) {
        break missingId;
      }

      id = R.id.fab_audio_record;
      ImageView audioRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordButton == null) {
        break missingId;
      }

      id = R.id.fab_image;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.fab_video;
      ImageView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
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

      // The view under id nestedScrollView is taken as a ScrollView, so it must be a ScrollView or
      // a subclass, or this assignment throws ClassCastException.
      id = R.id.nestedScrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.text_ai_speak_tip;
      TextView aiSpeakTipText = ViewBindings.findChildViewById(rootView, id);
      if (aiSpeakTipText == null) {
        break missingId;
      }

      id = R.id.text_audio_timer;
      AppCompatTextView audioTimerText = ViewBindings.findChildViewById(rootView, id);
      if (audioTimerText == null) {
        break missingId;
      }

      id = R.id.text_follow_club_rules;
      TextView followClubRulesText = ViewBindings.findChildViewById(rootView, id);
      if (followClubRulesText == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.text_post;
      MaterialTextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of another type
      // therefore throws ClassCastException even when all children are present.
      return new AiAudioCreateCommentBinding((LinearLayout) rootView, audioAmplitudeContainer,
          commentSectionContainer, loadRecordingContainer, recordingStateContainer, commentEditText,
          addEmojiButton, audioRecordButton, imageButton, videoButton, attachmentImageFrame,
          audioVideoFrame, audioVideoPlayIcon, attachmentThumbnail, audioVideoThumbnail,
          deleteAttachmentIcon, deleteAudioVideoIcon, editAttachmentIcon, scrollView, progressBar,
          loadingProgressBar, aiSpeakTipText, audioTimerText, followClubRulesText, labelText,
          postText);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, an absent
    // text_post gives "Missing required view with ID: " followed by the app's resource package and
    // ":id/text_post".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
