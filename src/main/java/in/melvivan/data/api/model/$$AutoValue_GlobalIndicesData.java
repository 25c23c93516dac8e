/*
 * Holds a single global index quote as an immutable value: four required strings, three price
 * doubles and a required timestamp. Each getter carries a Gson @SerializedName that gives its
 * snake_case JSON key. equals and hashCode both treat the doubles by their raw IEEE bit patterns,
 * which keeps the two methods consistent with each other.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

abstract class $$AutoValue_GlobalIndicesData extends GlobalIndicesData{

  private final String idxName;
  private final String symbol;
  private final String exchange;
  private final String region;
  private final double price;
  private final double priceChange;
  private final double priceChangePercentage;
  private final Date timestamp;

  $$AutoValue_GlobalIndicesData(
      String idxName,
      String symbol,
      String exchange,
      String region,
      double price,
      double priceChange,
      double priceChangePercentage,
      Date timestamp) {
    // Only the reference fields are null-checked. The three doubles are primitives and cannot be
    // null.
    if (idxName == null) {
      throw new NullPointerException("Null idxName");
    }
    this.idxName = idxName;
    if (symbol == null) {
      throw new NullPointerException("Null symbol");
    }
    this.symbol = symbol;
    if (exchange == null) {
      throw new NullPointerException("Null exchange");
    }
    this.exchange = exchange;
    if (region == null) {
      throw new NullPointerException("Null region");
    }
    this.region = region;
    this.price = price;
    this.priceChange = priceChange;
    this.priceChangePercentage = priceChangePercentage;
    // The timestamp check comes after the doubles are assigned. This is harmless, because a thrown
    // exception abandons the whole object anyway.
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GlobalIndicesData) {
      GlobalIndicesData that = (GlobalIndicesData) o;
      // The doubles are compared through Double.doubleToLongBits rather than ==. As a result, NaN
      // equals NaN, while 0.0 and -0.0 count as different. This matches the bit-based hashing
      // below, so equal objects always hash alike.
      return (this.idxName.equals(that.getIndexName()))
           && (this.symbol.equals(that.getSymbol()))
           && (this.exchange.equals(that.getExchange()))
           && (this.region.equals(that.getRegion()))
           && (Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice()))
           && (Double.doubleToLongBits(this.priceChange) == Double.doubleToLongBits(that.getPriceChange()))
           && (Double.doubleToLongBits(this.priceChangePercentage) == Double.doubleToLongBits(that.getPriceChangePercentage()))
           && (this.timestamp.equals(that.getTimestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= idxName.hashCode();
    h$ *= 1000003;
    h$ ^= symbol.hashCode();
    h$ *= 1000003;
    h$ ^= exchange.hashCode();
    h$ *= 1000003;
    h$ ^= region.hashCode();
    h$ *= 1000003;
    // This folds the 64-bit pattern into an int by XORing its high and low halves, the same way
    // Double.hashCode does. For example, price 1.0 has bits 0x3FF0000000000000, and folding gives
    // 0x3FF00000.
    h$ ^= (int) (Double.doubleToLongBits(this.price) ^ (Double.doubleToLongBits(this.price) >>> 32));
    h$ *= 1000003;
    h$ ^= (int) (Double.doubleToLongBits(this.priceChange) ^ (Double.doubleToLongBits(this.priceChange) >>> 32));
    h$ *= 1000003;
    h$ ^= (int) (Double.doubleToLongBits(this.priceChangePercentage) ^ (Double.doubleToLongBits(this.priceChangePercentage) >>> 32));
    h$ *= 1000003;
    h$ ^= timestamp.hashCode();
    return h$;
  }

  /**
   * The JSON key and the Java name can differ. Here they match, but getIndexName below is tied to
   * the key idx_name while its backing field is idxName.
   */
  @SerializedName("exchange")
  @Override
   public String getExchange() {
    return exchange;
  }

  @SerializedName("idx_name")
  @Override
   public String getIndexName() {
    return idxName;
  }

  @SerializedName("price")
  @Override
   public double getPrice() {
    return price;
  }

  @SerializedName("price_change")
  @Override
   public double getPriceChange() {
    return priceChange;
  }

  /**
   * This getter is tied to the key price_change_percentage. The field behind it is
   * priceChangePercentage, which is also the name toString prints.
   */
  @SerializedName("price_change_percentage")
  @Override
   public double getPriceChangePercentage() {
    return priceChangePercentage;
  }

  @SerializedName("region")
  @Override
   public String getRegion() {
    return region;
  }

  @SerializedName("symbol")
  @Override
   public String getSymbol() {
    return symbol;
  }

  /**
   * The stored Date reference is returned as is. Equality and hashing rely on Date.equals and
   * Date.hashCode, which compare the millisecond instant.
   */
  @SerializedName("timestamp")
  @Override
   public Date getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    // Doubles print through string concatenation in Java's default form. For example, 1.5 prints
    // as "1.5" and NaN prints as "NaN".
    return "GlobalIndicesData{"
        + "idxName=" + idxName + ", "
        + "symbol=" + symbol + ", "
        + "exchange=" + exchange + ", "
        + "region=" + region + ", "
        + "price=" + price + ", "
        + "priceChange=" + priceChange + ", "
        + "priceChangePercentage=" + priceChangePercentage + ", "
        + "timestamp=" + timestamp
        + "}";
  }
}
