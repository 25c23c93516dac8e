/*
 * Gson model for a price level read from the short keys p, dp, iid and d. The instrument id is
 * held as a double like the other values, and the adapter comes from OptionChainPriceValue.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class QuoteLevel  {
  public static TypeAdapter<QuoteLevel> typeAdapter(Gson gson) {
    return new OptionChainPriceValue.OptionChainPriceTypeAdapter(gson);
  }


  @SerializedName("p")
  public abstract double getPrice();

  @SerializedName("dp")
  public abstract double getDepthPrice();

  @SerializedName("iid")
  public abstract double getInstrumentId();

  @SerializedName("d")
  public abstract double getDelta();
}
