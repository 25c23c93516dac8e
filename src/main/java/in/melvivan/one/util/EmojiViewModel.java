/*
 * Subclasses Glide's RequestOptions only to narrow return types. Each override calls the parent
 * method and casts the result, so option chains keep the EmojiViewModel type without adding fields
 * or behavior. The casts hold because the parent returns this object or a clone of it, and a clone
 * keeps the runtime class.
 */
package in.melvivan.one.util;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Being a RequestOptions, an instance can be passed to a request builder's apply to reuse one set
 * of options across loads.
 */
public final class EmojiViewModel extends RequestOptions {
    @Override
    public EmojiViewModel decode(Class<?> resourceClass) {
        return (EmojiViewModel) super.decode(resourceClass);
    }

    @Override
    public EmojiViewModel diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (EmojiViewModel) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public EmojiViewModel downsample(DownsampleStrategy strategy) {
        return (EmojiViewModel) super.downsample(strategy);
    }

    @Override
    public EmojiViewModel error(int value) {
        return (EmojiViewModel) super.error(value);
    }

    @Override
    public EmojiViewModel optionalCenterCrop() {
        return (EmojiViewModel) super.optionalCenterCrop();
    }

    @Override
    public EmojiViewModel optionalCenterInside() {
        return (EmojiViewModel) super.optionalCenterInside();
    }

    @Override
    public EmojiViewModel optionalCircleCrop() {
        return (EmojiViewModel) super.optionalCircleCrop();
    }

    @Override
    public EmojiViewModel optionalFitCenter() {
        return (EmojiViewModel) super.optionalFitCenter();
    }

    @Override
    public EmojiViewModel override(int overrideWidth, int overrideHeight) {
        return (EmojiViewModel) super.override(overrideWidth, overrideHeight);
    }

    /**
     * Takes a drawable resource id to show while the load is running.
     */
    @Override
    public EmojiViewModel placeholder(int placeHolderResId) {
        return (EmojiViewModel) super.placeholder(placeHolderResId);
    }

    @Override
    public EmojiViewModel priority(Priority priority) {
        return (EmojiViewModel) super.priority(priority);
    }

    @Override
    public <Y> EmojiViewModel set(Option<Y> option, Y value) {
        return (EmojiViewModel) super.set(option, value);
    }

    @Override
    public EmojiViewModel signature(Key key) {
        return (EmojiViewModel) super.signature(key);
    }

    @Override
    public EmojiViewModel sizeMultiplier(float sizeMultiplier) {
        return (EmojiViewModel) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public EmojiViewModel skipMemoryCache(boolean isCacheable) {
        return (EmojiViewModel) super.skipMemoryCache(isCacheable);
    }

    @Override
    public EmojiViewModel transform(Transformation<Bitmap> transformation) {
        return (EmojiViewModel) super.transform(transformation);
    }

    @Override
    public EmojiViewModel useAnimationPool(boolean flag) {
        return (EmojiViewModel) super.useAnimationPool(flag);
    }

    /**
     * Merges another option set into this one; values in requestOptions win where both set the
     * same option.
     */
    @Override
    public EmojiViewModel apply(BaseRequestOptions<?> requestOptions) {
        return (EmojiViewModel) super.apply(requestOptions);
    }

    /**
     * Unlike AppRequestBuilder, this overrides autoClone itself with the narrowed type. After it,
     * later changes go to a copy instead of this shared instance.
     */
    @Override
    public EmojiViewModel autoClone() {
        return (EmojiViewModel) super.autoClone();
    }

    /**
     * The copy has its own option values, so changing it leaves this instance as it was.
     */
    @Override
    public EmojiViewModel clone() {
        return (EmojiViewModel) super.clone();
    }
}
