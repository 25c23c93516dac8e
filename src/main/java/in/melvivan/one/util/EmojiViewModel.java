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
 * Overrides the chaining methods of RequestOptions only to narrow their return type to
 * EmojiViewModel, so calls can chain without casts. Each body defers to the parent. The cast holds
 * only while the parent returns this object or a copy of the same class. A chaining method without
 * an override here drops the chain back to the parent type.
 */
public final class EmojiViewModel extends RequestOptions {
    @Override
    public EmojiViewModel g(Class<?> resourceClass) {
        return (EmojiViewModel) super.g(resourceClass);
    }

    @Override
    public EmojiViewModel h(DiskCacheStrategy diskCacheStrategy) {
        return (EmojiViewModel) super.h(diskCacheStrategy);
    }

    @Override
    public EmojiViewModel i(DownsampleStrategy strategy) {
        return (EmojiViewModel) super.i(strategy);
    }

    @Override
    public EmojiViewModel j(int value) {
        return (EmojiViewModel) super.j(value);
    }

    @Override
    public EmojiViewModel U() {
        return (EmojiViewModel) super.U();
    }

    @Override
    public EmojiViewModel V() {
        return (EmojiViewModel) super.V();
    }

    @Override
    public EmojiViewModel W() {
        return (EmojiViewModel) super.W();
    }

    @Override
    public EmojiViewModel X() {
        return (EmojiViewModel) super.X();
    }

    @Override
    public EmojiViewModel b0(int overrideWidth, int overrideHeight) {
        return (EmojiViewModel) super.b0(overrideWidth, overrideHeight);
    }

    @Override
    public EmojiViewModel c0(int placeHolderResId) {
        return (EmojiViewModel) super.c0(placeHolderResId);
    }

    @Override
    public EmojiViewModel d0(Priority priority) {
        return (EmojiViewModel) super.d0(priority);
    }

    @Override
    public <Y> EmojiViewModel i0(Option<Y> option, Y value) {
        return (EmojiViewModel) super.i0(option, value);
    }

    @Override
    public EmojiViewModel j0(Key key) {
        return (EmojiViewModel) super.j0(key);
    }

    @Override
    public EmojiViewModel k0(float sizeMultiplier) {
        return (EmojiViewModel) super.k0(sizeMultiplier);
    }

    @Override
    public EmojiViewModel m0(boolean isCacheable) {
        return (EmojiViewModel) super.m0(isCacheable);
    }

    @Override
    public EmojiViewModel q0(Transformation<Bitmap> transformation) {
        return (EmojiViewModel) super.q0(transformation);
    }

    @Override
    public EmojiViewModel t0(boolean flag) {
        return (EmojiViewModel) super.t0(flag);
    }

    @Override
    public EmojiViewModel a(BaseRequestOptions<?> requestOptions) {
        return (EmojiViewModel) super.a(requestOptions);
    }

    @Override
    public EmojiViewModel b() {
        return (EmojiViewModel) super.b();
    }

    @Override
    public EmojiViewModel clone() {
        return (EmojiViewModel) super.clone();
    }
}
