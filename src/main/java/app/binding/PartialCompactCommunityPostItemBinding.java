/*
 * Binds the partial_compact_community_post_item layout under a FrameLayout root into twenty public
 * fields. These are two Barrier and two Guideline ConstraintLayout helpers, a metadata
 * LinearLayout, a ripple ConstraintLayout container, five image views, four text views, and five
 * nested bindings. The nested bindings wrap the included header, two footer containers, link
 * preview and divider. inflate builds the layout and calls bind, which checks twenty ids in order
 * and throws an exception naming the first one absent. Every child is required.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.ReadMoreTextView;

public final class PartialCompactCommunityPostItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Barrier and Guideline are ConstraintLayout helpers that position other children. They are
     * required here like any visible view, so removing one from the layout makes bind throw.
     */
    public final Barrier footerBarrier;

    public final Barrier postBodyBarrier;

    /**
     * The two footer bindings have different types. postFooter wraps container_post_footer with
     * PostActionsBinding, while postFooterExp24 wraps container_post_footer_exp24_v1 with
     * PostVotesBinding.
     */
    public final PostActionsBinding postFooter;

    public final PostVotesBinding postFooterExp24;

    public final PostItemBinding postHeader;

    public final LinkItemBinding linkPreview;
    /**
     * Found directly as a LinearLayout from container_post_meta_data, not wrapped in a nested
     * binding.
     */
    public final LinearLayout metaData;

    /**
     * Taken from container_ripple. It is a descendant of the FrameLayout root, never the root
     * itself, because findChildViewById searches only below the view it is given.
     */
    public final ConstraintLayout ripple;

    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    public final AppCompatImageView galleryCountImage;

    public final ShapeableImageView genericActivityImage;

    public final AppCompatImageView postActionImage;

    public final ShapeableImageView postDataImage;

    public final ShapeableImageView postDataOverlayImage;

    public final RootViewBinding listItemDivider;

    /**
     * These fields do not share names with the constructor parameters that fill them. textClubJoin
     * takes clubJoinText, textGenericActivity takes genericActivityText, and textPostData takes
     * postDataText.
     */
    public final AppCompatTextView textClubJoin;

    public final MaterialTextView textGenericActivity;

    public final MaterialTextView imageCountText;

    /**
     * bind reads text_post_data as a ReadMoreTextView, so a view of another class with this id
     * fails the cast at assignment.
     */
    public final ReadMoreTextView textPostData;

    /**
     * Private constructor with twenty-one parameters, several of them sharing a type. There are
     * two Barrier, two Guideline, three ShapeableImageView, two AppCompatImageView and two
     * MaterialTextView parameters. bind's argument list must stay in the same order, since a swap
     * among same-typed arguments compiles and silently mismatches fields.
     */
    private PartialCompactCommunityPostItemBinding(FrameLayout rootView, Barrier footerBarrier,
                                   Barrier postBodyBarrier, PostActionsBinding postFooter,
                                   PostVotesBinding postFooterExp24, PostItemBinding postHeader,
                                   LinkItemBinding linkPreview, LinearLayout metaData,
                                   ConstraintLayout ripple, Guideline leftGuideline,
                                   Guideline rightGuideline, AppCompatImageView galleryCountImage,
                                   ShapeableImageView genericActivityImage,
                                   AppCompatImageView postActionImage,
                                   ShapeableImageView postDataImage,
                                   ShapeableImageView postDataOverlayImage,
                                   RootViewBinding listItemDivider,
                                   AppCompatTextView clubJoinText,
                                   MaterialTextView genericActivityText,
                                   MaterialTextView imageCountText,
                                   ReadMoreTextView postDataText) {
        this.rootView = rootView;
        this.footerBarrier = footerBarrier;
        this.postBodyBarrier = postBodyBarrier;
        this.postFooter = postFooter;
        this.postFooterExp24 = postFooterExp24;
        this.postHeader = postHeader;
        this.linkPreview = linkPreview;
        this.metaData = metaData;
        this.ripple = ripple;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.galleryCountImage = galleryCountImage;
        this.genericActivityImage = genericActivityImage;
        this.postActionImage = postActionImage;
        this.postDataImage = postDataImage;
        this.postDataOverlayImage = postDataOverlayImage;
        this.listItemDivider = listItemDivider;
        this.textClubJoin = clubJoinText;
        this.textGenericActivity = genericActivityText;
        this.imageCountText = imageCountText;
        this.textPostData = postDataText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialCompactCommunityPostItemBinding bind(@NonNull View rootView) {
        // Holds the current lookup id; after a break it identifies the first absent child.
        int id;
        missingId: {
            // Lookups follow the layout ids alphabetically from barrier_footer to text_post_data,
            // so the reported id is the alphabetically first missing one.
            id = R.id.barrier_footer;
            Barrier footerBarrier = ViewBindings.findChildViewById(rootView, id);
            if (footerBarrier == null) {
                break missingId;
            }

            id = R.id.barrier_post_body;
            Barrier postBodyBarrier = ViewBindings.findChildViewById(rootView, id);
            if (postBodyBarrier == null) {
                break missingId;
            }

            id = R.id.container_post_footer;
            // Included containers are found as a plain View and then passed to their own binding
            // class's bind. Each nested bind runs before any later id here is checked.
            View containerPostFooter = ViewBindings.findChildViewById(rootView, id);
            if (containerPostFooter == null) {
                break missingId;
            }
            PostActionsBinding postFooter = PostActionsBinding.bind(containerPostFooter);

            id = R.id.container_post_footer_exp24_v1;
            View containerPostFooterExp24V1 = ViewBindings.findChildViewById(rootView, id);
            if (containerPostFooterExp24V1 == null) {
                break missingId;
            }
            // The exp24 container goes to PostVotesBinding, not PostActionsBinding, so the two
            // footer fields are not interchangeable.
            PostVotesBinding postFooterExp24 = PostVotesBinding.bind(containerPostFooterExp24V1);

            id = R.id.container_post_header;
            View containerPostHeader = ViewBindings.findChildViewById(rootView, id);
            if (containerPostHeader == null) {
                break missingId;
            }
            PostItemBinding postHeader = PostItemBinding.bind(containerPostHeader);

            id = R.id.container_post_link_preview;
            View containerPostLinkPreview = ViewBindings.findChildViewById(rootView, id);
            if (containerPostLinkPreview == null) {
                break missingId;
            }
            LinkItemBinding linkPreview = LinkItemBinding.bind(containerPostLinkPreview);

            id = R.id.container_post_meta_data;
            LinearLayout containerPostMetaData = ViewBindings.findChildViewById(rootView, id);
            if (containerPostMetaData == null) {
                break missingId;
            }

            id = R.id.container_ripple;
            ConstraintLayout containerRipple = ViewBindings.findChildViewById(rootView, id);
            if (containerRipple == null) {
                break missingId;
            }

            id = R.id.guideline_left;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.image_gallery_count;
            AppCompatImageView imageGalleryCount = ViewBindings.findChildViewById(rootView, id);
            if (imageGalleryCount == null) {
                break missingId;
            }

            id = R.id.image_generic_activity;
            ShapeableImageView imageGenericActivity = ViewBindings.findChildViewById(rootView, id);
            if (imageGenericActivity == null) {
                break missingId;
            }

            id = R.id.image_post_action;
            AppCompatImageView imagePostAction = ViewBindings.findChildViewById(rootView, id);
            if (imagePostAction == null) {
                break missingId;
            }

            id = R.id.image_post_data;
            ShapeableImageView imagePostData = ViewBindings.findChildViewById(rootView, id);
            if (imagePostData == null) {
                break missingId;
            }

            id = R.id.image_post_data_overlay;
            ShapeableImageView imagePostDataOverlay = ViewBindings.findChildViewById(rootView, id);
            if (imagePostDataOverlay == null) {
                break missingId;
            }

            id = R.id.list_item_divider;
            View listItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (listItemDivider == null) {
                break missingId;
            }
            // The divider include is bound with RootViewBinding, the same type used for the
            // divider includes in the other screen bindings here.
            RootViewBinding listItemDividerBinding = RootViewBinding.bind(listItemDivider);

            id = R.id.text_club_join;
            AppCompatTextView textClubJoin = ViewBindings.findChildViewById(rootView, id);
            if (textClubJoin == null) {
                break missingId;
            }

            id = R.id.text_generic_activity;
            MaterialTextView textGenericActivity = ViewBindings.findChildViewById(rootView, id);
            if (textGenericActivity == null) {
                break missingId;
            }

            id = R.id.text_image_count;
            MaterialTextView textImageCount = ViewBindings.findChildViewById(rootView, id);
            if (textImageCount == null) {
                break missingId;
            }

            id = R.id.text_post_data;
            ReadMoreTextView textPostData = ViewBindings.findChildViewById(rootView, id);
            if (textPostData == null) {
                break missingId;
            }

            // Argument order matches the constructor. The FrameLayout cast throws
            // ClassCastException for any other root.
            return new PartialCompactCommunityPostItemBinding((FrameLayout) rootView, footerBarrier,
                    postBodyBarrier, postFooter, postFooterExp24, postHeader, linkPreview,
                    containerPostMetaData, containerRipple, guidelineLeft, guidelineRight,
                    imageGalleryCount, imageGenericActivity, imagePostAction, imagePostData,
                    imagePostDataOverlay, listItemDividerBinding, textClubJoin,
                    textGenericActivity, textImageCount, textPostData);
        }
        // For example, if image_post_data_overlay is absent, fourteen lookups succeed first. id
        // stays R.id.image_post_data_overlay, and the exception message ends with its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PartialCompactCommunityPostItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflates against parent without attaching, so root receives parent-derived layout
        // params. addView follows only when attachToParent is true, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.partial_compact_community_post_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
