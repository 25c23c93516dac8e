/*
 * Narrows Glide's RequestManager to the app's builder and options types. Glide's asDrawable,
 * asBitmap and load methods all create their builder through as(), which is overridden here, so
 * the downcasts in the other overrides hold. Options that reach setRequestOptions are converted to
 * AppRequestOptions before they are stored.
 */
package in.melvivan.one.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Custom ImageRequestManager
 * Hands out {@link AppRequestBuilder}s and wraps request options in {@link AppRequestOptions}.
 */
public class ImageRequestManager extends RequestManager {

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Options already of the app type are kept as they are. Any other RequestOptions are
        // applied onto a fresh AppRequestOptions, so the stored options always have that type.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }

    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public ImageRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        // Glide returns this same manager, so the cast only restores the subclass type for
        // chaining.
        return (ImageRequestManager)super.addDefaultRequestListener(listener);
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(
            Class<ResourceType> resourceClass) {
       // Every typed builder is created here, which is what makes the casts below valid.
       return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<Drawable> load(Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Uri uri) {
        return (AppRequestBuilder<Drawable>) super.load(uri);
    }

    /**
     * Forwards to the superclass load(Integer) overload, which Glide treats as a resource id, and
     * narrows the result type.
     */
    public AppRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Object model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }
}
