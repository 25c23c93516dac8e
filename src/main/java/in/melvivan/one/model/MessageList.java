/*
 * Holds one page of Message2 items together with its page number and page size; only the list
 * carries a SerializedName key.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class MessageList {

  @SerializedName("messages")
  public abstract List<Message2> getMessages();
  public abstract int getPage();
  public abstract int getPageSize();
  public static MessageListBuilder builder() {
    // Builders start at page 0 and page size 0, which are kept when the caller sets neither.
    return new $AutoValue_MessageList.ChatMessageWrapperImplBuilder().setPage(0).setPageSize(0);
  }
  /**
   * create takes all three values directly and does not go through the builder defaults.
   */
  public static MessageList create(List<Message2> items, int page, int pageSize) {
    return new ChatMessageWrapperValue(items, page, pageSize);
  }
  public static TypeAdapter<MessageList> typeAdapter(Gson gson) {
    return new ChatMessageWrapperValue.ChatMessageWrapperTypeAdapter(gson);
  }

  public interface MessageListBuilder {
    MessageListBuilder setMessages(List<Message2> items);
    MessageListBuilder setPage(int page);
    MessageListBuilder setPageSize(int pageSize);
    MessageList build();
  }
}
