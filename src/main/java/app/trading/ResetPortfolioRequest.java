/*
 * Holds the single optional reset_amt integer of a portfolio reset request; of builds one and
 * typeAdapter supplies its JSON adapter.
 */
package app.trading;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ResetPortfolioRequest {
  @SerializedName("reset_amt")
  public abstract Integer getResetAmt();

  public static ResetPortfolioRequest of(Integer resetAmt) {
    return new ResetPortfolioRequestValue(resetAmt);
  }

  public static TypeAdapter<ResetPortfolioRequest> typeAdapter(Gson gson) {
    return new ResetPortfolioRequestValue.ResetPortfolioRequestTypeAdapter(gson);
  }
}
