/*
 * A card value carrying one int count; two cards are equal when their counts match, and the count
 * alone sets the hash.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_BrokerageInvitePromptCardData extends ViewHolderData.BrokerageInvitePromptCardData {

  private final int count;

  $$AutoValue_ViewHolderData_BrokerageInvitePromptCardData(int count) {
    this.count = count;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public String toString() {
    return "BrokerageInvitePromptCardData{"
        + "count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.BrokerageInvitePromptCardData) {
      ViewHolderData.BrokerageInvitePromptCardData that = (ViewHolderData.BrokerageInvitePromptCardData) o;
      return (this.count == that.getCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // count XORs in as is: a count of 5 gives 1000006, and a count of 0 leaves 1000003.
    h$ ^= count;
    return h$;
  }

}
