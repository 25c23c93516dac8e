package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$PortfolioExitOrderViewHolderData extends DataModel {
    public abstract boolean isAutoExit();

    public abstract TradeData getTrade();

    /**
     * Identity is the trade id alone, so the auto-exit flag does not change it; the trade is
     * required at construction.
     */
    @Override
    public Object getUniqueId() {
        return getTrade().getTradeId();
    }

    public static ViewHolderData$PortfolioExitOrderViewHolderData of(boolean isAutoExit, TradeData trade) {
        return new AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData(isAutoExit, trade);
    }

    public static TypeAdapter<ViewHolderData$PortfolioExitOrderViewHolderData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData.PortfolioExitOrderViewHolderDataTypeAdapter(gson);
    }
}
