/*
 * Builds a typed handle over the completion screen layout, whose root is a CardView holding a
 * Lottie animation and title and description text. inflate creates the layout detached, adds it to
 * parent only if asked, and then hands it to bind. bind checks each required child in turn and
 * either constructs the binding or throws, naming the first absent id. completionCard and rootView
 * end up as the same CardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.melvivan.one.R;

public final class CompletionScreenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView completionImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView completionCard;

  private CompletionScreenBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView completionImage, @NonNull TextView descText,
      @NonNull TextView titleText, @NonNull CardView completionCard) {
    this.rootView = rootView;
    this.completionImage = completionImage;
    this.descText = descText;
    this.titleText = titleText;
    this.completionCard = completionCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflating with parent but with attachToParent false lets the inflater take layout parameters
   * from parent, while the attaching itself is done by addView. A true attachToParent therefore
   * needs a non-null parent, or addView is called on null.
   */
  @NonNull
  public static CompletionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.completion_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletionScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.completion_image;
      LottieAnimationView completionImage = ViewBindings.findChildViewById(rootView, id);
      if (completionImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so completionCard is the root itself. The cast
      // comes after the first lookup, so an absent completion_image is reported before a wrong
      // root type could surface as ClassCastException.
      CardView completionCard = (CardView) rootView;

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CompletionScreenBinding((CardView) rootView, completionImage, descText, titleText,
          completionCard);
    }
    // When both desc_text and title_text are absent, only desc_text is reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
