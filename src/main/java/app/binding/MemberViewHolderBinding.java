/*
 * Binds the partial_member_view_holder layout and exposes a RoundedImageView thumbnail and two
 * MaterialTextView labels as public fields on a ConstraintLayout root. inflate creates the layout
 * and calls bind. bind checks the three children in order and throws an exception naming the first
 * one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import in.melvivan.one.R;

public final class MemberViewHolderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RoundedImageView userThumbImage;

    /**
     * Field names differ from the ids they come from: followersCountText is read from
     * text_num_followers, and userNameText from text_user_name.
     */
    public final MaterialTextView followersCountText;

    public final MaterialTextView userNameText;

    /**
     * Two parameters share MaterialTextView, so swapping followersCountText and userNameText in a
     * call would compile but put each text in the other's field. bind passes them in this order.
     */
    private MemberViewHolderBinding(ConstraintLayout rootView, RoundedImageView userThumbImage,
                                    MaterialTextView followersCountText,
                                    MaterialTextView userNameText) {
        this.rootView = rootView;
        this.userThumbImage = userThumbImage;
        this.followersCountText = followersCountText;
        this.userNameText = userNameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberViewHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup writes id first, so the throw below reports the failing id. For example,
            // a missing text_user_name gives its resource name after the first two lookups
            // succeed.
            id = R.id.image_user_thumb;
            RoundedImageView imageUserThumb = ViewBindings.findChildViewById(rootView, id);
            if (imageUserThumb == null) {
                break missingId;
            }

            id = R.id.text_num_followers;
            MaterialTextView textNumFollowers = ViewBindings.findChildViewById(rootView, id);
            if (textNumFollowers == null) {
                break missingId;
            }

            id = R.id.text_user_name;
            MaterialTextView textUserName = ViewBindings.findChildViewById(rootView, id);
            if (textUserName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new MemberViewHolderBinding((ConstraintLayout) rootView, imageUserThumb,
                    textNumFollowers, textUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MemberViewHolderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // parent only supplies layout params here. It must be non-null when attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(R.layout.partial_member_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
