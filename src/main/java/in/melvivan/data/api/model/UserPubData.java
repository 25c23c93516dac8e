/*
 * Combines a pub with its optional quote and watchlist, and supplies the identity and tracking
 * fields DataModel consumers read. Both getUniqueId and getTrackingParams dereference pub(), so
 * they require an instance whose pub is set.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.MarketSnapshot2;

@AutoValue public abstract class UserPubData extends DataModel {

  /**
   * A null model gives null. Pub, quote and watchlist are each converted only when present, so any
   * of them can be null.
   */
  public static UserPubData fromModel(MarketSnapshot2 model) {
    if (model == null) {
      return null;
    }
    return new AutoValue_UserPubData(
        model.getPub() != null ? ChannelData.fromResponse(model.getPub()) : null,
        model.getQuote() != null ? StockQuoteData.fromQuote(model.getQuote()) : null,
        model.getWatchlist() != null ? WatchlistData.fromResponse(model.getWatchlist()) : null
    );
  }

  /**
   * Builds without a watchlist, which is always null here.
   */
  public static UserPubData of(ChannelData pub, StockQuoteData quote) {
    return new AutoValue_UserPubData(pub, quote, null);
  }

  @Override public Object getUniqueId() {
    return pub().getId();
  }

  /**
   * Uses a new Bundle with impression type 1002, the pub id and the pub sub type.
   */
  @Override public Bundle getTrackingParams() {
    Bundle bundle = new Bundle();
    bundle.putInt("impression_type", 1002);
    bundle.putInt("pub_id", pub().getId());
    bundle.putInt("pub_sub_type", pub().getSubType());
    return bundle;
  }

  @SerializedName("pub")
  public abstract ChannelData pub();

  @SerializedName("watchlist")
  public abstract WatchlistData watchlist();


  @SerializedName("quote")
  public abstract StockQuoteData quote();

  public static TypeAdapter<UserPubData> typeAdapter(Gson gson) {
    return new $AutoValue_UserPubData.UserPubDataTypeAdapter(gson);
  }
}
