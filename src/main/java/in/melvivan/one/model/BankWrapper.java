/*
 * Wraps a single BankAccount under the JSON key bank and gives Gson the AutoValue_BankWrapper
 * adapter to read and write it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class BankWrapper {
  @SerializedName("bank")
  public abstract BankAccount getBank();

  public static TypeAdapter<BankWrapper> typeAdapter(Gson gson) {
    return new AutoValue_BankWrapper.BankItemWrapperTypeAdapter(gson);
  }
}
