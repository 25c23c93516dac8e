/*
 * Immutable value wrapping one text string; equality and hashing follow the string's content.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_DisclaimerCard extends ViewHolderData.DisclaimerCard {

  private final String text;

  $$AutoValue_ViewHolderData_DisclaimerCard(String text) {
    this.text = text;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String toString() {
    return "DisclaimerCard{"
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.DisclaimerCard) {
      ViewHolderData.DisclaimerCard that = (ViewHolderData.DisclaimerCard) o;
      // A null text equals only another null text; otherwise String.equals compares content, so
      // separate but identical strings match.
      return (this.text == null ? that.getText() == null : this.text.equals(that.getText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Null text contributes 0, leaving the hash at 1000003.
    h$ ^= (text == null) ? 0 : text.hashCode();
    return h$;
  }

}
