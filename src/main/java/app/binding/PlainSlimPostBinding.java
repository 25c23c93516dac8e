/*
 * Binds a post row rooted at a FrameLayout. The row holds a ConstraintLayout content area with two
 * guidelines and a barrier, a user thumbnail, name and meta texts, a verified image, post text and
 * images, a stock data container, an action image, image count views and an included divider.
 * inflate creates the layout and passes it to bind. bind looks up sixteen required children in a
 * fixed order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.ReadMoreTextView;

/**
 * View binding for {@code res/layout/partial_plain_slim_post_layout.xml}.
 */
public final class PlainSlimPostBinding implements ViewBinding {

    private final FrameLayout rootView;

    /**
     * Barrier and Guideline are ConstraintLayout helpers that only position other views, yet they
     * are looked up and required like any other child. Removing one from the layout makes bind
     * throw.
     */
    public final androidx.constraintlayout.widget.Barrier postBodyBarrier;
    public final androidx.constraintlayout.widget.ConstraintLayout containerRipple;
    public final LinearLayout containerStockData;
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    public final androidx.constraintlayout.widget.Guideline guidelineRight;
    public final AppCompatImageView imageGalleryCount;
    public final AppCompatImageView imagePostAction;
    public final ShapeableImageView imagePostData;
    public final ShapeableImageView imagePostDataOverlay;
    public final ShapeableImageView imageUserThumb;
    public final AppCompatImageView imageVerifiedUser;
    /**
     * listItemDivider holds a RootViewBinding over the included divider view, not the view itself.
     */
    public final RootViewBinding listItemDivider;
    public final MaterialTextView textImageCount;
    /**
     * textPostData is typed as ReadMoreTextView, so the view with id text_post_data must be that
     * class or a subclass for bind to succeed.
     */
    public final ReadMoreTextView textPostData;
    public final MaterialTextView textUserName;
    public final MaterialTextView textUserNameMeta;

    private PlainSlimPostBinding(
            @NonNull FrameLayout rootView,
            androidx.constraintlayout.widget.Barrier postBodyBarrier,
            androidx.constraintlayout.widget.ConstraintLayout containerRipple,
            LinearLayout containerStockData,
            androidx.constraintlayout.widget.Guideline guidelineLeft,
            androidx.constraintlayout.widget.Guideline guidelineRight,
            AppCompatImageView imageGalleryCount,
            AppCompatImageView imagePostAction,
            ShapeableImageView imagePostData,
            ShapeableImageView imagePostDataOverlay,
            ShapeableImageView imageUserThumb,
            AppCompatImageView imageVerifiedUser,
            RootViewBinding listItemDivider,
            MaterialTextView textImageCount,
            ReadMoreTextView textPostData,
            MaterialTextView textUserName,
            MaterialTextView textUserNameMeta
    ) {
        this.rootView = rootView;
        this.postBodyBarrier = postBodyBarrier;
        this.containerRipple = containerRipple;
        this.containerStockData = containerStockData;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.imageGalleryCount = imageGalleryCount;
        this.imagePostAction = imagePostAction;
        this.imagePostData = imagePostData;
        this.imagePostDataOverlay = imagePostDataOverlay;
        this.imageUserThumb = imageUserThumb;
        this.imageVerifiedUser = imageVerifiedUser;
        this.listItemDivider = listItemDivider;
        this.textImageCount = textImageCount;
        this.textPostData = textPostData;
        this.textUserName = textUserName;
        this.textUserNameMeta = textUserNameMeta;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so parent only provides layout params, and adds the root
     * to parent here when attachToParent is true. bind then runs on the root either way.
     */
    @NonNull
    public static PlainSlimPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.partial_plain_slim_post_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to FrameLayout is applied only in the return statement, after every lookup. A
     * missing child is therefore reported before a root of the wrong type, which would throw
     * ClassCastException.
     */
    @NonNull
    public static PlainSlimPostBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so a failed check leaves it holding the absent
        // view's id. For example, if image_verified_user is missing, the ten earlier checks pass,
        // id stays R.id.image_verified_user, and the message names it.
        int id = R.id.barrier_post_body;
        androidx.constraintlayout.widget.Barrier postBodyBarrier = ViewBindings.findChildViewById(rootView, id);
        if (postBodyBarrier != null) {
            id = R.id.container_ripple;
            androidx.constraintlayout.widget.ConstraintLayout containerRipple = ViewBindings.findChildViewById(rootView, id);
            if (containerRipple != null) {
                id = R.id.container_stock_data;
                LinearLayout containerStockData = ViewBindings.findChildViewById(rootView, id);
                if (containerStockData != null) {
                    id = R.id.guideline_left;
                    androidx.constraintlayout.widget.Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
                    if (guidelineLeft != null) {
                        id = R.id.guideline_right;
                        androidx.constraintlayout.widget.Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
                        if (guidelineRight != null) {
                            id = R.id.image_gallery_count;
                            AppCompatImageView imageGalleryCount = ViewBindings.findChildViewById(rootView, id);
                            if (imageGalleryCount != null) {
                                id = R.id.image_post_action;
                                AppCompatImageView imagePostAction = ViewBindings.findChildViewById(rootView, id);
                                if (imagePostAction != null) {
                                    id = R.id.image_post_data;
                                    // Each lookup result is assigned to a typed local, and the
                                    // generic return of findChildViewById is cast to that type at
                                    // the assignment. A view with the right id but an incompatible
                                    // class throws ClassCastException rather than reaching the
                                    // null check.
                                    ShapeableImageView imagePostData = ViewBindings.findChildViewById(rootView, id);
                                    if (imagePostData != null) {
                                        id = R.id.image_post_data_overlay;
                                        ShapeableImageView imagePostDataOverlay = ViewBindings.findChildViewById(rootView, id);
                                        if (imagePostDataOverlay != null) {
                                            id = R.id.image_user_thumb;
                                            ShapeableImageView imageUserThumb = ViewBindings.findChildViewById(rootView, id);
                                            if (imageUserThumb != null) {
                                                id = R.id.image_verified_user;
                                                AppCompatImageView imageVerifiedUser = ViewBindings.findChildViewById(rootView, id);
                                                if (imageVerifiedUser != null) {
                                                    id = R.id.list_item_divider;
                                                    View listItemDivider = ViewBindings.findChildViewById(rootView, id);
                                                    if (listItemDivider != null) {
                                                        // The divider is wrapped in RootViewBinding as soon
                                                        // as it is found, before the remaining text lookups.
                                                        // The constructor receives the wrapper, not the raw
                                                        // view.
                                                        RootViewBinding bindingListItemDivider = RootViewBinding.bind(listItemDivider);
                                                        id = R.id.text_image_count;
                                                        MaterialTextView textImageCount = ViewBindings.findChildViewById(rootView, id);
                                                        if (textImageCount != null) {
                                                            id = R.id.text_post_data;
                                                            ReadMoreTextView textPostData = ViewBindings.findChildViewById(rootView, id);
                                                            if (textPostData != null) {
                                                                id = R.id.text_user_name;
                                                                MaterialTextView textUserName = ViewBindings.findChildViewById(rootView, id);
                                                                if (textUserName != null) {
                                                                    id = R.id.text_user_name_meta;
                                                                    MaterialTextView textUserNameMeta = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textUserNameMeta != null) {
                                                                        // Arguments must follow the constructor's parameter
                                                                        // order exactly. Neighbours share types, such as the
                                                                        // two Guidelines, the three ShapeableImageViews and
                                                                        // the adjacent MaterialTextViews, so a swap would
                                                                        // still compile but store the wrong view in a field.
                                                                        return new PlainSlimPostBinding((FrameLayout) rootView,
                                                                                postBodyBarrier, containerRipple, containerStockData,
                                                                                guidelineLeft, guidelineRight, imageGalleryCount, imagePostAction,
                                                                                imagePostData, imagePostDataOverlay, imageUserThumb, imageVerifiedUser,
                                                                                bindingListItemDivider, textImageCount, textPostData, textUserName,
                                                                                textUserNameMeta);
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
            }
        }
        // Reached only when one of the sixteen lookups returned null; getResourceName resolves the
        // last assigned id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
