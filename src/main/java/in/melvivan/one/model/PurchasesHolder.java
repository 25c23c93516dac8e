/*
 * Wraps a list of PlanSubscription entries under the JSON key "purchases"; typeAdapter hands Gson
 * conversion to the adapter nested in PurchasesWrapper, built from the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class PurchasesHolder {
  @SerializedName("purchases")
  public abstract List<PlanSubscription> purchases();

  public static TypeAdapter<PurchasesHolder> typeAdapter(Gson gson) {
    return new PurchasesWrapper.PurchasesWrapperAdapter(gson);
  }
}
