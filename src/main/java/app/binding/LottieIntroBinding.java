/*
 * Binds the fragment_lottie_intro layout, which holds a Lottie animation view, two headings and a
 * button under a ConstraintLayout root. Both inflate overloads end in bind. bind fetches the four
 * children in a fixed order and throws on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.melvivan.one.R;

public final class LottieIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGotIt;

  @NonNull
  public final LottieAnimationView lottieEmoji;

  @NonNull
  public final TextView textHeading1;

  @NonNull
  public final TextView textHeading2;

  private LottieIntroBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonGotIt,
      @NonNull LottieAnimationView lottieEmoji, @NonNull TextView textHeading1,
      @NonNull TextView textHeading2) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.lottieEmoji = lottieEmoji;
    this.textHeading1 = textHeading1;
    this.textHeading2 = textHeading2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied. Whoever later adds the view supplies its params, and
    // nothing is attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done by addView below. Because of that, attachToParent true
    // with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.fragment_lottie_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieIntroBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the same throw, and id still holds the
    // failing id when it is reached. For example, it holds R.id.text_heading_1 if only that view
    // is missing.
    missingId: {
      id = R.id.button_got_it;
      Button buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view_emoji;
      LottieAnimationView lottieEmoji = ViewBindings.findChildViewById(rootView, id);
      if (lottieEmoji == null) {
        break missingId;
      }

      id = R.id.text_heading_1;
      TextView textHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (textHeading1 == null) {
        break missingId;
      }

      id = R.id.text_heading_2;
      TextView textHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (textHeading2 == null) {
        break missingId;
      }

      return new LottieIntroBinding((ConstraintLayout) rootView, buttonGotIt, lottieEmoji,
          textHeading1, textHeading2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
