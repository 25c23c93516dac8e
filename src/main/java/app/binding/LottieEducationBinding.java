/*
 * Binds the education screen inflated from fragment_lottie_education: a ConstraintLayout root with
 * a button, a LottieAnimationView and five TextView children. inflate creates the tree and
 * delegates to bind. bind checks every child id in turn and either returns a fully populated
 * binding or throws a NullPointerException naming the first absent id.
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

/**
 * A ViewBinding object for the Lottie education fragment UI.
 *
 * @see LottieEducationBinding#bind(View)
 * @see LottieEducationBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class LottieEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGotIt;

  @NonNull
  public final LottieAnimationView lottieAnimationViewEmoji;

  @NonNull
  public final TextView textHeading1;

  @NonNull
  public final TextView textHeading2;

  @NonNull
  public final TextView textSubTitle1;

  @NonNull
  public final TextView textSubTitle2;

  @NonNull
  public final TextView textViewLearnMore;

  /**
   * Private, so every instance is built by bind after all seven children have been found, which
   * keeps each public field non-null.
   */
  private LottieEducationBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonGotIt,
      @NonNull LottieAnimationView lottieAnimationViewEmoji, @NonNull TextView textHeading1,
      @NonNull TextView textHeading2, @NonNull TextView textSubTitle1,
      @NonNull TextView textSubTitle2, @NonNull TextView textViewLearnMore) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.lottieAnimationViewEmoji = lottieAnimationViewEmoji;
    this.textHeading1 = textHeading1;
    this.textHeading2 = textHeading2;
    this.textSubTitle1 = textSubTitle1;
    this.textSubTitle2 = textSubTitle2;
    this.textViewLearnMore = textViewLearnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout parameters from it; false defers
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_lottie_education, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which then needs a non-null parent despite the
      // Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieEducationBinding bind(@NonNull View rootView) {
    // Set before each lookup so the shared exit path can report whichever id failed; a missing
    // lottie_animation_view_emoji leaves id at that value, and the message is "Missing required
    // view with ID: " followed by its resource name.
    int id;
    missingId: {
      id = R.id.button_got_it;
      Button buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view_emoji;
      LottieAnimationView lottieAnimationViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewEmoji == null) {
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

      id = R.id.text_sub_title_1;
      TextView textSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle1 == null) {
        break missingId;
      }

      id = R.id.text_sub_title_2;
      TextView textSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle2 == null) {
        break missingId;
      }

      // The layout must use this exact camel-cased id, textView_learn_more, or bind throws here.
      id = R.id.textView_learn_more;
      TextView textViewLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnMore == null) {
        break missingId;
      }

      return new LottieEducationBinding((ConstraintLayout) rootView, buttonGotIt, lottieAnimationViewEmoji,
          textHeading1, textHeading2, textSubTitle1, textSubTitle2, textViewLearnMore);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
