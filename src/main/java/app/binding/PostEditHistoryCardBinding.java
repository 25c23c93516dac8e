/*
 * Exposes the four children of the partial_post_edit_history_card layout, whose root is a
 * ConstraintLayout, as typed fields. inflate creates the tree and delegates to bind. bind resolves
 * container_draft_post, divider, text_edit_by and text_time_stamp in that order. It constructs the
 * binding only if all four are found; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class PostEditHistoryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerDraftPost;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView textEditBy;

  @NonNull
  public final MaterialTextView textTimeStamp;

  /**
   * Private and called only by bind after all four lookups pass, so every field is non-null.
   */
  private PostEditHistoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerDraftPost, @NonNull View divider,
      @NonNull MaterialTextView textEditBy, @NonNull MaterialTextView textTimeStamp) {
    this.rootView = rootView;
    this.containerDraftPost = containerDraftPost;
    this.divider = divider;
    this.textEditBy = textEditBy;
    this.textTimeStamp = textTimeStamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostEditHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument lets parent supply layout params without attaching, so the view returned
    // is the card root itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_post_edit_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostEditHistoryCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_draft_post;
      LinearLayout containerDraftPost = ViewBindings.findChildViewById(rootView, id);
      if (containerDraftPost == null) {
        // The break skips the remaining lookups and goes straight to the throw with id set to
        // container_draft_post.
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_edit_by;
      MaterialTextView textEditBy = ViewBindings.findChildViewById(rootView, id);
      if (textEditBy == null) {
        break missingId;
      }

      id = R.id.text_time_stamp;
      MaterialTextView textTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (textTimeStamp == null) {
        break missingId;
      }

      return new PostEditHistoryCardBinding((ConstraintLayout) rootView, containerDraftPost,
          divider, textEditBy, textTimeStamp);
    }
    // Only a break reaches here, so id is the child that was missing; its resource name completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
