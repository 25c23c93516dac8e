/*
 * Converts a page of credit entries plus a double total to and from a JSON object with the keys
 * credits and total. The constructor passes both values to the parent class. The nested adapter
 * keeps two lazily fetched inner adapters: one for the whole list, built from a runtime
 * parameterized type so each element is converted as CreditData, and one for Double. Write emits
 * both keys in a fixed order, and read accepts them in any order.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * Passes the credit list and total to the value class and holds its Gson adapter.
 */
abstract class $AutoValue_CreditDataWrapper extends $$AutoValue_CreditDataWrapper {

  $AutoValue_CreditDataWrapper(List<CreditData> credits, double total) {
    super(credits, total);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CreditDataWrapper> {
    private final Gson gson;
    /**
     * The list adapter is cached after the first call, so the parameterized type is only built
     * once per adapter instance.
     */
    private volatile TypeAdapter<List<CreditData>> adapter0;
    private volatile TypeAdapter<Double> adapter1;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CreditDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("credits");
      // A null list is written as "credits": null, so the key is never omitted.
      if (object.getCredits() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CreditData>> adapter0 = this.adapter0;
        if (adapter0 == null) {
          // TypeToken.getParameterized builds List<CreditData> at runtime and getAdapter returns a
          // wildcard-typed adapter, so an unchecked cast is needed to use it as a list adapter.
          this.adapter0 = adapter0 = (TypeAdapter<List<CreditData>>) gson.getAdapter(TypeToken.getParameterized(List.class, CreditData.class));
        }
        adapter0.write(jsonWriter, object.getCredits());
      }
      // The total is written without a null check and is boxed to Double for the adapter.
      jsonWriter.name("total");
      {
        TypeAdapter<Double> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(Double.class);
        }
        adapter1.write(jsonWriter, object.getTotal());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CreditDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<CreditData> credits = null;
      // The total starts at 0.0 and keeps that value when its key is missing or null. For example,
      // {"credits":[]} gives an empty list and a total of 0.0.
      double total = 0.0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here also protects the double unboxing further down.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "credits": {
            TypeAdapter<List<CreditData>> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = (TypeAdapter<List<CreditData>>) gson.getAdapter(TypeToken.getParameterized(List.class, CreditData.class));
            }
            credits = adapter0.read(jsonReader);
            break;
          }
          case "total": {
            TypeAdapter<Double> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(Double.class);
            }
            // The Double result is unboxed into the primitive total. Nulls were filtered out
            // above.
            total = adapter1.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their nested content.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CreditDataWrapper(credits, total);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CreditDataWrapper)";
    }
  }
}
