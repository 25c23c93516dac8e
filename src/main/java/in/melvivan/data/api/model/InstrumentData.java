/*
 * Immutable instrument description that is built from either a SourceData or an InstrumentInfo
 * model, and read or written as JSON through the Gson adapter from typeAdapter. Both factories
 * return null for null input instead of throwing, so callers must handle a null result.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.InstrumentInfo;

@AutoValue
public abstract class InstrumentData extends DataModel {

    public static InstrumentData fromSource(SourceData sourceData) {
        if (sourceData == null) {
            return null;
        }
        // The five values are passed by position, so the generated constructor's parameter order
        // decides which property each one fills, and reordering them changes the stored fields.
        return new AutoValue_InstrumentData(sourceData.getFlags(), sourceData.getPubId(),
                sourceData.getWebsite(), sourceData.getLotSize(), sourceData.getTickSize());
    }

    public static InstrumentData fromModel(InstrumentInfo model) {
        if (model == null) {
            return null;
        }
        return new AutoValue_InstrumentData(model.id(), model.pubId(),
                model.symbol(), model.lotSize(), model.tickSize());
    }

    @SerializedName("pub_id")
    public abstract int getPubId();

    public abstract int getSegmentId();

    public abstract String getSymbol();

    @SerializedName("lot_size")
    public abstract Integer getLotSize();

    @SerializedName("tick_size")
    public abstract Double getTickSize();

    public static TypeAdapter<InstrumentData> typeAdapter(Gson gson) {
        return new $AutoValue_InstrumentData.InstrumentDataTypeAdapter(gson);
    }
}
