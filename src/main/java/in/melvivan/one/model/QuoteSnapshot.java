/*
 * Abstract snapshot of live quotes with a long timestamp. Instances are created through the
 * Builder and converted to JSON by LiveQuotesValue.TypeAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class QuoteSnapshot {
    public abstract List<LiveQuote> getLiveQuotes();

    public abstract long getTimestamp();

    public static Builder builder() {
        // The timestamp is preset to 0, so only the quote list still needs setting.
        return  new LiveQuotesData.LiveQuotesDataBuilder().setTimestamp(0);
    }

    public static TypeAdapter<QuoteSnapshot> typeAdapter(Gson gson) {
        return  new LiveQuotesValue.TypeAdapter(gson);
    }

    public interface Builder {
        public abstract Builder setTimestamp(long time);

        public abstract Builder setLiveQuotes(List<LiveQuote> quotes);

        public abstract QuoteSnapshot build();
    }
}
