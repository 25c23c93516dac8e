/*
 * Describes one holding in a pub as an immutable value, built by Gson, by converting a PubStock,
 * or by copying an existing holding.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PubStock;

@AutoValue public abstract class UserHoldingData extends DataModel {

  /**
   * Keeps oldData's first ten constructor values and supplies ticker and id as the last two
   * arguments.
   */
  public static UserHoldingData copyWithTickerAndId(UserHoldingData oldData, String ticker, int id) {
    return new AutoValue_UserHoldingData(oldData.quantity(), oldData.pubId(), oldData.pubName(),
        oldData.pubLabel(), oldData.pubType(), oldData.pubSubType(), oldData.ticker(),
        oldData.averagePrice(), oldData.quote(), oldData.instrumentId(), ticker, id);
  }

  /**
   * The quote is converted only when the model carries one, and is left null otherwise. The other
   * values pass through unchanged.
   */
  public static UserHoldingData fromModel(PubStock model) {
    return new AutoValue_UserHoldingData(model.getExchangeCode(), model.getPubId(), model.getPubName(),
        model.getPubLabel(), model.getPubType(), model.getPubSubType(), model.getTicker(),
        model.getPrice(), model.getQuote() != null ? StockQuoteData.fromQuote(model.getQuote()):null,
        model.getInstrumentId(), model.getTitle(), model.getLotSize());
  }

  @SerializedName("pub_id")
  public abstract int pubId();

  @SerializedName("pub_name") public abstract String pubName();
  @SerializedName("pub_label") public abstract String pubLabel();
  @SerializedName("pub_type") public abstract int pubType();

  @SerializedName("pub_sub_type") public abstract int pubSubType();
  @SerializedName("ticker") public abstract String ticker();
  public abstract int quantity();
  public abstract double averagePrice();
  /**
   * Boxed, so a missing instrument id reads as null.
   */
  @SerializedName("instrument_id") public abstract Integer instrumentId();
  @SerializedName("quote") public abstract StockQuoteData quote();
  public abstract String holdingName();
  public abstract int holdingType();

  public static TypeAdapter<UserHoldingData> typeAdapter(Gson gson) {
    return new $AutoValue_UserHoldingData.UserHoldingDataTypeAdapter(gson);
  }
}
