/*
 * Envelope carrying a single PromptData under the JSON key prompt, read from JSON or converted
 * from a PromptWrapper.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PromptWrapper;

@AutoValue
public abstract class PromptDataWrapper extends DataModel {
    @SerializedName("prompt")
    public abstract PromptData getPromptData();

    /**
     * The wrapped prompt is passed to PromptData.fromModel without a null check, so it must be
     * present.
     */
    public static PromptDataWrapper fromModel(PromptWrapper promptWrapper) {
        return new AutoValue_PromptDataWrapper(
                PromptData.fromModel(promptWrapper.getPrompt())
        );
    }

    public static TypeAdapter<PromptDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_PromptDataWrapper.PromptDataWrapperTypeAdapter(gson);
    }

}
