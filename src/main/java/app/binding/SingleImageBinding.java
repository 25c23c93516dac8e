/*
 * Wraps a view that is itself an ImageView and has no children to look up. bind throws a
 * NullPointerException labelled rootView for null and ClassCastException for any other view type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SingleImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private SingleImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleImageBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new SingleImageBinding((ImageView) rootView);
    }
}
