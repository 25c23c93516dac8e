/*
 * Wraps a required, non-null list of message responses under the JSON key "messages", and takes
 * equality and hashing from that list alone. The nested Builder collects the list through
 * setMessages and then build creates an AiChatMessageWrapperValue. Calling build before
 * setMessages throws instead of producing a wrapper.
 */
package app.chat;

import java.util.List;

import com.google.gson.annotations.SerializedName;

abstract class AiChatMessageWrapper extends AiChatMessageWrapperBase {
  private final List<AiMessageChatResponse> messages;

  AiChatMessageWrapper(
      List<AiMessageChatResponse> messages) {
    if (messages == null) {
      throw new NullPointerException("Null messages");
    }
    this.messages = messages;
  }

  @SerializedName("messages")
  @Override
  public  List<AiMessageChatResponse> getMessages() {
    return messages;
  }

  @Override
  public String toString() {
    return "AiChatMessageWrapper{"
        + "messages=" + messages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AiChatMessageWrapperBase) {
      AiChatMessageWrapperBase that = (AiChatMessageWrapperBase) o;
      // messages is known to be non-null here because the constructor throws on null.
      return (this.messages.equals(that.getMessages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= messages.hashCode();
    return h$;
  }

  /**
   * Mutable builder for the wrapper; setMessages rejects null at once, so messages can only be
   * unset at build time if setMessages was never called.
   */
  @SuppressWarnings("hiding")
  static class Builder implements AiChatMessageWrapperBase.Builder {
    private List<AiMessageChatResponse> messages;
    Builder() {
    }
    @Override
    public AiChatMessageWrapperBase.Builder setMessages(List<AiMessageChatResponse> messages) {
      if (messages == null) {
        throw new NullPointerException("Null messages");
      }
      this.messages = messages;
      return this;
    }
    @Override
    public AiChatMessageWrapperBase build() {
      // Collects the names of unset required properties; with messages unset the exception reads
      // "Missing required properties: messages".
      String missing = "";
      if (this.messages == null) {
        missing += " messages";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AiChatMessageWrapperValue(
          this.messages);
    }
  }

}
