/*
 * Holds typed references to a text field, two image views and a text view found beneath a
 * ConstraintLayout root. Callers pass an already inflated view to bind, which looks up each child
 * in a fixed order. It either returns a filled binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.AutoCompleteImeBackListenerEditText;

/**
 * View binding for a comment input layout rooted at a {@link ConstraintLayout}.
 */
public final class CommentInputBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * contentRoot is the same object as rootView, because bind passes the cast root for both
     * parameters.
     */
    public final ConstraintLayout contentRoot;

    public final AutoCompleteImeBackListenerEditText editTextComment;
    public final ImageView buttonAttachImage;
    public final ImageView buttonAttachVideo;
    public final MaterialTextView textPost;

    private CommentInputBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentRoot,
            AutoCompleteImeBackListenerEditText editTextComment,
            ImageView fabImage,
            ImageView fabVideo,
            MaterialTextView textPost
    ) {
        this.rootView = rootView;
        this.contentRoot = contentRoot;
        this.editTextComment = editTextComment;
        this.buttonAttachImage = fabImage;
        this.buttonAttachVideo = fabVideo;
        this.textPost = textPost;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be a ConstraintLayout; any other type fails the cast with
     * ClassCastException before any child lookup runs.
     */
    @NonNull
    public static CommentInputBinding bind(@NonNull View rootView) {
        // The root itself serves as the content root.
        ConstraintLayout contentRoot = (ConstraintLayout) rootView;
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was not found. For example, if fab_video is absent, id equals R.id.fab_video when
        // control falls out of the nested ifs, and the message names that view.
        int id = R.id.edit_text_comment;
        AutoCompleteImeBackListenerEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
        if (editTextComment != null) {
            id = R.id.fab_image;
            ImageView fabImage = ViewBindings.findChildViewById(rootView, id);
            if (fabImage != null) {
                id = R.id.fab_video;
                ImageView fabVideo = ViewBindings.findChildViewById(rootView, id);
                if (fabVideo != null) {
                    id = R.id.text_post;
                    MaterialTextView textPost = ViewBindings.findChildViewById(rootView, id);
                    if (textPost != null) {
                        return new CommentInputBinding((ConstraintLayout) rootView, contentRoot,
                                editTextComment, fabImage, fabVideo, textPost);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the
        // numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
