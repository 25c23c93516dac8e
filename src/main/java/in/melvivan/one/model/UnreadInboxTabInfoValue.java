/*
 * Holds five optional counts, for activity, paper trades, watchlist, updates and
 * updates-and-watchlist, and converts them to and from a JSON object with snake_case keys of those
 * names. The counts are boxed Integers, so an absent or null key stays null instead of becoming 0.
 * write turns each null back into an explicit JSON null. A single Integer adapter, fetched from
 * Gson on first use and cached, serves all five keys in both directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class UnreadInboxTabInfoValue extends UnreadInboxTabInfo {
  UnreadInboxTabInfoValue(
      Integer activity,
      Integer paperTrades,
      Integer watchlist,
      Integer updates,
      Integer updatesAndWatchlist) {
    super(activity, paperTrades, watchlist, updates, updatesAndWatchlist);
  }

  static final class UnreadInboxTabInfoValueTypeAdapter extends TypeAdapter<NotificationSettings> {
    /**
     * Volatile so that a cached adapter is seen by every thread; if two threads race on first use,
     * both call getAdapter and the later store wins.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private final Gson gson;

    UnreadInboxTabInfoValueTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public NotificationSettings read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Null means the value was not present in the JSON; for example,
      // {"activity":2,"updates":null} leaves every count except activity null.
      Integer activity = null;
      Integer paperTrades = null;
      Integer watchlist = null;
      Integer updates = null;
      Integer updatesAndWatchlist = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and leaves the field null, the same as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "activity": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // Gson's Integer adapter reads the value, so a value that is not a number makes the
            // whole read throw.
            activity = integerAdapter.read(jsonReader);
            break;
          }
          case "paper_trades": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            paperTrades = integerAdapter.read(jsonReader);
            break;
          }
          case "watchlist": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            watchlist = integerAdapter.read(jsonReader);
            break;
          }
          case "updates": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            updates = integerAdapter.read(jsonReader);
            break;
          }
          case "updates_and_watchlist": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            updatesAndWatchlist = integerAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed whole, including nested objects or arrays, so the loop
            // resumes at the next key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments are passed in declaration order. All five share the Integer type, so
      // swapping two would exchange counts without any compile error.
      return new UnreadInboxTabInfoValue(activity, paperTrades, watchlist, updates,
          updatesAndWatchlist);
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationSettings object) throws IOException {
      // A null object is written as a JSON null, mirroring what read returns.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("activity");
      // Each of the five keys is always emitted, and a null count becomes JSON null. The earlier
      // {"activity":2,...} example therefore writes back as activity 2 with paper_trades,
      // watchlist, updates and updates_and_watchlist all null.
      if (object.getActivity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getActivity());
      }
      jsonWriter.name("paper_trades");
      if (object.getPaperTrades() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getPaperTrades());
      }
      jsonWriter.name("watchlist");
      if (object.getWatchlist() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getWatchlist());
      }
      jsonWriter.name("updates");
      if (object.getUpdates() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getUpdates());
      }
      jsonWriter.name("updates_and_watchlist");
      if (object.getUpdatesAndWatchlist() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getUpdatesAndWatchlist());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(")
          .append("UnreadInboxTabInfo")
          .append(")")
          .toString();
    }
  }
}
