/*
 * Converts WelcomeMessageData.SalutationsData to and from a JSON object with three
 * InstrumentQuoteData entries keyed "nifty50", "gainer" and "loser". Every entry goes through one
 * adapter that the given Gson instance supplies for InstrumentQuoteData. That adapter is fetched
 * on first use and cached in a single volatile field. write emits all three keys in that order,
 * with JSON null for any null entry. read accepts them in any order and leaves missing or null
 * entries null.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_WelcomeMessageData_SalutationsData extends $$AutoValue_WelcomeMessageData_SalutationsData {

  $AutoValue_WelcomeMessageData_SalutationsData(
      WelcomeMessageData.InstrumentQuoteData nifty50,
      WelcomeMessageData.InstrumentQuoteData gainer,
      WelcomeMessageData.InstrumentQuoteData loser) {
    super(nifty50, gainer, loser);
  }

  static final class SalutationsDataTypeAdapter extends TypeAdapter<WelcomeMessageData.SalutationsData> {

    private final Gson gson;
    /**
     * One cache serves all three entries in both directions because they share a type. The first
     * entry handled fetches it, and the other two reuse it.
     */
    private volatile TypeAdapter<WelcomeMessageData.InstrumentQuoteData> instrumentQuoteAdapter;

    SalutationsDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WelcomeMessageData.SalutationsData object) throws IOException {
      // A null object becomes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("nifty50");
      // Null entries are written as explicit nulls rather than omitted, so the output always has
      // all three keys, e.g. {"nifty50":{...},"gainer":null,"loser":null}.
      if (object.getNifty50() == null) {
        jsonWriter.nullValue();
      } else {
        // Lazy pattern repeated for each entry: copy the cache to a local, fetch from Gson if it
        // is null, store it back, then write with the local.
        TypeAdapter<WelcomeMessageData.InstrumentQuoteData> instrumentQuoteAdapter_ = this.instrumentQuoteAdapter;
        if (instrumentQuoteAdapter_ == null) {
          instrumentQuoteAdapter_ = this.gson.getAdapter(WelcomeMessageData.InstrumentQuoteData.class);
          this.instrumentQuoteAdapter = instrumentQuoteAdapter_;
        }
        instrumentQuoteAdapter_.write(jsonWriter, object.getNifty50());
      }
      jsonWriter.name("gainer");
      if (object.getGainer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<WelcomeMessageData.InstrumentQuoteData> instrumentQuoteAdapter_1 = this.instrumentQuoteAdapter;
        if (instrumentQuoteAdapter_1 == null) {
          instrumentQuoteAdapter_1 = this.gson.getAdapter(WelcomeMessageData.InstrumentQuoteData.class);
          this.instrumentQuoteAdapter = instrumentQuoteAdapter_1;
        }
        instrumentQuoteAdapter_1.write(jsonWriter, object.getGainer());
      }
      jsonWriter.name("loser");
      if (object.getLoser() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<WelcomeMessageData.InstrumentQuoteData> instrumentQuoteAdapter_2 = this.instrumentQuoteAdapter;
        if (instrumentQuoteAdapter_2 == null) {
          instrumentQuoteAdapter_2 = this.gson.getAdapter(WelcomeMessageData.InstrumentQuoteData.class);
          this.instrumentQuoteAdapter = instrumentQuoteAdapter_2;
        }
        instrumentQuoteAdapter_2.write(jsonWriter, object.getLoser());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WelcomeMessageData.SalutationsData read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object is consumed and returned as null so the enclosing reader
      // stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      WelcomeMessageData.InstrumentQuoteData nifty50 = null;
      WelcomeMessageData.InstrumentQuoteData gainer = null;
      WelcomeMessageData.InstrumentQuoteData loser = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null for an entry is consumed here and the entry keeps its null default,
        // which matches how write encodes a null entry.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
        switch (_name) {
          case "nifty50": {
            TypeAdapter<WelcomeMessageData.InstrumentQuoteData> instrumentQuoteAdapter_ = this.instrumentQuoteAdapter;
            if (instrumentQuoteAdapter_ == null) {
              instrumentQuoteAdapter_ = this.gson.getAdapter(WelcomeMessageData.InstrumentQuoteData.class);
              this.instrumentQuoteAdapter = instrumentQuoteAdapter_;
            }
            nifty50 = instrumentQuoteAdapter_.read(jsonReader);
            continue;
          }
          case "gainer": {
            TypeAdapter<WelcomeMessageData.InstrumentQuoteData> instrumentQuoteAdapter_1 = this.instrumentQuoteAdapter;
            if (instrumentQuoteAdapter_1 == null) {
              instrumentQuoteAdapter_1 = this.gson.getAdapter(WelcomeMessageData.InstrumentQuoteData.class);
              this.instrumentQuoteAdapter = instrumentQuoteAdapter_1;
            }
            gainer = instrumentQuoteAdapter_1.read(jsonReader);
            continue;
          }
          case "loser": {
            TypeAdapter<WelcomeMessageData.InstrumentQuoteData> instrumentQuoteAdapter_2 = this.instrumentQuoteAdapter;
            if (instrumentQuoteAdapter_2 == null) {
              instrumentQuoteAdapter_2 = this.gson.getAdapter(WelcomeMessageData.InstrumentQuoteData.class);
              this.instrumentQuoteAdapter = instrumentQuoteAdapter_2;
            }
            loser = instrumentQuoteAdapter_2.read(jsonReader);
            continue;
          }
          // Any other key is skipped together with its whole value, so the loop lands on the next
          // key.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // Any of the three arguments may be null; for example, {} yields all three null.
      return new AutoValue_WelcomeMessageData_SalutationsData(
          nifty50,
          gainer,
          loser);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "WelcomeMessageData.SalutationsData" + ")";
    }
  }

}
