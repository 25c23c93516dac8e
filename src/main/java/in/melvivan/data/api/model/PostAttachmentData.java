/*
 * Attachment on a post, described by file name, MIME type, URL, instrument id and data type, and
 * built from JSON or from an InstrumentData2 value.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.InstrumentData2;

@AutoValue
public abstract class PostAttachmentData extends DataModel {
    public abstract String getFileName();
    public abstract String getMimeType();
    public abstract String getUrl();
    @SerializedName("instrument_id")
    public abstract int getInstrumentId();
    @SerializedName("data_type")
    public abstract int getDataType();

    /**
     * Passes five values from data by position into the constructor, which assigns them to
     * properties in AutoValue's fixed order. data is not checked for null.
     */
    public static PostAttachmentData fromModel(InstrumentData2 data) {
        return new AutoValue_PostAttachmentData(
                data.instrumentId(),
                data.dataType(),
                data.interval(),
                data.title(),
                data.url()
        );
    }
    public static TypeAdapter<PostAttachmentData> typeAdapter(com.google.gson.Gson gson) {
        return new $AutoValue_PostAttachmentData.PostAttachmentDataAdapter(gson);
    }

}
