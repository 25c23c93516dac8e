/*
 * Immutable tag value: a required label, two int counts and a selected flag, with JSON names
 * declared for the label and the two counts but none for the flag. Equality and hashing cover all
 * four fields, so two tags that differ only in selection are distinct.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Tag extends Tag {
  private final String label;
  private final int serviceCount;
  private final int pubSubType;
  private final boolean selected;
  $AutoValue_Tag(
      String label,
      int serviceCount,
      int pubSubType,
      boolean selected) {
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    this.serviceCount = serviceCount;
    this.pubSubType = pubSubType;
    this.selected = selected;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Tag) {
      Tag that = (Tag) o;
      return (this.label.equals(that.label()))
           && (this.serviceCount == that.serviceCount())
           && (this.pubSubType == that.pubSubType())
           && (this.selected == that.isSelected());
    }
    return false;
  }

  @SerializedName(value = "tag")
  @Override
  public String label() {
    return label;
  }

  @SerializedName(value = "cnt")
  @Override
  public int serviceCount() {
    return serviceCount;
  }

  @SerializedName(value = "pub_sub_type")
  @Override
  public int pubSubType() {
    return pubSubType;
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    // The ints are XOR-ed in directly: with label hash L and serviceCount 5, the running value
    // becomes ((1*1000003)^L)*1000003 ^ 5.
    h$ ^= serviceCount;
    h$ *= 1000003;
    h$ ^= pubSubType;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag hashes
    // the same way a boxed Boolean would.
    h$ ^= selected ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    return "Tag{"
        + "label=" + label + ", "
        + "serviceCount=" + serviceCount + ", "
        + "pubSubType=" + pubSubType + ", "
        + "isSelected=" + selected
        + "}";
  }

}
