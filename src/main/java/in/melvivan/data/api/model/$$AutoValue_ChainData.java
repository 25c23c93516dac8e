/*
 * Holds one strike row of a chain: a strike price plus non-null call and put value objects, tied
 * to the JSON keys "sp", "ce" and "pe". equals and hashCode delegate to the nested
 * CallPutChartValuesData objects. Two rows therefore match only when the strike bits and every
 * call and put field match.
 */
package in.melvivan.data.api.model;

// @formatter:off
abstract class $$AutoValue_ChainData extends ChainData {

  private final double strikePrice;

  private final CallPutChartValuesData callValues;

  private final CallPutChartValuesData putValues;

    $$AutoValue_ChainData (
      double strikePrice,
      CallPutChartValuesData callValues,
      CallPutChartValuesData putValues) {
    this.strikePrice = strikePrice;

    // The strike price is taken unchecked, but both sides must be present. A null call or put side
    // fails here with a NullPointerException naming the field.
    if (callValues == null) {
      throw new NullPointerException("Null callValues");
    }
    this.callValues = callValues;
    if (putValues == null) {
      throw new NullPointerException("Null putValues");
    }
    this.putValues = putValues;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChainData) {
      ChainData that = (ChainData) o;
      return (Double.doubleToLongBits(this.strikePrice) == Double.doubleToLongBits(that.getSp()))
           && (this.callValues.equals(that.getCe()))
           && (this.putValues.equals(that.getPe()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The strike price is folded the same way as in CallPutChartValuesData, and then each nested
    // object's own hashCode is mixed in. The row hash therefore depends on all thirteen doubles.
    h$ ^= (int) ((Double.doubleToLongBits(strikePrice) >>> 32) ^ Double.doubleToLongBits(strikePrice));
    h$ *= 1000003;
    h$ ^= callValues.hashCode();
    h$ *= 1000003;
    h$ ^= putValues.hashCode();
    return h$;
  }

  @com.google.gson.annotations.SerializedName("ce")
  @Override
  public CallPutChartValuesData getCe() {
    return callValues;
  }

  @com.google.gson.annotations.SerializedName("pe")
  @Override
  public CallPutChartValuesData getPe() {
    return putValues;
  }

  @com.google.gson.annotations.SerializedName("sp")
  @Override
  public double getSp() {
    return strikePrice;
  }

  @Override
  public String toString() {
    return "ChainData{"
        + "strikePrice=" + strikePrice + ", "
        + "callValues=" + callValues + ", "
        + "putValues=" + putValues
        + "}";
  }

}
// @formatter:on
