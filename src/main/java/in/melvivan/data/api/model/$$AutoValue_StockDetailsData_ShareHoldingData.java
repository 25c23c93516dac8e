/*
 * Immutable holder for one shareholding breakdown at a long timestamp: five nullable Double
 * holdings, for promoter, FII, DII, public and other holders. The constructor stores them, and the
 * accessors return them under Gson key names such as "Promoter" and "FII"; timestamp has no key
 * name. equals, hashCode and toString all cover the same six values. Nothing checks that the
 * holdings add up to any total or lie in any range.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_StockDetailsData_ShareHoldingData extends StockDetailsData.ShareHoldingData {

  private final long time;
  private final Double promoter;
  private final Double fii;
  private final Double dii;
  private final Double publicShare;
  private final Double others;

  /**
   * Stores values as given, with no null or range check; a null holding stays null and counts as a
   * distinct value in equals.
   */
  $$AutoValue_StockDetailsData_ShareHoldingData(
      long time,
      Double promoter,
      Double fii,
      Double dii,
      Double publicShare,
      Double others) {
    this.time = time;
    this.promoter = promoter;
    this.fii = fii;
    this.dii = dii;
    this.publicShare = publicShare;
    this.others = others;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Works against any ShareHoldingData implementation through its accessors, so equality does
    // not depend on the concrete class.
    if (o instanceof StockDetailsData.ShareHoldingData) {
      StockDetailsData.ShareHoldingData that = (StockDetailsData.ShareHoldingData) o;
      // The timestamp is compared with == on primitives, and each holding null-safely with
      // Double.equals, so 0.0 and -0.0 differ.
      return ((this.time == that.timestamp()))
           && ((this.promoter == null) ? (that.promoterHolding() == null) : this.promoter.equals(that.promoterHolding()))
           && ((this.fii == null) ? (that.foreignInstitutionalHolding() == null) : this.fii.equals(that.foreignInstitutionalHolding()))
           && ((this.dii == null) ? (that.domesticInstitutionalHolding() == null) : this.dii.equals(that.domesticInstitutionalHolding()))
           && ((this.publicShare == null) ? (that.publicHolding() == null) : this.publicShare.equals(that.publicHolding()))
           && ((this.others == null) ? (that.otherHolding() == null) : this.others.equals(that.otherHolding()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each of the six fields multiplies by 1000003 and XORs in that field's
    // hash, with null adding 0; keep this in step with equals when adding fields.
    int h = 1;
    h *= 1000003;
    // Splits the long into halves and XORs them: time 0x0000000500000001 hashes to 5 XOR 1 = 4.
    h ^= (int) ((this.time >>> 32) ^ this.time);
    h *= 1000003;
    h ^= (this.promoter == null) ? 0 : this.promoter.hashCode();
    h *= 1000003;
    h ^= (this.fii == null) ? 0 : this.fii.hashCode();
    h *= 1000003;
    h ^= (this.dii == null) ? 0 : this.dii.hashCode();
    h *= 1000003;
    h ^= (this.publicShare == null) ? 0 : this.publicShare.hashCode();
    h *= 1000003;
    h ^= (this.others == null) ? 0 : this.others.hashCode();
    return h;
  }

  @com.google.gson.annotations.SerializedName("DII")
  @Override
  public Double domesticInstitutionalHolding() {
    return dii;
  }

  @com.google.gson.annotations.SerializedName("FII")
  @Override
  public Double foreignInstitutionalHolding() {
    return fii;
  }

  @com.google.gson.annotations.SerializedName("Others")
  @Override
  public Double otherHolding() {
    return others;
  }

  @com.google.gson.annotations.SerializedName("Promoter")
  @Override
  public Double promoterHolding() {
    return promoter;
  }

  @com.google.gson.annotations.SerializedName("Public")
  @Override
  public Double publicHolding() {
    return publicShare;
  }

  @Override
  public long timestamp() {
    return time;
  }

  @Override
  public String toString() {
    return "ShareHoldingData{"
        + "time=" + time + ", "
        + "promoter=" + promoter + ", "
        + "fii=" + fii + ", "
        + "dii=" + dii + ", "
        + "publicShare=" + publicShare + ", "
        + "others=" + others
        + "}";
  }

}
