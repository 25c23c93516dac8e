package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Salutation;

@AutoValue
public abstract class WelcomeMessageData$SalutationsData extends DataModel {
    @SerializedName("gainer")
    public abstract WelcomeMessageData$InstrumentQuoteData getGainer();

    @SerializedName("loser")
    public abstract WelcomeMessageData$InstrumentQuoteData getLoser();

    @SerializedName("nifty50")
    public abstract WelcomeMessageData$InstrumentQuoteData getNifty50();

    /**
     * A null salutation gives null. Gainer, loser and nifty50 are converted on their own, so any
     * missing one becomes null without affecting the others.
     */
    public static WelcomeMessageData$SalutationsData fromResponse(Salutation salutation) {
        if (salutation == null) return null;
        return new AutoValue_WelcomeMessageData_SalutationsData(WelcomeMessageData$InstrumentQuoteData.fromResponse(salutation.getGainer()),
                WelcomeMessageData$InstrumentQuoteData.fromResponse(salutation.getLoser()),
                WelcomeMessageData$InstrumentQuoteData.fromResponse(salutation.getNifty50())
        );
    }

    public static TypeAdapter<WelcomeMessageData$SalutationsData> typeAdapter(Gson gson) {
        return new $AutoValue_WelcomeMessageData_SalutationsData.SalutationsDataTypeAdapter(gson);
    }
}
