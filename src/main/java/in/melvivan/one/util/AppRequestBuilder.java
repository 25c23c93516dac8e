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
 * Narrows the return type of each RequestBuilder chaining method to AppRequestBuilder so calls
 * chain without casts. Every body only defers to the parent. The casts are unchecked:
 * TranscodeType is erased, so only the class itself is checked at runtime.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * Package-private, so only code in this package can create builders. The arguments pass
   * unchanged to RequestBuilder.
   */
  AppRequestBuilder(Glide glide, RequestManager context, Class<TranscodeType> transcodeClass, Context constant) {
    super(glide, context, transcodeClass, constant);
  }

  @Override
  public AppRequestBuilder<TranscodeType> S0(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (AppRequestBuilder<TranscodeType>) super.S0(transitionOptions);
  }

  @Override
  public AppRequestBuilder<TranscodeType> t0(boolean requestOptions) {
    return (AppRequestBuilder<TranscodeType>) super.t0(requestOptions);
  }

  @Override
  public AppRequestBuilder<TranscodeType> u0(RequestListener<TranscodeType> requestListener) {
    return (AppRequestBuilder<TranscodeType>) super.u0(requestListener);
  }

  @Override
  public AppRequestBuilder<TranscodeType> a(BaseRequestOptions<?> requestOptions) {
    return (AppRequestBuilder<TranscodeType>) super.a(requestOptions);
  }

  @Override
  public AppRequestBuilder<TranscodeType> c() {
    return (AppRequestBuilder<TranscodeType>) super.c();
  }

  /**
   * This is not an override. It exposes super.d() under another name with the narrowed type, while
   * d() itself keeps the parent's return type.
   */
  public AppRequestBuilder<TranscodeType> autoCloneApp() {
    return (AppRequestBuilder<TranscodeType>) super.d();
  }

  @Override
  public AppRequestBuilder<TranscodeType> clone() {
    return (AppRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public AppRequestBuilder<TranscodeType> g(Class<?> resourceClass) {
    return (AppRequestBuilder<TranscodeType>) super.g(resourceClass);
  }

  @Override
  public AppRequestBuilder<TranscodeType> h(DiskCacheStrategy diskCacheStrategy) {
    return (AppRequestBuilder<TranscodeType>) super.h(diskCacheStrategy);
  }

  @Override
  public AppRequestBuilder<TranscodeType> i(DownsampleStrategy strategy) {
    return (AppRequestBuilder<TranscodeType>) super.i(strategy);
  }

  @Override
  public AppRequestBuilder<TranscodeType> j(int value) {
    return (AppRequestBuilder<TranscodeType>) super.j(value);
  }

  @Override
  public AppRequestBuilder<TranscodeType> k() {
    return (AppRequestBuilder<TranscodeType>) super.k();
  }

  @Override
  public AppRequestBuilder<TranscodeType> l(DecodeFormat decodeFormat) {
    return (AppRequestBuilder<TranscodeType>) super.l(decodeFormat);
  }

  @Override
  public AppRequestBuilder<TranscodeType> H0(RequestListener<TranscodeType> requestListener) {
    return (AppRequestBuilder<TranscodeType>) super.H0(requestListener);
  }

  @Override
  public AppRequestBuilder<TranscodeType> I0(Bitmap resourceBitmap) {
    return (AppRequestBuilder<TranscodeType>) super.I0(resourceBitmap);
  }

  @Override
  public AppRequestBuilder<TranscodeType> J0(Drawable resourceDrawable) {
    return (AppRequestBuilder<TranscodeType>) super.J0(resourceDrawable);
  }

  @Override
  public AppRequestBuilder<TranscodeType> K0(Uri resourceUri) {
    return (AppRequestBuilder<TranscodeType>) super.K0(resourceUri);
  }

  @Override
  public AppRequestBuilder<TranscodeType> M0(Integer resourceId) {
    return (AppRequestBuilder<TranscodeType>) super.M0(resourceId);
  }

  @Override
  public AppRequestBuilder<TranscodeType> N0(Object model) {
    return (AppRequestBuilder<TranscodeType>) super.N0(model);
  }

  @Override
  public AppRequestBuilder<TranscodeType> O0(String string) {
    return (AppRequestBuilder<TranscodeType>) super.O0(string);
  }

  @Override
  public AppRequestBuilder<TranscodeType> U() {
    return (AppRequestBuilder<TranscodeType>) super.U();
  }

  @Override
  public AppRequestBuilder<TranscodeType> V() {
    return (AppRequestBuilder<TranscodeType>) super.V();
  }

  @Override
  public AppRequestBuilder<TranscodeType> W() {
    return (AppRequestBuilder<TranscodeType>) super.W();
  }

  @Override
  public AppRequestBuilder<TranscodeType> X() {
    return (AppRequestBuilder<TranscodeType>) super.X();
  }

  @Override
  public AppRequestBuilder<TranscodeType> b0(int overrideWidth, int overrideHeight) {
    return (AppRequestBuilder<TranscodeType>) super.b0(overrideWidth, overrideHeight);
  }

  @Override
  public AppRequestBuilder<TranscodeType> c0(int placeHolderResId) {
    return (AppRequestBuilder<TranscodeType>) super.c0(placeHolderResId);
  }

  @Override
  public AppRequestBuilder<TranscodeType> d0(Priority priority) {
    return (AppRequestBuilder<TranscodeType>) super.d0(priority);
  }

  @Override
  public <Y> AppRequestBuilder<TranscodeType> i0(Option<Y> option, Y value) {
    return (AppRequestBuilder<TranscodeType>) super.i0(option, value);
  }

  @Override
  public AppRequestBuilder<TranscodeType> j0(Key key) {
    return (AppRequestBuilder<TranscodeType>) super.j0(key);
  }

  @Override
  public AppRequestBuilder<TranscodeType> k0(float sizeMultiplier) {
    return (AppRequestBuilder<TranscodeType>) super.k0(sizeMultiplier);
  }

  @Override
  public AppRequestBuilder<TranscodeType> m0(boolean isCacheable) {
    return (AppRequestBuilder<TranscodeType>) super.m0(isCacheable);
  }

  @Override
  public AppRequestBuilder<TranscodeType> q0(Transformation<Bitmap> transformation) {
    return (AppRequestBuilder<TranscodeType>) super.q0(transformation);
  }
}
