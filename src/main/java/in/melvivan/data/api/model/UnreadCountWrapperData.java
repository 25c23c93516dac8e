/*
 * Nests an UnreadCountData under the "unread_counts" key, so Gson can read or write that wrapped
 * response shape; wrap builds one around the given counts.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

/**
 * UnreadCountWrapperData as the API sends it; its value class is $$AutoValue_UnreadCountWrapperData.
 */
public abstract class UnreadCountWrapperData {

    @com.google.gson.annotations.SerializedName("unread_counts")
    public abstract UnreadCountData getUnreadCounts();

    public static UnreadCountWrapperData wrap(UnreadCountData unreadCounts) {
        // The counts are stored as given, with no conversion and no null check in this method.
        return new AutoValue_UnreadCountWrapperData(unreadCounts);
    }

    public static TypeAdapter<UnreadCountWrapperData> typeAdapter(Gson gson) {
        return new $AutoValue_UnreadCountWrapperData.UnreadCountWrapperDataTypeAdapter(gson);
    }
}
