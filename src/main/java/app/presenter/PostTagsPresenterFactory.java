package app.presenter;

import javax.inject.Provider;

/**
 * Returns a new presenter each call; PostTagsPresenterFieldInjector fills its fields afterwards.
 */
public final class PostTagsPresenterFactory implements Provider {
  public static PostTagsPresenter create() {
    return new PostTagsPresenter();
  }
}
