/*
 * Converts ViewHolderData.WatchlistCardData to and from a JSON object with the int member
 * "isPrimary" and the object "watchlistData", through the nested WatchlistCardDataTypeAdapter. The
 * abstract class forwards both values to its superclass, and read builds its result with
 * AutoValue_ViewHolderData_WatchlistCardData. Integer and WatchlistData adapters come from the
 * Gson instance on first use in either direction. Both are cached in volatile fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_WatchlistCardData extends $$AutoValue_ViewHolderData_WatchlistCardData {

    $AutoValue_ViewHolderData_WatchlistCardData(
            final int isPrimary,
            final WatchlistData watchlistData) {
        super(isPrimary, watchlistData);
    }

    static final class WatchlistCardDataTypeAdapter extends TypeAdapter<ViewHolderData.WatchlistCardData> {

        private final Gson gson;
        /**
         * A boxed Integer adapter carrying the primitive int isPrimary in both directions.
         */
        private volatile TypeAdapter<Integer> isPrimaryAdapter;
        private volatile TypeAdapter<WatchlistData> watchlistDataAdapter;

        WatchlistCardDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public ViewHolderData.WatchlistCardData read(com.google.gson.stream.JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Defaults to 0 when "isPrimary" is absent or null in the input.
            int isPrimary = 0;
            WatchlistData watchlistData = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Consuming null values here means the Integer adapter below is never handed a
                // JSON null token before unboxing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "isPrimary": {
                        TypeAdapter<Integer> isPrimaryAdapter = this.isPrimaryAdapter;
                        if (isPrimaryAdapter == null) {
                            this.isPrimaryAdapter = isPrimaryAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
                        }
                        isPrimary = isPrimaryAdapter.read(reader);
                        continue;
                    }
                    case "watchlistData": {
                        TypeAdapter<WatchlistData> watchlistDataAdapter = this.watchlistDataAdapter;
                        if (watchlistDataAdapter == null) {
                            // WatchlistData is not generic, so a plain class lookup is enough.
                            this.watchlistDataAdapter = watchlistDataAdapter = (TypeAdapter<WatchlistData>) gson.getAdapter(WatchlistData.class);
                        }
                        watchlistData = watchlistDataAdapter.read(reader);
                        continue;
                    }
                    default: {
                        // Unknown members are skipped whole, and the last of any repeated member
                        // wins.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_ViewHolderData_WatchlistCardData(isPrimary, watchlistData);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(com.google.gson.stream.JsonWriter writer, ViewHolderData.WatchlistCardData value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // "isPrimary" is written from getPosition() with no null check. "watchlistData" below
            // gets an explicit null when getWatchlist() returns null.
            writer.name("isPrimary");
            TypeAdapter<Integer> isPrimaryAdapter = this.isPrimaryAdapter;
            if (isPrimaryAdapter == null) {
                this.isPrimaryAdapter = isPrimaryAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
            }
            isPrimaryAdapter.write(writer, value.getPosition());
            writer.name("watchlistData");
            if (value.getWatchlist() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<WatchlistData> watchlistDataAdapter = this.watchlistDataAdapter;
                if (watchlistDataAdapter == null) {
                    this.watchlistDataAdapter = watchlistDataAdapter = (TypeAdapter<WatchlistData>) gson.getAdapter(WatchlistData.class);
                }
                watchlistDataAdapter.write(writer, value.getWatchlist());
            }
            writer.endObject();
        }

        @Override
        public String toString() {
            // Yields "TypeAdapter(ViewHolderData.WatchlistCardData)".
            return "TypeAdapter(" + "ViewHolderData.WatchlistCardData" + ")";
        }
    }
}
