/*
 * Binds one chat message item inflated from partial_chat_message_item_view, whose ConstraintLayout
 * root holds a profile image, user name, time, date divider, reply views, a reactions flexbox, a
 * draft container and a disclaimer card. inflate creates the tree and passes its root to bind.
 * bind resolves eleven descendants by id in a fixed order and builds the binding only when all are
 * present. The disclaimer card is wrapped in its own CompatLinearBinding, so callers reach its
 * children through that nested binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

/**
 * A ViewBinding object for the Chat Message Item UI.
 *
 * @see PartialChatMessageItemBinding#bind(View)
 * @see PartialChatMessageItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class PartialChatMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the root cast to ConstraintLayout for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FlexboxLayout reactionsFlexbox;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references at
   * once rather than to one container.
   */
  @NonNull
  public final Group replyGroup;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final LinearLayout chatDraftContainer;

  /**
   * Holds a nested binding rather than a raw view; it is built from the disclaimer card child
   * during bind.
   */
  @NonNull
  public final CompatLinearBinding partialChatDisclaimerCard;

  @NonNull
  public final TextView dateDivider;

  @NonNull
  public final MaterialTextView replyMessageText;

  @NonNull
  public final MaterialTextView replyUserNameText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView userNameText;

  @NonNull
  public final View viewReplyVerticalBar;

  /**
   * Parameter names follow the layout ids while the fields use shorter names, for example
   * flexboxContainerReactions is stored as reactionsFlexbox and textDateDivider as dateDivider.
   */
  private PartialChatMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull FlexboxLayout flexboxContainerReactions, @NonNull Group groupReplyContainer,
      @NonNull ShapeableImageView imageViewProfile,
      @NonNull LinearLayout linearLayoutChatDraftContainer,
      @NonNull CompatLinearBinding partialChatDisclaimerCard, @NonNull TextView textDateDivider,
      @NonNull MaterialTextView textViewReplyMessage,
      @NonNull MaterialTextView textViewReplyUserName, @NonNull MaterialTextView textViewTime,
      @NonNull MaterialTextView textViewUserName, @NonNull View viewReplyVerticalBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.reactionsFlexbox = flexboxContainerReactions;
    this.replyGroup = groupReplyContainer;
    this.profileImage = imageViewProfile;
    this.chatDraftContainer = linearLayoutChatDraftContainer;
    this.partialChatDisclaimerCard = partialChatDisclaimerCard;
    this.dateDivider = textDateDivider;
    this.replyMessageText = textViewReplyMessage;
    this.replyUserNameText = textViewReplyUserName;
    this.timeText = textViewTime;
    this.userNameText = textViewUserName;
    this.viewReplyVerticalBar = viewReplyVerticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; when
    // attachToParent is true the root is added below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_chat_message_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialChatMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.flexbox_container_reactions;
      FlexboxLayout flexboxContainerReactions = ViewBindings.findChildViewById(rootView, id);
      if (flexboxContainerReactions == null) {
        break missingId;
      }

      id = R.id.group_reply_container;
      Group groupReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupReplyContainer == null) {
        break missingId;
      }

      id = R.id.image_view_profile;
      ShapeableImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.linear_layout_chat_draft_container;
      LinearLayout linearLayoutChatDraftContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChatDraftContainer == null) {
        break missingId;
      }

      id = R.id.partial_chat_disclaimer_card;
      // Found as a plain View and then wrapped, so only its presence is checked here; whatever
      // CompatLinearBinding.bind does with it happens before the remaining lookups run.
      View partialChatDisclaimerCard = ViewBindings.findChildViewById(rootView, id);
      if (partialChatDisclaimerCard == null) {
        break missingId;
      }
      CompatLinearBinding binding_partialChatDisclaimerCard = CompatLinearBinding.bind(partialChatDisclaimerCard);

      id = R.id.text_date_divider;
      TextView textDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (textDateDivider == null) {
        break missingId;
      }

      id = R.id.text_view_reply_message;
      MaterialTextView textViewReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewReplyMessage == null) {
        break missingId;
      }

      id = R.id.text_view_reply_user_name;
      MaterialTextView textViewReplyUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewReplyUserName == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      MaterialTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.text_view_user_name;
      MaterialTextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.view_reply_vertical_bar;
      View viewReplyVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (viewReplyVerticalBar == null) {
        break missingId;
      }

      return new PartialChatMessageItemBinding((ConstraintLayout) rootView, contentLayout,
          flexboxContainerReactions, groupReplyContainer, imageViewProfile,
          linearLayoutChatDraftContainer, binding_partialChatDisclaimerCard, textDateDivider,
          textViewReplyMessage, textViewReplyUserName, textViewTime, textViewUserName,
          viewReplyVerticalBar);
    }
    // id still holds the last lookup attempted, which is the one that failed; a missing
    // text_view_time, for example, gives a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
