/*
 * Immutable value holding a chat thread, a user profile and an int, read back through the
 * ItemValue accessors details(), status() and count(); equals and hashCode cover all three fields.
 */
package in.melvivan.one.model;

abstract class AbstractChatInfo extends ItemValue {

  private final ChatThread chat;
  private final UserProfile chatter;
  private final int blockRelation;

  AbstractChatInfo(ChatThread chat, UserProfile chatter, int blockRelation) {
    this.chat = chat;
    this.chatter = chatter;
    this.blockRelation = blockRelation;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ItemValue through its accessors, not only this class, so a differently
    // built ItemValue with equal parts counts as equal.
    if (o instanceof ItemValue) {
      ItemValue that = (ItemValue) o;
      return (this.chat == null ? that.details() == null : this.chat.equals(that.details()))
           && (this.chatter == null ? that.status() == null : this.chatter.equals(that.status()))
           && (this.blockRelation == that.count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (chat == null) ? 0 : chat.hashCode();
    h$ *= 1000003;
    h$ ^= (chatter == null) ? 0 : chatter.hashCode();
    h$ *= 1000003;
    h$ ^= this.blockRelation;
    return h$;
  }

  @Override
  public int count() {
    return blockRelation;
  }

  @Override
  public ChatThread details() {
    return chat;
  }

  @Override
  public UserProfile status() {
    return chatter;
  }

  @Override
  public String toString() {
    return "ChatInfoWrapper{"
        + "chat=" + chat + ", "
        + "chatter=" + chatter + ", "
        + "blockRelation=" + blockRelation
        + "}";
  }

}
