package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.data.util.ItemPosition;

@AutoValue
public abstract class ViewHolderData$OrderLogsData extends DataModel {
    public abstract ItemPosition getPosition();
    public abstract TradeData getTrade();

    /**
     * Identity is the trade id only, so a changed position or updated trade fields keep the same
     * id.
     */
    @Override
    public Object getUniqueId() {
        return getTrade().getTradeId();
    }

    public static ViewHolderData$OrderLogsData of(ItemPosition position, TradeData trade) {
        return new AutoValue_ViewHolderData_OrderLogsData(position, trade);
    }

    public static TypeAdapter<ViewHolderData$OrderLogsData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_OrderLogsData.OrderLogsDataTypeAdapter(gson);
    }
}
