/*
 * Serializes and parses a wrapper around a list of CdnConfig stored under the single JSON key
 * cdn_cookies, using Gson's streaming reader and writer. The outer class just forwards the list to
 * its superclass constructor. The nested adapter handles both directions and fetches the
 * List<CdnConfig> adapter from Gson the first time either direction needs it, keeping it in one
 * volatile field.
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

final class CdnCookieWrapperAutoValue extends CommentSheetAction {

    CdnCookieWrapperAutoValue(
            List<CdnConfig> cookieList) {
        super(cookieList);
    }

    static final class CdnCookieWrapperAdapter extends TypeAdapter<CdnCookieWrapper> {
        private final Gson gson;
        /**
         * Starts null. After the first lookup, later reads and writes reuse the same adapter
         * instead of asking Gson again.
         */
        private volatile TypeAdapter<List<CdnConfig>> cookieListAdapter;

        CdnCookieWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, CdnCookieWrapper object) throws IOException {
            // A null object becomes a JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("cdn_cookies");
            // The key has already been named at this point, so a null list's value goes out
            // through nullValue and the list adapter is not consulted.
            if (object.getCdnCookies() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CdnConfig>> cookieListAdapter = this.cookieListAdapter;
                if (cookieListAdapter == null) {
                    this.cookieListAdapter =
                            cookieListAdapter = (TypeAdapter<List<CdnConfig>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CdnConfig.class));
                }
                cookieListAdapter.write(jsonWriter, object.getCdnCookies());
            }
            jsonWriter.endObject();

        }

        @SuppressWarnings("unchecked")
        @Override
        public CdnCookieWrapper read(JsonReader jsonReader) throws IOException {
            // Mirrors write: a bare JSON null parses to a null wrapper.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            List<CdnConfig> cookieList = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null-valued entries are skipped before the switch, so even an explicit null
                // cdn_cookies leaves the list null without calling the list adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "cdn_cookies": {
                        TypeAdapter<List<CdnConfig>> cookieListAdapter = this.cookieListAdapter;
                        if (cookieListAdapter == null) {
                            this.cookieListAdapter =
                                    cookieListAdapter = (TypeAdapter<List<CdnConfig>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CdnConfig.class));
                        }
                        cookieList = cookieListAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unrecognized keys are skipped whole, including nested objects or arrays,
                        // so extra fields do not stop parsing.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // A wrapper is built once the object closes; cookieList is null if cdn_cookies was
            // missing or null, and the last occurrence wins if it was repeated.
            return new CdnCookieWrapperAutoValue(cookieList);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "CookieWrapper" + ")";
        }
    }
}
