/*
 * Converts PremiumPlanWrapperData, which bundles plan and FAQ lists, a benefits object and two
 * strings, to and from JSON with Gson. The abstract class forwards its five values to the parent
 * constructor. The nested adapter's read collects each known key into a local and builds an
 * AutoValue_PremiumPlanWrapperData, while write emits all five keys in a fixed order. Nested
 * values go to adapters obtained from the same Gson instance, so list elements and the benefits
 * object use whatever adapters Gson supplies for PremiumPlanData, FAQData and PremiumBenefitsData.
 * Those adapters are fetched lazily and cached in volatile fields that read and write share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import in.melvivan.data.api.model.premium.PremiumBenefitsData;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("ALL")
abstract class $AutoValue_PremiumPlanWrapperData extends $$AutoValue_PremiumPlanWrapperData {
/**
 * Passes the five values unchanged and in order to the parent constructor.
 */
$AutoValue_PremiumPlanWrapperData(
    List<PremiumPlanData> plans,
    List<FAQData> faqs,
    PremiumBenefitsData benefits,
    String defaultSelectedPlanId,
    String fallbackUrl) {
  super(
      plans,
      faqs,
      benefits,
      defaultSelectedPlanId,
      fallbackUrl);
}

static final class PremiumPlanWrapperDataTypeAdapter extends TypeAdapter<PremiumPlanWrapperData> {
  private final Gson gson;

  /**
   * Cached adapter for List<PremiumPlanData>. An adapter looked up by List.class alone would not
   * know the element type, so this one is built from a parameterized TypeToken.
   */
  private volatile TypeAdapter<List<PremiumPlanData>> plansAdapter;

  private volatile TypeAdapter<List<FAQData>> faqsAdapter;

  private volatile TypeAdapter<PremiumBenefitsData> benefitsAdapter;

  /**
   * Shared by the default_selected_plan_id and fallback_url keys, so whichever appears first fills
   * it for the other.
   */
  private volatile TypeAdapter<String> stringAdapter;

  PremiumPlanWrapperDataTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public PremiumPlanWrapperData read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null is consumed and yields a null wrapper instead of an object with all
    // fields null.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Every field starts null, so an absent key or an explicit null leaves it null, while an empty
    // JSON array gives an empty list.
    List<PremiumPlanData> plans = null;
    List<FAQData> faqs = null;
    PremiumBenefitsData benefits = null;
    String defaultSelectedPlanId = null;
    String fallbackUrl = null;
    while (jsonReader.hasNext()) {
      String _$jsonName = jsonReader.nextName();
      // An explicit null is consumed here before any adapter sees it, so the field keeps its null
      // default.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_$jsonName) {
        case "plans": {
          TypeAdapter<List<PremiumPlanData>> plansAdapter = this.plansAdapter;

          if (plansAdapter == null) {
            // getParameterized returns an untyped token, so the adapter is cast through
            // TypeAdapter<?> to the concrete list type. This is the unchecked cast that the
            // method's annotation suppresses.
            plansAdapter = (TypeAdapter<List<PremiumPlanData>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, PremiumPlanData.class));
            this.plansAdapter = plansAdapter;
          }
          plans= plansAdapter.read(jsonReader);
          continue;
        }
        case "faqs": {
          TypeAdapter<List<FAQData>> faqsAdapter = this.faqsAdapter;

          if (faqsAdapter == null) {
            faqsAdapter = (TypeAdapter<List<FAQData>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, FAQData.class));
            this.faqsAdapter = faqsAdapter;
          }
          faqs= faqsAdapter.read(jsonReader);
          continue;
        }
        case "benefits": {
          TypeAdapter<PremiumBenefitsData> benefitsAdapter = this.benefitsAdapter;

          if (benefitsAdapter == null) {
            // A plain class lookup is enough here because PremiumBenefitsData takes no type
            // parameters.
            benefitsAdapter = gson.getAdapter(PremiumBenefitsData.class);
            this.benefitsAdapter = benefitsAdapter;
          }
          benefits= benefitsAdapter.read(jsonReader);
          continue;
        }
        case "default_selected_plan_id": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;

          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          defaultSelectedPlanId= stringAdapter.read(jsonReader);
          continue;
        }
        case "fallback_url": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;

          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          fallbackUrl= stringAdapter.read(jsonReader);
          continue;
        }
        // An unknown key has its value skipped whole; break leaves only the switch, and the loop
        // continues.
        default: {
          jsonReader.skipValue();
          break;
        }
      }
    }
    jsonReader.endObject();
    // The arguments follow the constructor's order: plans, faqs, benefits, default plan id,
    // fallback URL.
    return new AutoValue_PremiumPlanWrapperData(plans, faqs, benefits, defaultSelectedPlanId, fallbackUrl);
  }

  @Override
  public void write(JsonWriter jsonWriter, PremiumPlanWrapperData object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("plans");
    // A null list is written as a JSON null rather than an empty array, so null and empty stay
    // distinct when read back.
    if (object.getPlans() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<PremiumPlanData>> plansAdapter = this.plansAdapter;

      if (plansAdapter == null) {
        plansAdapter = (TypeAdapter<List<PremiumPlanData>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, PremiumPlanData.class));
        this.plansAdapter = plansAdapter;
      }
      plansAdapter.write(jsonWriter, object.getPlans());
    }
    jsonWriter.name("faqs");
    if (object.getFaqs() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<FAQData>> faqsAdapter = this.faqsAdapter;

      if (faqsAdapter == null) {
        faqsAdapter = (TypeAdapter<List<FAQData>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, FAQData.class));
        this.faqsAdapter = faqsAdapter;
      }
      faqsAdapter.write(jsonWriter, object.getFaqs());
    }
    jsonWriter.name("benefits");
    if (object.getBenefits() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<PremiumBenefitsData> benefitsAdapter = this.benefitsAdapter;

      if (benefitsAdapter == null) {
        benefitsAdapter = gson.getAdapter(PremiumBenefitsData.class);
        this.benefitsAdapter = benefitsAdapter;
      }
      benefitsAdapter.write(jsonWriter, object.getBenefits());
    }
    jsonWriter.name("default_selected_plan_id");
    if (object.getDefaultSelectedPlanId() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;

      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.getDefaultSelectedPlanId());
    }
    jsonWriter.name("fallback_url");
    if (object.getFallbackUrl() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;

      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.getFallbackUrl());
    }
    // All five keys are emitted in a fixed order, whatever order read received them in.
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    // Returns the fixed label "TypeAdapter(PremiumPlanWrapperData)" for logs.
    return "TypeAdapter(" + "PremiumPlanWrapperData" + ")";
  }
}
}
