/*
 * Wraps an already inflated message bar layout in an object holding typed references to its card,
 * send image, loading animation and message text. The only entry point is bind, which looks up
 * each child by id, stops at the first one that is absent and throws with that id's resource name.
 * When every child is present, bind passes them to the private constructor. No inflate method is
 * offered here, so callers inflate the layout themselves and then call bind on its root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.melvivan.one.R;

public final class ChatMessageBarBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; it is the same object as messageBarContainer,
   * because bind fills both by casting the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView messageBarCard;

  /**
   * Not found by id like the other fields: bind sets this to the root view itself.
   */
  @NonNull
  public final ConstraintLayout messageBarContainer;

  @NonNull
  public final AppCompatImageView sendActionImage;

  @NonNull
  public final LottieAnimationView chatLoadingAnimation;

  @NonNull
  public final AppCompatTextView userMessageText;

  private ChatMessageBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView messageBarCard, @NonNull ConstraintLayout messageBarContainer,
      @NonNull AppCompatImageView sendActionImage,
      @NonNull LottieAnimationView chatLoadingAnimation,
      @NonNull AppCompatTextView userMessageText) {
    this.rootView = rootView;
    this.messageBarCard = messageBarCard;
    this.messageBarContainer = messageBarContainer;
    this.sendActionImage = sendActionImage;
    this.chatLoadingAnimation = chatLoadingAnimation;
    this.userMessageText = userMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup reassigns id before searching, so when a check fails and breaks out of the
   * labelled block, id still names the absent view. When several views are absent, the one
   * reported is the first in lookup order (card, send image, animation, text).
   */
  @NonNull
  public static ChatMessageBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.card_message_bar;
      CardView messageBarCard = ViewBindings.findChildViewById(rootView, id);
      if (messageBarCard == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-view message, and only after the card
      // lookup has succeeded.
      ConstraintLayout messageBarContainer = (ConstraintLayout) rootView;

      id = R.id.image_send_action;
      AppCompatImageView sendActionImage = ViewBindings.findChildViewById(rootView, id);
      if (sendActionImage == null) {
        break missingId;
      }

      id = R.id.lottie_chat_loading;
      LottieAnimationView chatLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (chatLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.text_user_message;
      AppCompatTextView userMessageText = ViewBindings.findChildViewById(rootView, id);
      if (userMessageText == null) {
        break missingId;
      }

      return new ChatMessageBarBinding((ConstraintLayout) rootView, messageBarCard,
          messageBarContainer, sendActionImage, chatLoadingAnimation, userMessageText);
    }
    // getResourceName returns the full package:type/entry form, so an absent send image yields a
    // message ending in id/image_send_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
