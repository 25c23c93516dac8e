/*
 * Converts a subscription plan to and from a JSON object with the keys status,
 * is_one_time_plan_enabled, plan_id, offer_id and start_at. read feeds each present, non-null key
 * into a SubscriptionPlan builder and returns what its build produces; write reads the same five
 * values back from any SubscriptionPlan. Member adapters come from the supplied Gson on first use
 * and are cached in volatile fields shared by both methods.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * This is the implementation of PremiumSubscriptionMeta.
 */
final class PremiumSubscriptionMetaImpl extends PremiumSubscriptionMeta {
  PremiumSubscriptionMetaImpl(
      int status,
      boolean oneTimePlanEnabled,
      String planId,
      String offerId,
      Date startAt) {
    super(status, oneTimePlanEnabled, planId, offerId, startAt);
  }

  static final class PremiumSubscriptionMetaTypeAdapter extends TypeAdapter<SubscriptionPlan> {
    private final Gson gson;
    /**
     * One String adapter serves both plan_id and offer_id; the Date adapter follows whatever date
     * format the supplied Gson is configured with.
     */
    private volatile TypeAdapter<Integer> statusAdapter;
    private volatile TypeAdapter<Boolean> isOneTimePlanEnabledAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;

    PremiumSubscriptionMetaTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public SubscriptionPlan read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Values are set on the builder as they are read, so key order in the JSON does not matter
      // and a repeated key keeps its last value. Keys that are absent or null are never set, and
      // how build treats them is decided by the builder.
      SubscriptionPlan.Builder _result = SubscriptionPlan.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "status": {
            TypeAdapter<Integer> statusAdapter = this.statusAdapter;
            if (statusAdapter == null) {
              this.statusAdapter = statusAdapter = this.gson.getAdapter(Integer.class);
            }
            // The status value is passed to setDuration, and write reads it back through
            // getDuration, so the two directions stay paired under the status key.
            _result.setDuration(statusAdapter.read(jsonReader));
            break;
          }
          case "is_one_time_plan_enabled": {
            TypeAdapter<Boolean> isOneTimePlanEnabledAdapter = this.isOneTimePlanEnabledAdapter;
            if (isOneTimePlanEnabledAdapter == null) {
              this.isOneTimePlanEnabledAdapter = isOneTimePlanEnabledAdapter = this.gson.getAdapter(Boolean.class);
            }
            _result.setOneTimePlanEnabled(isOneTimePlanEnabledAdapter.read(jsonReader));
            break;
          }
          case "plan_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _result.setPlanId(stringAdapter.read(jsonReader));
            break;
          }
          case "offer_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _result.setOfferId(stringAdapter.read(jsonReader));
            break;
          }
          case "start_at": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
            }
            _result.setStartAt(dateAdapter.read(jsonReader));
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Returns the builder's product, not a PremiumSubscriptionMetaImpl.
      return _result.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, SubscriptionPlan object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // status and is_one_time_plan_enabled are written without a null check. The three String and
      // Date values below are checked first and emit JSON null when absent.
      TypeAdapter<Integer> statusAdapter = this.statusAdapter;
      if (statusAdapter == null) {
        this.statusAdapter = statusAdapter = this.gson.getAdapter(Integer.class);
      }
      statusAdapter.write(jsonWriter, object.getDuration());
      jsonWriter.name("is_one_time_plan_enabled");
      TypeAdapter<Boolean> isOneTimePlanEnabledAdapter = this.isOneTimePlanEnabledAdapter;
      if (isOneTimePlanEnabledAdapter == null) {
        this.isOneTimePlanEnabledAdapter = isOneTimePlanEnabledAdapter = this.gson.getAdapter(Boolean.class);
      }
      isOneTimePlanEnabledAdapter.write(jsonWriter, object.isOneTimePlanEnabled());
      jsonWriter.name("plan_id");
      if (object.getPlanId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPlanId());
      }
      jsonWriter.name("offer_id");
      if (object.getOfferId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getOfferId());
      }
      jsonWriter.name("start_at");
      if (object.getStartAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getStartAt());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PremiumSubscriptionMeta" + ")";
    }
  }
}
