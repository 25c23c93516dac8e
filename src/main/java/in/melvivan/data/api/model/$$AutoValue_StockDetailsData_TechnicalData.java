/*
 * Immutable holder of four primitive double values, dma12, dma50, dma100 and dma200. The
 * constructor stores them, and the accessors return them without any Gson key names. equals,
 * hashCode and toString all use the four values.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_StockDetailsData_TechnicalData extends StockDetailsData.TechnicalData {

  private final double dma12;
  private final double dma50;
  private final double dma100;
  private final double dma200;

  /**
   * Parameters are four doubles in the order 12, 50, 100, 200; swapping arguments compiles
   * silently, so call sites must follow this order.
   */
  $$AutoValue_StockDetailsData_TechnicalData(
      double dma12,
      double dma50,
      double dma100,
      double dma200) {
    this.dma12 = dma12;
    this.dma50 = dma50;
    this.dma100 = dma100;
    this.dma200 = dma200;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StockDetailsData.TechnicalData) {
      StockDetailsData.TechnicalData that = (StockDetailsData.TechnicalData) o;
      // Bit-pattern comparison through doubleToLongBits, so NaN matches NaN and 0.0 does not match
      // -0.0, consistent with hashCode.
      return (Double.doubleToLongBits(this.dma12) == Double.doubleToLongBits(that.dma12()))
           && (Double.doubleToLongBits(this.dma50) == Double.doubleToLongBits(that.dma50()))
           && (Double.doubleToLongBits(this.dma100) == Double.doubleToLongBits(that.dma100()))
           && (Double.doubleToLongBits(this.dma200) == Double.doubleToLongBits(that.dma200()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each value's 64-bit pattern is folded by XOR-ing its halves: 2.0 has bits
    // 0x4000000000000000, which folds to 0x40000000.
    h ^= (int) ((Double.doubleToLongBits(this.dma12) >>> 32) ^ Double.doubleToLongBits(this.dma12));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.dma50) >>> 32) ^ Double.doubleToLongBits(this.dma50));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.dma100) >>> 32) ^ Double.doubleToLongBits(this.dma100));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.dma200) >>> 32) ^ Double.doubleToLongBits(this.dma200));
    return h;
  }

  @Override
  public double dma100() {
    return dma100;
  }

  @Override
  public double dma12() {
    return dma12;
  }

  @Override
  public double dma200() {
    return dma200;
  }

  @Override
  public double dma50() {
    return dma50;
  }

  @Override
  public String toString() {
    return "TechnicalData{"
        + "dma12=" + dma12 + ", "
        + "dma50=" + dma50 + ", "
        + "dma100=" + dma100 + ", "
        + "dma200=" + dma200
        + "}";
  }

}
