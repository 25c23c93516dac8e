/*
 * Holds a hint string and a boxed Boolean for whether the hint was shown, for
 * ViewHolderData.SearchCommunityHintCard; equality covers both.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_SearchCommunityHintCard extends ViewHolderData.SearchCommunityHintCard {

  private final String hint;
  /**
   * Because it is boxed, hintShown has three states, true, false and null, and getHintShown can
   * return null; unboxing it without a check would throw NullPointerException.
   */
  private final Boolean hintShown;

  $$AutoValue_ViewHolderData_SearchCommunityHintCard(String hint, Boolean hintShown) {
    this.hint = hint;
    this.hintShown = hintShown;
  }

  @Override
  public String getHint() {
    return hint;
  }

  @Override
  public Boolean getHintShown() {
    return hintShown;
  }

  @Override
  public String toString() {
    return "SearchCommunityHintCard{"
        + "hint=" + hint
        + ", hintShown=" + hintShown
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.SearchCommunityHintCard) {
      ViewHolderData.SearchCommunityHintCard that = (ViewHolderData.SearchCommunityHintCard) o;
      return (this.hint == null ? that.getHint() == null : this.hint.equals(that.getHint()))
          && (this.hintShown == null ? that.getHintShown() == null : this.hintShown.equals(that.getHintShown()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (hint == null) ? 0 : hint.hashCode();
    h$ *= 1000003;
    // Boolean.hashCode gives 1231 or 1237, and null gives 0.
    h$ ^= (hintShown == null) ? 0 : hintShown.hashCode();
    return h$;
  }

}
