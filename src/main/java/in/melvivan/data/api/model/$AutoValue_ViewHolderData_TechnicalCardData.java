/*
 * Converts a ViewHolderData.TechnicalCardData to and from a JSON object with the keys
 * "technicalData" and "isExpanded". The nested StockDetailsData.TechnicalData value is handled by
 * whatever adapter the Gson instance supplies for that class, fetched once and cached. Reading
 * gathers both values and builds AutoValue_ViewHolderData_TechnicalCardData from them, ignoring
 * unknown keys.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_TechnicalCardData extends $$AutoValue_ViewHolderData_TechnicalCardData {

  /**
   * Forwards both values unchanged, in the order read uses when it builds the instance.
   */
  $AutoValue_ViewHolderData_TechnicalCardData(
      final StockDetailsData.TechnicalData technical,
      final boolean isExpanded) {
    super(technical, isExpanded);
  }

  static final class TechnicalCardDataTypeAdapter extends TypeAdapter<ViewHolderData.TechnicalCardData> {

    private final Gson gson;
    /**
     * Filled lazily from Gson; volatile so the first stored adapter is seen by later threads
     * without locking.
     */
    private volatile TypeAdapter<StockDetailsData.TechnicalData> technicalDataAdapter;
    private volatile TypeAdapter<Boolean> isExpandedAdapter;

    TechnicalCardDataTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter,
        final ViewHolderData.TechnicalCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("technicalData");
      // A null technical section is written as an explicit JSON null, and read turns that back
      // into null.
      if (object.getTechnical() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockDetailsData.TechnicalData> technicalDataAdapter = this.technicalDataAdapter;
        if (technicalDataAdapter == null) {
          // How the nested object is laid out depends on the adapter registered with Gson for
          // StockDetailsData.TechnicalData, not on this class.
          this.technicalDataAdapter = technicalDataAdapter = (TypeAdapter<StockDetailsData.TechnicalData>) gson.getAdapter(StockDetailsData.TechnicalData.class);
        }
        technicalDataAdapter.write(jsonWriter, object.getTechnical());
      }
      jsonWriter.name("isExpanded");
      TypeAdapter<Boolean> isExpandedAdapter = this.isExpandedAdapter;
      if (isExpandedAdapter == null) {
        this.isExpandedAdapter = isExpandedAdapter = gson.getAdapter(Boolean.class);
      }
      isExpandedAdapter.write(jsonWriter, object.isExpanded());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.TechnicalCardData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      StockDetailsData.TechnicalData technicalData = null;
      // Without an "isExpanded" key, or with a null value, the card reads as collapsed (false).
      boolean isExpanded = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming null here keeps the boxed Boolean read from ever being unboxed while null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "technicalData": {
            TypeAdapter<StockDetailsData.TechnicalData> technicalDataAdapter = this.technicalDataAdapter;
            if (technicalDataAdapter == null) {
              this.technicalDataAdapter = technicalDataAdapter = (TypeAdapter<StockDetailsData.TechnicalData>) gson.getAdapter(StockDetailsData.TechnicalData.class);
            }
            technicalData = technicalDataAdapter.read(jsonReader);
            break;
          }
          case "isExpanded": {
            TypeAdapter<Boolean> isExpandedAdapter = this.isExpandedAdapter;
            if (isExpandedAdapter == null) {
              this.isExpandedAdapter = isExpandedAdapter = gson.getAdapter(Boolean.class);
            }
            isExpanded = isExpandedAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The nested data may still be null when its key was missing, so callers of getTechnical()
      // must allow for that.
      return new AutoValue_ViewHolderData_TechnicalCardData(technicalData, isExpanded);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.TechnicalCardData" + ")";
    }
  }
}
