/*
 * Stateless value: any ViewHolderData.EmptyWatchListCardData equals any other and every instance
 * hashes to 1, so only the type distinguishes it.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_EmptyWatchListCardData extends ViewHolderData.EmptyWatchListCardData {

  $$AutoValue_ViewHolderData_EmptyWatchListCardData() {
  }

  @Override
  public String toString() {
    // Prints braces with nothing between them, because there are no properties.
    return "EmptyWatchListCardData{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.EmptyWatchListCardData) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
