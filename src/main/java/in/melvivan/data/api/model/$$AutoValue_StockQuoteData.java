/*
 * Holds one market quote as an immutable value: the constructor sets twenty-four fields once,
 * accessors read them with @SerializedName giving each one's short JSON key, and equals, hashCode
 * and toString walk the same fields in declaration order. The class is abstract, so a quote exists
 * only through a subclass that calls the package-private constructor. Several accessors return a
 * field of another name: previousClose() returns currentPrice, and currentPrice() returns
 * closePrice. equals uses that same pairing, so a change to one accessor must be mirrored in
 * equals, hashCode and toString.
 */
package in.melvivan.data.api.model;

import java.util.Date;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_StockQuoteData extends StockQuoteData {

  /**
   * Returned by instrumentId(). Because it is a primitive int, equals compares it with == and
   * hashCode XORs it in directly.
   */
  private final int id;

  /**
   * The only reference field the constructor refuses as null. equals and hashCode call its methods
   * without a null check because of that.
   */
  private final String stockName;

  /**
   * Exposed by previousClose() under key p, not by currentPrice(). equals compares it against the
   * other object's previousClose().
   */
  private final double currentPrice;

  private final double openPrice;

  private final double highPrice;

  private final double lowPrice;

  /**
   * Exposed by currentPrice() under key c. equals compares it against the other object's
   * currentPrice().
   */
  private final double closePrice;

  private final double difference;

  private final double differencePercent;

  private final double weekLow52;

  private final double weekHigh52;

  /**
   * A long, so hashCode folds its high and low 32 bits together instead of XORing it in whole.
   */
  private final long volume;

  /**
   * Nullable. The constructor stores the given Date reference, so later mutation of that Date
   * object changes this quote's equality and hash.
   */
  private final Date serverTime;

  private final double average20Day;

  private final double average30Day;

  private final double average50Day;

  private final double average100Day;

  private final double average200Day;

  private final String exchange;

  /**
   * pubId, isAmo and type are boxed and may be null. equals and hashCode treat null as a value
   * that matches only another null, with hash contribution 0.
   */
  private final Integer pubId;

  private final Boolean isAmo;

  private final String chartSymbol;

  private final Integer type;

  private final String product;

  /**
   * Arguments come in field declaration order. Only stockName is rejected when null; every other
   * reference argument may be null.
   */
  $$AutoValue_StockQuoteData(
      int id,
      String stockName,
      double currentPrice,
      double openPrice,
      double highPrice,
      double lowPrice,
      double closePrice,
      double difference,
      double differencePercent,
      double weekLow52,
      double weekHigh52,
      long volume,
      Date serverTime,
      double average20Day,
      double average30Day,
      double average50Day,
      double average100Day,
      double average200Day,
      String exchange,
      Integer pubId,
      Boolean isAmo,
      String chartSymbol,
      Integer type,
      String product) {
    this.id = id;
    // Throws NullPointerException here so that equals and hashCode can dereference stockName
    // unconditionally.
    if (stockName == null) {
      throw new NullPointerException("Null stockName");
    }
    this.stockName = stockName;
    this.currentPrice = currentPrice;
    this.openPrice = openPrice;
    this.highPrice = highPrice;
    this.lowPrice = lowPrice;
    this.closePrice = closePrice;
    this.difference = difference;
    this.differencePercent = differencePercent;
    this.weekLow52 = weekLow52;
    this.weekHigh52 = weekHigh52;
    this.volume = volume;
    this.serverTime = serverTime;
    this.average20Day = average20Day;
    this.average30Day = average30Day;
    this.average50Day = average50Day;
    this.average100Day = average100Day;
    this.average200Day = average200Day;
    this.exchange = exchange;
    this.pubId = pubId;
    this.isAmo = isAmo;
    this.chartSymbol = chartSymbol;
    this.type = type;
    this.product = product;
  }

  /**
   * Written as "id". When reading, Gson also accepts "instrumentId" as an alternate key.
   */
  @SerializedName(
      value = "id",
      alternate = "instrumentId")
  @Override
  public int instrumentId() {
    return id;
  }

  /**
   * Written as "s", with "sym" accepted as an alternate key when reading.
   */
  @SerializedName(
      value = "s",
      alternate = "sym")
  @Override
  public String symbol() {
    return stockName;
  }

  @SerializedName("p")
  @Override
  public double previousClose() {
    return currentPrice;
  }

  @SerializedName("o")
  @Override
  public double openPrice() {
    return openPrice;
  }

  @SerializedName("h")
  @Override
  public double highPrice() {
    return highPrice;
  }

  @SerializedName("l")
  @Override
  public double lowPrice() {
    return lowPrice;
  }

  @SerializedName("c")
  @Override
  public double currentPrice() {
    return closePrice;
  }

  @SerializedName("d")
  @Override
  public double difference() {
    return difference;
  }

  @SerializedName("dp")
  @Override
  public double differencePercent() {
    return differencePercent;
  }

  /**
   * The 52-week bounds are keyed low52Wk and high52Wk. The moving averages below use dma20 through
   * dma200.
   */
  @SerializedName("low52Wk")
  @Override
  public double low52Week() {
    return weekLow52;
  }

  @SerializedName("high52Wk")
  @Override
  public double high52Week() {
    return weekHigh52;
  }

  @SerializedName("v")
  @Override
  public long volume() {
    return volume;
  }

  @SerializedName("st")
  @Override
  public Date serverTime() {
    return serverTime;
  }

  @SerializedName("dma20")
  @Override
  public double movingAverage20() {
    return average20Day;
  }

  @SerializedName("dma30")
  @Override
  public double movingAverage30() {
    return average30Day;
  }

  @SerializedName("dma50")
  @Override
  public double movingAverage50() {
    return average50Day;
  }

  @SerializedName("dma100")
  @Override
  public double movingAverage100() {
    return average100Day;
  }

  @SerializedName("dma200")
  @Override
  public double movingAverage200() {
    return average200Day;
  }

  @SerializedName("exc")
  @Override
  public String exchange() {
    return exchange;
  }

  /**
   * JSON key pub_id. The value is boxed, so an absent or null value stays null instead of becoming
   * 0.
   */
  @SerializedName("pub_id")
  @Override
  public Integer publisherId() {
    return pubId;
  }

  @SerializedName("is_amo")
  @Override
  public Boolean isAmo() {
    return isAmo;
  }

  @SerializedName("chart_sym")
  @Override
  public String chartSymbol() {
    return chartSymbol;
  }

  @SerializedName("type")
  @Override
  public Integer quoteType() {
    return type;
  }

  @SerializedName("product")
  @Override
  public String product() {
    return product;
  }

  /**
   * Labels are the field names, not the accessor names or JSON keys. For example, weekLow52 prints
   * as _52WeekLow and currentPrice prints the value previousClose() returns.
   */
  @Override
  public String toString() {
    return "StockQuoteData{"
        + "id=" + id + ", "
        + "stockName=" + stockName + ", "
        + "currentPrice=" + currentPrice + ", "
        + "openPrice=" + openPrice + ", "
        + "highPrice=" + highPrice + ", "
        + "lowPrice=" + lowPrice + ", "
        + "closePrice=" + closePrice + ", "
        + "difference=" + difference + ", "
        + "differencePercent=" + differencePercent + ", "
        + "_52WeekLow=" + weekLow52 + ", "
        + "_52WeekHigh=" + weekHigh52 + ", "
        + "volume=" + volume + ", "
        + "serverTime=" + serverTime + ", "
        + "_20DayAverage=" + average20Day + ", "
        + "_30DayAverage=" + average30Day + ", "
        + "_50DayAverage=" + average50Day + ", "
        + "_100DayAverage=" + average100Day + ", "
        + "_200DayAverage=" + average200Day + ", "
        + "exchange=" + exchange + ", "
        + "pubId=" + pubId + ", "
        + "isAmo=" + isAmo + ", "
        + "chartSymbol=" + chartSymbol + ", "
        + "type=" + type + ", "
        + "product=" + product
        + "}";
  }

  /**
   * Accepts any StockQuoteData and reads the other side only through its accessors. Doubles are
   * compared by bit pattern, so two NaN values count as equal while 0.0 and -0.0 do not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StockQuoteData) {
      StockQuoteData that = (StockQuoteData) o;
      // Fields are compared in declaration order and && stops at the first mismatch. stockName is
      // dereferenced directly because the constructor guarantees it is non-null.
      return (this.id == that.instrumentId())
           && (this.stockName.equals(that.symbol()))
           && (Double.doubleToLongBits(this.currentPrice) == Double.doubleToLongBits(that.previousClose()))
           && (Double.doubleToLongBits(this.openPrice) == Double.doubleToLongBits(that.openPrice()))
           && (Double.doubleToLongBits(this.highPrice) == Double.doubleToLongBits(that.highPrice()))
           && (Double.doubleToLongBits(this.lowPrice) == Double.doubleToLongBits(that.lowPrice()))
           && (Double.doubleToLongBits(this.closePrice) == Double.doubleToLongBits(that.currentPrice()))
           && (Double.doubleToLongBits(this.difference) == Double.doubleToLongBits(that.difference()))
           && (Double.doubleToLongBits(this.differencePercent) == Double.doubleToLongBits(that.differencePercent()))
           && (Double.doubleToLongBits(this.weekLow52) == Double.doubleToLongBits(that.low52Week()))
           && (Double.doubleToLongBits(this.weekHigh52) == Double.doubleToLongBits(that.high52Week()))
           && (this.volume == that.volume())
           && ((this.serverTime == null) ? (that.serverTime() == null) : this.serverTime.equals(that.serverTime()))
           && (Double.doubleToLongBits(this.average20Day) == Double.doubleToLongBits(that.movingAverage20()))
           && (Double.doubleToLongBits(this.average30Day) == Double.doubleToLongBits(that.movingAverage30()))
           && (Double.doubleToLongBits(this.average50Day) == Double.doubleToLongBits(that.movingAverage50()))
           && (Double.doubleToLongBits(this.average100Day) == Double.doubleToLongBits(that.movingAverage100()))
           && (Double.doubleToLongBits(this.average200Day) == Double.doubleToLongBits(that.movingAverage200()))
           && ((this.exchange == null) ? (that.exchange() == null) : this.exchange.equals(that.exchange()))
           && ((this.pubId == null) ? (that.publisherId() == null) : this.pubId.equals(that.publisherId()))
           && ((this.isAmo == null) ? (that.isAmo() == null) : this.isAmo.equals(that.isAmo()))
           && ((this.chartSymbol == null) ? (that.chartSymbol() == null) : this.chartSymbol.equals(that.chartSymbol()))
           && ((this.type == null) ? (that.quoteType() == null) : this.type.equals(that.quoteType()))
           && ((this.product == null) ? (that.product() == null) : this.product.equals(that.product()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that field's
   * hash. int overflow wraps silently. Null references add 0, and doubles use their bit pattern,
   * which keeps the hash consistent with the bit-level comparison in equals.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= stockName.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit pattern as its high half XOR its low half, the same value Double.hashCode
    // gives. The compound ^= narrows the long to int, keeping the low 32 bits.
    h$ ^= (Double.doubleToLongBits(currentPrice) >>> 32) ^ Double.doubleToLongBits(currentPrice);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(openPrice) >>> 32) ^ Double.doubleToLongBits(openPrice);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(highPrice) >>> 32) ^ Double.doubleToLongBits(highPrice);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(lowPrice) >>> 32) ^ Double.doubleToLongBits(lowPrice);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(closePrice) >>> 32) ^ Double.doubleToLongBits(closePrice);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(difference) >>> 32) ^ Double.doubleToLongBits(difference);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(differencePercent) >>> 32) ^ Double.doubleToLongBits(differencePercent);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(weekLow52) >>> 32) ^ Double.doubleToLongBits(weekLow52);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(weekHigh52) >>> 32) ^ Double.doubleToLongBits(weekHigh52);
    h$ *= 1000003;
    // The same high-XOR-low fold as for doubles, here with an explicit int cast.
    h$ ^= (int) ((volume >>> 32) ^ volume);
    h$ *= 1000003;
    h$ ^= (serverTime == null) ? 0 : serverTime.hashCode();
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(average20Day) >>> 32) ^ Double.doubleToLongBits(average20Day);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(average30Day) >>> 32) ^ Double.doubleToLongBits(average30Day);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(average50Day) >>> 32) ^ Double.doubleToLongBits(average50Day);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(average100Day) >>> 32) ^ Double.doubleToLongBits(average100Day);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(average200Day) >>> 32) ^ Double.doubleToLongBits(average200Day);
    h$ *= 1000003;
    h$ ^= (exchange == null) ? 0 : exchange.hashCode();
    h$ *= 1000003;
    h$ ^= (pubId == null) ? 0 : pubId.hashCode();
    h$ *= 1000003;
    h$ ^= (isAmo == null) ? 0 : isAmo.hashCode();
    h$ *= 1000003;
    h$ ^= (chartSymbol == null) ? 0 : chartSymbol.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (product == null) ? 0 : product.hashCode();
    return h$;
  }

}
