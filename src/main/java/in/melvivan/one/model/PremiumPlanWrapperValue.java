/*
 * Converts a premium plan bundle to and from a JSON object with five keys: two lists, a benefits
 * object and two strings. The outer class only forwards its constructor arguments to its base
 * class. When reading, the nested adapter builds a PlanInfo through PlanInfo.builder, and when
 * writing it reads the same values back through getters. The List<PlanOffer>, List<Faq> and
 * PremiumBenefits adapters are fetched on first use and kept in volatile fields shared by read and
 * write.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import premium.PremiumBenefits;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value type for PlanInfo. State and accessors live in BasePremiumPlanWrapper.
 */
final class PremiumPlanWrapperValue extends BasePremiumPlanWrapper {
    /**
     * Arguments are passed on by position. defaultSelectedPlanId and fallbackUrl are both String,
     * so their relative order has to match the base constructor.
     */
    PremiumPlanWrapperValue(List<PlanOffer> plans, List<Faq> faqs, PremiumBenefits benefits, String defaultSelectedPlanId, String fallbackUrl) {
        super(plans, faqs, benefits, defaultSelectedPlanId, fallbackUrl);
    }

    /**
     * Gson adapter for PlanInfo. The lists and PremiumBenefits are delegated to whatever
     * adapters this Gson has for those types, so their inner JSON format is defined there.
     */
    static final class PremiumPlanWrapperTypeAdapter extends TypeAdapter<PlanInfo> {
        /**
         * The list adapters are looked up with a TypeToken built by getParameterized. A plain
         * List.class lookup would lose the element type, and the elements would not come back as
         * PlanOffer or Faq objects.
         */
        private volatile TypeAdapter<List<PlanOffer>> list__plan_adapter;
        private volatile TypeAdapter<List<Faq>> list__faq_adapter;
        private volatile TypeAdapter<PremiumBenefits> premiumBenefits_adapter;
        /**
         * One String adapter serves both default_selected_plan_id and fallback_url, whichever of
         * them is handled first.
         */
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        PremiumPlanWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public PlanInfo read(JsonReader jsonReader) throws IOException {
            // JSON null gives a null PlanInfo. Anything else must be an object, or beginObject
            // throws.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder lets keys arrive in any order. A repeated key keeps the last value read.
            PlanInfo.Builder builder = PlanInfo.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are skipped before the switch, so a payload with "plans": null
                // leaves the builder's plans untouched rather than setting them to null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "plans":
                        TypeAdapter<List<PlanOffer>> list__plan_adapter = this.list__plan_adapter;
                        if (list__plan_adapter == null) {
                            // getAdapter with a TypeToken<?> returns TypeAdapter<?>, so the result
                            // is cast to the exact list type. The cast cannot be checked at run
                            // time, which is why unchecked warnings are suppressed on both
                            // methods.
                            list__plan_adapter = (TypeAdapter<List<PlanOffer>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class, PlanOffer.class));
                            this.list__plan_adapter = list__plan_adapter;
                        }
                        // The list adapter consumes the whole array, every nested PlanOffer
                        // included, before control returns to this loop.
                        builder.setPlans(list__plan_adapter.read(jsonReader));
                        continue;
                    case "faqs":
                        TypeAdapter<List<Faq>> list__faq_adapter = this.list__faq_adapter;
                        if (list__faq_adapter == null) {
                            list__faq_adapter = (TypeAdapter<List<Faq>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class, Faq.class));
                            this.list__faq_adapter = list__faq_adapter;
                        }
                        builder.setFaqs(list__faq_adapter.read(jsonReader));
                        continue;
                    case "benefits":
                        TypeAdapter<PremiumBenefits> premiumBenefits_adapter = this.premiumBenefits_adapter;
                        if (premiumBenefits_adapter == null) {
                            premiumBenefits_adapter = this.gson.getAdapter(PremiumBenefits.class);
                            this.premiumBenefits_adapter = premiumBenefits_adapter;
                        }
                        builder.setBenefits(premiumBenefits_adapter.read(jsonReader));
                        continue;
                    case "default_selected_plan_id":
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.setDefaultSelectedPlanId(string_adapter.read(jsonReader));
                        continue;
                    case "fallback_url":
                        TypeAdapter<String> string_adapter0 = this.string_adapter;
                        if (string_adapter0 == null) {
                            string_adapter0 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter0;
                        }
                        builder.setFallbackUrl(string_adapter0.read(jsonReader));
                        continue;
                    // An unknown key is skipped whole, so the loop stays lined up on the next
                    // name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // build runs only after endObject, so {} yields a PlanInfo holding only the builder's
            // starting values.
            return builder.build();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, PlanInfo premiumPlanWrapper) throws IOException {
            if (premiumPlanWrapper == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("plans");
            // Every key is written on each call. A null list, benefits object or string becomes
            // JSON null, which read then skips.
            if (premiumPlanWrapper.getPlans() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PlanOffer>> list__plan_adapter = this.list__plan_adapter;
                if (list__plan_adapter == null) {
                    list__plan_adapter = (TypeAdapter<List<PlanOffer>>) this.gson.getAdapter(
                            TypeToken.getParameterized(List.class, PlanOffer.class));
                    this.list__plan_adapter = list__plan_adapter;
                }
                list__plan_adapter.write(jsonWriter, premiumPlanWrapper.getPlans());
            }
            jsonWriter.name("faqs");
            if (premiumPlanWrapper.getFaqs() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Faq>> list__faq_adapter = this.list__faq_adapter;
                if (list__faq_adapter == null) {
                    list__faq_adapter = (TypeAdapter<List<Faq>>) this.gson.getAdapter(
                            TypeToken.getParameterized(List.class, Faq.class));
                    this.list__faq_adapter = list__faq_adapter;
                }
                list__faq_adapter.write(jsonWriter, premiumPlanWrapper.getFaqs());
            }
            jsonWriter.name("benefits");
            if (premiumPlanWrapper.getBenefits() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PremiumBenefits> premiumBenefits_adapter = this.premiumBenefits_adapter;
                if (premiumBenefits_adapter == null) {
                    premiumBenefits_adapter = this.gson.getAdapter(PremiumBenefits.class);
                    this.premiumBenefits_adapter = premiumBenefits_adapter;
                }
                premiumBenefits_adapter.write(jsonWriter, premiumPlanWrapper.getBenefits());
            }
            jsonWriter.name("default_selected_plan_id");
            if (premiumPlanWrapper.getDefaultSelectedPlanId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, premiumPlanWrapper.getDefaultSelectedPlanId());
            }
            jsonWriter.name("fallback_url");
            if (premiumPlanWrapper.getFallbackUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter0 = this.string_adapter;
                if (string_adapter0 == null) {
                    string_adapter0 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter0;
                }
                string_adapter0.write(jsonWriter, premiumPlanWrapper.getFallbackUrl());
            }
            jsonWriter.endObject();
        }

        /**
         * This label appears when the adapter object is printed. It has no effect on the JSON.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "PlanInfo" + ")";
        }
    }
}
