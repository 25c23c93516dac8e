/*
 * Holds one option-chain row, made of a strike price with call and put bar data, and converts it
 * to and from a JSON object keyed "sp", "ce" and "pe". Chain only passes its three values to
 * OptionChainValue. The nested adapter does the JSON work: it writes through the ChainLink getters
 * and reads back into a new Chain. Both directions fetch the Double and BarData adapters from the
 * Gson instance on first use and reuse them after that.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

final class Chain extends OptionChainValue {

  Chain(
      double strikePrice,
      BarData callValues,
      BarData putValues) {
    super(strikePrice, callValues, putValues);
  }

  /**
   * Declared for ChainLink, so write accepts any ChainLink, while read yields either null or a
   * Chain.
   */
  static final class ChainTypeAdapter extends TypeAdapter<ChainLink> {

    private final Gson gson;
    /**
     * These caches are filled lazily. A thread sees either null, and then looks the adapter up
     * itself, or a fully published adapter. Call and put values share one cache because both are
     * BarData.
     */
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<BarData> chainItem_adapter;

    ChainTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ChainLink object) throws IOException {
      // A null object becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("sp");
      TypeAdapter<Double> tmp__strikePrice_adapter = double__adapter;
      if (tmp__strikePrice_adapter == null) {
        double__adapter = tmp__strikePrice_adapter = gson.getAdapter(Double.class);
      }
      // The strike is written with no null check, unlike the call and put values below.
      tmp__strikePrice_adapter.write(jsonWriter, object.getStrikePrice());
      jsonWriter.name("ce");
      // A missing call value is written as an explicit null under "ce", so the key still appears
      // in the output.
      if (object.getCallValues() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BarData> tmp__callValues_adapter = chainItem_adapter;
        if (tmp__callValues_adapter == null) {
          chainItem_adapter = tmp__callValues_adapter = gson.getAdapter(BarData.class);
        }
        tmp__callValues_adapter.write(jsonWriter, object.getCallValues());
      }
      jsonWriter.name("pe");
      if (object.getPutValues() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BarData> tmp__putValues_adapter = chainItem_adapter;
        if (tmp__putValues_adapter == null) {
          chainItem_adapter = tmp__putValues_adapter = gson.getAdapter(BarData.class);
        }
        tmp__putValues_adapter.write(jsonWriter, object.getPutValues());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ChainLink read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults stand when a key is absent or null. For example, {"sp":null,"ce":{...}}
      // yields strike 0.0, the call data and a null put.
      double strikePrice = 0.0;
      BarData callValues = null;
      BarData putValues = null;
      while (jsonReader.hasNext()) {
        String tmpKey = jsonReader.nextName();
        // Null values are consumed here, so the per-key adapters below never see a JSON null and
        // the assignment into the primitive strikePrice never unboxes a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the later value replaces the earlier one.
        switch (tmpKey) {
          case "sp": {
            TypeAdapter<Double> tmp__strikePrice_adapter = double__adapter;
            if (tmp__strikePrice_adapter == null) {
              double__adapter = tmp__strikePrice_adapter = gson.getAdapter(Double.class);
            }
            strikePrice = tmp__strikePrice_adapter.read(jsonReader);
            break;
          }
          case "ce": {
            TypeAdapter<BarData> tmp__callValues_adapter = chainItem_adapter;
            if (tmp__callValues_adapter == null) {
              chainItem_adapter = tmp__callValues_adapter = gson.getAdapter(BarData.class);
            }
            callValues = tmp__callValues_adapter.read(jsonReader);
            break;
          }
          case "pe": {
            TypeAdapter<BarData> tmp__putValues_adapter = chainItem_adapter;
            if (tmp__putValues_adapter == null) {
              chainItem_adapter = tmp__putValues_adapter = gson.getAdapter(BarData.class);
            }
            putValues = tmp__putValues_adapter.read(jsonReader);
            break;
          }
          default:
            // Unknown keys are skipped, so extra fields in the input do not break parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new Chain(strikePrice, callValues, putValues);
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("Chain")
          .append(")")
          .toString();
    }
  }
}
