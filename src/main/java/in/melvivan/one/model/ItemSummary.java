/*
 * Abstract model of an item with a nullable id, a title and a description; JSON conversion is
 * delegated to DownVoteReasonValue.DownVoteReasonAdapter, built around the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ItemSummary {

    @SerializedName("id")
    public abstract Integer getId();

    @SerializedName("title")
    public abstract String getTitle();

    @SerializedName("description")
    public abstract String getDescription();

    public static TypeAdapter<ItemSummary> typeAdapter(Gson gson) {

        return new DownVoteReasonValue.DownVoteReasonAdapter(gson);
    }
}
