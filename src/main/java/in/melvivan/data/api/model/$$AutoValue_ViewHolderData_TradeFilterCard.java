/*
 * Wraps a single Bundle of trade filters as a value object whose equality and hash come from that
 * Bundle.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

abstract class $$AutoValue_ViewHolderData_TradeFilterCard extends ViewHolderData.TradeFilterCard {

  private final Bundle filters;

  $$AutoValue_ViewHolderData_TradeFilterCard(Bundle filters) {
    this.filters = filters;
  }

  @Override
  public Bundle getFilters() {
    return filters;
  }

  @Override
  public String toString() {
    return "TradeFilterCard{"
        + "filters=" + filters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.TradeFilterCard) {
      ViewHolderData.TradeFilterCard that = (ViewHolderData.TradeFilterCard) o;
      // Bundle does not override equals, so two cards match only when they hold the same Bundle
      // instance or both hold null, even if their filter contents are identical.
      return (this.filters == null ? that.getFilters() == null : this.filters.equals(that.getFilters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (filters == null) ? 0 : filters.hashCode();
    return h$;
  }

}
