/*
 * Wraps Glide.with for a Context, Fragment or activity and casts the result to
 * ImageRequestManager. The cast succeeds only if Glide's configured request managers are of that
 * type; otherwise each call throws ClassCastException.
 */
package in.melvivan.one.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public class ImageLoader {
    public static ImageRequestManager getRequestManagerFromContext(Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

    public static ImageRequestManager getRequestManagerFromFragment(Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    public static ImageRequestManager getRequestManagerFromActivity(FragmentActivity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }
}
