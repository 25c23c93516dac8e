/*
 * Immutable value carrying a single down-vote count, compared and hashed by that count only.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_DownVoteWarningMessageData extends ViewHolderData.DownVoteWarningMessageData {

  private final int downVoteCount;

  $$AutoValue_ViewHolderData_DownVoteWarningMessageData(int downVoteCount) {
    this.downVoteCount = downVoteCount;
  }

  @Override
  public int getDownVoteCount() {
    return downVoteCount;
  }

  @Override
  public String toString() {
    return "DownVoteWarningMessageData{"
        + "downVoteCount=" + downVoteCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.DownVoteWarningMessageData) {
      ViewHolderData.DownVoteWarningMessageData that = (ViewHolderData.DownVoteWarningMessageData) o;
      // Reads the other side through getDownVoteCount(), so any
      // ViewHolderData.DownVoteWarningMessageData with the same count is equal.
      return (this.downVoteCount == that.getDownVoteCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A count of 3 yields 1000003 ^ 3 = 1000000; the xor works on raw int bits, so no overflow
    // arises at this step.
    h$ ^= downVoteCount;
    return h$;
  }

}
