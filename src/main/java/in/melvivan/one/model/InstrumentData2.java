/*
 * Read-only descriptor for a piece of instrument data, holding a title, a URL, an int data type,
 * an instrument id and an interval string; createAdapter supplies its Gson adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class InstrumentData2 {

    public abstract String title();

    public abstract String url();

    @SerializedName("data_type")
    public abstract int dataType();

    @SerializedName("instrument_id")
    public abstract int instrumentId();

    public abstract String interval();

    public static TypeAdapter<InstrumentData2> createAdapter(Gson gson) {
        return new AutoValue_PostAttachment.PostAttachmentTypeAdapter(gson);
    }

}
