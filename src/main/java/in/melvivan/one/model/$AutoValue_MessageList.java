/*
 * Stores a message list and two int values and gives them value semantics. The constructor rejects
 * a null list, equals and hashCode use all three values, and toString prints them. The nested
 * builder collects the same values through setters, and build checks that each one was set before
 * it creates an instance. setPage fills blockRelation and setPageSize fills status, and getPage
 * and getPageSize return those same two values.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_MessageList extends MessageList {
  private final List<Message2> messages;
  private final int status;
  private final int blockRelation;

  $AutoValue_MessageList(
      List<Message2> messages,
      int status,
      int blockRelation) {
    // The list is the only reference field, so once this check passes, equals and hashCode can use
    // it with no null test.
    if (messages == null) {
      throw new NullPointerException("Null messages");
    }
    this.messages = messages;
    this.status = status;
    this.blockRelation = blockRelation;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MessageList can be equal to this one, not only instances of this class, when its getters
    // return an equal list and the same two numbers.
    if (o instanceof MessageList) {
      MessageList that = (MessageList) o;
      return this.messages.equals(that.getMessages())
          && this.status == that.getPageSize()
          && this.blockRelation == that.getPage();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the values with the multiplier 1000003. With list hash m, status s and blockRelation
    // b, the result is ((((1000003 ^ m) * 1000003) ^ s) * 1000003) ^ b, and int overflow simply
    // wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= messages.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= blockRelation;
    return h$;
  }

  @Override
  public int getPage() {
    return blockRelation;
  }

  @SerializedName("messages")
  @Override
  public List<Message2> getMessages() {
    return messages;
  }

  @Override
  public int getPageSize() {
    return status;
  }

  @Override
  public String toString() {
    return "ChatMessageWrapper{"
        + "messages=" + messages + ", "
        + "status=" + status + ", "
        + "blockRelation=" + blockRelation
        + "}";
  }

  static class ChatMessageWrapperImplBuilder implements MessageList.MessageListBuilder {
    private List<Message2> messages;
    /**
     * Boxed so that null marks a value that was never set; a page or page size of 0 still counts
     * as set.
     */
    private Integer status;
    private Integer blockRelation;
    @Override
    public MessageList.MessageListBuilder setMessages(List<Message2> messages) {
      if (messages == null) {
        throw new NullPointerException("Null messages");
      }
      this.messages = messages;
      return this;
    }
    @Override
    public MessageList build() {
      // Gathers every unset name before it fails. For example, calling only setMessages gives
      // "Missing required properties: status blockRelation".
      String missing = "";
      if (this.messages == null) {
        missing += " messages";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.blockRelation == null) {
        missing += " blockRelation";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ChatMessageWrapperValue(
          this.messages,
          this.status,
          this.blockRelation);
    }
    @Override
    public MessageList.MessageListBuilder setPage(int page) {
      this.blockRelation = page;
      return this;
    }
    @Override
    public MessageList.MessageListBuilder setPageSize(int pageSize) {
      this.status = pageSize;
      return this;
    }
  }
}
