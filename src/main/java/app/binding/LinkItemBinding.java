/*
 * Binds a link preview row whose LinearLayout root holds a RoundedImageView thumbnail and three
 * TextViews. Only bind is provided, so the caller supplies an inflated view. The root is also
 * exposed a second time as linkContainer.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import in.melvivan.one.R;

public final class LinkItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * linkContainer and getRoot return the same object, because bind stores the root under both
     * names.
     */
    public final LinearLayout linkContainer;

    public final RoundedImageView thumbnailImage;

    public final TextView descriptionText;

    public final TextView publisherText;

    public final TextView titleText;

    private LinkItemBinding(
        LinearLayout rootView,
        LinearLayout linkContainer,
        RoundedImageView thumbnailImage,
        TextView descriptionText,
        TextView publisherText,
        TextView titleText
    ) {
        this.rootView = rootView;
        this.linkContainer = linkContainer;
        this.thumbnailImage = thumbnailImage;
        this.descriptionText = descriptionText;
        this.publisherText = publisherText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinkItemBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before a single ID is checked.
        LinearLayout linkContainer = (LinearLayout) view;
        // findChildViewById skips the view it is given, so these IDs have to sit on descendants of
        // the root.
        RoundedImageView thumbnailImage = ViewBindings.findChildViewById(view, R.id.image_link_thumbnail);
        if (thumbnailImage == null) {
            int id = R.id.image_link_thumbnail;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        TextView descriptionText = ViewBindings.findChildViewById(view, R.id.text_link_description);
        if (descriptionText == null) {
            int id = R.id.text_link_description;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        TextView publisherText = ViewBindings.findChildViewById(view, R.id.text_link_publisher);
        if (publisherText == null) {
            int id = R.id.text_link_publisher;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        TextView titleText = ViewBindings.findChildViewById(view, R.id.text_link_title);
        if (titleText == null) {
            int id = R.id.text_link_title;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The same root is passed twice, once as rootView and once as linkContainer.
        return new LinkItemBinding((LinearLayout) view, linkContainer, thumbnailImage, descriptionText, publisherText,
            titleText);
    }

}
