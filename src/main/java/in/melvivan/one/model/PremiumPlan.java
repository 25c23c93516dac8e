/*
 * Gson conversion for a premium plan offer with eleven values: an int id, two nullable Integer
 * amounts and eight strings. PremiumPlan only forwards its constructor arguments to
 * PremiumPlanValue, and its nested adapter does all the JSON work. write emits the values in a
 * fixed order under snake_case keys. read accepts the keys in any order, skips JSON nulls and
 * unknown keys, and builds a new PremiumPlan from what it collected. The adapter fetches three
 * Gson adapters on first use and caches them in volatile fields that both methods share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class PremiumPlan extends PremiumPlanValue {

    /**
     * amount and strikeAmount are boxed Integers so they can stay null when the JSON lacks them or
     * holds null, unlike id, which is a primitive and falls back to 0.
     */
    PremiumPlan(
            int id,
            String externalPlanId,
            Integer amount,
            Integer strikeAmount,
            String message,
            String name,
            String nameSubtitle,
            String amountSubtitle,
            String description,
            String savingsText,
            String buttonText) {
        super(id, externalPlanId, amount, strikeAmount, message, name, nameSubtitle, amountSubtitle, description, savingsText, buttonText);
    }

    /**
     * Adapter typed on PlanOffer: write accepts any PlanOffer through its getters, while read
     * always constructs a PremiumPlan, so PremiumPlan has to be a PlanOffer through
     * PremiumPlanValue.
     */
    static final class PremiumPlanTypeAdapter extends TypeAdapter<PlanOffer> {
        /**
         * The Gson instance that every delegate adapter is looked up from.
         */
        private final Gson gson;
        /**
         * Cached Gson adapters, filled on first use by whichever of write or read runs first.
         * idAdapter serves the id key and intAdapter the two amount keys, both for Integer.
         * volatile lets a thread see an adapter that another thread stored; if two threads race,
         * both look one up and each stores its own result, which only repeats the lookup.
         */
        private volatile TypeAdapter<Integer> idAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> intAdapter;

        PremiumPlanTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes one JSON object with the keys in this order: id, external_plan_id, amount,
         * strike_amount, message, name, name_subtitle, amount_subtitle, description, savings_text,
         * button_text. A null property goes out through nullValue(), which JsonWriter drops
         * together with its key when its serializeNulls setting is off.
         */
        @Override
        public void write(JsonWriter jsonWriter, PlanOffer object) throws IOException {
            // A null offer becomes a bare JSON null, which matches what read returns for a null
            // token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Copying the field into a local means the null check and the call see the same
            // adapter even if another thread stores one in between.
            TypeAdapter<Integer> idAdapter = this.idAdapter;
            if (idAdapter == null) {
                idAdapter = gson.getAdapter(Integer.class);
                this.idAdapter = idAdapter;
            }
            idAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("external_plan_id");
            // external_plan_id and every later text key share the one cached String adapter.
            if (object.getExternalPlanId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getExternalPlanId());
            }
            jsonWriter.name("amount");
            // The value written under the amount key comes from getPercent(), while read feeds the
            // same key into the amount constructor argument.
            if (object.getPercent() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> intAdapter = this.intAdapter;
                if (intAdapter == null) {
                    intAdapter = gson.getAdapter(Integer.class);
                    this.intAdapter = intAdapter;
                }
                intAdapter.write(jsonWriter, object.getPercent());
            }
            jsonWriter.name("strike_amount");
            if (object.getStrikeAmount() == null) {
                jsonWriter.nullValue();
            } else {
                // This reuses the Integer adapter cached for amount, so whichever of the two keys
                // is written first performs the lookup.
                TypeAdapter<Integer> intAdapter = this.intAdapter;
                if (intAdapter == null) {
                    intAdapter = gson.getAdapter(Integer.class);
                    this.intAdapter = intAdapter;
                }
                intAdapter.write(jsonWriter, object.getStrikeAmount());
            }
            jsonWriter.name("message");
            if (object.getMessage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getMessage());
            }
            jsonWriter.name("name");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("name_subtitle");
            if (object.getNameSubtitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getNameSubtitle());
            }
            jsonWriter.name("amount_subtitle");
            if (object.getAmountSubtitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getAmountSubtitle());
            }
            jsonWriter.name("description");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getDescription());
            }
            jsonWriter.name("savings_text");
            if (object.getSavingsText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getSavingsText());
            }
            jsonWriter.name("button_text");
            if (object.getButtonText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getButtonText());
            }
            jsonWriter.endObject();
        }

        /**
         * Reads one JSON object into a new PremiumPlan. Keys may come in any order, and a repeated
         * key keeps its last value. For example, {"id":7,"name":"Gold","amount":null,"extra":[1]}
         * gives id 7 and name "Gold". amount stays null because null values are skipped, extra is
         * discarded through skipValue, and every other text and amount value stays null.
         */
        @Override
        public PlanOffer read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields null instead of an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for keys that are absent or null: 0 for the primitive id and null for
            // everything else.
            int id = 0;
            String externalPlanId = null;
            Integer amount = null;
            Integer strikeAmount = null;
            String message = null;
            String name = null;
            String nameSubtitle = null;
            String amountSubtitle = null;
            String description = null;
            String savingsText = null;
            String buttonText = null;
            // The loop ends when the object has no more members, and each pass consumes exactly
            // one name and its value.
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed here before the switch, so no delegate adapter is
                // handed a null token and the unboxing into id never meets a null from JSON.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (nextName) {
                    case "id": {
                        TypeAdapter<Integer> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = gson.getAdapter(Integer.class);
                            this.idAdapter = idAdapter;
                        }
                        // The Integer that the adapter returns is unboxed into the primitive id.
                        id = idAdapter.read(jsonReader);
                        continue;
                    }
                    case "external_plan_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        externalPlanId = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "amount": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        amount = intAdapter.read(jsonReader);
                        continue;
                    }
                    case "strike_amount": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        strikeAmount = intAdapter.read(jsonReader);
                        continue;
                    }
                    case "message": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        message = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        name = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "name_subtitle": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        nameSubtitle = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "amount_subtitle": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        amountSubtitle = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "description": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        description = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "savings_text": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        savingsText = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "button_text": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        buttonText = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped whole, nested objects and arrays included, so extra
                    // fields do not stop the parse.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            // endObject needs every member consumed, which the loop ensures by reading, skipping
            // or consuming the null of each value.
            jsonReader.endObject();
            // The argument order must match the PremiumPlan constructor, which passes them on
            // unchanged to PremiumPlanValue.
            return new PremiumPlan(id, externalPlanId, amount, strikeAmount, message, name, nameSubtitle, amountSubtitle, description, savingsText, buttonText);
        }

        /**
         * Identifies the adapter in debug output as TypeAdapter(PremiumPlan).
         */
        @Override
        public String toString() {
            return new StringBuilder("TypeAdapter(").append("PremiumPlan").append(")").toString();
        }
    }

}
