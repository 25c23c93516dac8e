/*
 * Creates a ChatListPresenter through its no-argument constructor on every call.
 */
package app.presenter;

import di.InstanceFactory;

public final class ChatListPresenterFactory implements InstanceFactory {
  public static ChatListPresenter newInstance() {
    return new ChatListPresenter();
  }
}
