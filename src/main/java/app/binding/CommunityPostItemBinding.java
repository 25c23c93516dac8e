/*
 * Binds a post card layout made of a LinearLayout root and fourteen required child views, six of
 * which are handed to their own binding classes. inflate creates the layout and delegates to bind.
 * bind looks up each id in a fixed order and binds each included sub-layout as soon as it reaches
 * it. It returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import in.melvivan.one.R;

/**
 * View binding for {@code res/layout/partial_card_view_community_post_item.xml}.
 */
public final class CommunityPostItemBinding implements ViewBinding {

    /**
     * rootView and containerPost refer to the same LinearLayout, because bind passes the cast root
     * for both.
     */
    private final LinearLayout rootView;

    public final LinearLayout containerPost;
    public final LinearLayout containerDraftPost;
    /**
     * postFooter, postFooterExp, postHeader, linkPreview, includeGeneric and listItemDivider are
     * nested bindings over included sub-layouts, not plain views. Their children are reached
     * through those objects.
     */
    public final PostFooterBinding postFooter;
    public final PostVotesBinding postFooterExp;
    public final PostItemBinding postHeader;
    public final LinkItemBinding linkPreview;
    public final LinearLayout containerSnippet;
    public final LinearLayout containerRipple;
    public final FrameLayout frameImage;
    public final ImageView imageFullScreen;
    public final ImageView imagePlayPreview;
    public final RoundedImageView imagePostThumbnail;
    public final ActivityItemBinding includeGeneric;
    public final RootViewBinding listItemDivider;
    public final TextView textPostSnippet;

    private CommunityPostItemBinding(
            @NonNull LinearLayout rootView,
            LinearLayout containerPost,
            LinearLayout containerDraftPost,
            PostFooterBinding postFooter,
            PostVotesBinding postFooterExp,
            PostItemBinding postHeader,
            LinkItemBinding linkPreview,
            LinearLayout containerSnippet,
            LinearLayout containerRipple,
            FrameLayout frameImage,
            ImageView imageFullScreen,
            ImageView imagePlayPreview,
            RoundedImageView imagePostThumbnail,
            ActivityItemBinding includeGeneric,
            RootViewBinding listItemDivider,
            TextView textPostSnippet
    ) {
        this.rootView = rootView;
        this.containerPost = containerPost;
        this.containerDraftPost = containerDraftPost;
        this.postFooter = postFooter;
        this.postFooterExp = postFooterExp;
        this.postHeader = postHeader;
        this.linkPreview = linkPreview;
        this.containerSnippet = containerSnippet;
        this.containerRipple = containerRipple;
        this.frameImage = frameImage;
        this.imageFullScreen = imageFullScreen;
        this.imagePlayPreview = imagePlayPreview;
        this.imagePostThumbnail = imagePostThumbnail;
        this.includeGeneric = includeGeneric;
        this.listItemDivider = listItemDivider;
        this.textPostSnippet = textPostSnippet;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false, so LayoutInflater only uses parent to build layout
     * params for the root. The root is then added to parent here when attachToParent is true. The
     * result of bind is returned in both cases, so inflate fails exactly as bind does when a
     * required view is absent.
     */
    @NonNull
    public static CommunityPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.partial_card_view_community_post_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be a LinearLayout; any other type fails the cast with ClassCastException
     * before the first lookup.
     */
    @NonNull
    public static CommunityPostItemBinding bind(@NonNull View rootView) {
        // The root itself serves as the post container.
        LinearLayout containerPost = (LinearLayout) rootView;
        // Each step writes its id before looking it up, so a failed check leaves id holding the
        // absent view's id. For example, if container_ripple is missing, the draft post, footer,
        // footer variant, header, link preview and snippet checks pass first. id then equals
        // R.id.container_ripple, and the message names it.
        int id = R.id.container_draft_post;
        LinearLayout containerDraftPost = ViewBindings.findChildViewById(rootView, id);
        if (containerDraftPost != null) {
            id = R.id.container_post_footer;
            View containerPostFooter = ViewBindings.findChildViewById(rootView, id);
            if (containerPostFooter != null) {
                // The footer sub-layout is bound as soon as it is found, before the next lookup,
                // so any lookups PostFooterBinding makes inside it happen at this point in the
                // sequence.
                PostFooterBinding postFooter = PostFooterBinding.bind(containerPostFooter);
                id = R.id.container_post_footer_exp24_v1;
                View containerPostFooterExp24 = ViewBindings.findChildViewById(rootView, id);
                if (containerPostFooterExp24 != null) {
                    // The view under container_post_footer_exp24_v1 is wrapped by
                    // PostVotesBinding, not PostFooterBinding, so postFooterExp exposes that
                    // class's fields rather than the footer's.
                    PostVotesBinding postFooterExp = PostVotesBinding.bind(containerPostFooterExp24);
                    id = R.id.container_post_header;
                    View containerPostHeader = ViewBindings.findChildViewById(rootView, id);
                    if (containerPostHeader != null) {
                        PostItemBinding postHeader = PostItemBinding.bind(containerPostHeader);
                        id = R.id.container_post_link_preview;
                        View containerPostLinkPreview = ViewBindings.findChildViewById(rootView, id);
                        if (containerPostLinkPreview != null) {
                            LinkItemBinding linkPreview = LinkItemBinding.bind(containerPostLinkPreview);
                            id = R.id.container_post_snippet;
                            LinearLayout containerSnippet = ViewBindings.findChildViewById(rootView, id);
                            if (containerSnippet != null) {
                                id = R.id.container_ripple;
                                LinearLayout containerRipple = ViewBindings.findChildViewById(rootView, id);
                                if (containerRipple != null) {
                                    id = R.id.frame_image_view;
                                    FrameLayout frameImage = ViewBindings.findChildViewById(rootView, id);
                                    if (frameImage != null) {
                                        id = R.id.image_full_screen;
                                        ImageView imageFullScreen = ViewBindings.findChildViewById(rootView, id);
                                        if (imageFullScreen != null) {
                                            id = R.id.image_play_preview;
                                            ImageView imagePlayPreview = ViewBindings.findChildViewById(rootView, id);
                                            if (imagePlayPreview != null) {
                                                id = R.id.image_post_thumbnail;
                                                RoundedImageView imagePostThumbnail = ViewBindings.findChildViewById(rootView, id);
                                                if (imagePostThumbnail != null) {
                                                    id = R.id.include_generic_view;
                                                    View includeGenericView = ViewBindings.findChildViewById(rootView, id);
                                                    if (includeGenericView != null) {
                                                        ActivityItemBinding includeGeneric = ActivityItemBinding.bind(includeGenericView);
                                                        id = R.id.list_item_divider;
                                                        View listItemDivider = ViewBindings.findChildViewById(rootView, id);
                                                        if (listItemDivider != null) {
                                                            // The constructor stores this RootViewBinding
                                                            // wrapper in listItemDivider, not the raw divider
                                                            // view.
                                                            RootViewBinding bindingListItemDivider = RootViewBinding.bind(listItemDivider);
                                                            id = R.id.text_post_snippet;
                                                            TextView textPostSnippet = ViewBindings.findChildViewById(rootView, id);
                                                            if (textPostSnippet != null) {
                                                                // containerPost is passed twice: once as the private
                                                                // root returned by getRoot and once as the public
                                                                // containerPost field. Argument order must follow
                                                                // the constructor, where several neighbours share a
                                                                // type, such as the three LinearLayout containers.
                                                                return new CommunityPostItemBinding(containerPost, containerPost,
                                                                        containerDraftPost, postFooter, postFooterExp,
                                                                        postHeader, linkPreview, containerSnippet, containerRipple,
                                                                        frameImage, imageFullScreen, imagePlayPreview, imagePostThumbnail,
                                                                        includeGeneric, bindingListItemDivider, textPostSnippet);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after one of the fourteen lookups returned null; getResourceName resolves
        // the id still held in id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
