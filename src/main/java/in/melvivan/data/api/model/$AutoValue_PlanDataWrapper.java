/*
 * Serializes and parses a plan-list response as a JSON object through a Gson TypeAdapter, beside
 * an abstract constructor that forwards six values to its parent. write emits the plan list, the
 * offline subscription details and four scalar values in a fixed order. read feeds each known,
 * non-null key into a PlanDataWrapper builder and then calls build(). Delegate adapters are
 * fetched from the Gson instance on first use and kept in volatile fields shared by both
 * directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PlanDataWrapper extends $$AutoValue_PlanDataWrapper {

  $AutoValue_PlanDataWrapper(
    final List<PlanData> plans,
    final TrialPlanInfoData offlineSubDetails,
    final String currency,
    final Integer version,
    final String status,
    final int ownerGstReg) {
    super(plans,
      offlineSubDetails,
      currency,
      version,
      status,
      ownerGstReg);
  }

  static final class PlanDataWrapperTypeAdapter extends TypeAdapter<PlanDataWrapper> {

    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Adapter for the whole List<PlanData>. Its elements are encoded and decoded by whatever
     * adapter this Gson resolves for PlanData.
     */
    private volatile TypeAdapter<List<PlanData>> planListAdapter;

    private volatile TypeAdapter<TrialPlanInfoData> trialPlanInfoAdapter;

    /**
     * This field and ownerGstRegAdapter are both Integer adapters from the same Gson, cached
     * separately. This one serves "discountType" and the other serves "owner_gst_reg".
     */
    private volatile TypeAdapter<Integer> discountTypeAdapter;

    private volatile TypeAdapter<Integer> ownerGstRegAdapter;

    private final Gson gson;

    PlanDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null wrapper becomes JSON null. The list, the details object, the two strings and the
     * boxed version are null-checked and written through nullValue when absent. ownerGstReg is an
     * int and is written every time.
     */
    @Override public void write(JsonWriter writer, PlanDataWrapper instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("plans");
      if (instance.getPlans() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<PlanData>> listTypeAdapter = planListAdapter;
        if (listTypeAdapter == null) {
          // getAdapter with a TypeToken returns TypeAdapter<?>, so an unchecked cast is needed.
          // The parameterized token keeps PlanData as the element type, so entries are not read
          // back as generic maps.
          planListAdapter = listTypeAdapter = (TypeAdapter<List<PlanData>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, PlanData.class));
        }
        listTypeAdapter.write(writer, instance.getPlans());
      }
      writer.name("offlineSubDetails");
      if (instance.getOfflineSubDetails() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<TrialPlanInfoData>typeAdapter = trialPlanInfoAdapter;
        if (typeAdapter == null) {
          trialPlanInfoAdapter = typeAdapter = gson.getAdapter(TrialPlanInfoData.class);
        }
        typeAdapter.write(writer, instance.getOfflineSubDetails());
      }
      // "discountCode", "discountType" and "discountMessage" carry getCurrency(), getVersion() and
      // getStatus(), and read() sends each back to the matching setter.
      writer.name("discountCode");
      if (instance.getCurrency() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, instance.getCurrency());
      }
      writer.name("discountType");
      if (instance.getVersion() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> discountTypeAdapter = this.discountTypeAdapter;
        if (discountTypeAdapter == null) {
          this.discountTypeAdapter = discountTypeAdapter = gson.getAdapter(Integer.class);
        }
        discountTypeAdapter.write(writer, instance.getVersion());
      }
      writer.name("discountMessage");
      if (instance.getStatus() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, instance.getStatus());
      }
      writer.name("owner_gst_reg");
      TypeAdapter<Integer> ownerIntegerAdapter = this.ownerGstRegAdapter;
      if (ownerIntegerAdapter == null) {
        this.ownerGstRegAdapter = ownerIntegerAdapter = gson.getAdapter(Integer.class);
      }
      ownerIntegerAdapter.write(writer, instance.getOwnerGstReg());
      writer.endObject();
    }

    /**
     * A top-level JSON null yields null without creating a builder. Otherwise each known key with
     * a non-null value calls its setter, and the builder decides what build() does with properties
     * never set.
     */
    @Override public PlanDataWrapper read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      PlanDataWrapper.Builder builder = PlanDataWrapper.builder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // An explicit null is consumed and skipped, so it leaves that builder property untouched
        // instead of setting it to null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          case "plans":
            TypeAdapter<List<PlanData>> listTypeAdapter = planListAdapter;
            if (listTypeAdapter == null) {
              planListAdapter = listTypeAdapter = (TypeAdapter<List<PlanData>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, PlanData.class));
            }
            builder.setPlans(listTypeAdapter.read(reader));
            break;
          case "offlineSubDetails":
            TypeAdapter<TrialPlanInfoData> typeAdapter = trialPlanInfoAdapter;
            if (typeAdapter == null) {
              trialPlanInfoAdapter = typeAdapter = gson.getAdapter(TrialPlanInfoData.class);
            }
            builder.setOfflineSubDetails(typeAdapter.read(reader));
            break;
          case "discountCode":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setCurrency(stringAdapter.read(reader));
            break;
          case "discountType":
            TypeAdapter<Integer> discountTypeAdapter = this.discountTypeAdapter;
            if (discountTypeAdapter == null) {
              this.discountTypeAdapter = discountTypeAdapter = gson.getAdapter(Integer.class);
            }
            builder.setVersion(discountTypeAdapter.read(reader));
            break;
          case "discountMessage":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setStatus(stringAdapter.read(reader));
            break;
          case "owner_gst_reg":
            TypeAdapter<Integer> ownerIntegerAdapter = this.ownerGstRegAdapter;
            if (ownerIntegerAdapter == null) {
              this.ownerGstRegAdapter = ownerIntegerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setOwnerGstReg(ownerIntegerAdapter.read(reader));
            break;
          // An unknown key is skipped along with its whole value, nested content included.
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * Fixed label identifying this adapter in debug output.
     */
    @Override public String toString() {
      return "TypeAdapter(" + "PlanDataWrapper" + ")";
    }
  }
}
