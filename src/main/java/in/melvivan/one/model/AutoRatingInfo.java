/*
 * Reads rating status JSON, holding a status number and an optional rating_id, into
 * AutoRatingInfo, and writes any RatingStatus back under the same two keys. The adapter fetches
 * Integer adapters from its Gson lazily on first use and caches them in volatile fields. status is
 * kept as a primitive int that defaults to 0, and ratingId as a nullable Integer.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Rating info instance */
final class AutoRatingInfo extends AbstractRatingInfo {

  AutoRatingInfo(int status, Integer ratingId) {
    super(status, ratingId);
  }

  /** GSON serialization adapter for AutoRatingInfo */
  @SuppressWarnings("rawtypes")
  static final class AutoRatingInfoTypeAdapter extends TypeAdapter<RatingStatus> {
    /**
     * Both hold an Integer adapter from gson: the first for status and the second for rating_id.
     * Each is filled independently the first time its key is handled.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    private final Gson gson;

    AutoRatingInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public RatingStatus read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      reader.beginObject();
      // status falls back to 0 and ratingId to null when a key is missing or null. For example,
      // {"status": 2} gives AutoRatingInfo(2, null).
      int status = 0;
      Integer ratingId = null;

      while (reader.hasNext()) {
        String _name = reader.nextName();

        // Skipping nulls here stops status from being unboxed from null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        switch (_name) {
          case "status":
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            status = intAdapter.read(reader);
            break;
          case "rating_id":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            ratingId = integerAdapter.read(reader);
            break;
          default:
            // Unknown keys are skipped along with their values.
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoRatingInfo(status, ratingId);
    }

    @Override
    public void write(JsonWriter writer, RatingStatus object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("status");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      // status is written with no null check. A null ratingId is written as a JSON null for
      // rating_id, which read turns back into a null ratingId.
      intAdapter.write(writer, object.getStatus());
      writer.name("rating_id");
      if (object.getRatingId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(writer, object.getRatingId());
      }
      writer.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("RatingInfo").append(")").toString();
    }
  }
}
