/*
 * Converts a group of four lists of social-auth records to and from one JSON object keyed "TW",
 * "FB", "LI" and "TG". Write emits the four keys in that fixed order, each as an array or an
 * explicit null. Read accepts them in any order, then builds
 * AutoValue_SocialAuthGroupData_SocialAuthWrapperData from the collected lists. Both methods share
 * one lazily created List adapter, which relies on Gson's adapter for each SocialAuthData element.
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

abstract class $AutoValue_SocialAuthGroupData_SocialAuthWrapperData extends $$AutoValue_SocialAuthGroupData_SocialAuthWrapperData {

  /**
   * The four lists go to super by position and all share one type. Reordering these arguments
   * compiles but changes which key a list belongs to.
   */
  $AutoValue_SocialAuthGroupData_SocialAuthWrapperData(
      final List<SocialAuthGroupData.SocialAuthData> twitterAuths,
      final List<SocialAuthGroupData.SocialAuthData> facebookAuths,
      final List<SocialAuthGroupData.SocialAuthData> linkedInAuths,
      final List<SocialAuthGroupData.SocialAuthData> telegramAuths) {
    super(twitterAuths, facebookAuths, linkedInAuths, telegramAuths);
  }

  static final class SocialAuthWrapperDataTypeAdapter extends TypeAdapter<SocialAuthGroupData.SocialAuthWrapperData> {

    private final Gson gson;

    /**
     * Built from TypeToken.getParameterized(List.class, SocialAuthData.class) so the element type
     * is kept for decoding; the unchecked cast matches that token. One adapter serves all four
     * keys, and a race on this volatile field only repeats the lookup.
     */
    private volatile TypeAdapter<List<SocialAuthGroupData.SocialAuthData>> socialAuthDataListAdapter;

    SocialAuthWrapperDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null object writes a bare JSON null. Otherwise all four keys are written: a null list
     * comes out as "TW":null rather than being omitted, and an empty list comes out as [].
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, SocialAuthGroupData.SocialAuthWrapperData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("TW");
      if (object.getTwitterAuths() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SocialAuthGroupData.SocialAuthData>> socialAuthDataListAdapter = this.socialAuthDataListAdapter;
        if (socialAuthDataListAdapter == null) {
          socialAuthDataListAdapter = this.socialAuthDataListAdapter = (TypeAdapter<List<SocialAuthGroupData.SocialAuthData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
              SocialAuthGroupData.SocialAuthData.class));
        }
        socialAuthDataListAdapter.write(jsonWriter, object.getTwitterAuths());
      }
      jsonWriter.name("FB");
      if (object.getFacebookAuths() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SocialAuthGroupData.SocialAuthData>> socialAuthDataListAdapter = this.socialAuthDataListAdapter;
        if (socialAuthDataListAdapter == null) {
          socialAuthDataListAdapter = this.socialAuthDataListAdapter = (TypeAdapter<List<SocialAuthGroupData.SocialAuthData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
              SocialAuthGroupData.SocialAuthData.class));
        }
        socialAuthDataListAdapter.write(jsonWriter, object.getFacebookAuths());
      }
      jsonWriter.name("LI");
      if (object.getLinkedInAuths() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SocialAuthGroupData.SocialAuthData>> socialAuthDataListAdapter = this.socialAuthDataListAdapter;
        if (socialAuthDataListAdapter == null) {
          socialAuthDataListAdapter = this.socialAuthDataListAdapter = (TypeAdapter<List<SocialAuthGroupData.SocialAuthData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
              SocialAuthGroupData.SocialAuthData.class));
        }
        socialAuthDataListAdapter.write(jsonWriter, object.getLinkedInAuths());
      }
      jsonWriter.name("TG");
      if (object.getTelegramAuths() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SocialAuthGroupData.SocialAuthData>> socialAuthDataListAdapter = this.socialAuthDataListAdapter;
        if (socialAuthDataListAdapter == null) {
          socialAuthDataListAdapter = this.socialAuthDataListAdapter = (TypeAdapter<List<SocialAuthGroupData.SocialAuthData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
              SocialAuthGroupData.SocialAuthData.class));
        }
        socialAuthDataListAdapter.write(jsonWriter, object.getTelegramAuths());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter("
          + "SocialAuthGroupData.SocialAuthWrapperData"
          + ")";
    }

    /**
     * Returns null for a JSON null. Otherwise each recognised key fills its list and anything else
     * is skipped. For example, {"FB":[{...}],"TG":null,"X":1} gives facebookAuths with one element
     * and null for the other three lists, and the "X" value is discarded.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SocialAuthGroupData.SocialAuthWrapperData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each list stays null until its key appears with a non-null value, so an absent platform
      // stays null rather than becoming an empty list.
      List<SocialAuthGroupData.SocialAuthData> twitterAuths = null;
      List<SocialAuthGroupData.SocialAuthData> facebookAuths = null;
      List<SocialAuthGroupData.SocialAuthData> linkedInAuths = null;
      List<SocialAuthGroupData.SocialAuthData> telegramAuths = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed and ignored, which leaves the list null as if the key were
        // missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "TW": {
            TypeAdapter<List<SocialAuthGroupData.SocialAuthData>> socialAuthDataListAdapter = this.socialAuthDataListAdapter;
            if (socialAuthDataListAdapter == null) {
              socialAuthDataListAdapter = this.socialAuthDataListAdapter = (TypeAdapter<List<SocialAuthGroupData.SocialAuthData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                  SocialAuthGroupData.SocialAuthData.class));
            }
            // A repeated key replaces the earlier list instead of adding to it.
            twitterAuths = socialAuthDataListAdapter.read(jsonReader);
            break;
          }
          case "FB": {
            TypeAdapter<List<SocialAuthGroupData.SocialAuthData>> socialAuthDataListAdapter = this.socialAuthDataListAdapter;
            if (socialAuthDataListAdapter == null) {
              socialAuthDataListAdapter = this.socialAuthDataListAdapter = (TypeAdapter<List<SocialAuthGroupData.SocialAuthData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                  SocialAuthGroupData.SocialAuthData.class));
            }
            facebookAuths = socialAuthDataListAdapter.read(jsonReader);
            break;
          }
          case "LI": {
            TypeAdapter<List<SocialAuthGroupData.SocialAuthData>> socialAuthDataListAdapter = this.socialAuthDataListAdapter;
            if (socialAuthDataListAdapter == null) {
              socialAuthDataListAdapter = this.socialAuthDataListAdapter = (TypeAdapter<List<SocialAuthGroupData.SocialAuthData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                  SocialAuthGroupData.SocialAuthData.class));
            }
            linkedInAuths = socialAuthDataListAdapter.read(jsonReader);
            break;
          }
          case "TG": {
            TypeAdapter<List<SocialAuthGroupData.SocialAuthData>> socialAuthDataListAdapter = this.socialAuthDataListAdapter;
            if (socialAuthDataListAdapter == null) {
              socialAuthDataListAdapter = this.socialAuthDataListAdapter = (TypeAdapter<List<SocialAuthGroupData.SocialAuthData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                  SocialAuthGroupData.SocialAuthData.class));
            }
            telegramAuths = socialAuthDataListAdapter.read(jsonReader);
            break;
          }
          default: {
            // Consumes nested arrays or objects whole, so the loop resumes at the next key.
            jsonReader.skipValue();
          }
        }
      }
      // Closes the object opened above, leaving the caller's reader positioned after it.
      jsonReader.endObject();
      return new AutoValue_SocialAuthGroupData_SocialAuthWrapperData(
          twitterAuths,
          facebookAuths,
          linkedInAuths,
          telegramAuths);
    }
  }
}
