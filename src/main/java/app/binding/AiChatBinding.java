/*
 * Holds typed references to the views of the fragment_ai_chat layout. inflate builds the view tree
 * and hands it to bind. bind finds each required child by ID beneath the root, wraps the three
 * included sub-layouts in their own bindings, and passes everything to the private constructor.
 * bind either returns a fully populated instance or throws, so every public field is non-null once
 * an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class AiChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which fulfils the ViewBinding contract; it is the
   * same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: bind found the included layout under common_feed_layout
   * and bound it separately, so its children are reached through this object.
   */
  @NonNull
  public final PartialFeedBinding commonFeed;

  @NonNull
  public final AppCompatImageView aboutAiImage;

  @NonNull
  public final AppCompatImageView aiEmptyScreenImage;

  @NonNull
  public final AppCompatImageView aiLogoImage;

  /**
   * Also a nested binding, made by RootViewBinding.bind from the view found under item_divider.
   */
  @NonNull
  public final RootViewBinding divider;

  @NonNull
  public final LinearLayout questionsLayout;

  /**
   * Nested binding for the sub-layout found under message_bar.
   */
  @NonNull
  public final ChatMessageBarBinding messageBar;

  @NonNull
  public final NestedScrollView examplesScroll;

  @NonNull
  public final TextView aboutAiText;

  @NonNull
  public final TextView aboutAiKnowMoreText;

  @NonNull
  public final AppCompatTextView aiBodyText;

  @NonNull
  public final AppCompatTextView aiTitleText;

  @NonNull
  public final AppCompatTextView questionsLabelText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View aboutAiBackground;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor only stores them.
   */
  private AiChatBinding(@NonNull ConstraintLayout rootView, @NonNull PartialFeedBinding commonFeed,
      @NonNull AppCompatImageView aboutAiImage, @NonNull AppCompatImageView aiEmptyScreenImage,
      @NonNull AppCompatImageView aiLogoImage, @NonNull RootViewBinding divider,
      @NonNull LinearLayout questionsLayout, @NonNull ChatMessageBarBinding messageBar,
      @NonNull NestedScrollView examplesScroll, @NonNull TextView aboutAiText,
      @NonNull TextView aboutAiKnowMoreText, @NonNull AppCompatTextView aiBodyText,
      @NonNull AppCompatTextView aiTitleText, @NonNull AppCompatTextView questionsLabelText,
      @NonNull Toolbar toolbar, @NonNull View aboutAiBackground) {
    this.rootView = rootView;
    this.commonFeed = commonFeed;
    this.aboutAiImage = aboutAiImage;
    this.aiEmptyScreenImage = aiEmptyScreenImage;
    this.aiLogoImage = aiLogoImage;
    this.divider = divider;
    this.questionsLayout = questionsLayout;
    this.messageBar = messageBar;
    this.examplesScroll = examplesScroll;
    this.aboutAiText = aboutAiText;
    this.aboutAiKnowMoreText = aboutAiKnowMoreText;
    this.aiBodyText = aiBodyText;
    this.aiTitleText = aiTitleText;
    this.questionsLabelText = questionsLabelText;
    this.toolbar = toolbar;
    this.aboutAiBackground = aboutAiBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_ai_chat and binds it; when attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static AiChatBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without attaching; attachment, if wanted, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // The labeled block is the single failure exit: a failed lookup breaks out with id still
    // holding the ID that was not found, while full success returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.common_feed_layout;
      // Only the first missing view in this lookup order is reported; if both image_about_ai and
      // toolbar are absent, the break after image_about_ai fires first and the message names that
      // ID.
      View commonFeed = ViewBindings.findChildViewById(rootView, id);
      if (commonFeed == null) {
        break missingId;
      }
      // The nested binding is built as soon as its host view is found, so an exception from
      // PartialFeedBinding.bind escapes this method before the remaining lookups run.
      PartialFeedBinding binding_commonFeed = PartialFeedBinding.bind(commonFeed);

      id = R.id.image_about_ai;
      AppCompatImageView aboutAiImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutAiImage == null) {
        break missingId;
      }

      id = R.id.image_ai_empty_screen;
      AppCompatImageView aiEmptyScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (aiEmptyScreenImage == null) {
        break missingId;
      }

      id = R.id.image_ai_logo;
      AppCompatImageView aiLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (aiLogoImage == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      RootViewBinding binding_divider = RootViewBinding.bind(divider);

      id = R.id.linearlayout_questions;
      LinearLayout questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.message_bar;
      View messageBar = ViewBindings.findChildViewById(rootView, id);
      if (messageBar == null) {
        break missingId;
      }
      ChatMessageBarBinding binding_messageBar = ChatMessageBarBinding.bind(messageBar);

      id = R.id.scrollview_examples;
      NestedScrollView examplesScroll = ViewBindings.findChildViewById(rootView, id);
      if (examplesScroll == null) {
        break missingId;
      }

      id = R.id.text_about_ai;
      TextView aboutAiText = ViewBindings.findChildViewById(rootView, id);
      if (aboutAiText == null) {
        break missingId;
      }

      id = R.id.text_about_ai_know_more;
      TextView aboutAiKnowMoreText = ViewBindings.findChildViewById(rootView, id);
      if (aboutAiKnowMoreText == null) {
        break missingId;
      }

      id = R.id.text_ai_body;
      AppCompatTextView aiBodyText = ViewBindings.findChildViewById(rootView, id);
      if (aiBodyText == null) {
        break missingId;
      }

      id = R.id.text_ai_title;
      AppCompatTextView aiTitleText = ViewBindings.findChildViewById(rootView, id);
      if (aiTitleText == null) {
        break missingId;
      }

      id = R.id.text_questions_label;
      AppCompatTextView questionsLabelText = ViewBindings.findChildViewById(rootView, id);
      if (questionsLabelText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_bg_about_ai;
      View aboutAiBackground = ViewBindings.findChildViewById(rootView, id);
      if (aboutAiBackground == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-view exception.
      return new AiChatBinding((ConstraintLayout) rootView, binding_commonFeed, aboutAiImage,
          aiEmptyScreenImage, aiLogoImage, binding_divider, questionsLayout, binding_messageBar,
          examplesScroll, aboutAiText, aboutAiKnowMoreText, aiBodyText, aiTitleText,
          questionsLabelText, toolbar, aboutAiBackground);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
