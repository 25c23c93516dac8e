/*
 * Keeps the inbox message list and an unread count for an adapter, and asks the view to redraw
 * whenever the list is replaced or refresh is called.
 */
package app.presenter;

import in.melvivan.data.api.model.InboxMessageData;

import java.util.ArrayList;
import java.util.List;

public class InboxListPresenter {
  private List<InboxMessageData> messages = new ArrayList<>();
  private int unreadCount;

  private InboxListView view;

  public void setMessages(List<InboxMessageData> messages, int unreadCount) {
    this.unreadCount = unreadCount;
    this.messages = messages;
    view.notifyAdapter();
  }

  public int getCount() {
    return messages.size();
  }

  public void refresh() {
    view.notifyAdapter();
  }

  /**
   * Returns 0 for an empty list, otherwise the id of the first message.
   */
  public int getFirstId() {
    return messages.size() > 0 ? messages.get(0).getId() : 0;
  }

  public void setView(InboxListView view) {
    this.view = view;
  }

  public interface InboxListView {
    void notifyAdapter();
  }
}
