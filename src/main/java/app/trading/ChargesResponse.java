/*
 * Models a response whose one field is the trade charges found under the "charges" key;
 * ChargesWrapperValue supplies its Gson adapter.
 */
package app.trading;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ChargesResponse {
  @SerializedName("charges")
  public abstract TradeChargesData getCharges();

  public static TypeAdapter<ChargesResponse> typeAdapter(Gson gson) {
    return new ChargesWrapperValue.ChargesWrapperTypeAdapter(gson);
  }
}
