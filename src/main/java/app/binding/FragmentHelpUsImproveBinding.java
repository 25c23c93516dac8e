/*
 * Holds typed references to the ten named views of the help-us-improve feedback screen, inflated
 * from its v2 layout. inflate creates the view tree and passes it to bind. bind looks up each
 * child by id in field order and constructs the binding only after all ten are found. The first
 * absent id stops the lookups and is reported in a NullPointerException, so every public field is
 * non-null on any instance that exists. Instances keep only references, and reading or changing
 * the widgets is left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class FragmentHelpUsImproveBinding implements ViewBinding {
  /**
   * Root LinearLayout, returned by getRoot with the narrowed type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton laterButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialCheckBox startChatCheckBox;

  @NonNull
  public final TextInputEditText feedbackEditText;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView helpUsImproveImage;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  private FragmentHelpUsImproveBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton laterButton, @NonNull MaterialButton submitButton,
      @NonNull MaterialCheckBox startChatCheckBox, @NonNull TextInputEditText feedbackEditText,
      @NonNull ImageView deleteIcon, @NonNull ImageView helpUsImproveImage,
      @NonNull ScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull TextView bodyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.laterButton = laterButton;
    this.submitButton = submitButton;
    this.startChatCheckBox = startChatCheckBox;
    this.feedbackEditText = feedbackEditText;
    this.deleteIcon = deleteIcon;
    this.helpUsImproveImage = helpUsImproveImage;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpUsImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, a given parent only supplies layout params here. A true
    // attachToParent then adds the root with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help_us_improve_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpUsImproveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both button_later and text_title are missing, the message
      // names button_later.
      id = R.id.button_later;
      MaterialButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.check_box_start_chat;
      MaterialCheckBox startChatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (startChatCheckBox == null) {
        break missingId;
      }

      id = R.id.edit_text_feedback;
      TextInputEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.image_delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.image_help_us_improve;
      ImageView helpUsImproveImage = ViewBindings.findChildViewById(rootView, id);
      if (helpUsImproveImage == null) {
        break missingId;
      }

      // The view with this id must be a ScrollView or a subclass. A view of another type fails
      // with ClassCastException at this assignment rather than taking the missing-view path.
      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout, including any view handed directly
      // to bind.
      return new FragmentHelpUsImproveBinding((LinearLayout) rootView, laterButton, submitButton,
          startChatCheckBox, feedbackEditText, deleteIcon, helpUsImproveImage, nestedScrollView,
          progressBar, bodyText, titleText);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
