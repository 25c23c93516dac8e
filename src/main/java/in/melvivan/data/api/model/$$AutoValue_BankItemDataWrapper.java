/*
 * Holds one BankData behind getBank, which Gson maps to the "bank" JSON key, and derives equality,
 * hash and text from that single, possibly null, field.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_BankItemDataWrapper extends BankItemDataWrapper {

  private final BankData bankData;

  $$AutoValue_BankItemDataWrapper(
      BankData bankData) {

    this.bankData = bankData;
  }

  @Override
  @com.google.gson.annotations.SerializedName("bank")
  public BankData getBank() {
    return bankData;
  }

  @Override
  public String toString() {
    return "BankItemDataWrapper{"
        + "bankData=" + bankData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BankItemDataWrapper qualifies, compared through getBank, so other subclasses can be
    // equal.
    if (o instanceof BankItemDataWrapper) {
      BankItemDataWrapper that = (BankItemDataWrapper) o;
      return (this.bankData == null) ? (that.getBank() == null) : this.bankData.equals(that.getBank());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // A null bank leaves the hash at 1 × 1000003 = 1000003.
    h$ *= 1000003;
    h$ ^= (bankData == null) ? 0 : this.bankData.hashCode();
    return h$;
  }

}
