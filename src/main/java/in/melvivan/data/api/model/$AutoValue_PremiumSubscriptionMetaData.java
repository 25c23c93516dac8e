/*
 * Converts PremiumSubscriptionMetaData to and from JSON with Gson. Instead of calling a
 * constructor, read fills a PremiumSubscriptionMetaData.Builder one setter at a time as keys
 * arrive, then calls build() after the closing brace, so keys that are missing or null are never
 * passed to the builder. write emits status, plan_id, offer_id and start_at in that order. The
 * JSON key status carries the count value in both directions, and start_at goes through whatever
 * Date adapter the Gson instance supplies.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

@SuppressWarnings("ALL")
abstract class $AutoValue_PremiumSubscriptionMetaData extends $$AutoValue_PremiumSubscriptionMetaData {
/**
 * Forwards count, planId, offerId and startAt unchanged and in order to the parent constructor.
 */
$AutoValue_PremiumSubscriptionMetaData(
    int count,
    String planId,
    String offerId,
    Date startAt) {
  super(
      count,
      planId,
      offerId,
      startAt);
}

static final class PremiumSubscriptionMetaDataTypeAdapter extends TypeAdapter<PremiumSubscriptionMetaData> {
  private final Gson gson;

  /**
   * Integer adapter for the status key, whose value maps to count.
   */
  private volatile TypeAdapter<Integer> statusAdapter;

  private volatile TypeAdapter<String> stringAdapter;

  private volatile TypeAdapter<Date> dateAdapter;

  PremiumSubscriptionMetaDataTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public PremiumSubscriptionMetaData read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null is consumed and returns null without creating a builder.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // The builder is created before the loop so each value can be applied as soon as it is read.
    PremiumSubscriptionMetaData.Builder _$_resultBuilder$_ = PremiumSubscriptionMetaData.builder();
    while (jsonReader.hasNext()) {
      String _$jsonName = jsonReader.nextName();
      // An explicit null is consumed and its setter is never called, so the builder keeps whatever
      // it had for that field.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_$jsonName) {
        case "plan_id": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;

          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          _$_resultBuilder$_.setPlanId(stringAdapter.read(jsonReader));
          continue;
        }
        case "offer_id": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;

          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          _$_resultBuilder$_.setOfferId(stringAdapter.read(jsonReader));
          continue;
        }
        case "start_at": {
          TypeAdapter<Date> dateAdapter = this.dateAdapter;

          if (dateAdapter == null) {
            // The accepted and produced date text depends on how this Gson instance was configured
            // for Date.
            dateAdapter = gson.getAdapter(Date.class);
            this.dateAdapter = dateAdapter;
          }
          _$_resultBuilder$_.setStartAt(dateAdapter.read(jsonReader));
          continue;
        }
        case "status": {
          TypeAdapter<Integer> statusAdapter = this.statusAdapter;

          if (statusAdapter == null) {
            statusAdapter = gson.getAdapter(Integer.class);
            this.statusAdapter = statusAdapter;
          }
          // The status key feeds setCount, so {"status":3} sets count to 3.
          _$_resultBuilder$_.setCount(statusAdapter.read(jsonReader));
          continue;
        }
        // Unknown keys are skipped with their whole value, and the loop goes on.
        default: {
          jsonReader.skipValue();
          break;
        }
      }
    }
    jsonReader.endObject();
    // Called only after endObject has confirmed the object closed cleanly.
    return _$_resultBuilder$_.build();
  }

  @Override
  public void write(JsonWriter jsonWriter, PremiumSubscriptionMetaData object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // status is written with no null check, unlike the three keys after it.
    jsonWriter.name("status");
    TypeAdapter<Integer> statusAdapter = this.statusAdapter;

    if (statusAdapter == null) {
      statusAdapter = gson.getAdapter(Integer.class);
      this.statusAdapter = statusAdapter;
    }
    statusAdapter.write(jsonWriter, object.getCount());
    jsonWriter.name("plan_id");
    if (object.getPlanId() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;

      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.getPlanId());
    }
    jsonWriter.name("offer_id");
    if (object.getOfferId() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;

      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.getOfferId());
    }
    jsonWriter.name("start_at");
    if (object.getStartAt() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Date> dateAdapter = this.dateAdapter;

      if (dateAdapter == null) {
        dateAdapter = gson.getAdapter(Date.class);
        this.dateAdapter = dateAdapter;
      }
      dateAdapter.write(jsonWriter, object.getStartAt());
    }
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    // Returns the fixed label "TypeAdapter(PremiumSubscriptionMetaData)" for logs.
    return "TypeAdapter(" + "PremiumSubscriptionMetaData" + ")";
  }
}
}
