/*
 * Bundles a trade, its instrument and its charges in final fields for
 * ViewHolderData.PaperTradeSummaryData. The getters return the stored references as given, and
 * equals, hashCode and toString are built from all three in the order trade, instrument, charges.
 */
package in.melvivan.data.api.model;

import in.melvivan.data.api.model.trade.ChargesData;

abstract class $$AutoValue_ViewHolderData_PaperTradeSummaryData extends ViewHolderData.PaperTradeSummaryData {

  private final TradeData trade;
  private final InstrumentData instrument;
  private final ChargesData charges;

  $$AutoValue_ViewHolderData_PaperTradeSummaryData(TradeData trade, InstrumentData instrument, ChargesData charges) {
    this.trade = trade;
    this.instrument = instrument;
    this.charges = charges;
  }

  @Override
  public TradeData getTrade() {
    return trade;
  }

  @Override
  public InstrumentData getInstrument() {
    return instrument;
  }

  @Override
  public ChargesData getCharges() {
    return charges;
  }

  @Override
  public String toString() {
    return "PaperTradeSummaryData{"
        + "trade=" + trade
        + ", instrument=" + instrument
        + ", charges=" + charges
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through getters, so another implementation of the abstract type can be equal. Each
    // pair must be both null or equal under its own equals, and the && chain stops at the first
    // mismatch.
    if (o instanceof ViewHolderData.PaperTradeSummaryData) {
      ViewHolderData.PaperTradeSummaryData that = (ViewHolderData.PaperTradeSummaryData) o;
      return (this.trade == null ? that.getTrade() == null : this.trade.equals(that.getTrade()))
          && (this.instrument == null ? that.getInstrument() == null : this.instrument.equals(that.getInstrument()))
          && (this.charges == null ? that.getCharges() == null : this.charges.equals(that.getCharges()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Order matters: each field's hash is mixed in after a multiply by 1000003, so moving a value
    // to another field changes the result. A null field contributes 0.
    h$ *= 1000003;
    h$ ^= (trade == null) ? 0 : trade.hashCode();
    h$ *= 1000003;
    h$ ^= (instrument == null) ? 0 : instrument.hashCode();
    h$ *= 1000003;
    h$ ^= (charges == null) ? 0 : charges.hashCode();
    return h$;
  }

}
