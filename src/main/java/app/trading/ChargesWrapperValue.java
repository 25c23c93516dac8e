/*
 * Wraps a TradeChargesData under a single "charges" key and converts that envelope to and from
 * JSON. ChargesWrapperTypeAdapter handles only the outer object and hands the inner one to the
 * adapter it caches from Gson on first use, so both read and write depend on what that Gson
 * returns for TradeChargesData.
 */
package app.trading;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ChargesWrapperValue extends $AutoValue_ChargesResponse {
  ChargesWrapperValue(
      TradeChargesData charges) {
    super(charges);
  }

  /**
   * Adapter for the {"charges": {...}} envelope. The nested object goes through whatever adapter
   * this Gson instance returns for TradeChargesData.
   */
  static final class ChargesWrapperTypeAdapter extends TypeAdapter<ChargesResponse> {
    private final Gson gson;
    private volatile TypeAdapter<TradeChargesData> chargesAdapter;

    ChargesWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"nullness", "unchecked", "rawtypes"})
    public ChargesResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Stays null when the key is missing or JSON null, so a parsed ChargesResponse can hold null
      // charges and callers of getCharges must allow for that.
      TradeChargesData charges = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "charges": {
            TypeAdapter<TradeChargesData> chargesAdapter = this.chargesAdapter;
            if (chargesAdapter == null) {
              this.chargesAdapter = chargesAdapter = this.gson.getAdapter(TradeChargesData.class);
            }
            charges = chargesAdapter.read(in);
            break;
          }
          default:
            // Any other key is skipped, so {"charges": {...}, "status": "ok"} parses the same as
            // the charges object alone.
            in.skipValue();
        }
      }
      in.endObject();
      return new ChargesWrapperValue(charges);
    }

    @Override
    public void write(JsonWriter out, ChargesResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("charges");
      TradeChargesData charges = value.getCharges();
      // Null charges are written as JSON null under the key, the form read turns back into null.
      if (charges == null) {
        out.nullValue();
      } else {
        TypeAdapter<TradeChargesData> chargesAdapter = this.chargesAdapter;
        if (chargesAdapter == null) {
          this.chargesAdapter = chargesAdapter = this.gson.getAdapter(TradeChargesData.class);
        }
        chargesAdapter.write(out, charges);
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("ChargesWrapper").append(")").toString();
    }
  }
}
