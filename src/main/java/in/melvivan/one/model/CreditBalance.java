/*
 * Abstract value holding a list of Transaction credits and an amount; create builds an
 * AutoValue_CreditWrapper from both, and typeAdapter supplies that class's Gson adapter for
 * reading and writing.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class CreditBalance {
  @SerializedName("credits")
  public abstract List<Transaction> getCredits();

  public abstract double getAmount();

  public static CreditBalance create(List<Transaction> credits, double amount) {
    return
      new AutoValue_CreditWrapper(
        credits,
        amount
      );
  }

  public static TypeAdapter<CreditBalance> typeAdapter(Gson gson) {
    return new AutoValue_CreditWrapper.CreditWrapperTypeAdapter(gson);
  }
}
