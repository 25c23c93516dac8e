/*
 * Welcome card value joining salutation data with a string that getMessage returns and toString
 * prints as username. Equality and hash cover both parts.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_WelcomeCardData extends ViewHolderData.WelcomeCardData {

  private final WelcomeMessageData.SalutationsData salutationsData;
  private final String username;

  $$AutoValue_ViewHolderData_WelcomeCardData(WelcomeMessageData.SalutationsData salutationsData, String username) {
    this.salutationsData = salutationsData;
    this.username = username;
  }

  @Override
  public WelcomeMessageData.SalutationsData getSalutations() {
    return salutationsData;
  }

  @Override
  public String getMessage() {
    return username;
  }

  @Override
  public String toString() {
    return "WelcomeCardData{"
        + "salutationsData=" + salutationsData
        + ", username=" + username
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.WelcomeCardData) {
      ViewHolderData.WelcomeCardData that = (ViewHolderData.WelcomeCardData) o;
      // Each part matches when both are null or equals holds. A null message equals only a null
      // message, never an empty string.
      return (this.salutationsData == null ? that.getSalutations() == null : this.salutationsData.equals(that.getSalutations()))
          && (this.username == null ? that.getMessage() == null : this.username.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (salutationsData == null) ? 0 : salutationsData.hashCode();
    h$ *= 1000003;
    // A null message contributes 0, and an empty string also hashes to 0, so those two collide in
    // the hash while equals still tells them apart.
    h$ ^= (username == null) ? 0 : username.hashCode();
    return h$;
  }

}
