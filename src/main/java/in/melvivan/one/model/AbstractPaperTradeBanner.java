/*
 * Holds a description string and an int type behind the DescriptionType getters, with equals,
 * hashCode and toString based on both.
 */
package in.melvivan.one.model;

/** Value holder for DescriptionType: one final field per property, in the constructor order of PaperTradeBanner. */
abstract class AbstractPaperTradeBanner extends DescriptionType {

  private final String description;
  private final int type;

  AbstractPaperTradeBanner(String description, int type) {
    this.description = description;
    this.type = type;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public String toString() {
    return "DescriptionType{"
        + "description=" + description
        + ", type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DescriptionType) {
      DescriptionType that = (DescriptionType) o;
      // Matches any DescriptionType through its getters; a null description equals only another
      // null description.
      return (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && this.type == that.type();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the multiply-by-1000003-then-XOR step per field; with a null description and type 2
    // the result is (1 * 1000003 ^ 0) * 1000003 ^ 2.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= type;
    return h$;
  }
}
