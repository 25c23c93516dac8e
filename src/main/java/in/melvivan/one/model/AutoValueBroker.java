/*
 * Serializes and deserializes ClubSection values as flat JSON objects through Gson's streaming
 * API. AutoValueBroker only passes its seven constructor arguments up to AbstractBroker; the
 * nested adapter does the work. Writing emits seven keys in a fixed order from the section's
 * getters. Reading walks the object's keys in whatever order they arrive, feeds a ClubSection
 * builder and returns what build() produces. The Integer and String delegate adapters are fetched
 * from the owning Gson on first use and cached in volatile fields that both directions share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueBroker extends AbstractBroker {

    AutoValueBroker(int id, String code, String name, String iconUrl, int ac_open, int order_open, int portfolio) {
        super(id, code, name, iconUrl, ac_open, order_open, portfolio);
    }

    /**
     * One instance serves both write and read. It keeps the Gson it came from so delegate adapters
     * are looked up lazily, which means constructing it does no Gson work.
     */
    static final class BrokerTypeAdapter extends TypeAdapter<ClubSection> {
        private final Gson gson;
        /**
         * Cached delegates, where null means not yet fetched. Each use copies the field into a
         * local, fetches from gson when it is null and stores it back. Concurrent callers can at
         * worst look the adapter up twice, and the volatile write makes a stored adapter visible
         * to other threads.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        BrokerTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Broker" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, ClubSection broker) throws IOException {
            // A null section becomes a JSON null rather than an empty object, matching read(),
            // which turns a JSON null back into null.
            if (broker == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The id key carries getSectionId(). Integer values go straight to the delegate,
            // whereas the three string fields below get an explicit null branch.
            jsonWriter.name("id");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(jsonWriter, broker.getSectionId());
            // Keys and getters do not share names: "code" is written from getName() and "name"
            // from getLabel(). read() applies the same mapping in reverse, so a section with name
            // X and label Y round-trips as {"code":"X","name":"Y"}.
            jsonWriter.name("code");
            // A null string is written with nullValue(). Gson's JsonWriter drops the pending name
            // along with it when its serializeNulls setting is off, so the key may be absent from
            // the output.
            if (broker.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, broker.getName());
            }
            jsonWriter.name("name");
            if (broker.getLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, broker.getLabel());
            }
            jsonWriter.name("icon_url");
            if (broker.getIconUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, broker.getIconUrl());
            }
            jsonWriter.name("ac_open");
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
                integerAdapter2 = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter2;
            }
            integerAdapter2.write(jsonWriter, broker.getAcOpen());
            // Written under "init_order" from getInitOrder(); read() accepts the same key into
            // setInitOrder().
            jsonWriter.name("init_order");
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
                integerAdapter3 = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter3;
            }
            integerAdapter3.write(jsonWriter, broker.getInitOrder());
            jsonWriter.name("portfolio");
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
                integerAdapter4 = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter4;
            }
            integerAdapter4.write(jsonWriter, broker.getPortfolio());
            jsonWriter.endObject();
        }

        @Override
        public ClubSection read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed with nextNull() so the reader advances past it,
            // and null is returned without building anything.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Fields are collected on a builder, so keys may appear in any order, and a key that
            // appears twice calls its setter again.
            ClubSection.ClubSectionBuilder builder = ClubSection.newBuilder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed but no setter is called, so the builder keeps whatever
                // it holds for that field, exactly as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "ac_open":
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            builder.setAcOpen(integerAdapter.read(jsonReader));
                            break;
                        case "icon_url":
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.setIconUrl(stringAdapter.read(jsonReader));
                            break;
                        case "init_order":
                            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                            if (integerAdapter2 == null) {
                                integerAdapter2 = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter2;
                            }
                            builder.setInitOrder(integerAdapter2.read(jsonReader));
                            break;
                        case "portfolio":
                            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
                            if (integerAdapter3 == null) {
                                integerAdapter3 = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter3;
                            }
                            builder.setPortfolio(integerAdapter3.read(jsonReader));
                            break;
                        case "id":
                            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
                            if (integerAdapter4 == null) {
                                integerAdapter4 = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter4;
                            }
                            builder.setSectionId(integerAdapter4.read(jsonReader));
                            break;
                        case "code":
                            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                stringAdapter2 = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter2;
                            }
                            builder.setName(stringAdapter2.read(jsonReader));
                            break;
                        case "name":
                            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                            if (stringAdapter3 == null) {
                                stringAdapter3 = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter3;
                            }
                            builder.setLabel(stringAdapter3.read(jsonReader));
                            break;
                        // The values of unknown keys are skipped, nested objects included, so
                        // extra fields in the input do not stop parsing.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // endObject() consumes the closing brace, and build() then decides what happens to
            // fields that were never set.
            jsonReader.endObject();
            return builder.build();
        }
    }
}
