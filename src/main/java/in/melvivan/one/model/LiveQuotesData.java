/*
 * Immutable pair of a live quote list and a long timestamp behind the QuoteSnapshot getters, with
 * equals and hashCode computed over both. The nested builder collects the two values and throws
 * IllegalStateException, naming each missing one, before it constructs a LiveQuotesValue.
 */
package in.melvivan.one.model;

import java.util.List;

abstract class LiveQuotesData extends QuoteSnapshot {
  private final List<LiveQuote> quotes;

  /**
   * Returned by getTimestamp and compared against that getter in equals.
   */
  private final long sentTime;

  LiveQuotesData(List<LiveQuote> quotes, long sentTime) {
    if (quotes == null) {
      throw new NullPointerException("Null quotes");
    }
    // The list is kept as given, not copied, and a null list is rejected just above.
    this.quotes = quotes;
    this.sentTime = sentTime;
  }

  @Override
  public List<LiveQuote> getLiveQuotes() {
    return quotes;
  }

  @Override
  public long getTimestamp() {
    return sentTime;
  }

  @Override
  public String toString() {
    return "LiveQuotes{"
        + "quotes=" + quotes + ", "
        + "sentTime=" + sentTime
        + "}";
  }

  @Override
  public boolean equals(Object o0) {
    if (o0 == this) {
      return true;
    }
    // Compares through QuoteSnapshot getters, so another implementation with the same quotes and
    // timestamp is equal.
    if (o0 instanceof QuoteSnapshot) {
      QuoteSnapshot that = (QuoteSnapshot) o0;
      return (this.quotes.equals(that.getLiveQuotes()))
           && (this.sentTime == that.getTimestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= quotes.hashCode();
    h$ *= 1000003;
    // Folds the long into int range by XORing its high 32 bits into its low 32 bits. For example,
    // sentTime = 4294967301 (2^32 + 5) gives low bits 1 ^ 5 = 4. The compound assignment then
    // narrows the result to int.
    h$ ^= (this.sentTime >>> 32) ^ this.sentTime;
    return h$;
  }

  static class LiveQuotesDataBuilder implements QuoteSnapshot.Builder {
    private List<LiveQuote> quotes;
    /**
     * Boxed so that null marks an unset timestamp, while 0 remains a valid value.
     */
    private Long sentTime;
    @Override
    public QuoteSnapshot.Builder setLiveQuotes(List<LiveQuote> quotes) {
      if (quotes == null) {
        throw new NullPointerException("Null quotes");
      }
      this.quotes = quotes;
      return this;
    }
    @Override
    public QuoteSnapshot.Builder setTimestamp(long sentTime) {
      this.sentTime = sentTime;
      return this;
    }
    @Override
    public QuoteSnapshot build() {
      // Each null field adds its name to the message, so the exception text lists every missing
      // property at once.
      String missing = "";
      if (this.quotes == null) {
        missing += " quotes";
      }
      if (this.sentTime == null) {
        missing += " sentTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new LiveQuotesValue(
          this.quotes,
          this.sentTime);
    }
  }
}
