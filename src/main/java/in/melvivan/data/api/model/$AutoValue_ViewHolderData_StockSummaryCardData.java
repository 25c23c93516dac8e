/*
 * Converts a ViewHolderData.StockSummaryCardData to and from a JSON object of one integer and six
 * numbers. Four values are primitive doubles that are always written, and two are nullable Doubles
 * written as JSON null when absent. Two cached Double adapters split the work: one serves the four
 * primitive values and the other the two nullable ones. Reading fills locals that start at zero or
 * null, overwrites those whose keys appear, and builds
 * AutoValue_ViewHolderData_StockSummaryCardData from the seven values in constructor order.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_StockSummaryCardData extends $$AutoValue_ViewHolderData_StockSummaryCardData {

  /**
   * Argument order matters: read passes the values positionally in exactly this sequence.
   */
  $AutoValue_ViewHolderData_StockSummaryCardData(
      final int stockSummaryType,
      final double topLeftValue,
      final double topRightValue,
      final double bottomLeftValue,
      final double bottomRightValue,
      final Double thirdLeftValue,
      final Double thirdRightValue) {
    super(stockSummaryType, topLeftValue, topRightValue, bottomLeftValue, bottomRightValue, thirdLeftValue, thirdRightValue);
  }

  static final class StockSummaryCardDataTypeAdapter extends TypeAdapter<ViewHolderData.StockSummaryCardData> {

    private final Gson gson;
    /**
     * Each cache starts null and is filled from the Gson instance on first use; volatile makes the
     * stored reference visible across threads.
     */
    private volatile TypeAdapter<Integer> stockSummaryTypeAdapter;
    /**
     * Shared by all four primitive-double keys. Each use re-reads the field into a local, so
     * whichever key comes first fills it.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * A separate cache for the two nullable values, which hold the same Double adapter type as
     * doubleAdapter.
     */
    private volatile TypeAdapter<Double> thirdValueAdapter;

    StockSummaryCardDataTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter,
        final ViewHolderData.StockSummaryCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("stockSummaryType");
      TypeAdapter<Integer> stockSummaryTypeAdapter = this.stockSummaryTypeAdapter;
      if (stockSummaryTypeAdapter == null) {
        this.stockSummaryTypeAdapter = stockSummaryTypeAdapter = gson.getAdapter(Integer.class);
      }
      // The value from getTradeCount() is boxed and written under the key "stockSummaryType". read
      // puts that key back into the first constructor argument.
      stockSummaryTypeAdapter.write(jsonWriter, object.getTradeCount());
      jsonWriter.name("topLeftValue");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      // The JSON key order is getOpen, getClose, getLowerBound, getUpperBound under topLeft,
      // topRight, bottomLeft and bottomRight. read maps the keys back by name, not by position.
      doubleAdapter.write(jsonWriter, object.getOpen());
      jsonWriter.name("topRightValue");
      TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
      if (doubleAdapter1 == null) {
        this.doubleAdapter = doubleAdapter1 = gson.getAdapter(Double.class);
      }
      doubleAdapter1.write(jsonWriter, object.getClose());
      jsonWriter.name("bottomLeftValue");
      TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
      if (doubleAdapter2 == null) {
        this.doubleAdapter = doubleAdapter2 = gson.getAdapter(Double.class);
      }
      doubleAdapter2.write(jsonWriter, object.getLowerBound());
      jsonWriter.name("bottomRightValue");
      TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
      if (doubleAdapter3 == null) {
        this.doubleAdapter = doubleAdapter3 = gson.getAdapter(Double.class);
      }
      doubleAdapter3.write(jsonWriter, object.getUpperBound());
      jsonWriter.name("thirdLeftValue");
      // A null change percent becomes an explicit "thirdLeftValue": null, which read turns back
      // into null.
      if (object.getChangePercent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> thirdValueAdapter = this.thirdValueAdapter;
        if (thirdValueAdapter == null) {
          this.thirdValueAdapter = thirdValueAdapter = gson.getAdapter(Double.class);
        }
        thirdValueAdapter.write(jsonWriter, object.getChangePercent());
      }
      jsonWriter.name("thirdRightValue");
      if (object.getChange() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> thirdValueAdapter = this.thirdValueAdapter;
        if (thirdValueAdapter == null) {
          this.thirdValueAdapter = thirdValueAdapter = gson.getAdapter(Double.class);
        }
        thirdValueAdapter.write(jsonWriter, object.getChange());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.StockSummaryCardData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for absent keys. For example, {"topLeftValue":5.0,"thirdRightValue":1.5} reads as
      // type 0, values 5.0, 0.0, 0.0 and 0.0, thirdLeft null and thirdRight 1.5.
      int stockSummaryType = 0;
      double topLeftValue = 0.0;
      double topRightValue = 0.0;
      double bottomLeftValue = 0.0;
      double bottomRightValue = 0.0;
      Double thirdLeftValue = null;
      Double thirdRightValue = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is skipped, so a primitive keeps its 0 or 0.0 default instead of failing
        // when a null is unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "stockSummaryType": {
            TypeAdapter<Integer> stockSummaryTypeAdapter = this.stockSummaryTypeAdapter;
            if (stockSummaryTypeAdapter == null) {
              this.stockSummaryTypeAdapter = stockSummaryTypeAdapter = gson.getAdapter(Integer.class);
            }
            // Unboxing is safe here because null tokens were consumed above. A non-numeric value
            // makes the Integer adapter throw instead.
            stockSummaryType = stockSummaryTypeAdapter.read(jsonReader);
            break;
          }
          case "topLeftValue": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            topLeftValue = doubleAdapter.read(jsonReader);
            break;
          }
          case "topRightValue": {
            TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
            if (doubleAdapter1 == null) {
              this.doubleAdapter = doubleAdapter1 = gson.getAdapter(Double.class);
            }
            topRightValue = doubleAdapter1.read(jsonReader);
            break;
          }
          case "bottomLeftValue": {
            TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
            if (doubleAdapter2 == null) {
              this.doubleAdapter = doubleAdapter2 = gson.getAdapter(Double.class);
            }
            bottomLeftValue = doubleAdapter2.read(jsonReader);
            break;
          }
          case "bottomRightValue": {
            TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
            if (doubleAdapter3 == null) {
              this.doubleAdapter = doubleAdapter3 = gson.getAdapter(Double.class);
            }
            bottomRightValue = doubleAdapter3.read(jsonReader);
            break;
          }
          case "thirdLeftValue": {
            TypeAdapter<Double> thirdValueAdapter = this.thirdValueAdapter;
            if (thirdValueAdapter == null) {
              this.thirdValueAdapter = thirdValueAdapter = gson.getAdapter(Double.class);
            }
            thirdLeftValue = thirdValueAdapter.read(jsonReader);
            break;
          }
          case "thirdRightValue": {
            TypeAdapter<Double> thirdValueAdapter = this.thirdValueAdapter;
            if (thirdValueAdapter == null) {
              this.thirdValueAdapter = thirdValueAdapter = gson.getAdapter(Double.class);
            }
            thirdRightValue = thirdValueAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Members may arrive in any order; only the last value seen for a repeated key is kept.
      return new AutoValue_ViewHolderData_StockSummaryCardData(stockSummaryType, topLeftValue, topRightValue, bottomLeftValue, bottomRightValue, thirdLeftValue, thirdRightValue);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.StockSummaryCardData" + ")";
    }
  }
}
