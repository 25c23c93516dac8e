/*
 * Converts SubscriptionInfo values to and from a six-key JSON object, and supplies the
 * PlanWrapperValue subclass that reading constructs. write takes each value through a
 * SubscriptionInfo getter and writes JSON null for any null reference. read gathers the keys into
 * locals and passes them by position to the constructor. Each delegate adapter is fetched from the
 * Gson instance on first use into a volatile field. discountCode and discountMessage share one
 * String adapter, while the two Integer keys have separate fields.
 */
package in.melvivan.one.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PlanWrapperValue extends PlanWrapperData {
    /**
     * Forwards all six values to PlanWrapperData in the same order. read relies on this order when
     * it calls the constructor.
     */
    PlanWrapperValue(List<PromoOffer> plans, TradeRecord offlineSubDetails, String discountCode, Integer discountType, String discountMessage, int ownerHasGST) {
        super(plans, offlineSubDetails, discountCode, discountType, discountMessage, ownerHasGST);
    }

    static final class TypeAdapter extends com.google.gson.TypeAdapter<SubscriptionInfo> {
        private final com.google.gson.Gson gson;
        /**
         * Typed on the parameterized List<PromoOffer>, so each plan element is handled by
         * PromoOffer's adapter.
         */
        private volatile com.google.gson.TypeAdapter<java.util.List<PromoOffer>> plansAdapter;
        private volatile com.google.gson.TypeAdapter<TradeRecord> offlineSubDetailsAdapter;
        private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;
        /**
         * discountTypeAdapter and ownerGstRegAdapter both hold an Integer adapter but are cached
         * independently, so each makes its own first lookup.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.Integer> discountTypeAdapter;
        private volatile com.google.gson.TypeAdapter<java.lang.Integer> ownerGstRegAdapter;

        TypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, SubscriptionInfo object) throws java.io.IOException {
            // A null SubscriptionInfo is written as bare JSON null and no object is opened.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The output key order is fixed: plans, offlineSubDetails, discountCode, discountType,
            // discountMessage, owner_gst_reg.
            jsonWriter.name("plans");
            if (object.getPlans() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.util.List<PromoOffer>> plansAdapter = this.plansAdapter;
                if (plansAdapter == null) {
                    // getParameterized returns TypeToken<?>, so the adapter is cast to the
                    // List<PromoOffer> type.
                    plansAdapter = (com.google.gson.TypeAdapter<java.util.List<PromoOffer>>) this.gson.getAdapter(TypeToken.getParameterized(java.util.List.class, PromoOffer.class));
                    this.plansAdapter = plansAdapter;
                }
                plansAdapter.write(jsonWriter, object.getPlans());
            }
            jsonWriter.name("offlineSubDetails");
            if (object.getOfflineSubDetails() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<TradeRecord> offlineSubDetailsAdapter = this.offlineSubDetailsAdapter;
                if (offlineSubDetailsAdapter == null) {
                    // The TradeRecord adapter is looked up by class because the type is not
                    // generic.
                    offlineSubDetailsAdapter = this.gson.getAdapter(TradeRecord.class);
                    this.offlineSubDetailsAdapter = offlineSubDetailsAdapter;
                }
                offlineSubDetailsAdapter.write(jsonWriter, object.getOfflineSubDetails());
            }
            jsonWriter.name("discountCode");
            // discountCode is taken from getName(). A null value is written as JSON null because a
            // value must follow the name.
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                // This String adapter field is shared with discountMessage, so whichever string
                // key is written first fills the cache.
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("discountType");
            // discountType comes from getSeats() as an Integer reference, so unlike owner_gst_reg
            // it can be written as JSON null.
            if (object.getSeats() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.Integer> discountTypeAdapter = this.discountTypeAdapter;
                if (discountTypeAdapter == null) {
                    discountTypeAdapter = this.gson.getAdapter(java.lang.Integer.class);
                    this.discountTypeAdapter = discountTypeAdapter;
                }
                discountTypeAdapter.write(jsonWriter, object.getSeats());
            }
            jsonWriter.name("discountMessage");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getDescription());
            }
            jsonWriter.name("owner_gst_reg");
            com.google.gson.TypeAdapter<java.lang.Integer> ownerGstRegAdapter = this.ownerGstRegAdapter;
            if (ownerGstRegAdapter == null) {
                ownerGstRegAdapter = this.gson.getAdapter(java.lang.Integer.class);
                this.ownerGstRegAdapter = ownerGstRegAdapter;
            }
            // owner_gst_reg comes from an int getter and is always written as a number.
            // Integer.valueOf boxes it for the adapter.
            ownerGstRegAdapter.write(jsonWriter, Integer.valueOf(object.getOwnerGstReg()));
            jsonWriter.endObject();
        }

        @Override
        public SubscriptionInfo read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            // A top-level JSON null is consumed and read returns null.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Reference-typed locals stay null for missing keys, while ownerGstReg stays 0. For
            // example, {"owner_gst_reg":1} yields null plans, record, code, type and message, with
            // ownerHasGST 1.
            List<PromoOffer> plans = null;
            TradeRecord record = null;
            String name = null;
            Integer seats = null;
            String description = null;
            int ownerGstReg = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null leaves the local at its default. This also keeps a null from being
                // unboxed into the int ownerGstReg.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may arrive in any order, and a repeated key overwrites the earlier value.
                switch (_name) {
                    case "plans": {
                        com.google.gson.TypeAdapter<java.util.List<PromoOffer>> plansAdapter = this.plansAdapter;
                        if (plansAdapter == null) {
                            plansAdapter = (com.google.gson.TypeAdapter<java.util.List<PromoOffer>>) this.gson.getAdapter(TypeToken.getParameterized(java.util.List.class, PromoOffer.class));
                            this.plansAdapter = plansAdapter;
                        }
                        plans = plansAdapter.read(jsonReader);
                    }
                    break;
                    case "offlineSubDetails": {
                        com.google.gson.TypeAdapter<TradeRecord> offlineSubDetailsAdapter = this.offlineSubDetailsAdapter;
                        if (offlineSubDetailsAdapter == null) {
                            offlineSubDetailsAdapter = this.gson.getAdapter(TradeRecord.class);
                            this.offlineSubDetailsAdapter = offlineSubDetailsAdapter;
                        }
                        record = offlineSubDetailsAdapter.read(jsonReader);
                    }
                    break;
                    case "discountCode": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        name = stringAdapter.read(jsonReader);
                    }
                    break;
                    case "discountType": {
                        com.google.gson.TypeAdapter<java.lang.Integer> discountTypeAdapter = this.discountTypeAdapter;
                        if (discountTypeAdapter == null) {
                            discountTypeAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.discountTypeAdapter = discountTypeAdapter;
                        }
                        // seats is an Integer, so the value stays boxed and is never unboxed.
                        seats = discountTypeAdapter.read(jsonReader);
                    }
                    break;
                    case "discountMessage": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        description = stringAdapter.read(jsonReader);
                    }
                    break;
                    case "owner_gst_reg": {
                        com.google.gson.TypeAdapter<java.lang.Integer> ownerGstRegAdapter = this.ownerGstRegAdapter;
                        if (ownerGstRegAdapter == null) {
                            ownerGstRegAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.ownerGstRegAdapter = ownerGstRegAdapter;
                        }
                        // The value is unboxed into the int local. It cannot be null because null
                        // values were skipped above.
                        ownerGstReg = ownerGstRegAdapter.read(jsonReader);
                    }
                    break;
                    default:
                        // Unknown keys are consumed whole with skipValue.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Arguments follow the constructor order: plans, offlineSubDetails, discountCode from
            // name, discountType from seats, discountMessage from description, and ownerHasGST
            // from ownerGstReg.
            return new PlanWrapperValue(plans, record, name, seats, description, ownerGstReg);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PlanWrapper" + ")";
        }
    }
}
