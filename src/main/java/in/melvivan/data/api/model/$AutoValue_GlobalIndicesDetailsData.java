/*
 * Maps GlobalIndicesDetailsData to and from a JSON object with the keys price_change_wrt_fut,
 * price_changep_wrt_fut, timestamp, update_times and post_id. Reading collects values in any
 * order, skips unknown keys and nulls, then builds an AutoValue_GlobalIndicesDetailsData; writing
 * emits all five keys in a fixed order. Four Gson delegate adapters are fetched on first use and
 * cached in volatile fields that both directions share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Date;
import java.util.List;

abstract class $AutoValue_GlobalIndicesDetailsData extends $$AutoValue_GlobalIndicesDetailsData {

  $AutoValue_GlobalIndicesDetailsData(
      double priceChangeWrtFut,
      double priceChangePercentageWrtFut,
      Date timestamp,
      List<String> updateTimes,
      Integer postId) {
    // Values go up in declared order; the two leading doubles share a type, so swapping them would
    // compile unnoticed.
    super(priceChangeWrtFut, priceChangePercentageWrtFut, timestamp, updateTimes, postId);
  }

  static final class GlobalIndicesDetailsDataTypeAdapter extends TypeAdapter<GlobalIndicesDetailsData> {
    private final Gson gson;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * The adapter comes from a parameterized TypeToken, because List<String>.class can't be
     * written in Java.
     */
    private volatile TypeAdapter<List<String>> stringListAdapter;
    /**
     * postId is a boxed Integer, so unlike the two doubles it stays null when its key is missing
     * or null.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    GlobalIndicesDetailsDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * The annotation covers the casts from the TypeAdapter<?> that getAdapter returns for a
     * parameterized TypeToken.
     */
    @Override
    @SuppressWarnings("unchecked")
    public GlobalIndicesDetailsData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both doubles start at 0.0, so a missing key and a real zero read back the same.
      double priceChangeWrtFut = 0.0d;
      double priceChangePercentageWrtFut = 0.0d;
      Date timestamp = null;
      List<String> updateTimes = null;
      Integer postId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null is consumed and the field keeps its default; for the doubles this also keeps a
        // null Double from being unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "price_change_wrt_fut": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            priceChangeWrtFut = doubleAdapter.read(jsonReader);
            break;
          }
          // The JSON key here is price_changep_wrt_fut, which differs from the property name.
          // Write uses the same spelling, so both methods must change together.
          case "price_changep_wrt_fut": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            priceChangePercentageWrtFut = doubleAdapter.read(jsonReader);
            break;
          }
          case "timestamp": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
            }
            timestamp = dateAdapter.read(jsonReader);
            break;
          }
          case "update_times": {
            TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null) {
              // An empty JSON array yields an empty list, not null, so a null list here means the
              // key was missing or null.
              this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            updateTimes = stringListAdapter.read(jsonReader);
            break;
          }
          case "post_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // Gson's Integer adapter fails with an exception on a value that doesn't fit an int or
            // has a fractional part.
            postId = integerAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their whole value skipped, keeping the reader on the next key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GlobalIndicesDetailsData(
          priceChangeWrtFut,
          priceChangePercentageWrtFut,
          timestamp,
          updateTimes,
          postId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(com.google.gson.stream.JsonWriter jsonWriter, GlobalIndicesDetailsData object) throws IOException {
      // A null object is written as JSON null, matching read's top-level null check.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("price_change_wrt_fut");
      // The two doubles are always written. The other three fields are written as explicit null
      // when unset, which read maps back to the same null.
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.getPriceChangeWrtFut());
      jsonWriter.name("price_changep_wrt_fut");
      TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
      if (doubleAdapter1 == null) {
        this.doubleAdapter = doubleAdapter1 = this.gson.getAdapter(Double.class);
      }
      doubleAdapter1.write(jsonWriter, object.getPriceChangePercentageWrtFut());
      jsonWriter.name("timestamp");
      if (object.getTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getTimestamp());
      }
      jsonWriter.name("update_times");
      if (object.getUpdateTimes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          // This is the same cached list adapter that read uses; each element is written through
          // Gson's String adapter.
          this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        stringListAdapter.write(jsonWriter, object.getUpdateTimes());
      }
      jsonWriter.name("post_id");
      if (object.getPostId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getPostId());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // A label for debugging only; it is not part of the JSON format.
      return ("TypeAdapter" + "(" + "GlobalIndicesDetailsData" + ")");
    }
  }
}
