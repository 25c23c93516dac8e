/*
 * Serializes and parses a generic status/message/data envelope with Gson. AutoValue_ApiResponse is
 * the concrete holder built from parsed values, and its nested adapter maps each of the three JSON
 * names to a field, choosing the adapter for data from the first captured type argument. Each
 * field's adapter is fetched from Gson on first use and cached in a volatile field that read and
 * write share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_ApiResponse<T> extends BaseResponse<T> {

    AutoValue_ApiResponse(int status, String message, T data) {
        super(status, message, data);
    }

    /**
     * Must be constructed with typeArguments holding the type of T at index 0; that entry is
     * consulted only when a non-null data value is read or written.
     */
    static final class BaseResponseTypeAdapter<T> extends TypeAdapter<ApiResponse<T>> {
        private volatile TypeAdapter<Integer> statusAdapter;
        private volatile TypeAdapter<String> messageAdapter;
        private volatile TypeAdapter<T> dataAdapter;
        private final Gson gson;
        private final Type[] typeArguments;

        BaseResponseTypeAdapter(Gson gson, Type[] typeArguments) {
            this.gson = gson;
            this.typeArguments = typeArguments;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ApiResponse<T> object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("status");
            // Reads the cached field once into a local and fetches from Gson only while it is
            // still unset; two threads on a first call may both fetch, and the last store wins.
            TypeAdapter<Integer> statusAdapter = this.statusAdapter;
            if (statusAdapter == null) {
                this.statusAdapter = statusAdapter = this.gson.getAdapter(Integer.class);
            }
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.name("message");
            // A null message or data is written as an explicit JSON null, so the output always
            // carries all three names, e.g. {"status":0,"message":null,"data":null}.
            if (object.message() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> messageAdapter = this.messageAdapter;
                if (messageAdapter == null) {
                    this.messageAdapter = messageAdapter = this.gson.getAdapter(String.class);
                }
                messageAdapter.write(jsonWriter, object.message());
            }
            jsonWriter.name("data");
            if (object.data() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<T> dataAdapter = this.dataAdapter;
                if (dataAdapter == null) {
                    this.dataAdapter = dataAdapter = (TypeAdapter<T>) this.gson.getAdapter(TypeToken.get(this.typeArguments[0]));
                }
                dataAdapter.write(jsonWriter, object.data());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "BaseResponse" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public ApiResponse<T> read(JsonReader jsonReader) throws IOException {
            // These defaults hold for any name that is absent or null in the input: status stays
            // 0, and message and data stay null.
            int status = 0;
            String message = null;
            T data = null;

            // A top-level JSON null yields a null response rather than an empty envelope.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String jsonName;
            while (jsonReader.hasNext()) {
                jsonName = jsonReader.nextName();
                // Null values are consumed before the switch, so none of the three adapters ever
                // receives a JSON null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "status": {
                        TypeAdapter<Integer> typeAdapter = this.statusAdapter;
                        if (typeAdapter == null) {
                            this.statusAdapter = typeAdapter = this.gson.getAdapter(Integer.class);
                        }
                        status = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "message": {
                        TypeAdapter<String> typeAdapter = this.messageAdapter;
                        if (typeAdapter == null) {
                            this.messageAdapter = typeAdapter = this.gson.getAdapter(String.class);
                        }
                        message = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "data": {
                        TypeAdapter<T> typeAdapter = this.dataAdapter;
                        if (typeAdapter == null) {
                            this.dataAdapter = typeAdapter = (TypeAdapter<T>) this.gson.getAdapter(TypeToken.get(this.typeArguments[0]));
                        }
                        data = typeAdapter.read(jsonReader);
                        continue;
                    }
                }
                // Reached only for names other than the three handled above, because each case
                // ends with continue; for {"status":200,"extra":[1]} the array is skipped and
                // status becomes 200.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_ApiResponse<T>(status, message, data);
        }
    }
}
