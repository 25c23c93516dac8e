/*
 * Immutable value that carries only an int view type, with equality and hashing based on that
 * number alone.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_DefaultCard extends ViewHolderData.DefaultCard {

  private final int viewType;

  $$AutoValue_ViewHolderData_DefaultCard(int viewType) {
    this.viewType = viewType;
  }

  @Override
  public int getViewType() {
    return viewType;
  }

  @Override
  public String toString() {
    return "DefaultCard{"
        + "viewType=" + viewType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.DefaultCard) {
      ViewHolderData.DefaultCard that = (ViewHolderData.DefaultCard) o;
      return (this.viewType == that.getViewType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A viewType of 0 leaves the hash at 1000003; 1 gives 1000002, because 1000003 is odd and the
    // xor clears its low bit.
    h$ ^= viewType;
    return h$;
  }

}
