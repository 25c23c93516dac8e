/*
 * Converts OfflineSubscriptionDataWrapper to and from a JSON object whose only recognised member,
 * offlineSub, holds a TrialPlanInfoData. The nested adapter passes that member to whatever adapter
 * gson provides for TrialPlanInfoData; it fetches that adapter on first use and keeps it in a
 * volatile field. read skips members with any other name, and write always emits offlineSub.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Forwards its single value to the superclass and holds the JSON adapter.
 */
abstract class $AutoValue_OfflineSubscriptionDataWrapper
    extends $$AutoValue_OfflineSubscriptionDataWrapper {

  $AutoValue_OfflineSubscriptionDataWrapper(TrialPlanInfoData offlineSub) {
    super(offlineSub);
  }

  static final class OfflineSubscriptionDataWrapperTypeAdapter extends TypeAdapter<OfflineSubscriptionDataWrapper> {
    private final Gson gson;
    /**
     * Lazy cache of the TrialPlanInfoData adapter, shared by read and write.
     */
    private volatile TypeAdapter<TrialPlanInfoData> trialPlanInfoDataAdapter;


    OfflineSubscriptionDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public OfflineSubscriptionDataWrapper read(JsonReader jsonReader)
        throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      TrialPlanInfoData offlineSub = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null offlineSub is skipped, which has the same result as a missing member: {} and
        // {"offlineSub":null} both give a wrapper holding null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "offlineSub": {
            TypeAdapter<TrialPlanInfoData> tmpAdapter;
            tmpAdapter = this.trialPlanInfoDataAdapter;
            if (tmpAdapter == null) {
              // The nested value is read by gson's adapter for TrialPlanInfoData, so its JSON
              // shape is whatever that adapter expects.
              tmpAdapter = gson.getAdapter(TrialPlanInfoData.class);
              this.trialPlanInfoDataAdapter = tmpAdapter;
            }
            offlineSub = tmpAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OfflineSubscriptionDataWrapper(
          offlineSub);
    }

    @Override
    public void write(JsonWriter jsonWriter, OfflineSubscriptionDataWrapper object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("offlineSub");
      // A null offlineSub is written as JSON null. A writer with serializeNulls off leaves out the
      // name as well, which read handles the same way.
      if (object.getOfflineSub() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TrialPlanInfoData> tmpAdapter;
        tmpAdapter = this.trialPlanInfoDataAdapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(TrialPlanInfoData.class);
          this.trialPlanInfoDataAdapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.getOfflineSub());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "OfflineSubscriptionDataWrapper" + ")";
    }
  }
}
