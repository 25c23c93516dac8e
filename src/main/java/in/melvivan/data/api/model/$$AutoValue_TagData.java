/*
 * Holds one tag: its label text, a count under the key "cnt", a pub_sub_type code and a selected
 * flag, compared by all four. Only the label is null-checked.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TagData extends TagData {

  private final String label;

  private final int serviceCount;

  private final int pubSubType;

  private final boolean selected;

  $$AutoValue_TagData(
      String label,
      int serviceCount,
      int pubSubType,
      boolean selected) {
    // Fails fast so equals and hashCode can call label's methods without a null check.
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    this.serviceCount = serviceCount;
    this.pubSubType = pubSubType;
    this.selected = selected;
  }

  @SerializedName("tag")
  @Override
  public String tag() {
    return label;
  }

  /**
   * JSON key "cnt", returned from the serviceCount field.
   */
  @SerializedName("cnt")
  @Override
  public int count() {
    return serviceCount;
  }

  @SerializedName("pub_sub_type")
  @Override
  public int pubSubType() {
    return pubSubType;
  }

  @Override
  public boolean active() {
    return selected;
  }

  @Override
  public String toString() {
    return "TagData{"
        + "label=" + label + ", "
        + "serviceCount=" + serviceCount + ", "
        + "pubSubType=" + pubSubType + ", "
        + "isSelected=" + selected
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TagData) {
      TagData that = (TagData) o;
      // label is compared with equals and the three primitives with ==. The comparison reads the
      // other side through tag(), count(), pubSubType() and active().
      return (this.label.equals(that.tag()))
           && (this.serviceCount == that.count())
           && (this.pubSubType == that.pubSubType())
           && (this.selected == that.active());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= serviceCount;
    h$ *= 1000003;
    h$ ^= pubSubType;
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
    h$ ^= selected ? 1231 : 1237;
    return h$;
  }

}
