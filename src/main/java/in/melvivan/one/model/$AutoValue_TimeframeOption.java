/*
 * Holds an optional integer type, date and label, all of which may be null. Equality and hash
 * cover all three fields, and any TimeframeOption whose getters return equal values counts as
 * equal. The getters carry the Gson names timeframe_type and timeframe.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $AutoValue_TimeframeOption extends TimeframeOption {

  private final Integer type;

  private final Date timeFrame;

  private final String label;

  $AutoValue_TimeframeOption(Integer type, Date timeFrame, String label) {
    this.type = type;
    this.timeFrame = timeFrame;
    this.label = label;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeframeOption) {
      TimeframeOption that = (TimeframeOption) o;
      return (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
          && (this.timeFrame == null ? that.getTimeFrame() == null : this.timeFrame.equals(that.getTimeFrame()))
          && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null field adds 0 to the hash, which matches equals, where two nulls count as equal. Each
    // field is XORed in after a multiply by 1000003, so the same values in different fields
    // usually hash differently.
    int h = 1;
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (timeFrame == null) ? 0 : this.timeFrame.hashCode();
    h *= 1000003;
    h ^= (label == null) ? 0 : this.label.hashCode();
    return h;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  @SerializedName("timeframe")
  public Date getTimeFrame() {
    return timeFrame;
  }

  @Override
  @SerializedName("timeframe_type")
  public Integer getType() {
    return type;
  }

  @Override
  public String toString() {
    return "TimeFrameOption{"
        + "type=" + type + ", "
        + "timeFrame=" + timeFrame + ", "
        + "label=" + label
        + "}";
  }
}
