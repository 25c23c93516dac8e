/*
 * Gives typed access to the views of the create-comment layout: the comment input, image and video
 * buttons, and the attachment and audio-video preview frames with their delete, edit and play
 * icons. It also covers a scroll container and a warning block with its texts. inflate builds the
 * layout and passes its root to bind, which looks up nineteen children by ID in a fixed order.
 * Bind throws on the first one missing, and otherwise returns an instance whose fields are all
 * non-null. The root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.AutoCompleteImeBackListenerEditText;

/**
 * A view binding for the partial_create_comment_fragment.xml
 */
public final class PartialCreateCommentBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so any other root type makes bind throw
     * ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Found under R.id.container_comment_section rather than an ID matching the field name, so
     * searching the layout for the field name will not find it.
     */
    public final LinearLayout containerComment;

    /**
     * Declared with the app's own edit-text subclass. If the layout puts a plain EditText at this
     * ID, the assignment in bind fails with ClassCastException.
     */
    public final AutoCompleteImeBackListenerEditText editTextComment;

    public final ImageView fabImage;

    public final ImageView fabVideo;

    /**
     * Found under R.id.frame_attachment_image_view, and frameAudioVideo likewise maps to
     * frame_audio_video_view.
     */
    public final FrameLayout frameAttachmentImage;

    public final FrameLayout frameAudioVideo;

    public final ImageView iconAudioVideoPlay;

    public final AppCompatImageView imageAttachmentThumbnail;

    public final ImageView imageAudioVideoThumbnail;

    /**
     * The two delete icons and the edit icon map to IDs ending in _icon, which the field names
     * drop.
     */
    public final ImageView imageDeleteAttachment;

    public final ImageView imageDeleteAudioVideo;

    public final ImageView imageEditAttachment;

    public final AppCompatImageView imageWarning;

    /**
     * Typed as a plain ScrollView despite its name and ID. An androidx NestedScrollView at this ID
     * would fail the assignment in bind, since that class does not extend ScrollView.
     */
    public final ScrollView nestedScrollView;

    public final LinearLayout partialProClubWarning;

    public final TextView textFollowClubRules;

    public final MaterialTextView textPost;

    public final MaterialTextView textProClubLearnMore;

    /**
     * textProClubWarning and textProClubLearnMore are MaterialTextView while textFollowClubRules
     * is a plain TextView, so the layout must use a compatible class at each ID.
     */
    public final MaterialTextView textProClubWarning;

    private PartialCreateCommentBinding(LinearLayout rootView,
            LinearLayout containerComment,
            AutoCompleteImeBackListenerEditText editTextComment,
            ImageView fabImage, ImageView fabVideo,
            FrameLayout frameAttachmentImage, FrameLayout frameAudioVideo,
            ImageView iconAudioVideoPlay,
            AppCompatImageView imageAttachmentThumbnail,
            ImageView imageAudioVideoThumbnail, ImageView imageDeleteAttachment,
            ImageView imageDeleteAudioVideo, ImageView imageEditAttachment,
            AppCompatImageView imageWarning, ScrollView nestedScrollView,
            LinearLayout partialProClubWarning, TextView textFollowClubRules,
            MaterialTextView textPost, MaterialTextView textProClubLearnMore,
            MaterialTextView textProClubWarning) {
        this.rootView = rootView;
        this.containerComment = containerComment;
        this.editTextComment = editTextComment;
        this.fabImage = fabImage;
        this.fabVideo = fabVideo;
        this.frameAttachmentImage = frameAttachmentImage;
        this.frameAudioVideo = frameAudioVideo;
        this.iconAudioVideoPlay = iconAudioVideoPlay;
        this.imageAttachmentThumbnail = imageAttachmentThumbnail;
        this.imageAudioVideoThumbnail = imageAudioVideoThumbnail;
        this.imageDeleteAttachment = imageDeleteAttachment;
        this.imageDeleteAudioVideo = imageDeleteAudioVideo;
        this.imageEditAttachment = imageEditAttachment;
        this.imageWarning = imageWarning;
        this.nestedScrollView = nestedScrollView;
        this.partialProClubWarning = partialProClubWarning;
        this.textFollowClubRules = textFollowClubRules;
        this.textPost = textPost;
        this.textProClubLearnMore = textProClubLearnMore;
        this.textProClubWarning = textProClubWarning;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PartialCreateCommentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and parent only supplies layout params. The explicit
        // addView below does the attaching, so a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.partial_create_comment_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PartialCreateCommentBinding bind(View rootView) {
        // Holds the ID being tried, so a break out of the labeled block leaves it pointing at the
        // missing view for the error message.
        int id;
        missingId: {
            // Lookups run in alphabetical order of field name. When several views are absent, only
            // the first in this order is reported.
            id = R.id.container_comment_section;
            LinearLayout containerComment = ViewBindings.findChildViewById(rootView, id);
            if (containerComment == null) {
                break missingId;
            }

            id = R.id.edit_text_comment;
            // The generic lookup returns the type the variable declares, so the subclass check
            // happens at this assignment, not inside findChildViewById.
            AutoCompleteImeBackListenerEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
            if (editTextComment == null) {
                break missingId;
            }

            id = R.id.fab_image;
            ImageView fabImage = ViewBindings.findChildViewById(rootView, id);
            if (fabImage == null) {
                break missingId;
            }

            id = R.id.fab_video;
            ImageView fabVideo = ViewBindings.findChildViewById(rootView, id);
            if (fabVideo == null) {
                break missingId;
            }

            id = R.id.frame_attachment_image_view;
            FrameLayout frameAttachmentImage = ViewBindings.findChildViewById(rootView, id);
            if (frameAttachmentImage == null) {
                break missingId;
            }

            id = R.id.frame_audio_video_view;
            FrameLayout frameAudioVideo = ViewBindings.findChildViewById(rootView, id);
            if (frameAudioVideo == null) {
                break missingId;
            }

            id = R.id.icon_audio_video_play;
            ImageView iconAudioVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (iconAudioVideoPlay == null) {
                break missingId;
            }

            id = R.id.image_attachment_thumbnail;
            AppCompatImageView imageAttachmentThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imageAttachmentThumbnail == null) {
                break missingId;
            }

            id = R.id.image_audio_video_thumbnail;
            ImageView imageAudioVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imageAudioVideoThumbnail == null) {
                break missingId;
            }

            id = R.id.image_delete_attachment_icon;
            ImageView imageDeleteAttachment = ViewBindings.findChildViewById(rootView, id);
            if (imageDeleteAttachment == null) {
                break missingId;
            }

            id = R.id.image_delete_audio_video_icon;
            ImageView imageDeleteAudioVideo = ViewBindings.findChildViewById(rootView, id);
            if (imageDeleteAudioVideo == null) {
                break missingId;
            }

            id = R.id.image_edit_attachment_icon;
            ImageView imageEditAttachment = ViewBindings.findChildViewById(rootView, id);
            if (imageEditAttachment == null) {
                break missingId;
            }

            id = R.id.image_warning;
            AppCompatImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
            if (imageWarning == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.partial_pro_club_warning;
            LinearLayout partialProClubWarning = ViewBindings.findChildViewById(rootView, id);
            if (partialProClubWarning == null) {
                break missingId;
            }

            id = R.id.text_follow_club_rules;
            TextView textFollowClubRules = ViewBindings.findChildViewById(rootView, id);
            if (textFollowClubRules == null) {
                break missingId;
            }

            id = R.id.text_post;
            MaterialTextView textPost = ViewBindings.findChildViewById(rootView, id);
            if (textPost == null) {
                break missingId;
            }

            id = R.id.text_pro_club_learn_more;
            MaterialTextView textProClubLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (textProClubLearnMore == null) {
                break missingId;
            }

            id = R.id.text_pro_club_warning;
            MaterialTextView textProClubWarning = ViewBindings.findChildViewById(rootView, id);
            if (textProClubWarning == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. The root cast here is the last
            // point at which bind can fail.
            return new PartialCreateCommentBinding((LinearLayout) rootView, containerComment,
                    editTextComment, fabImage, fabVideo, frameAttachmentImage, frameAudioVideo,
                    iconAudioVideoPlay, imageAttachmentThumbnail, imageAudioVideoThumbnail,
                    imageDeleteAttachment, imageDeleteAudioVideo, imageEditAttachment, imageWarning,
                    nestedScrollView, partialProClubWarning, textFollowClubRules, textPost,
                    textProClubLearnMore, textProClubWarning);
        }
        // Example: if text_post is missing, the sixteen earlier lookups pass and id is
        // R.id.text_post, so the message ends in a name like package:id/text_post. getResourceName
        // throws instead if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
