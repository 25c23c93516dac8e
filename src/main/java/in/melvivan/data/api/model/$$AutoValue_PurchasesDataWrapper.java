/*
 * Wraps the list of purchase records under the purchases key. The list must not be null but may be
 * empty, and equality and hashing delegate to the list itself.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_PurchasesDataWrapper extends PurchasesDataWrapper {

  private final List<PurchasesData> purchasesData;

  $$AutoValue_PurchasesDataWrapper(
      List<PurchasesData> purchasesData) {
    if (purchasesData == null) {
      throw new NullPointerException("Null purchasesData");
    }
    this.purchasesData = purchasesData;
  }

  @SerializedName("purchases")
  @Override
  public List<PurchasesData> getPurchases() {
    return purchasesData;
  }

  @Override
  public String toString() {
    return "PurchasesDataWrapper{"
        + "purchasesData=" + purchasesData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PurchasesDataWrapper) {
      PurchasesDataWrapper that = (PurchasesDataWrapper) o;
      return (this.purchasesData.equals(that.getPurchases()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an empty list, List.hashCode is 1, so h becomes 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= purchasesData.hashCode();
    return h;
  }

}
