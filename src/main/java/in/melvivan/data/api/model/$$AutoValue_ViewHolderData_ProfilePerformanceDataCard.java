/*
 * Pairs a label string with a value string for ViewHolderData.ProfilePerformanceDataCard and
 * compares them with String.equals, so case and whitespace count.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_ProfilePerformanceDataCard extends ViewHolderData.ProfilePerformanceDataCard {

  private final String label;
  private final String value;

  $$AutoValue_ViewHolderData_ProfilePerformanceDataCard(String label, String value) {
    this.label = label;
    this.value = value;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "ProfilePerformanceDataCard{"
        + "label=" + label
        + ", value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.ProfilePerformanceDataCard) {
      ViewHolderData.ProfilePerformanceDataCard that = (ViewHolderData.ProfilePerformanceDataCard) o;
      // A null label or value matches only null, and an empty string is not equal to null.
      return (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
          && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The label is mixed in before the value, so swapping the two strings usually changes the
    // hash; a null string contributes 0.
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    return h$;
  }

}
