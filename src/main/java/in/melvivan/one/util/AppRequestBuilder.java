/*
 * Narrows the return type of Glide's RequestBuilder so that chained calls keep the
 * AppRequestBuilder type. Each override calls the same parent method and casts what it returns. No
 * field or extra logic is added, so loading, caching and transformation behave exactly as in
 * RequestBuilder. The cast holds because the parent returns either this builder or a copy made by
 * clone, and a copy keeps the runtime class.
 */
package in.melvivan.one.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * TranscodeType is the resource type the finished request delivers, for example Bitmap or
 * Drawable, and it stays fixed through every call below.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * Package-private, so only code in this package can create the builder. The arguments go to
   * RequestBuilder in the same order, with the RequestManager passed as context and the Context as
   * constant.
   */
  AppRequestBuilder(Glide glide, RequestManager context, Class<TranscodeType> transcodeClass, Context constant) {
    super(glide, context, transcodeClass, constant);
  }

  @Override
  public AppRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
  }

  @Override
  public AppRequestBuilder<TranscodeType> useAnimationPool(boolean requestOptions) {
    return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(requestOptions);
  }

  /**
   * Adds a listener next to any already set, whereas listener below replaces all earlier listeners
   * with the given one.
   */
  @Override
  public AppRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
    return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
  }

  /**
   * Merges the given options into this builder's options; for a setting present in both, the value
   * from requestOptions wins.
   */
  @Override
  public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
    return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
  }

  @Override
  public AppRequestBuilder<TranscodeType> centerCrop() {
    return (AppRequestBuilder<TranscodeType>) super.centerCrop();
  }

  /**
   * This is not an override. It exposes super.autoClone() under another name with the narrowed type, while
   * autoClone() itself keeps the parent's return type.
   */
  public AppRequestBuilder<TranscodeType> autoCloneApp() {
    return (AppRequestBuilder<TranscodeType>) super.autoClone();
  }

  /**
   * Returns an independent copy, so one configured builder can start several loads that are then
   * changed separately.
   */
  @Override
  public AppRequestBuilder<TranscodeType> clone() {
    return (AppRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
    return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
  }

  @Override
  public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
  }

  @Override
  public AppRequestBuilder<TranscodeType> error(int value) {
    return (AppRequestBuilder<TranscodeType>) super.error(value);
  }

  @Override
  public AppRequestBuilder<TranscodeType> fitCenter() {
    return (AppRequestBuilder<TranscodeType>) super.fitCenter();
  }

  @Override
  public AppRequestBuilder<TranscodeType> format(DecodeFormat decodeFormat) {
    return (AppRequestBuilder<TranscodeType>) super.format(decodeFormat);
  }

  @Override
  public AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
    return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(Bitmap resourceBitmap) {
    return (AppRequestBuilder<TranscodeType>) super.load(resourceBitmap);
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(Drawable resourceDrawable) {
    return (AppRequestBuilder<TranscodeType>) super.load(resourceDrawable);
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(Uri resourceUri) {
    return (AppRequestBuilder<TranscodeType>) super.load(resourceUri);
  }

  /**
   * An Integer model is treated as an Android resource id. As with every load overload, a later
   * load call replaces the model set by an earlier one.
   */
  @Override
  public AppRequestBuilder<TranscodeType> load(Integer resourceId) {
    return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(Object model) {
    return (AppRequestBuilder<TranscodeType>) super.load(model);
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(String string) {
    return (AppRequestBuilder<TranscodeType>) super.load(string);
  }

  @Override
  public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
    return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public AppRequestBuilder<TranscodeType> optionalCenterInside() {
    return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public AppRequestBuilder<TranscodeType> optionalCircleCrop() {
    return (AppRequestBuilder<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  public AppRequestBuilder<TranscodeType> optionalFitCenter() {
    return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  /**
   * Requests a result of exactly this width and height in pixels instead of the target view's
   * measured size.
   */
  @Override
  public AppRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
    return (AppRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
  }

  @Override
  public AppRequestBuilder<TranscodeType> placeholder(int placeHolderResId) {
    return (AppRequestBuilder<TranscodeType>) super.placeholder(placeHolderResId);
  }

  @Override
  public AppRequestBuilder<TranscodeType> priority(Priority priority) {
    return (AppRequestBuilder<TranscodeType>) super.priority(priority);
  }

  /**
   * Y ties the value to the option's declared type, so a value of the wrong type does not compile.
   */
  @Override
  public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
    return (AppRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  public AppRequestBuilder<TranscodeType> signature(Key key) {
    return (AppRequestBuilder<TranscodeType>) super.signature(key);
  }

  @Override
  public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  /**
   * Passing true keeps this result out of the in-memory cache; the disk cache is still governed by
   * diskCacheStrategy.
   */
  @Override
  public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean isCacheable) {
    return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(isCacheable);
  }

  /**
   * Only a Transformation<Bitmap> is accepted here, which Glide applies to Bitmap-based results.
   */
  @Override
  public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
    return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
  }
}
