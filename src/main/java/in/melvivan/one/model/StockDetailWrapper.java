/*
 * Holds one non-null OrderSummary, returned by getContent. It is equal to any ContentHolder whose
 * content object is equal.
 */
package in.melvivan.one.model;

import java.util.Objects;

abstract class StockDetailWrapper extends ContentHolder {
  private final OrderSummary details;

  StockDetailWrapper(OrderSummary details) {
    // Rejecting null here lets equals, hashCode and toString use details without null checks.
    Objects.requireNonNull(details, "Null details");
    this.details = details;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentHolder) {
      ContentHolder that = (ContentHolder) o;
      return details.equals(that.getContent());
    }
    return false;
  }

  @Override
  public OrderSummary getContent() {
    return details;
  }

  @Override
  public int hashCode() {
    return details.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    return "StockDetailWrapper{details=" + details + "}";
  }
}
