/*
 * Converts UnreadInboxTabInfoData values to and from a JSON object that holds five nullable
 * integer counts under snake_case keys. The abstract class only passes the five counts to its
 * superclass constructor. The nested adapter does the JSON work using the Gson instance it is
 * given. write emits all five keys in a fixed order, with JSON null for a missing count. read
 * accepts the keys in any order, ignores unknown keys and null values, and builds an
 * AutoValue_UnreadInboxTabInfoData. One Integer adapter, fetched lazily from Gson and kept in a
 * volatile field, serves all five fields in both directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_UnreadInboxTabInfoData extends $$AutoValue_UnreadInboxTabInfoData {
  $AutoValue_UnreadInboxTabInfoData(
      Integer activity,
      Integer paperTrades,
      Integer watchlist,
      Integer updates,
      Integer updatesAndWatchlist) {
    super(
        activity,
        paperTrades,
        watchlist,
        updates,
        updatesAndWatchlist);
  }

  static final class UnreadInboxTabInfoDataAdapter extends TypeAdapter<UnreadInboxTabInfoData> {
    private final Gson gson;
    /**
     * Null until the first count is written or read. Every use copies it to a local, fetches it
     * from Gson if it is still null, and stores it back. Concurrent callers may each fetch once,
     * but after that they all reuse the stored instance.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    UnreadInboxTabInfoDataAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, UnreadInboxTabInfoData object) throws IOException {
      // A null object is written as a bare JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("activity");
      // A null count still writes its key, so the output always has all five keys, e.g.
      // {"activity":3,"paper_trades":null,...}.
      if (object.getActivity() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the volatile field once into a local makes the null check and the write use the
        // same reference.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getActivity());
      }
      jsonWriter.name("paper_trades");
      if (object.getPaperTrades() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getPaperTrades());
      }
      jsonWriter.name("watchlist");
      if (object.getWatchlist() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getWatchlist());
      }
      jsonWriter.name("updates");
      if (object.getUpdates() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getUpdates());
      }
      jsonWriter.name("updates_and_watchlist");
      if (object.getUpdatesAndWatchlist() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getUpdatesAndWatchlist());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public UnreadInboxTabInfoData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and gives a null result instead of an
      // exception from beginObject.
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Counts start as null, so a key that is missing from the input stays null in the result.
      Integer activity = null;
      Integer paperTrades = null;
      Integer watchlist = null;
      Integer updates = null;
      Integer updatesAndWatchlist = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped without touching the count. For example,
        // "activity":3 followed later by "activity":null keeps 3, while "activity":3 followed by
        // "activity":5 ends with 5.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "activity": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            activity = integerAdapter.read(jsonReader);
            continue;
          }
          case "paper_trades": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            paperTrades = integerAdapter.read(jsonReader);
            continue;
          }
          case "watchlist": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            watchlist = integerAdapter.read(jsonReader);
            continue;
          }
          case "updates": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            updates = integerAdapter.read(jsonReader);
            continue;
          }
          case "updates_and_watchlist": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            updatesAndWatchlist = integerAdapter.read(jsonReader);
            continue;
          }
          // An unknown key has its whole value skipped, nested objects and arrays included, so
          // extra fields in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The loop ends when hasNext is false, so the reader sits at the closing brace, and
      // endObject must consume it before the result is returned.
      jsonReader.endObject();
      return new AutoValue_UnreadInboxTabInfoData(
          activity,
          paperTrades,
          watchlist,
          updates,
          updatesAndWatchlist);
    }

    @Override
    public String toString() {
      // Gives a fixed label naming the target type, here "TypeAdapter(UnreadInboxTabInfoData)".
      return "TypeAdapter(" + "UnreadInboxTabInfoData" + ")";
    }
  }

}
