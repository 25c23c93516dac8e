/*
 * Holds three double amounts (net, past and charges), each set once in the constructor. equals and
 * hashCode both work on the IEEE bit patterns of the three doubles, so two instances of this class
 * that are equal always get the same hash.
 */
package in.melvivan.data.api.model;

/** Value holder for PerformanceData: one final field per property, in the constructor order of $AutoValue_PerformanceData. */
abstract class $$AutoValue_PerformanceData extends PerformanceData {

  private final double netPnl;
  private final double pastPnl;
  private final double charges;

  $$AutoValue_PerformanceData(double netPnl, double pastPnl, double charges) {
    this.netPnl = netPnl;
    this.pastPnl = pastPnl;
    this.charges = charges;
  }

  @Override
  public double getNetPnl() {
    return netPnl;
  }

  @Override
  public double getPastPnl() {
    return pastPnl;
  }

  @Override
  public double getCharges() {
    return charges;
  }

  @Override
  public String toString() {
    return "PerformanceData{"
        + "netPnl=" + netPnl
        + ", pastPnl=" + pastPnl
        + ", charges=" + charges
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PerformanceData) {
      PerformanceData that = (PerformanceData) o;
      // Compares bit patterns rather than using ==, so NaN matches NaN while 0.0 and -0.0 do not
      // match.
      return Double.doubleToLongBits(this.netPnl) == Double.doubleToLongBits(that.getNetPnl())
          && Double.doubleToLongBits(this.pastPnl) == Double.doubleToLongBits(that.getPastPnl())
          && Double.doubleToLongBits(this.charges) == Double.doubleToLongBits(that.getCharges());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit pattern into an int by XORing its high and low halves, as Double.hashCode
    // does. For 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000; 0.0 gives 0.
    h$ ^= (int) ((Double.doubleToLongBits(netPnl) >>> 32) ^ Double.doubleToLongBits(netPnl));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(pastPnl) >>> 32) ^ Double.doubleToLongBits(pastPnl));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(charges) >>> 32) ^ Double.doubleToLongBits(charges));
    return h$;
  }
}
