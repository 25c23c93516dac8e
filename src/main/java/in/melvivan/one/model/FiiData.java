/*
 * Immutable carrier for one dated set of eight values: capital, stock and index futures and
 * options figures, and buy and sell amounts. Each getter maps a field to a snake_case JSON key.
 * Every field may be null, and equals and hashCode treat null as a value of its own, so two
 * entries match only when the same fields are null and the rest are equal. Equality reads the
 * other side through the FiiEntry getters, so it works against any FiiEntry implementation.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class FiiData extends FiiEntry {
  /**
   * Boxed Double rather than double, so an absent figure stays null instead of reading as 0.0.
   */
  private final Double capital;
  private final String date;
  private final Double stockFutures;
  private final Double stockOptions;
  private final Double indexFutures;
  private final Double indexOptions;
  private final Double buyAmount;
  private final Double sellAmount;

  /**
   * Accepts null for every argument; nothing is validated.
   */
  FiiData(
      Double capital,
      String date,
      Double stockFutures,
      Double stockOptions,
      Double indexFutures,
      Double indexOptions,
      Double buyAmount,
      Double sellAmount) {
    this.capital = capital;
    this.date = date;
    this.stockFutures = stockFutures;
    this.stockOptions = stockOptions;
    this.indexFutures = indexFutures;
    this.indexOptions = indexOptions;
    this.buyAmount = buyAmount;
    this.sellAmount = sellAmount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through FiiEntry getters, so another implementation holding the same values is
    // equal.
    if (o instanceof FiiEntry) {
      FiiEntry that = (FiiEntry) o;
      // Double.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0 count as
      // different.
      return (capital == null ? that.getCapital() == null : capital.equals(that.getCapital()))
          && (date == null ? that.getDate() == null : date.equals(that.getDate()))
          && (stockFutures == null ? that.getStockFutures() == null : stockFutures.equals(that.getStockFutures()))
          && (stockOptions == null ? that.getStockOptions() == null : stockOptions.equals(that.getStockOptions()))
          && (indexFutures == null ? that.getIndexFutures() == null : indexFutures.equals(that.getIndexFutures()))
          && (indexOptions == null ? that.getIndexOptions() == null : indexOptions.equals(that.getIndexOptions()))
          && (buyAmount == null ? that.getBuyAmount() == null : buyAmount.equals(that.getBuyAmount()))
          && (sellAmount == null ? that.getSellAmount() == null : sellAmount.equals(that.getSellAmount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into h by multiplying by 1000003 and XOR-ing in the field's hash, in the
    // same order equals compares them. A null field contributes 0, so entries that are equal under
    // equals always hash alike. The int multiplication wraps silently on overflow, which does not
    // affect the result's use as a hash.
    int h = 1;
    h *= 1000003;
    h ^= (capital == null) ? 0 : capital.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : date.hashCode();
    h *= 1000003;
    h ^= (stockFutures == null) ? 0 : stockFutures.hashCode();
    h *= 1000003;
    h ^= (stockOptions == null) ? 0 : stockOptions.hashCode();
    h *= 1000003;
    h ^= (indexFutures == null) ? 0 : indexFutures.hashCode();
    h *= 1000003;
    h ^= (indexOptions == null) ? 0 : indexOptions.hashCode();
    h *= 1000003;
    h ^= (buyAmount == null) ? 0 : buyAmount.hashCode();
    h *= 1000003;
    h ^= (sellAmount == null) ? 0 : sellAmount.hashCode();
    return h;
  }

  @Override
  @SerializedName("capital")
  public Double getCapital() {
    return capital;
  }

  @Override
  @SerializedName("date")
  public String getDate() {
    return date;
  }

  @Override
  @SerializedName("stock_futures")
  public Double getStockFutures() {
    return stockFutures;
  }

  @Override
  @SerializedName("stock_options")
  public Double getStockOptions() {
    return stockOptions;
  }

  @Override
  @SerializedName("index_futures")
  public Double getIndexFutures() {
    return indexFutures;
  }

  @Override
  @SerializedName("index_options")
  public Double getIndexOptions() {
    return indexOptions;
  }

  @Override
  @SerializedName("buy_amount")
  public Double getBuyAmount() {
    return buyAmount;
  }

  @Override
  @SerializedName("sell_amount")
  public Double getSellAmount() {
    return sellAmount;
  }

  @Override
  public String toString() {
    // Null fields print as the text null, and the label reads Fii rather than the class name.
    return "Fii{capital=" + capital + ", date=" + date + ", stockFutures=" + stockFutures
        + ", stockOptions=" + stockOptions + ", indexFutures=" + indexFutures + ", indexOptions="
        + indexOptions + ", buyAmount=" + buyAmount + ", sellAmount=" + sellAmount + "}";
  }
}
