package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.data.api.model.trade.ChargesData;

@AutoValue
public abstract class ViewHolderData$PaperTradeSummaryData extends DataModel {
    public abstract TradeData getTrade();
    public abstract InstrumentData getInstrument();
    public abstract ChargesData getCharges();

    /**
     * Identity comes from the trade id only; instrument and charges do not affect it but still
     * take part in equals.
     */
    @Override
    public Object getUniqueId() {
        return getTrade().getTradeId();
    }

    /**
     * All three arguments are required.
     */
    public static ViewHolderData$PaperTradeSummaryData of(TradeData trade, InstrumentData instrument, ChargesData charges) {
        return new AutoValue_ViewHolderData_PaperTradeSummaryData(trade, instrument, charges);
    }

    public static TypeAdapter<ViewHolderData$PaperTradeSummaryData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_PaperTradeSummaryData.PaperTradeSummaryDataTypeAdapter(gson);
    }
}
