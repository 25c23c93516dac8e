/*
 * Wraps a single InstrumentData, which may be null, so it can be passed and compared as a value of
 * its own.
 */
package in.melvivan.data.api.model;

/** Value holder for InstrumentDataWrapper: one final field per property, in the constructor order of $AutoValue_InstrumentDataWrapper. */
abstract class $$AutoValue_InstrumentDataWrapper extends InstrumentDataWrapper {

  private final InstrumentData data;

  $$AutoValue_InstrumentDataWrapper(InstrumentData data) {
    this.data = data;
  }

  @Override
  public InstrumentData getData() {
    return data;
  }

  @Override
  public String toString() {
    return "InstrumentDataWrapper{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstrumentDataWrapper) {
      InstrumentDataWrapper that = (InstrumentDataWrapper) o;
      // Delegates to InstrumentData.equals, so two wrappers match when their instruments have
      // equal fields. Two null instruments also match.
      return (this.data == null ? that.getData() == null : this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With data null the result is 1 * 1000003 ^ 0, that is 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : data.hashCode();
    return h$;
  }
}
