package in.melvivan.one.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type, the one that {@link ImageRequestManager} holds.
 */
public final class AppRequestOptions extends RequestOptions {
}
