/*
 * Wraps a list of channels under the JSON key pubs. The list is built either by converting API Pub
 * objects one by one with ChannelData.fromResponse or by wrapping an existing list.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Pub;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class ChannelDataWrapper extends DataModel {

    @SerializedName("pubs") public abstract List<ChannelData> getPubs();

    /**
     * Keeps the input order and adds one entry per Pub. pubs must be non-null, because pubs.size()
     * is called first.
     */
    public static ChannelDataWrapper fromApiList(List<Pub> pubs) {
        List<ChannelData> transformed = new ArrayList<>(pubs.size());
        for (Pub pub : pubs) {
            // fromResponse returns null for a null Pub, so a null element becomes a null entry
            // rather than being skipped.
            ChannelData item = ChannelData.fromResponse(pub);
            transformed.add(item);
        }
        return new AutoValue_ChannelDataWrapper(transformed);
    }

    public static ChannelDataWrapper fromList(List<ChannelData> pubs, boolean dummy) {
        // The flag is not used
        return new AutoValue_ChannelDataWrapper(pubs);
    }

    public static TypeAdapter<ChannelDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_ChannelDataWrapper.ChannelDataWrapperTypeAdapter(gson);
    }
}
