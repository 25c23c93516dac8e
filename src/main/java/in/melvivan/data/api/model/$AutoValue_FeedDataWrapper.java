/*
 * Converts a feed wrapper, made of a list of PostData plus an int lastReadFpostId, to and from a
 * JSON object through a Gson type adapter. The list is handled by a gson adapter for
 * List<PostData>, which in turn relies on whatever adapter gson has for PostData. read gathers
 * "feed" and "lastReadFpostId", skipping null and unknown entries, and builds
 * AutoValue_FeedDataWrapper. write emits both keys.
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

abstract class $AutoValue_FeedDataWrapper extends $$AutoValue_FeedDataWrapper {

  $AutoValue_FeedDataWrapper(
      final List<PostData> feed,
      final int lastReadFpostId) {
    super(feed, lastReadFpostId);
  }

  static final class FeedDataWrapperAdapter extends TypeAdapter<FeedDataWrapper> {
    private final Gson gson;

    /**
     * Adapter for the whole list, obtained with a parameterized type token so that gson knows the
     * element type despite erasure. It is cached after first use.
     */
    private volatile TypeAdapter<List<PostData>> listAdapter;

    private volatile TypeAdapter<Integer> integerAdapter;

    FeedDataWrapperAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FeedDataWrapper" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public FeedDataWrapper read(final JsonReader $jsonReader) throws IOException {
      if ($jsonReader.peek() == JsonToken.NULL) {
        $jsonReader.nextNull();
        return null;
      }
      $jsonReader.beginObject();
      List<PostData> feed = null;
      // Stays 0 when the key is absent or null.
      int lastReadFpostId = 0;
      while ($jsonReader.hasNext()) {
        final String $jsonKey = $jsonReader.nextName();
        if ($jsonReader.peek() == JsonToken.NULL) {
          $jsonReader.nextNull();
          continue;
        }
        switch ($jsonKey) {
          case "feed":
            if (listAdapter == null) {
              // getParameterized(List.class, PostData.class) builds the List<PostData> type at
              // runtime. Asking for plain List.class would not carry the element type.
              listAdapter = (TypeAdapter<List<PostData>>) gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
              this.listAdapter = listAdapter;
            }
            feed = listAdapter.read($jsonReader);
            continue;
          case "lastReadFpostId":
            if (integerAdapter == null) {
              integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // The result is unboxed into the int. A JSON null never reaches this point because
            // nulls are skipped above.
            lastReadFpostId = integerAdapter.read($jsonReader);
            continue;
          default:
            $jsonReader.skipValue();
        }
      }
      $jsonReader.endObject();
      // For example, {"feed":[]} yields an empty list and lastReadFpostId 0. With no feed key at
      // all, the list is null.
      return new AutoValue_FeedDataWrapper(feed, lastReadFpostId);
    }

    @Override
    public void write(final JsonWriter $jsonWriter, final FeedDataWrapper value)
        throws IOException {
      if (value == null) {
        $jsonWriter.nullValue();
        return;
      }
      $jsonWriter.beginObject();
      $jsonWriter.name("feed");
      // A null list is written as JSON null without calling the list adapter.
      if (value.getFeed() == null) {
        $jsonWriter.nullValue();
      } else {
        if (listAdapter == null) {
          listAdapter = (TypeAdapter<List<PostData>>) gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
          this.listAdapter = listAdapter;
        }
        listAdapter.write($jsonWriter, value.getFeed());
      }
      $jsonWriter.name("lastReadFpostId");
      // lastReadFpostId is an int, so it is written on every call.
      if (integerAdapter == null) {
        integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write($jsonWriter, value.getLastReadFpostId());
      $jsonWriter.endObject();
    }
  }
}
