/*
 * Wraps one StockQuoteData under the JSON key "quote". Equality and hashing delegate entirely to
 * that quote.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_StockQuoteDataWrapper extends StockQuoteDataWrapper {

  /**
   * May be null. equals, hashCode and toString all handle a null quote.
   */
  private final StockQuoteData stockQuoteData;

  $$AutoValue_StockQuoteDataWrapper(
      StockQuoteData stockQuoteData) {
    this.stockQuoteData = stockQuoteData;
  }

  @SerializedName("quote")
  @Override
  public StockQuoteData quote() {
    return stockQuoteData;
  }

  @Override
  public String toString() {
    return "StockQuoteDataWrapper{"
        + "stockQuoteData=" + stockQuoteData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StockQuoteDataWrapper) {
      StockQuoteDataWrapper that = (StockQuoteDataWrapper) o;
      // Two wrappers are equal when both quotes are null, or when this quote's equals accepts the
      // other wrapper's quote.
      return (this.stockQuoteData == null) ? (that.quote() == null) : this.stockQuoteData.equals(that.quote());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null quote gives 1 * 1000003 ^ 0, so the hash is 1000003.
    h$ ^= (stockQuoteData == null) ? 0 : stockQuoteData.hashCode();
    return h$;
  }

}
