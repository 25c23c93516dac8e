/*
 * Immutable value wrapping one count, equal and hashed by that count alone.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_FollowRequestCardData extends ViewHolderData.FollowRequestCardData {

  private final int count;

  $$AutoValue_ViewHolderData_FollowRequestCardData(int count) {
    this.count = count;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public String toString() {
    return "FollowRequestCardData{"
        + "count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.FollowRequestCardData) {
      ViewHolderData.FollowRequestCardData that = (ViewHolderData.FollowRequestCardData) o;
      // Reads the other object's value through getCount(), so any
      // ViewHolderData.FollowRequestCardData with the same count is equal.
      return (this.count == that.getCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Count 0 leaves the hash at 1000003; count 2 gives 1000001.
    h$ ^= count;
    return h$;
  }

}
