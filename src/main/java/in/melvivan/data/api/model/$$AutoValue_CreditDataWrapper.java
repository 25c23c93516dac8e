/*
 * Holds a required credit list and a double balance as an immutable value, read through getCredits
 * and getTotal, with equality and hashing over both fields. The getCredits accessor carries the
 * serialized name credits.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_CreditDataWrapper extends CreditDataWrapper {

  private final List<CreditData> creditDataList;

  private final double balance;

  $$AutoValue_CreditDataWrapper(
      List<CreditData> creditDataList,
      double balance) {
    // A null list fails fast here, so equals, hashCode and toString can call its methods without
    // null checks; an empty list is accepted.
    if (creditDataList == null) {
      throw new NullPointerException("Null creditDataList");
    }
    this.creditDataList = creditDataList;
    this.balance = balance;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreditDataWrapper) {
      CreditDataWrapper that = (CreditDataWrapper) o;
      return (this.creditDataList.equals(that.getCredits()))
           && (Double.doubleToLongBits(this.balance) == Double.doubleToLongBits(that.getTotal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= creditDataList.hashCode();
    h *= 1000003;
    // Folds the 64-bit pattern of balance into an int by XORing its high half onto its low half,
    // the same bits equals compares.
    h ^= (Double.doubleToLongBits(balance) >>> 32) ^ Double.doubleToLongBits(balance);
    return h;
  }

  @Override
  public double getTotal() {
    return balance;
  }

  @SerializedName("credits")
  @Override
  public List<CreditData> getCredits() {
    return creditDataList;
  }

  @Override
  public String toString() {
    return "CreditDataWrapper{"
        + "creditDataList=" + creditDataList + ", "
        + "balance=" + balance
        + "}";
  }

}
