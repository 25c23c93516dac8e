package in.melvivan.data.api.model;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$TrainingServicePromptCard extends DataModel {

    public abstract int getServiceType();

    /**
     * Identity is the service type, boxed to Integer.
     */
    @Override
    public Object getUniqueId() {
        return getServiceType();
    }

    /**
     * Builds a fresh Bundle on each call with a fixed impression_type of 1201, so callers can add
     * keys without affecting other calls.
     */
    @Override
    public Bundle getTrackingParams() {
        Bundle bundle = new Bundle();
        bundle.putInt("impression_type", 1201);
        return bundle;
    }

    @NonNull
    public static ViewHolderData$TrainingServicePromptCard of(int serviceType) {
        return new AutoValue_ViewHolderData_TrainingServicePromptCard(serviceType);
    }

    public static TypeAdapter<ViewHolderData$TrainingServicePromptCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_TrainingServicePromptCard.TrainingServicePromptCardTypeAdapter(gson);
    }
}
