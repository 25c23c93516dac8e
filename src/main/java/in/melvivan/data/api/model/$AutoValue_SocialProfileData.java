/*
 * Converts a set of twelve optional text values to and from one flat JSON object through Gson. Six
 * keys carry one value per platform ("telegram", "whatsapp", "twitter", "facebook", "youtube",
 * "info_website"). Six more carry a companion value under the same key with a "_t" suffix. Write
 * emits all twelve keys in fixed order, with an explicit null for each absent value. Read takes
 * them in any order into locals and builds AutoValue_SocialProfileData once the object closes, and
 * one lazily fetched String adapter serves every key in both directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract layer holding only the constructor and the nested adapter; read creates the concrete
 * AutoValue_SocialProfileData.
 */
abstract class $AutoValue_SocialProfileData extends $$AutoValue_SocialProfileData {

  /**
   * All twelve parameters are String and go to super in this order, so swapping any two compiles
   * cleanly but crosses fields. Keep this order matching both the super call and the constructor
   * call in read.
   */
  $AutoValue_SocialProfileData(
      final String telegram,
      final String whatsapp,
      final String twitter,
      final String facebook,
      final String youtube,
      final String infoWebsite,
      final String telegramType,
      final String whatsappType,
      final String twitterType,
      final String facebookType,
      final String youtubeType,
      final String infoWebsiteType) {
    super(telegram, whatsapp, twitter, facebook, youtube, infoWebsite, telegramType, whatsappType, twitterType, facebookType, youtubeType, infoWebsiteType);
  }

  static final class SocialProfileDataTypeAdapter extends TypeAdapter<SocialProfileData> {

    private final Gson gson;

    /**
     * Fetched from gson on first use, then shared by all twelve keys. It is volatile so the stored
     * reference is seen across threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    SocialProfileDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null object becomes a bare JSON null. Otherwise each field writes its key followed by the
     * string or a JSON null, so the output always has twelve keys. The null check runs before the
     * adapter lookup, so writing an object whose fields are all null never fetches the adapter.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, SocialProfileData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("telegram");
      if (object.getTelegram() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTelegram());
      }
      jsonWriter.name("whatsapp");
      if (object.getWhatsapp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getWhatsapp());
      }
      jsonWriter.name("twitter");
      if (object.getTwitter() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTwitter());
      }
      jsonWriter.name("facebook");
      if (object.getFacebook() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getFacebook());
      }
      jsonWriter.name("youtube");
      if (object.getYoutube() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getYoutube());
      }
      // The JSON key is snake case while the getter is infoWebsite; read matches the same key.
      jsonWriter.name("info_website");
      if (object.getInfoWebsite() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getInfoWebsite());
      }
      // Each companion key is the platform key plus "_t", as in "telegram" and "telegram_t". A
      // rename must change the write key, the read case and the getter together.
      jsonWriter.name("telegram_t");
      if (object.getTelegramType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTelegramType());
      }
      jsonWriter.name("whatsapp_t");
      if (object.getWhatsappType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getWhatsappType());
      }
      jsonWriter.name("twitter_t");
      if (object.getTwitterType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTwitterType());
      }
      jsonWriter.name("facebook_t");
      if (object.getFacebookType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getFacebookType());
      }
      jsonWriter.name("youtube_t");
      if (object.getYoutubeType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getYoutubeType());
      }
      jsonWriter.name("info_website_t");
      if (object.getInfoWebsiteType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getInfoWebsiteType());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter("
          + "SocialProfileData"
          + ")";
    }

    /**
     * Returns null for a JSON null. Otherwise it fills each of the twelve locals from its key and
     * builds one instance after the closing brace.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SocialProfileData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All start null, so a missing key, a null value or an empty object {} each give null for
      // that field. For example, {"twitter":"x"} yields twitter "x" and null for the other eleven.
      String telegram = null;
      String whatsapp = null;
      String twitter = null;
      String facebook = null;
      String youtube = null;
      String infoWebsite = null;
      String telegramType = null;
      String whatsappType = null;
      String twitterType = null;
      String facebookType = null;
      String youtubeType = null;
      String infoWebsiteType = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed and skipped rather than passed to the adapter, leaving the
        // local at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "telegram": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            // With Gson's built-in String adapter, a JSON number or boolean is read as its text,
            // so 42 becomes "42", while an object or array in this position fails.
            telegram = stringAdapter.read(jsonReader);
            break;
          }
          case "whatsapp": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            whatsapp = stringAdapter.read(jsonReader);
            break;
          }
          case "twitter": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            twitter = stringAdapter.read(jsonReader);
            break;
          }
          case "facebook": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            facebook = stringAdapter.read(jsonReader);
            break;
          }
          case "youtube": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            youtube = stringAdapter.read(jsonReader);
            break;
          }
          case "info_website": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            // Each case writes only its own local, so a repeated key keeps the last value seen.
            infoWebsite = stringAdapter.read(jsonReader);
            break;
          }
          case "telegram_t": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            telegramType = stringAdapter.read(jsonReader);
            break;
          }
          case "whatsapp_t": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            whatsappType = stringAdapter.read(jsonReader);
            break;
          }
          case "twitter_t": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            twitterType = stringAdapter.read(jsonReader);
            break;
          }
          case "facebook_t": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            facebookType = stringAdapter.read(jsonReader);
            break;
          }
          case "youtube_t": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            youtubeType = stringAdapter.read(jsonReader);
            break;
          }
          case "info_website_t": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            infoWebsiteType = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed whole, nested values included, so extra fields in the JSON
          // are ignored instead of stopping the read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closes the object opened at the start, so the caller's reader is left after it.
      jsonReader.endObject();
      return new AutoValue_SocialProfileData(
          telegram,
          whatsapp,
          twitter,
          facebook,
          youtube,
          infoWebsite,
          telegramType,
          whatsappType,
          twitterType,
          facebookType,
          youtubeType,
          infoWebsiteType);
    }
  }
}
