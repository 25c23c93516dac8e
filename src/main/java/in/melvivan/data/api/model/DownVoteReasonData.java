/*
 * Id, title and description of a down-vote reason, built from an ItemSummary or from raw values
 * and mapped to JSON keys of the same names.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.ItemSummary;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DownVoteReasonData extends DataModel {
    /**
     * Delegates to create, so both factories build instances the same way.
     */
    public static DownVoteReasonData fromReason(ItemSummary reason) {
        return create(
                reason.getId(),
                reason.getTitle(),
                reason.getDescription()
        );
    }
    public static DownVoteReasonData create(Integer id, String title, String description) {
        return new AutoValue_DownVoteReasonData(id, title, description);
    }
    public static TypeAdapter<DownVoteReasonData> typeAdapter(Gson gson) {
        return new $AutoValue_DownVoteReasonData.DownVoteReasonDataAdapter(gson);
    }

    /**
     * Boxed Integer, passed straight through from the Integer that create receives.
     */
    @SerializedName("id")
    abstract public Integer getId();

    @SerializedName("title")
    abstract public String getTitle();

    @SerializedName("description")
    abstract public String getDescription();
}
