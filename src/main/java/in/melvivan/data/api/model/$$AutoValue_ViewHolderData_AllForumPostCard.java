/*
 * A card value carrying one visible flag; two cards are equal when their flags match, and the hash
 * depends only on that flag.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_AllForumPostCard extends ViewHolderData.AllForumPostCard {

  private final boolean visible;

  $$AutoValue_ViewHolderData_AllForumPostCard(boolean visible) {
    this.visible = visible;
  }

  @Override
  public boolean isVisible() {
    return visible;
  }

  @Override
  public String toString() {
    return "AllForumPostCard{"
        + "visible=" + visible
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.AllForumPostCard) {
      ViewHolderData.AllForumPostCard that = (ViewHolderData.AllForumPostCard) o;
      return (this.visible == that.isVisible());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Uses the same constants as Boolean.hashCode, so true gives 1000003 ^ 1231 = 1001100 and
    // false gives 1000003 ^ 1237 = 1001110.
    h$ ^= visible ? 1231 : 1237;
    return h$;
  }

}
