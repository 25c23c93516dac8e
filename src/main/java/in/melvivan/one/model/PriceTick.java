/*
 * Declares one price point: a long time read from the JSON key t and a double price from p. Its
 * Gson adapter comes from typeAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PriceTick {
  @SerializedName("t")
  public abstract long getTime();

  @SerializedName("p")
  public abstract double getPrice();

  public static TypeAdapter<PriceTick> typeAdapter(Gson gson) {
    return new AutoValueStockTick.StockTickTypeAdapter(gson);
  }
}
