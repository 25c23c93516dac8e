/*
 * Describes a set of financial ratios whose Gson keys come from the SerializedName annotations,
 * plus a period id that carries no annotation. Building and JSON conversion are delegated to
 * separate value and adapter classes reached through builder() and typeAdapter().
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FinancialRatios {


  /**
   * The ratios are boxed Double values, so each getter can return null, unlike the primitive
   * period id.
   */
  @SerializedName("Net_sales")
  public abstract Double getNetSales();
  @SerializedName("Profit_after_tax")
  public abstract Double getProfitAfterTax();
  @SerializedName("Net_margin_p")
  public abstract Double getNetMarginPercent();

  @SerializedName("Gross_margin_p")
  public abstract Double getGrossMarginPercent();

  @SerializedName("ROE")
  public abstract Double getRoe();

  @SerializedName("ROCE")
  public abstract Double getRoce();

  @SerializedName("Total_Debt_Equity")
  public abstract Double getTotalDebtEquity();

  /**
   * No SerializedName here; how the period id maps to JSON depends on the adapter that typeAdapter
   * returns.
   */
  public abstract long getPeriodId();
  public static FinancialRatiosBuilder builder() {
    // Builders start with period id 0, so a ratio set built without setting one carries 0.
    return new $$AutoValue_FinancialRatios_FinancialRatios.Builder().setPeriodId(0L);
  }
  public static TypeAdapter<FinancialRatios> typeAdapter(Gson gson) {
    return new FundamentalTickValue.FundamentalTickTypeAdapter(gson);

  }
  public interface FinancialRatiosBuilder {
    FinancialRatiosBuilder setNetSales(Double netSales);
    FinancialRatiosBuilder setProfitAfterTax(Double profitAfterTax);
    FinancialRatiosBuilder setNetMarginPercent(Double netMarginPercent);
    FinancialRatiosBuilder setGrossMarginPercent(Double grossMarginPercent);
    FinancialRatiosBuilder setRoe(Double roe);
    FinancialRatiosBuilder setRoce(Double roce);
    FinancialRatiosBuilder setTotalDebtEquity(Double totalDebtEquity);
    FinancialRatiosBuilder setPeriodId(long periodId);
    FinancialRatios build();
  }
}
