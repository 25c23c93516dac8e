/*
 * Holds numeric fundamentals under snake_case JSON keys, plus two lists of FinancialRatios, and
 * offers a Builder for creating instances by hand. Gson conversion goes through the adapter nested
 * in StockDetailsFundamental, while builder() starts from AbstractFundamental's builder with some
 * fields already filled.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class FundamentalData {
  @SerializedName("mkt_cap")
  public abstract double mktCap();

  /**
   * roe and tde are boxed Double, so unlike the primitive double properties they can be null.
   */
  @SerializedName("roe")
  public abstract Double roe();

  @SerializedName("tde")
  public abstract Double tde();

  @SerializedName("ent_value")
  public abstract double entValue();

  @SerializedName("num_shares")
  public abstract double numShares();

  @SerializedName("pe")
  public abstract double pe();

  @SerializedName("pb")
  public abstract double pb();

  @SerializedName("ops_margin")
  public abstract List<FinancialRatios> opsMargin();

  @SerializedName("biz_growth")
  public abstract List<FinancialRatios> bizGrowth();

  public static TypeAdapter<FundamentalData> typeAdapter(Gson gson) {
    return new StockDetailsFundamental.StockDetailsFundamentalAdapter(gson);
  }

  /**
   * Sets pb, numShares, entValue, pe and mktCap to 0 up front so callers need only supply the
   * values they have; roe, tde, opsMargin and bizGrowth are not set here.
   */
  public static Builder builder() {
    return new AbstractFundamental.FundamentalBuilder()
        .pb(0d)
        .numShares(0d)
        .entValue(0d)
        .pe(0d)
        .mktCap(0d);
  }

  public interface Builder {
    Builder mktCap(double mktCap);

    Builder roe(Double roe);

    Builder tde(Double tde);

    Builder entValue(double entValue);

    Builder numShares(double numShares);

    Builder pe(double pe);

    Builder pb(double pb);

    Builder opsMargin(List<FinancialRatios> opsMargin);

    Builder bizGrowth(List<FinancialRatios> bizGrowth);

    FundamentalData build();
  }
}
