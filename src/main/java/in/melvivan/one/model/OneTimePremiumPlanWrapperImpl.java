/*
 * Converts ActionButton values to and from a JSON object with the keys plan, title, message and
 * button_text through Gson's streaming API. The nested adapter looks up a PlanOffer adapter and a
 * String adapter from its Gson instance on first use and caches them in volatile fields for later
 * calls. On write, the title key takes the url() value and message takes label(). read sends those
 * keys back through setUrl and setLabel, so the two directions match. Null values are written as
 * JSON null, and on read they are skipped, as are unknown keys.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor forwards the plan offer and the three strings to the parent in the given order.
 */
final class OneTimePremiumPlanWrapperImpl extends OneTimePremiumPlanWrapper {

  OneTimePremiumPlanWrapperImpl(PlanOffer action, String url, String label, String buttonText) {
    super(action, url, label, buttonText);
  }

  static final class OneTimePremiumPlanWrapperTypeAdapter extends TypeAdapter<ActionButton> {

    private final Gson gson;
    private volatile TypeAdapter<PlanOffer> planAdapter;
    /**
     * A single String adapter serves title, message and button_text, on both write and read.
     */
    private volatile TypeAdapter<String> stringAdapter;

    OneTimePremiumPlanWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionButton object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("plan");
      if (object.action() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PlanOffer> planAdapter = this.planAdapter;
        if (planAdapter == null) {
          this.planAdapter = planAdapter = gson.getAdapter(PlanOffer.class);
        }
        planAdapter.write(jsonWriter, object.action());
      }
      jsonWriter.name("title");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.url());
      }
      jsonWriter.name("message");
      if (object.label() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.label());
      }
      jsonWriter.name("button_text");
      if (object.buttonText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.buttonText());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ActionButton read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ActionButton.ActionButtonBuilder builder = ActionButton.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Skipping nulls here means no setter is ever called with a null value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "button_text":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setButtonText(stringAdapter.read(jsonReader));
            break;
          case "plan":
            TypeAdapter<PlanOffer> planAdapter = this.planAdapter;
            if (planAdapter == null) {
              this.planAdapter = planAdapter = gson.getAdapter(PlanOffer.class);
            }
            builder.setAction(planAdapter.read(jsonReader));
            break;
          case "title":
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            builder.setUrl(stringAdapter1.read(jsonReader));
            break;
          case "message":
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
            }
            builder.setLabel(stringAdapter3.read(jsonReader));
            break;
          // Any other key has its whole value skipped, so the reader stays positioned at the next
          // name.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      // Consumes the closing brace; without it the enclosing reader would be left inside this
      // object.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "OneTimePremiumPlanWrapper" + ")";
    }
  }
}
