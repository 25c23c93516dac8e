/*
 * Abstract model of a name plus an "info_other" text, with a Builder and a Gson adapter hook
 * backed by OtherProfileValue.OtherProfileAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OtherInfo {


    public interface Builder {

        Builder setName(String s);

        Builder setInfoOther(String s);

        OtherInfo build();
    }

    /**
     * Seeds both fields with empty strings, so callers need only set what differs.
     */
    public static Builder builder() {

        return new AutoValue_OtherProfile.AutoValue_OtherProfileBuilder()
                .setName("")
                .setInfoOther("");
    }

    public abstract String getName();

    @SerializedName("info_other")
    public abstract String getInfoOther();

    public static TypeAdapter<OtherInfo> typeAdapter(Gson gson) {

        return new OtherProfileValue.OtherProfileAdapter(gson);
    }
}
