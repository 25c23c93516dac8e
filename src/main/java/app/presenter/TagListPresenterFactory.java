/*
 * Creates a TagListPresenter with its no-argument constructor; its collaborators are not set here.
 */
package app.presenter;

import di.InstanceFactory;

public final class TagListPresenterFactory implements InstanceFactory {
  public static TagListPresenter newInstance() {
    return new TagListPresenter();
  }
}
