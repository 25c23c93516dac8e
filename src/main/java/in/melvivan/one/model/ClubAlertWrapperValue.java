/*
 * Gson adapter for ClubsAlerts, a JSON object with the single key "clubs_alerts" holding a list of
 * ClubNotificationSettings; the outer class only forwards that list to ClubAlertWrapper. write and
 * read share one lazily cached list adapter, and read returns a new ClubAlertWrapperValue unless
 * the input is a JSON null.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class ClubAlertWrapperValue extends ClubAlertWrapper {

  ClubAlertWrapperValue(
      List<ClubNotificationSettings> clubAlerts) {
    super(clubAlerts);
  }

  static final class ClubAlertWrapperAdapter extends TypeAdapter<ClubsAlerts> {

    private final Gson gson;
    private volatile TypeAdapter<List<ClubNotificationSettings>> clubAlertsAdapter;

    ClubAlertWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, ClubsAlerts value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("clubs_alerts");
      // A null list is written as JSON null so the key still appears, and read treats that null as
      // if the key were absent.
      if (value.getClubsAlerts() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<List<ClubNotificationSettings>> clubAlertsAdapter = this.clubAlertsAdapter;
        if (clubAlertsAdapter == null) {
          // TypeToken.getParameterized keeps the ClubNotificationSettings element type, which
          // List.class alone loses to erasure. The cast is unchecked, hence the suppression.
          this.clubAlertsAdapter = clubAlertsAdapter
              = (TypeAdapter<List<ClubNotificationSettings>>) gson.getAdapter(TypeToken.getParameterized(List.class, ClubNotificationSettings.class));
        }
        clubAlertsAdapter.write(writer, value.getClubsAlerts());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ClubsAlerts read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Stays null if "clubs_alerts" is missing or null, and that null is passed to the
      // constructor as is.
      List<ClubNotificationSettings> clubAlerts = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "clubs_alerts": {
            TypeAdapter<List<ClubNotificationSettings>> clubAlertsAdapter = this.clubAlertsAdapter;
            if (clubAlertsAdapter == null) {
              // This is the same lookup as in write, so whichever direction runs first fills the
              // shared field for the other.
              this.clubAlertsAdapter = clubAlertsAdapter
                  = (TypeAdapter<List<ClubNotificationSettings>>) gson.getAdapter(TypeToken.getParameterized(List.class, ClubNotificationSettings.class));
            }
            clubAlerts = clubAlertsAdapter.read(reader);
            break;
          }
          default: {
            // Unknown keys are consumed whole, so the reader sits at the object's end when
            // endObject runs.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new ClubAlertWrapperValue(clubAlerts);
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "ClubAlertWrapper") + ")";
    }
  }
}
