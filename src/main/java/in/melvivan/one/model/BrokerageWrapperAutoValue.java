/*
 * Reads and writes a wrapper around one list of ClubSection under the JSON key brokerages, using
 * Gson's streaming reader and writer. The outer class only passes the list to its superclass; the
 * nested adapter does all the work. That adapter gets the parameterized list adapter from Gson on
 * first use and caches it in a volatile field shared by read and write.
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

final class BrokerageWrapperAutoValue extends BrokerWrapper {

    BrokerageWrapperAutoValue(
            List<ClubSection> brokers) {
        super(brokers);
    }

    static final class BrokerageWrapperAdapter extends TypeAdapter<BrokerageWrapper> {
        private final Gson gson;
        /**
         * Starts null and is filled on first use. Two threads racing on that first use may each
         * look it up from Gson, and each stores an adapter for the same list type.
         */
        private volatile TypeAdapter<List<ClubSection>> brokersAdapter;

        BrokerageWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, BrokerageWrapper object) throws IOException {
            // A null wrapper is written as a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("brokerages");
            if (object.getBrokerages() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local, so the null test and the later use
                // see the same value.
                TypeAdapter<List<ClubSection>> brokersAdapter = this.brokersAdapter;
                if (brokersAdapter == null) {
                    this.brokersAdapter =
                            brokersAdapter = (TypeAdapter<List<ClubSection>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ClubSection.class));
                }
                brokersAdapter.write(jsonWriter, object.getBrokerages());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public BrokerageWrapper read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null wrapper, not an instance holding a null list.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            List<ClubSection> brokerages = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and skipped, so brokerages stays null as
                // if the key were absent. If the key appears twice, the later list replaces the
                // earlier one.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "brokerages": {
                        TypeAdapter<List<ClubSection>> brokersAdapter = this.brokersAdapter;
                        if (brokersAdapter == null) {
                            this.brokersAdapter =
                                    brokersAdapter = (TypeAdapter<List<ClubSection>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ClubSection.class));
                        }
                        brokerages = brokersAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with their whole value, including nested
                        // arrays or objects.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // An instance is returned even when brokerages never appeared; it then holds a null
            // list.
            return new BrokerageWrapperAutoValue(brokerages);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "BrokerWrapper" + ")";
        }
    }
}
