/*
 * Immutable value wrapping a single count, with equality and hashing based only on that count.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_ChatRequestsCardData extends ViewHolderData.ChatRequestsCardData {

  private final int count;

  $$AutoValue_ViewHolderData_ChatRequestsCardData(int count) {
    this.count = count;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public String toString() {
    return "ChatRequestsCardData{"
        + "count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ViewHolderData.ChatRequestsCardData, not just this class, by reading getCount()
    // on the other object.
    if (o instanceof ViewHolderData.ChatRequestsCardData) {
      ViewHolderData.ChatRequestsCardData that = (ViewHolderData.ChatRequestsCardData) o;
      return (this.count == that.getCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Count 5 gives 1000003 ^ 5 = 1000006; negative counts are mixed in the same way through their
    // two's-complement bits.
    h$ ^= count;
    return h$;
  }

}
