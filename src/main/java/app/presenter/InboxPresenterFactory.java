/*
 * provideInboxPresenter takes the list presenter from ObjectFactory and throws if it is null;
 * newInstance builds a new InboxPresenter.
 */
package app.presenter;

import dagger.internal.Preconditions;

import di.InstanceFactory;

public final class InboxPresenterFactory implements InstanceFactory {
  public static InboxListPresenter provideInboxPresenter(ObjectFactory provider) {
    return Preconditions.checkNotNullFromProvides(provider.createInboxListPresenter());
  }

  public static InboxPresenter newInstance() {
    return new InboxPresenter();
  }
}
