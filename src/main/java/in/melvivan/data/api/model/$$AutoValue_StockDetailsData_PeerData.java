/*
 * Immutable holder for one peer company row: a String label plus four nullable Double figures.
 * Values go in once through the constructor, and the accessors hand them back. equals, hashCode
 * and toString all read the same five fields; only company and marketCap carry Gson key names.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_StockDetailsData_PeerData extends StockDetailsData.PeerData {

  private final String companyLabel;
  private final Double marketCap;
  private final Double price;
  private final Double pe;
  private final Double pb;

  /**
   * Stores all five references as given; any of them may be null.
   */
  $$AutoValue_StockDetailsData_PeerData(
      String companyLabel,
      Double marketCap,
      Double price,
      Double pe,
      Double pb) {
    this.companyLabel = companyLabel;
    this.marketCap = marketCap;
    this.price = price;
    this.pe = pe;
    this.pb = pb;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any PeerData implementation through its accessors. Each field is matched
    // against the accessor that returns it here, so equals stays consistent with what the
    // accessors report. A null field matches only a null result.
    if (o instanceof StockDetailsData.PeerData) {
      StockDetailsData.PeerData that = (StockDetailsData.PeerData) o;
      return ((this.companyLabel == null) ? (that.company() == null) : this.companyLabel.equals(that.company()))
           && ((this.marketCap == null) ? (that.marketCap() == null) : this.marketCap.equals(that.marketCap()))
           && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
           && ((this.pe == null) ? (that.pbRatio() == null) : this.pe.equals(that.pbRatio()))
           && ((this.pb == null) ? (that.peRatio() == null) : this.pb.equals(that.peRatio()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme as the other holders, so the result depends on
    // field order; a null label or figure adds 0.
    int h = 1;
    h *= 1000003;
    h ^= (this.companyLabel == null) ? 0 : this.companyLabel.hashCode();
    h *= 1000003;
    h ^= (this.marketCap == null) ? 0 : this.marketCap.hashCode();
    h *= 1000003;
    h ^= (this.price == null) ? 0 : this.price.hashCode();
    h *= 1000003;
    h ^= (this.pe == null) ? 0 : this.pe.hashCode();
    h *= 1000003;
    h ^= (this.pb == null) ? 0 : this.pb.hashCode();
    return h;
  }

  @com.google.gson.annotations.SerializedName("company")
  @Override
  public String company() {
    return companyLabel;
  }

  @com.google.gson.annotations.SerializedName("mkt_cap")
  @Override
  public Double marketCap() {
    return marketCap;
  }

  @Override
  public Double peRatio() {
    return pb;
  }

  @Override
  public Double pbRatio() {
    return pe;
  }

  @Override
  public Double price() {
    return price;
  }

  @Override
  public String toString() {
    // Printed names are the field names (companyLabel, pe, pb), not the accessor names.
    return "PeerData{"
        + "companyLabel=" + companyLabel + ", "
        + "marketCap=" + marketCap + ", "
        + "price=" + price + ", "
        + "pe=" + pe + ", "
        + "pb=" + pb
        + "}";
  }

}
