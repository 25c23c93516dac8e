package in.melvivan.one.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * ImageLoader under the name most screens call it by; with() gives the request manager of a
 * context, fragment or activity, as Glide.with does.
 */
public final class GlideUtils extends ImageLoader {
    public static ImageRequestManager with(Context context) {
        return getRequestManagerFromContext(context);
    }

    public static ImageRequestManager with(Fragment fragment) {
        return getRequestManagerFromFragment(fragment);
    }

    public static ImageRequestManager with(FragmentActivity activity) {
        return getRequestManagerFromActivity(activity);
    }
}
