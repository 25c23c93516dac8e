/*
 * Converts contact details between a JSON object with info_* keys and ContactProfileData for Gson,
 * and forwards the six strings to $$AutoValue_ContactProfileData through the constructor. write
 * emits all six keys and writes JSON null for any missing value. read fills six locals that start
 * as null, then builds one AutoValue_ContactProfileData from them. A single volatile String
 * adapter, fetched from the supplied Gson on first use, serves every field in both directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ContactProfileData extends $$AutoValue_ContactProfileData {

  /**
   * Six strings in positional order. read passes its locals in this same order, and because all
   * six share one type, a reorder made in only one place would compile and swap values.
   */
  $AutoValue_ContactProfileData(
      final String phone,
      final String email,
      final String city,
      final String state,
      final String website,
      final String websiteTrackerUrl) {
    super(phone, email, city, state, website, websiteTrackerUrl);
  }

  static final class ContactProfileDataTypeAdapter extends TypeAdapter<ContactProfileData> {
    /**
     * One delegate is enough since every property is a String. It stays null until the first
     * non-null value is written or the first non-null value is read.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private final Gson gson;
    ContactProfileDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactProfileData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("info_phone");
      String phone = object.getInfoPhone();
      if (phone == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the call use the
        // same adapter even if another thread stores one in the meantime.
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getInfoPhone());
      }
      jsonWriter.name("info_email");
      String email = object.getInfoEmail();
      if (email == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getInfoEmail());
      }
      jsonWriter.name("info_city");
      String city = object.getInfoCity();
      if (city == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getInfoCity());
      }
      jsonWriter.name("info_state");
      String state = object.getInfoState();
      if (state == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getInfoState());
      }
      jsonWriter.name("info_website");
      String website = object.getInfoWebsite();
      if (website == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getInfoWebsite());
      }
      // The key info_website_t is written from getInfoWebsiteTitle, while read stores the same key
      // in the constructor argument named websiteTrackerUrl.
      jsonWriter.name("info_website_t");
      String websiteTrackerUrl = object.getInfoWebsiteTitle();
      if (websiteTrackerUrl == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getInfoWebsiteTitle());
      }
      jsonWriter.endObject();
    }

    @Override
    public ContactProfileData read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null ContactProfileData after the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String phone = null;
      String email = null;
      String city = null;
      String state = null;
      String website = null;
      String websiteTrackerUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so the field keeps its null default, with the same
        // result as leaving the key out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively, and a repeated key overwrites the earlier
        // value, so the last one wins.
        switch (_name) {
          case "info_phone": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            phone = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "info_email": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            email = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "info_city": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            city = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "info_state": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            state = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "info_website": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            website = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "info_website_t": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            websiteTrackerUrl = (String) stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than the six info_* names are skipped together with their whole value, so
            // extra fields do not break reading.
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace so the reader is left just after this object.
      jsonReader.endObject();
      return new AutoValue_ContactProfileData(
          phone,
          email,
          city,
          state,
          website,
          websiteTrackerUrl);
    }

    @Override
    public String toString() {
      // Prints as TypeAdapter(ContactProfileData), identifying the adapter in logs or error
      // messages.
      return "TypeAdapter(" + "ContactProfileData" + ")";
    }
  }
}
