/*
 * Holds a boolean flag and a UserPubData for ViewHolderData.PaperTradeWatchlistCardData, with
 * value equality over both.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_PaperTradeWatchlistCardData extends ViewHolderData.PaperTradeWatchlistCardData {

  private final boolean isLastCard;
  private final UserPubData user;

  $$AutoValue_ViewHolderData_PaperTradeWatchlistCardData(boolean isLastCard, UserPubData user) {
    this.isLastCard = isLastCard;
    this.user = user;
  }

  /**
   * isSelected returns the field named isLastCard; equals and hashCode use that same field, and
   * toString labels it isLastCard.
   */
  @Override
  public boolean isSelected() {
    return isLastCard;
  }

  @Override
  public UserPubData getUser() {
    return user;
  }

  @Override
  public String toString() {
    return "PaperTradeWatchlistCardData{"
        + "isLastCard=" + isLastCard
        + ", user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.PaperTradeWatchlistCardData) {
      ViewHolderData.PaperTradeWatchlistCardData that = (ViewHolderData.PaperTradeWatchlistCardData) o;
      // The flag is compared first, so differing flags return false without calling
      // UserPubData.equals.
      return (this.isLastCard == that.isSelected())
          && (this.user == null ? that.getUser() == null : this.user.equals(that.getUser()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isLastCard ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    return h$;
  }

}
