/*
 * Converts ClubRecommendationResponse to and from JSON with Gson. Write emits source and pubs.
 * Read collects source, pubs and next_cursor, skips other keys, and builds the value from the
 * first two before setting the cursor through setNextCursor. Gson supplies the String and
 * List<Pub> adapters on first use, and volatile fields cache them for both directions. Write emits
 * no next_cursor, so a write followed by a read yields a null cursor.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class ClubRecommendationResponseValue extends AbstractClubRecommendationResponse {
  ClubRecommendationResponseValue(
      String source,
      List<Pub> pubs
      ) {
    super(
        source,
        pubs);
  }

  static final class ClubRecommendationResponseTypeAdapter extends TypeAdapter<ClubRecommendationResponse> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<List<Pub>> pubsAdapter;


    ClubRecommendationResponseTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ClubRecommendationResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("source");
      // Both keys are written even when their value is null, e.g. {"source":null,"pubs":[...]}, so
      // the output always has the same two keys.
      if (object.getSource() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSource());
      }
      jsonWriter.name("pubs");
      if (object.getPubs() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Pub>> pubsAdapter = this.pubsAdapter;
        if (pubsAdapter == null) {
          // TypeToken.getParameterized builds the List<Pub> type at runtime. Gson returns it as
          // TypeAdapter<?>, hence the unchecked cast that the method annotation silences.
          this.pubsAdapter = pubsAdapter = (TypeAdapter<List<Pub>>) gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
        }
        pubsAdapter.write(jsonWriter, object.getPubs());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ClubRecommendationResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The locals start null, so a key that is missing or has a JSON null value leaves that
      // argument null.
      String source = null;

      List<Pub> pubs = null;
      String nextCursor = null;

      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (nextName) {
          case "source": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter  == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            source = stringAdapter.read(jsonReader);
            break;
          }

          case "pubs": {
            TypeAdapter<List<Pub>> pubsAdapter = this.pubsAdapter;
            if (pubsAdapter  == null) {
              this.pubsAdapter = pubsAdapter = (TypeAdapter<List<Pub>>) gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
            }
            pubs = pubsAdapter.read(jsonReader);
            break;
          }
          case "next_cursor": {
            // The cursor is read with nextString, not with a cached adapter. Gson's JsonReader
            // returns string and number tokens as text here and throws for any other token, such
            // as an object.
            nextCursor = jsonReader.nextString();
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      ClubRecommendationResponse response = new ClubRecommendationResponseValue(
        source, pubs);
      // The cursor is set after construction because the constructor takes only source and pubs.
      // When the key is absent, null is set.
      response.setNextCursor(nextCursor);
      return response;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ClubRecommendationResponse" + ")";
    }
  }
}
