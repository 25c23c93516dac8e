/*
 * Concrete SubscriptionId holding one int id, together with a Gson TypeAdapter that reads and
 * writes it as a JSON object with a single subId key. The Integer adapter is looked up on first
 * use and cached in a volatile field that read and write share. read builds a SubscriptionIdData,
 * and write always emits subId.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class SubscriptionIdData extends SubscriptionId {

  SubscriptionIdData(
      int subId) {
    super(subId);
  }

  static final class SubscriptionIdTypeAdapter extends TypeAdapter<SubscriptionRef> {
    private final Gson gson;
    /**
     * Filled lazily; if two threads race, both may look it up, and the later assignment is kept.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    SubscriptionIdTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public SubscriptionRef read(JsonReader in) throws IOException {
      // A JSON null in place of the object yields null rather than an instance with id 0.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Stays 0 when subId is missing or null, so {} and {"subId": null} both produce id 0.
      int subId = 0;
      while (in.hasNext()) {
        String _name = in.nextName();
        // The null is consumed here so the Integer read below never unboxes a null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "subId": {
            TypeAdapter<Integer> adapter = integerAdapter;
            if (adapter == null) {
              this.integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            subId = adapter.read(in);
            break;
          }
          // Every key other than subId is skipped, so extra fields do not stop parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new SubscriptionIdData(subId);
    }

    @Override
    public void write(JsonWriter out, SubscriptionRef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Always written, since an int id has no absent state to express as null.
      out.name("subId");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(out, value.getSubId());
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SubscriptionId" + ")";
    }
  }
}
