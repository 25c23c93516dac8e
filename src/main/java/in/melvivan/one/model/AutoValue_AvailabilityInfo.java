/*
 * Holds a single int availability value with value-based equality, hashing and a readable string,
 * and supplies a builder that refuses to build until that value has been set.
 */
package in.melvivan.one.model;

abstract class AutoValue_AvailabilityInfo extends AvailabilityInfo {

  private final int availability;

  AutoValue_AvailabilityInfo(
      int availability) {
    this.availability = availability;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvailabilityInfo) {
      AvailabilityInfo that = (AvailabilityInfo) o;
      // Compares through that.availability(), so any AvailabilityInfo with the same int is equal
      // to this one, not only instances of this class.
      return (this.availability == that.availability());
    }
    return false;
  }

  @Override
  public int availability() {
    return availability;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The multiplier is applied to 1 first, so availability 5 hashes to 1000003 ^ 5 = 1000006.
    h$ ^= availability;
    return h$;
  }

  @Override
  public String toString() {
    return "AvailabilityInfo{"
        + "availability=" + availability
        + "}";
  }

  static class AvailabilityInfoBuilderImpl implements AvailabilityInfo.Builder {
    /**
     * Boxed so that null means the setter was never called.
     */
    private Integer availability;
    @Override
    public AvailabilityInfo.Builder setAvailability(int availability) {
      this.availability = availability;
      return this;
    }
    @Override
    public AvailabilityInfo build() {
      String missing = "";
      if (availability == null) {
        missing = missing + " availability";
      }
      // Calling build() before setAvailability throws IllegalStateException with the message
      // "Missing required properties: availability".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AvailabilityInfoValue(
          availability);
    }
  }

}
