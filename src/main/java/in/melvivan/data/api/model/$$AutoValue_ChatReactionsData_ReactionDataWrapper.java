/*
 * Groups the reactions for one message: a message id, a thread id and a list of ReactionData, each
 * refused as null by the constructor. The getters carry the JSON names message_id, thread_id and
 * reactions, and equals and hashCode combine the three fields in that order.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_ChatReactionsData_ReactionDataWrapper extends ChatReactionsData.ReactionDataWrapper {

  private final Integer messageId;

  private final String threadId;

  private final List<ChatReactionsData.ReactionData> reactions;

  $$AutoValue_ChatReactionsData_ReactionDataWrapper(
      Integer messageId,
      String threadId,
      List<ChatReactionsData.ReactionData> reactions) {
    // Checks run in argument order, so when every argument is null the exception names messageId.
    if (messageId == null) {
      throw new NullPointerException("Null messageId");
    }
    this.messageId = messageId;
    if (threadId == null) {
      throw new NullPointerException("Null threadId");
    }
    this.threadId = threadId;
    if (reactions == null) {
      throw new NullPointerException("Null reactions");
    }
    this.reactions = reactions;
  }

  @Override
  @SerializedName("message_id")
  public Integer getMessageId() {
    return messageId;
  }

  @Override
  @SerializedName("thread_id")
  public String getThreadId() {
    return threadId;
  }

  @Override
  @SerializedName("reactions")
  public List<ChatReactionsData.ReactionData> getReactions() {
    return reactions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ReactionDataWrapper. Two wrappers match only when their reaction lists hold
    // equal ReactionData in the same order.
    if (o instanceof ChatReactionsData.ReactionDataWrapper) {
      ChatReactionsData.ReactionDataWrapper that = (ChatReactionsData.ReactionDataWrapper) o;
      return (this.messageId.equals(that.getMessageId()))
           && (this.threadId.equals(that.getThreadId()))
           && (this.reactions.equals(that.getReactions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field, with no null branches because all three
    // fields are required.
    int h = 1;
    h *= 1000003;
    h ^= this.messageId.hashCode();
    h *= 1000003;
    h ^= this.threadId.hashCode();
    h *= 1000003;
    h ^= this.reactions.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ReactionDataWrapper{"
        + "messageId=" + messageId + ", "
        + "threadId=" + threadId + ", "
        + "reactions=" + reactions
        + "}";
  }

}
