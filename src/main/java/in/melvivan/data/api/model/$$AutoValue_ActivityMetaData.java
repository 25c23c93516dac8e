/*
 * Keeps the single pubName property and bases toString, equals and hashCode on it alone, treating
 * null as a valid value so two instances with null names are equal.
 */
package in.melvivan.data.api.model;

/** Value holder for ActivityMetaData: one final field per property, in the constructor order of $AutoValue_ActivityMetaData. */
abstract class $$AutoValue_ActivityMetaData extends ActivityMetaData {

  private final String pubName;

  $$AutoValue_ActivityMetaData(String pubName) {
    this.pubName = pubName;
  }

  @Override
  public String getPubName() {
    return pubName;
  }

  @Override
  public String toString() {
    return "ActivityMetaData{"
        + "pubName=" + pubName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityMetaData) {
      ActivityMetaData that = (ActivityMetaData) o;
      return (this.pubName == null ? that.getPubName() == null : this.pubName.equals(that.getPubName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null pubName this yields 1 times 1000003, xor 0, so 1000003; equal names always give
    // equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (pubName == null) ? 0 : pubName.hashCode();
    return h$;
  }
}
