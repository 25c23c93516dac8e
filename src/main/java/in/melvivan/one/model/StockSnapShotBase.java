package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Model that StockSnapShotWrapper holds the values of: the getters it implements.
 */
public abstract class StockSnapShotBase {
    public abstract List<StockSnapshotInfo> getSummary();
    public abstract String getUrls();

    /** Gson reads this model through StockSnapShotWrapper's adapter; every value is a StockSnapShotWrapper. */
    @SuppressWarnings("unchecked")
    public static TypeAdapter<StockSnapShotBase> typeAdapter(Gson gson) {
        return (TypeAdapter<StockSnapShotBase>) (TypeAdapter<?>) new AutoStockSnapShotWrapper.StockSnapShotWrapperAdapter(gson);
    }
}
