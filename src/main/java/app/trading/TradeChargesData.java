/*
 * Describes the charges for one trade as seven primitive amounts plus a nullable total, each tied
 * to a snake_case JSON key by @SerializedName. The typeAdapter factory returns ChargesValue's
 * adapter, which names those keys itself.
 */
package app.trading;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TradeChargesData {
  @SerializedName("payable")
  public abstract double getPayable();

  @SerializedName("brokerage_charge")
  public abstract double getBrokerageCharge();

  @SerializedName("sebi_turnover")
  public abstract double getSebiTurnover();

  @SerializedName("exchange_turnover")
  public abstract double getExchangeTurnover();

  @SerializedName("stamp_duty")
  public abstract double getStampDuty();

  @SerializedName("stt")
  public abstract double getStt();

  @SerializedName("gst")
  public abstract double getGst();

  /**
   * Boxed so that an absent total stays null instead of 0.0.
   */
  @SerializedName("total_charges")
  public abstract Double getTotalCharges();

  public static TypeAdapter<TradeChargesData> typeAdapter(Gson gson) {
    return new ChargesValue.ChargesTypeAdapter(gson);
  }
}
