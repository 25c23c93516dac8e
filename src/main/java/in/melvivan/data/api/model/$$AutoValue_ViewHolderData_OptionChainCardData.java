/*
 * Wraps a ReactiveEmitter of ChainData and two flags for ViewHolderData.OptionChainCardData,
 * keeping them in final fields that the constructor sets once. equals and hashCode cover all three
 * values, so two cards are equal when their emitters are equal under the emitter's own equals and
 * both flags match.
 */
package in.melvivan.data.api.model;

import in.melvivan.data.helpers.ReactiveEmitter;

abstract class $$AutoValue_ViewHolderData_OptionChainCardData extends ViewHolderData.OptionChainCardData {

  private final ReactiveEmitter<ChainData> chainData;
  private final boolean isItemBelowSpotPrice;
  private final boolean isLtp;

  $$AutoValue_ViewHolderData_OptionChainCardData(ReactiveEmitter<ChainData> chainData, boolean isItemBelowSpotPrice, boolean isLtp) {
    this.chainData = chainData;
    this.isItemBelowSpotPrice = isItemBelowSpotPrice;
    this.isLtp = isLtp;
  }

  @Override
  public ReactiveEmitter<ChainData> getEmitter() {
    return chainData;
  }

  /**
   * isCalls returns the field named isItemBelowSpotPrice, and equals pairs that field with
   * that.isCalls(), so the two names refer to one value.
   */
  @Override
  public boolean isCalls() {
    return isItemBelowSpotPrice;
  }

  /**
   * isPuts likewise returns the isLtp field.
   */
  @Override
  public boolean isPuts() {
    return isLtp;
  }

  @Override
  public String toString() {
    // toString labels the values by their field names, not their getter names.
    return "OptionChainCardData{"
        + "chainData=" + chainData
        + ", isItemBelowSpotPrice=" + isItemBelowSpotPrice
        + ", isLtp=" + isLtp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.OptionChainCardData) {
      ViewHolderData.OptionChainCardData that = (ViewHolderData.OptionChainCardData) o;
      return (this.chainData == null ? that.getEmitter() == null : this.chainData.equals(that.getEmitter()))
          && (this.isItemBelowSpotPrice == that.isCalls())
          && (this.isLtp == that.isPuts());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (chainData == null) ? 0 : chainData.hashCode();
    h$ *= 1000003;
    h$ ^= isItemBelowSpotPrice ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isLtp ? 1231 : 1237;
    return h$;
  }

}
