package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import ha.c_2;
import java.util.Date;

/**
 * Price, change and percentage change are primitive doubles, so they are never null; exchange,
 * name, symbol, region and timestamp are references and may be.
 */
public abstract class IndexQuote {
    @c_2("price_change") public abstract double getPriceChange();
    @c_2("price_change_percentage") public abstract double getPriceChangePercentage();
    @c_2("exchange") public abstract String getExchange();
    @c_2("price") public abstract double getPrice();
    @c_2("idx_name") public abstract String getIdxName();
    @c_2("symbol") public abstract String getSymbol();
    @c_2("region") public abstract String getRegion();
    @c_2("timestamp") public abstract Date getTimestamp();

    public static TypeAdapter<IndexQuote> typeAdapter(Gson gson) {
        return new AutoValue_IndexQuote.GsonTypeAdapter(gson);
    }
}
