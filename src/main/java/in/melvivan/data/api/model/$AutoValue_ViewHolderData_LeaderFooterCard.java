/*
 * Converts ViewHolderData.LeaderFooterCard to and from a JSON object with keys "leaderData" and
 * "pubLabel" using Gson streaming. write takes the values from getLeader() and getFooterText(),
 * and read feeds the matching keys into the AutoValue_ViewHolderData_LeaderFooterCard constructor.
 * Adapters for LeaderData and String are obtained from the Gson instance on first use and kept in
 * volatile fields shared by both directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_LeaderFooterCard extends $$AutoValue_ViewHolderData_LeaderFooterCard {

  $AutoValue_ViewHolderData_LeaderFooterCard(
      final LeaderData leaderData,
      final String pubLabel) {
    // Keeps the leader and the label in the superclass in constructor order: leader first, label
    // second.
    super(leaderData, pubLabel);
  }

  static final class LeaderFooterCardTypeAdapter extends TypeAdapter<ViewHolderData.LeaderFooterCard> {

    private final Gson gson;
    private volatile TypeAdapter<LeaderData> leaderDataAdapter;
    /**
     * Only needed for the label; it is fetched the first time a non-null label is written or a
     * "pubLabel" value is read.
     */
    private volatile TypeAdapter<String> stringAdapter;

    LeaderFooterCardTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ViewHolderData.LeaderFooterCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("leaderData");
      // Both fields are nullable, and each null is written as an explicit JSON null.
      if (object.getLeader() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LeaderData> leaderDataAdapter = this.leaderDataAdapter;
        if (leaderDataAdapter == null) {
          this.leaderDataAdapter = leaderDataAdapter = gson.getAdapter(LeaderData.class);
        }
        leaderDataAdapter.write(jsonWriter, object.getLeader());
      }
      // The footer text is serialised under "pubLabel", which is also the key read expects.
      jsonWriter.name("pubLabel");
      if (object.getFooterText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getFooterText());
      }
      jsonWriter.endObject();
    }

    @Override
    public ViewHolderData.LeaderFooterCard read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LeaderData leaderData = null;
      // With no usable key, both values stay null, and the card is built with a null leader and a
      // null label.
      String pubLabel = null;
      while (jsonReader.hasNext()) {
        final String jsonAttributeName = jsonReader.nextName();
        // Null members are consumed without touching the locals, so a JSON null and a missing key
        // give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonAttributeName) {
          case "leaderData": {
            TypeAdapter<LeaderData> leaderDataAdapter = this.leaderDataAdapter;
            if (leaderDataAdapter == null) {
              this.leaderDataAdapter = leaderDataAdapter = gson.getAdapter(LeaderData.class);
            }
            leaderData = leaderDataAdapter.read(jsonReader);
            continue;
          }
          case "pubLabel": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            pubLabel = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unrecognised members are skipped with their whole value so the next nextName() call
            // lands on a name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_LeaderFooterCard(leaderData, pubLabel);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.LeaderFooterCard" + ")";
    }
  }
}
