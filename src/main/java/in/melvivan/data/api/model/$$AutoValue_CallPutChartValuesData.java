/*
 * Holds six double values for one call or put side of a chart row, each tied to a short JSON key
 * such as "oi" or "bar_length". No argument is checked. equals and hashCode both work on the exact
 * bit pattern of each double rather than on ==, so the two agree.
 */
package in.melvivan.data.api.model;

// @formatter:off
abstract class $$AutoValue_CallPutChartValuesData extends CallPutChartValuesData {

  private final double oi;

  private final double oiDp;

  private final double barLength;

  private final double iid;

  private final double p;

  private final double dp;

    $$AutoValue_CallPutChartValuesData (
      double oi,
      double oiDp,
      double barLength,
      double iid,
      double p,
      double dp) {
    this.oi = oi;
    this.oiDp = oiDp;
    this.barLength = barLength;
    this.iid = iid;
    this.p = p;
    this.dp = dp;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CallPutChartValuesData) {
      CallPutChartValuesData that = (CallPutChartValuesData) o;
      // Comparing doubleToLongBits differs from == in two cases: NaN equals NaN here, while 0.0
      // and -0.0 are unequal. This keeps equals reflexive for NaN fields and consistent with
      // hashCode, which hashes the same bits. The p field is compared against getPrice.
      return (Double.doubleToLongBits(this.oi) == Double.doubleToLongBits(that.getOi()))
           && (Double.doubleToLongBits(this.oiDp) == Double.doubleToLongBits(that.getOiDp()))
           && (Double.doubleToLongBits(this.barLength) == Double.doubleToLongBits(that.getBarLength()))
           && (Double.doubleToLongBits(this.iid) == Double.doubleToLongBits(that.getIid()))
           && (Double.doubleToLongBits(this.p) == Double.doubleToLongBits(that.getPrice()))
           && (Double.doubleToLongBits(this.dp) == Double.doubleToLongBits(that.getDp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each double is folded to an int by XOR-ing the high 32 bits of its bit pattern into the low
    // 32, the same fold Double.hashCode uses. For example, 1.0 has bits 0x3FF0000000000000, which
    // folds to 0x3FF00000. Each folded value is then mixed in with the multiply-by-1000003-and-XOR
    // step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(oi) >>> 32) ^ Double.doubleToLongBits(oi));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(oiDp) >>> 32) ^ Double.doubleToLongBits(oiDp));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(barLength) >>> 32) ^ Double.doubleToLongBits(barLength));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(iid) >>> 32) ^ Double.doubleToLongBits(iid));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(p) >>> 32) ^ Double.doubleToLongBits(p));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(dp) >>> 32) ^ Double.doubleToLongBits(dp));
    return h$;
  }

  @com.google.gson.annotations.SerializedName("bar_length")
  @Override
  public double getBarLength() {
    return barLength;
  }

  @com.google.gson.annotations.SerializedName("dp")
  @Override
  public double getDp() {
    return dp;
  }

  @com.google.gson.annotations.SerializedName("iid")
  @Override
  public double getIid() {
    return iid;
  }

  @com.google.gson.annotations.SerializedName("oi")
  @Override
  public double getOi() {
    return oi;
  }

  @com.google.gson.annotations.SerializedName("oi_dp")
  @Override
  public double getOiDp() {
    return oiDp;
  }

  @com.google.gson.annotations.SerializedName("p")
  @Override
  public double getPrice() {
    return p;
  }

  @Override
  public String toString() {
    return "CallPutChartValuesData{"
        + "oi=" + oi + ", "
        + "oiDp=" + oiDp + ", "
        + "barLength=" + barLength + ", "
        + "iid=" + iid + ", "
        + "p=" + p + ", "
        + "dp=" + dp
        + "}";
  }

}
// @formatter:on
