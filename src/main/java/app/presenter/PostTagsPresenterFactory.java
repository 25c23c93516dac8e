/*
 * Creates a new PostTagsPresenter on each call via its no-argument constructor.
 */
package app.presenter;

import di.InstanceFactory;

public final class PostTagsPresenterFactory implements InstanceFactory {
  public static PostTagsPresenter create() {
    return new PostTagsPresenter();
  }
}
