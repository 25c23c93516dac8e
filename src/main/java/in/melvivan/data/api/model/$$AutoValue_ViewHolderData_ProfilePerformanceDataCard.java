package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_ProfilePerformanceDataCard extends ViewHolderData.ProfilePerformanceDataCard {

  private final String value;
  private final String label;

  $$AutoValue_ViewHolderData_ProfilePerformanceDataCard(String value, String label) {
    this.value = value;
    this.label = label;
  }

  @Override
  public String getLabel() {
    return value;
  }

  @Override
  public String getValue() {
    return label;
  }

  @Override
  public String toString() {
    return "ProfilePerformanceDataCard{"
        + "value=" + value
        + ", label=" + label
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.ProfilePerformanceDataCard) {
      ViewHolderData.ProfilePerformanceDataCard that = (ViewHolderData.ProfilePerformanceDataCard) o;
      return (this.value == null ? that.getLabel() == null : this.value.equals(that.getLabel()))
          && (this.label == null ? that.getValue() == null : this.label.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    return h$;
  }

}
