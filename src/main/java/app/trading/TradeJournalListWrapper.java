/*
 * Holds a list of trade journals read from the journals key together with an optional redirect_id
 * integer; typeAdapter supplies its JSON adapter.
 */
package app.trading;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class TradeJournalListWrapper {
  @SerializedName("journals")
  public abstract List<TradeJournal> getJournals();

  @SerializedName("redirect_id")
  public abstract Integer getRedirectId();

  public static TypeAdapter<TradeJournalListWrapper> typeAdapter(Gson gson) {
    return new TradeJournalListWrapperValue.TradeJournalListWrapperTypeAdapter(gson);
  }
}
