package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.data.util.AnalyticsTracker;

@AutoValue
public abstract class ViewHolderData$NewsCaughtUpCardData extends DataModel {

    /**
     * Reports a fixed impression_type of 1007 with no per-card data, so every instance yields
     * identical tracking params.
     */
    @Override
    public Bundle getTrackingParams() {
        Bundle bundle = AnalyticsTracker.emptyBundle();
        bundle.putInt("impression_type", 1007);
        return bundle;
    }

    public static ViewHolderData$NewsCaughtUpCardData create() {
        return new AutoValue_ViewHolderData_NewsCaughtUpCardData();
    }

    public static TypeAdapter<ViewHolderData$NewsCaughtUpCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_NewsCaughtUpCardData.NewsCaughtUpCardDataTypeAdapter(gson);
    }
}
