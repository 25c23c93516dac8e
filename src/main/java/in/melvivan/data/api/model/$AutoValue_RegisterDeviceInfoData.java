/*
 * Converts a RegisterDeviceInfoData to and from a JSON object with keys "status", "deviceId" and
 * "token". write() reads getStatus() and getDeviceId(). read() puts "status" into the first
 * constructor argument (appVersion) and "deviceId" into the second (platform). So one JSON key
 * lines up with two different member names on the two sides. Integer and String adapters are
 * fetched from the supplied Gson on first use and cached in volatile fields for reuse.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RegisterDeviceInfoData extends $$AutoValue_RegisterDeviceInfoData {

    /**
     * Parameter order is appVersion, platform, token; read() passes the "status", "deviceId" and
     * "token" values in that order.
     */
    $AutoValue_RegisterDeviceInfoData(
            final int appVersion,
            final int platform,
            final String token) {
        super(appVersion, platform, token);
    }

    static final class RegisterDeviceInfoDataTypeAdapter extends TypeAdapter<RegisterDeviceInfoData> {

        private final Gson gson;
        /**
         * Shared by the two int fields; stays null until first use.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        RegisterDeviceInfoDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, RegisterDeviceInfoData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The value from getStatus() goes out under "status", the same key read() uses for
            // appVersion.
            jsonWriter.name("status");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(jsonWriter, object.getStatus());
            // Both ints are always emitted, including zero.
            jsonWriter.name("deviceId");
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
                integerAdapter1 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter1;
            }
            integerAdapter1.write(jsonWriter, object.getDeviceId());
            // The token key is always present; a null token becomes "token": null.
            jsonWriter.name("token");
            if (object.getToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.getToken());
            }
            jsonWriter.endObject();
        }

        @Override
        public RegisterDeviceInfoData read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null rather than an object with zeros.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for keys that are missing or null: 0 for both ints and null for the token.
            // For example, {"token": "x"} gives appVersion 0 and platform 0.
            int tempAppVersion = 0;
            int tempPlatform = 0;
            String tempToken = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consuming the null here keeps a null Integer from being unboxed into an int
                // local, which would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "status": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // The "status" value fills appVersion. A non-integer value makes the
                        // Integer adapter throw and aborts the read.
                        tempAppVersion = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceId": {
                        TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
                        if (integerAdapter1 == null) {
                            integerAdapter1 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter1;
                        }
                        // The "deviceId" value fills platform.
                        tempPlatform = integerAdapter1.read(jsonReader);
                        break;
                    }
                    case "token": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        tempToken = stringAdapter1.read(jsonReader);
                        break;
                    }
                    // Unlisted keys are skipped with their whole value, and a repeated key keeps
                    // the last one read.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Builds the result from the three locals, whichever keys were present.
            return new AutoValue_RegisterDeviceInfoData(tempAppVersion, tempPlatform, tempToken);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "RegisterDeviceInfoData" + ")";
        }
    }
}
