/*
 * Immutable value holding only an int height, compared and hashed by that height.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_EmptyDividerCard extends ViewHolderData.EmptyDividerCard {

  private final int height;

  $$AutoValue_ViewHolderData_EmptyDividerCard(int height) {
    this.height = height;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public String toString() {
    return "EmptyDividerCard{"
        + "height=" + height
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.EmptyDividerCard) {
      ViewHolderData.EmptyDividerCard that = (ViewHolderData.EmptyDividerCard) o;
      return (this.height == that.getHeight());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Height 8 gives 1000003 ^ 8 = 1000011. A DefaultCard holding the same int shares this hash
    // but never equals this card, since equals checks the type first.
    h$ ^= height;
    return h$;
  }

}
