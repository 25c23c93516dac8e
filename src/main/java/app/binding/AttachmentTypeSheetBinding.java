/*
 * Binds the three PreferenceView rows of the bottom_sheet_attachment_type layout, whose root is a
 * LinearLayout. The one-argument inflate delegates with no parent and no attaching, and the
 * three-argument form inflates and may attach. Both end in bind, which finds the rows in a fixed
 * order and either builds the instance through the private constructor or throws for the first row
 * that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;
import in.melvivan.one.ui.component.preference.PreferenceView;

public final class AttachmentTypeSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreferenceView documentsPreference;

  @NonNull
  public final PreferenceView imagePreference;

  @NonNull
  public final PreferenceView videoPreference;

  private AttachmentTypeSheetBinding(@NonNull LinearLayout rootView,
      @NonNull PreferenceView documentsPreference, @NonNull PreferenceView imagePreference,
      @NonNull PreferenceView videoPreference) {
    this.rootView = rootView;
    this.documentsPreference = documentsPreference;
    this.imagePreference = imagePreference;
    this.videoPreference = videoPreference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentTypeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent, so the caller
    // must supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_attachment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentTypeSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookup order is documents, image, video; if the image and video rows are both absent, only
    // preference_image is reported.
    missingId: {
      id = R.id.preference_documents;
      PreferenceView documentsPreference = ViewBindings.findChildViewById(rootView, id);
      if (documentsPreference == null) {
        break missingId;
      }

      id = R.id.preference_image;
      PreferenceView imagePreference = ViewBindings.findChildViewById(rootView, id);
      if (imagePreference == null) {
        break missingId;
      }

      id = R.id.preference_video;
      PreferenceView videoPreference = ViewBindings.findChildViewById(rootView, id);
      if (videoPreference == null) {
        break missingId;
      }

      // All three rows are non-null here, matching the @NonNull fields; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new AttachmentTypeSheetBinding((LinearLayout) rootView, documentsPreference,
          imagePreference, videoPreference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
