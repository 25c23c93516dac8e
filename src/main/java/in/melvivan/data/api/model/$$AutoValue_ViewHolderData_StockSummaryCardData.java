/*
 * Holds an int and six numeric values for ViewHolderData.StockSummaryCardData: four primitive
 * doubles and two boxed Doubles that may be null. The getters map fields to names by position.
 * equals and hashCode cover all seven values in the same order and compare the doubles at the bit
 * level.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_StockSummaryCardData extends ViewHolderData.StockSummaryCardData {

  private final int stockSummaryType;
  private final double topLeftValue;
  private final double topRightValue;
  private final double bottomLeftValue;
  private final double bottomRightValue;
  /**
   * The third-row values are boxed Double, so they can be null, while the four primitive doubles
   * cannot.
   */
  private final Double thirdLeftValue;
  private final Double thirdRightValue;

  $$AutoValue_ViewHolderData_StockSummaryCardData(int stockSummaryType, double topLeftValue, double topRightValue, double bottomLeftValue, double bottomRightValue, Double thirdLeftValue, Double thirdRightValue) {
    this.stockSummaryType = stockSummaryType;
    this.topLeftValue = topLeftValue;
    this.topRightValue = topRightValue;
    this.bottomLeftValue = bottomLeftValue;
    this.bottomRightValue = bottomRightValue;
    this.thirdLeftValue = thirdLeftValue;
    this.thirdRightValue = thirdRightValue;
  }

  /**
   * getTradeCount returns the field named stockSummaryType. Each getter below likewise returns the
   * field in the same position, from getOpen returning topLeftValue through getChange returning
   * thirdRightValue.
   */
  @Override
  public int getTradeCount() {
    return stockSummaryType;
  }

  @Override
  public double getOpen() {
    return topLeftValue;
  }

  @Override
  public double getClose() {
    return topRightValue;
  }

  @Override
  public double getLowerBound() {
    return bottomLeftValue;
  }

  @Override
  public double getUpperBound() {
    return bottomRightValue;
  }

  @Override
  public Double getChangePercent() {
    return thirdLeftValue;
  }

  @Override
  public Double getChange() {
    return thirdRightValue;
  }

  @Override
  public String toString() {
    return "StockSummaryCardData{"
        + "stockSummaryType=" + stockSummaryType
        + ", topLeftValue=" + topLeftValue
        + ", topRightValue=" + topRightValue
        + ", bottomLeftValue=" + bottomLeftValue
        + ", bottomRightValue=" + bottomRightValue
        + ", thirdLeftValue=" + thirdLeftValue
        + ", thirdRightValue=" + thirdRightValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.StockSummaryCardData) {
      ViewHolderData.StockSummaryCardData that = (ViewHolderData.StockSummaryCardData) o;
      // Primitive doubles are compared through Double.doubleToLongBits instead of ==, so NaN
      // equals NaN while 0.0 and -0.0 are unequal. Double.equals on the boxed fields follows the
      // same rule, which keeps equals consistent with hashCode.
      return (this.stockSummaryType == that.getTradeCount())
          && (Double.doubleToLongBits(this.topLeftValue) == Double.doubleToLongBits(that.getOpen()))
          && (Double.doubleToLongBits(this.topRightValue) == Double.doubleToLongBits(that.getClose()))
          && (Double.doubleToLongBits(this.bottomLeftValue) == Double.doubleToLongBits(that.getLowerBound()))
          && (Double.doubleToLongBits(this.bottomRightValue) == Double.doubleToLongBits(that.getUpperBound()))
          && (this.thirdLeftValue == null ? that.getChangePercent() == null : this.thirdLeftValue.equals(that.getChangePercent()))
          && (this.thirdRightValue == null ? that.getChange() == null : this.thirdRightValue.equals(that.getChange()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= stockSummaryType;
    h$ *= 1000003;
    // Folds the 64 bits into an int by XORing the high half into the low half, the same formula
    // Double.hashCode uses. For 1.0, doubleToLongBits is 0x3FF0000000000000, so this step XORs
    // 0x3FF00000 into the hash.
    h$ ^= (int) ((Double.doubleToLongBits(topLeftValue) >>> 32) ^ Double.doubleToLongBits(topLeftValue));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(topRightValue) >>> 32) ^ Double.doubleToLongBits(topRightValue));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(bottomLeftValue) >>> 32) ^ Double.doubleToLongBits(bottomLeftValue));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(bottomRightValue) >>> 32) ^ Double.doubleToLongBits(bottomRightValue));
    h$ *= 1000003;
    // A null boxed value contributes 0, matching equals, where null matches only null.
    h$ ^= (thirdLeftValue == null) ? 0 : thirdLeftValue.hashCode();
    h$ *= 1000003;
    h$ ^= (thirdRightValue == null) ? 0 : thirdRightValue.hashCode();
    return h$;
  }

}
