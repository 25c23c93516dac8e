/*
 * Maps InstrumentData to and from a JSON object whose keys differ from the getter names: the
 * segment id travels as id and the symbol as label, alongside pub_id, lot_size and tick_size.
 * Write emits all five keys in that order. It writes the two int ids unconditionally and the three
 * nullable values as JSON null when absent. Read takes keys in any order, skips nulls and unknown
 * keys, and passes the collected values to the AutoValue_InstrumentData constructor. Two separate
 * cache fields hold Integer adapters, and both are fetched with the same
 * gson.getAdapter(Integer.class) call.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_InstrumentData extends $$AutoValue_InstrumentData {

  $AutoValue_InstrumentData(int segmentId, int pubId, String symbol, Integer lotSize, Double tickSize) {
    super(segmentId, pubId, symbol, lotSize, tickSize);
  }

  static final class InstrumentDataTypeAdapter extends TypeAdapter<InstrumentData> {

    private final Gson gson;
    /**
     * Used for id and pub_id; lot_size has its own cache field below, even though it is fetched
     * for the same Integer type.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> lotSizeAdapter;
    private volatile TypeAdapter<Double> tickSizeAdapter;

    InstrumentDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InstrumentData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // getSegmentId is written under the key id and read back from id in the default branch.
      jsonWriter.name("id");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getSegmentId());
      jsonWriter.name("pub_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getPubId());
      // getSymbol is written under label, and read looks only for label, so a key named symbol in
      // the input is skipped.
      jsonWriter.name("label");
      if (object.getSymbol() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSymbol());
      }
      jsonWriter.name("lot_size");
      if (object.getLotSize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> lotSizeAdapter = this.lotSizeAdapter;
        if (lotSizeAdapter == null) {
          this.lotSizeAdapter = lotSizeAdapter = gson.getAdapter(Integer.class);
        }
        lotSizeAdapter.write(jsonWriter, object.getLotSize());
      }
      jsonWriter.name("tick_size");
      if (object.getTickSize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> tickSizeAdapter = this.tickSizeAdapter;
        if (tickSizeAdapter == null) {
          this.tickSizeAdapter = tickSizeAdapter = gson.getAdapter(Double.class);
        }
        tickSizeAdapter.write(jsonWriter, object.getTickSize());
      }
      jsonWriter.endObject();
    }

    @Override
    public InstrumentData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The ids default to 0 when their key is missing or null, while lotSize and tickSize stay
      // null. A caller can therefore tell an absent lot size from 0, but cannot do the same for an
      // id. For example, {"id":7,"lot_size":null,"tick_size":0.05} gives segmentId 7, pubId 0,
      // symbol null, lotSize null and tickSize 0.05.
      int segmentId = 0;
      int pubId = 0;
      String symbol = null;
      Integer lotSize = null;
      Double tickSize = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming nulls before the switch stops the Integer adapter from handing null to the int
        // locals, where unboxing would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "pub_id":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              pubId = integerAdapter.read(jsonReader);
              continue;
            }
          case "lot_size":
            {
              TypeAdapter<Integer> lotSizeAdapter = this.lotSizeAdapter;
              if (lotSizeAdapter == null) {
                this.lotSizeAdapter = lotSizeAdapter = gson.getAdapter(Integer.class);
              }
              lotSize = lotSizeAdapter.read(jsonReader);
              continue;
            }
          case "tick_size":
            {
              TypeAdapter<Double> tickSizeAdapter = this.tickSizeAdapter;
              if (tickSizeAdapter == null) {
                this.tickSizeAdapter = tickSizeAdapter = gson.getAdapter(Double.class);
              }
              tickSize = tickSizeAdapter.read(jsonReader);
              continue;
            }
          default:
            // id and label are matched with equals in the default branch; each match reads its
            // value and continues the loop, so only keys that match neither check reach skipValue.
            if ("id".equals(_name)) {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              segmentId  = integerAdapter.read(jsonReader);
              continue;
            }
            if ("label".equals(_name)) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              symbol = stringAdapter.read(jsonReader);
              continue;
            }
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_InstrumentData(segmentId, pubId, symbol, lotSize, tickSize);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "InstrumentData" + ")";
    }
  }
}
