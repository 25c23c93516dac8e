package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.data.helpers.ReactiveEmitter;

@AutoValue
public abstract class ViewHolderData$OptionChainCardData extends DataModel {

    public abstract ReactiveEmitter<ChainData> getEmitter();
    public abstract boolean isCalls();
    public abstract boolean isPuts();

    /**
     * Id follows the emitter's current value, so it can change after construction; while no value
     * is present it is Integer 0.
     */
    @Override
    public Object getUniqueId() {
        if (getEmitter().getValue() != null) {
            return getEmitter().getValue().getSp();
        }
        return 0;
    }

    public static ViewHolderData$OptionChainCardData of(ReactiveEmitter<ChainData> emitter, boolean isCalls, boolean isPuts) {
        return new AutoValue_ViewHolderData_OptionChainCardData(emitter, isCalls, isPuts);
    }

    public static TypeAdapter<ViewHolderData$OptionChainCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_OptionChainCardData.OptionChainCardDataTypeAdapter(gson);
    }
}
