/*
 * Immutable value pairing an InboxUpdateData with the isSeen flag. Both decide equality, hashing
 * and the text form, so marking an update seen gives a value unequal to the old one.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_InboxUpdateCardData extends ViewHolderData.InboxUpdateCardData {

  private final InboxUpdateData inboxUpdateData;
  private final boolean isSeen;

  $$AutoValue_ViewHolderData_InboxUpdateCardData(InboxUpdateData inboxUpdateData, boolean isSeen) {
    this.inboxUpdateData = inboxUpdateData;
    this.isSeen = isSeen;
  }

  @Override
  public InboxUpdateData getUpdate() {
    // Exposes inboxUpdateData as getUpdate(), which equals reads on the other side.
    return inboxUpdateData;
  }

  @Override
  public boolean isSeen() {
    return isSeen;
  }

  @Override
  public String toString() {
    return "InboxUpdateCardData{"
        + "inboxUpdateData=" + inboxUpdateData
        + ", isSeen=" + isSeen
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.InboxUpdateCardData) {
      ViewHolderData.InboxUpdateCardData that = (ViewHolderData.InboxUpdateCardData) o;
      // The update is compared null-safely through its own equals, and then the seen flags must
      // match.
      return (this.inboxUpdateData == null ? that.getUpdate() == null : this.inboxUpdateData.equals(that.getUpdate()))
          && (this.isSeen == that.isSeen());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (inboxUpdateData == null) ? 0 : inboxUpdateData.hashCode();
    h$ *= 1000003;
    // Seen adds 1231 and unseen adds 1237.
    h$ ^= isSeen ? 1231 : 1237;
    return h$;
  }

}
