/*
 * Holds a name and a double price, and bases equality, hashing and printing on both.
 */
package in.melvivan.data.api.model;

/** Value holder for NiftyModelData: one final field per property, in the constructor order of $AutoValue_NiftyModelData. */
abstract class $$AutoValue_NiftyModelData extends NiftyModelData {

  private final String name;
  private final double price;

  $$AutoValue_NiftyModelData(String name, double price) {
    this.name = name;
    this.price = price;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public double getPrice() {
    return price;
  }

  @Override
  public String toString() {
    return "NiftyModelData{"
        + "name=" + name
        + ", price=" + price
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NiftyModelData) {
      NiftyModelData that = (NiftyModelData) o;
      // Prices are compared by their bit patterns rather than with ==. So two NaN prices count as
      // equal, while 0.0 and -0.0 do not, which keeps equals in step with the hash below.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit pattern into an int by XORing its upper and lower halves, which gives the
    // value Double.hashCode returns. For example, 0.0 hashes to 0, while -0.0, whose only set bit
    // is the sign, hashes to 0x80000000.
    h$ ^= (int) ((Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price));
    return h$;
  }
}
