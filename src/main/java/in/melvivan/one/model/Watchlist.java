/*
 * Converts between JSON and WatchlistItem values with Gson's streaming API. read walks one JSON
 * object and sends each known key's value to a cached Gson adapter for Integer, String or
 * List<MarketSnapshot2>. It passes each result to a setter on the builder from
 * WatchlistItem.builder() and returns that builder's build() result. write reads the item's
 * getters and emits each key in a fixed order. The three adapter fields are shared by read and
 * write and filled on first use.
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

/**
 * Concrete value class. read() builds instances through WatchlistItem.builder(), not through this
 * constructor.
 */
final class Watchlist extends AutoValueWatchlist {
    Watchlist(int topicCount, String name, int sortOrder, int status, List<MarketSnapshot2> forums, String description, int level) {
        super(topicCount, name, sortOrder, status, forums, description, level);
    }

    /**
     * Reads and writes WatchlistItem. On read it accepts "id", "name" or "label", "sort_order",
     * "status", "forums", "exchange" and "rank". On write it always emits seven keys, using "name"
     * and never "label".
     */
    static final class WatchlistTypeAdapter extends TypeAdapter<WatchlistItem> {
        /**
         * Shared by the four integer keys "id", "sort_order", "status" and "rank" in both
         * directions. volatile makes a stored reference visible across threads, and a race only
         * repeats getAdapter.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Shared by the keys "name", "label" and "exchange".
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<MarketSnapshot2>> forumsAdapter;
        private final Gson gson;

        WatchlistTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public WatchlistItem read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives null without creating a builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each call uses a fresh builder. Setters for keys that never appear are not called,
            // so those fields keep whatever values builder() starts them with.
            WatchlistItem.ForumCategoryBuilder builder = WatchlistItem.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key with a null value is consumed and skipped, so its setter is not called,
                // exactly as when the key is absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // break only leaves the switch, and the while loop then moves on to the
                        // next key.
                        builder.setId(integerAdapter.read(jsonReader));  break;
                    }
                    // Both spellings feed the name (the builder stores it through setDescription). If both appear, the later one wins.
                    case "name":
                    case "label": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setDescription(stringAdapter.read(jsonReader));  break;
                    }
                    case "sort_order": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setTopicCount(integerAdapter.read(jsonReader));  break;
                    }
                    case "status": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setPostCount(integerAdapter.read(jsonReader));  break;
                    }
                    case "forums": {
                        TypeAdapter<List<MarketSnapshot2>> forumsAdapter = this.forumsAdapter;
                        if (forumsAdapter == null) {
                            // getParameterized builds the List<MarketSnapshot2> type. The cast is
                            // needed because getAdapter returns a wildcard-typed adapter for it.
                            this.forumsAdapter = forumsAdapter = (TypeAdapter<List<MarketSnapshot2>>) gson.getAdapter(TypeToken.getParameterized(List.class, MarketSnapshot2.class));
                        }
                        builder.setForums(forumsAdapter.read(jsonReader));  break;
                    }
                    case "exchange": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setName(stringAdapter.read(jsonReader));  break;
                    }
                    case "rank": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setLevel(integerAdapter.read(jsonReader));  break;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value, nested arrays and
                        // objects included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"id":7,"label":"A","forums":null,"x":[1]} calls setId(7) and
            // setDescription("A"), skips "forums" and "x", and returns build().
            return builder.build();
        }

        @Override
        public void write(JsonWriter jsonWriter, WatchlistItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in the order id, name, sort_order, status, forums, exchange, rank.
            // A null string or a null list becomes JSON null.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The four integer keys are written without null checks, and each one reads the cached
            // field into its own local before use.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getTopicCount());
            jsonWriter.name("name");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("sort_order");
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
                this.integerAdapter = integerAdapter2 = gson.getAdapter(Integer.class);
            }
            integerAdapter2.write(jsonWriter, object.getSortOrder());
            jsonWriter.name("status");
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
                this.integerAdapter = integerAdapter3 = gson.getAdapter(Integer.class);
            }
            integerAdapter3.write(jsonWriter, object.getStatus());
            jsonWriter.name("forums");
            // A non-null forums list goes through the same List<MarketSnapshot2> adapter that
            // read() uses.
            if (object.getForums() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<MarketSnapshot2>> forumsAdapter = this.forumsAdapter;
                if (forumsAdapter == null) {
                    this.forumsAdapter = forumsAdapter = (TypeAdapter<List<MarketSnapshot2>>) gson.getAdapter(TypeToken.getParameterized(List.class, MarketSnapshot2.class));
                }
                forumsAdapter.write(jsonWriter, object.getForums());
            }
            jsonWriter.name("exchange");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getDescription());
            }
            jsonWriter.name("rank");
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
                this.integerAdapter = integerAdapter4 = gson.getAdapter(Integer.class);
            }
            integerAdapter4.write(jsonWriter, object.getRank());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Watchlist" + ")";
        }
    }
}
