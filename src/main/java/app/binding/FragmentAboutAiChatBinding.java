/*
 * Maps the fragment_about_ai_chat layout, with a ConstraintLayout root, to thirteen typed fields.
 * inflate produces the tree and passes it to bind. bind checks ids from group_can_answer through
 * toolbar in a fixed order and stops at the first one it cannot find. Missing children raise a
 * NullPointerException naming the id, and a child of the wrong class fails at its typed
 * assignment. Every field except rootView is public and final, so callers read views directly and
 * never reassign them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class FragmentAboutAiChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupCanAnswer;

  @NonNull
  public final Group groupCannotAnswer;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageCross;

  @NonNull
  public final AppCompatImageView imageTick;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayoutCanAnswer;

  @NonNull
  public final LinearLayout linearLayoutCannotAnswer;

  @NonNull
  public final TextView textCanAnswer;

  @NonNull
  public final TextView textCannotAnswer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after all
   * thirteen lookups are non-null.
   */
  private FragmentAboutAiChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCanAnswer, @NonNull Group groupCannotAnswer,
      @NonNull AppCompatImageView imageBackground, @NonNull AppCompatImageView imageCross,
      @NonNull AppCompatImageView imageTick, @NonNull ImageView image,
      @NonNull LinearLayout linearLayoutCanAnswer,
      @NonNull LinearLayout linearLayoutCannotAnswer, @NonNull TextView textCanAnswer,
      @NonNull TextView textCannotAnswer, @NonNull TextView textView, @NonNull TextView textView5,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.groupCanAnswer = groupCanAnswer;
    this.groupCannotAnswer = groupCannotAnswer;
    this.imageBackground = imageBackground;
    this.imageCross = imageCross;
    this.imageTick = imageTick;
    this.image = image;
    this.linearLayoutCanAnswer = linearLayoutCanAnswer;
    this.linearLayoutCannotAnswer = linearLayoutCannotAnswer;
    this.textCanAnswer = textCanAnswer;
    this.textCannotAnswer = textCannotAnswer;
    this.textView = textView;
    this.textView5 = textView5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument still applies parent's layout params but leaves the view detached, so
    // bind receives the layout's own root. Attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_about_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAiChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.group_can_answer;
      Group groupCanAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupCanAnswer == null) {
        // Leaves the labelled block with id set to group_can_answer, so no later id is checked.
        break missingId;
      }

      id = R.id.group_cannot_answer;
      Group groupCannotAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupCannotAnswer == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_cross;
      AppCompatImageView imageCross = ViewBindings.findChildViewById(rootView, id);
      if (imageCross == null) {
        break missingId;
      }

      id = R.id.image_tick;
      AppCompatImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.imageView5;
      // The lookup uses R.id.imageView5 although the local and the field are named image.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearlayout_can_answer;
      LinearLayout linearLayoutCanAnswer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCanAnswer == null) {
        break missingId;
      }

      id = R.id.linearlayout_cannot_answer;
      LinearLayout linearLayoutCannotAnswer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCannotAnswer == null) {
        break missingId;
      }

      id = R.id.text_can_answer;
      TextView textCanAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textCanAnswer == null) {
        break missingId;
      }

      id = R.id.text_cannot_answer;
      TextView textCannotAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textCannotAnswer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has passed.
      return new FragmentAboutAiChatBinding((ConstraintLayout) rootView, groupCanAnswer,
          groupCannotAnswer, imageBackground, imageCross, imageTick, image, linearLayoutCanAnswer,
          linearLayoutCannotAnswer, textCanAnswer, textCannotAnswer, textView, textView5, toolbar);
    }
    // Runs only after a break; getResourceName returns the package:type/entry name for the id that
    // failed, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
