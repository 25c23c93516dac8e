/*
 * Maps a SocialAccounts value to a JSON object with four upper-case keys, TW, FB, LI and TG, each
 * holding a list of AuthToken. All four share one type, so a single lazily cached list adapter
 * serves every key in both directions. read gathers the four lists into locals and passes them
 * straight to the AutoValue_SocialAuthGroup constructor, which forwards them to its superclass.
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

final class AutoValue_SocialAuthGroup extends $AutoValue_SocialAuthGroup {
  AutoValue_SocialAuthGroup(List<AuthToken> tw, List<AuthToken> fb, List<AuthToken> li, List<AuthToken> tg) {
    super(tw, fb, li, tg);
  }

  static final class SocialAuthGroupTypeAdapter extends TypeAdapter<SocialAccounts> {
    private final Gson gson;
    /**
     * One cache covers all four keys; the first non-null key written or read fills it for the
     * rest.
     */
    private volatile TypeAdapter<List<AuthToken>> authTokenListAdapter;

    SocialAuthGroupTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SocialAccounts object) throws IOException {
      // A null account set is written as JSON null, not as an object of nulls.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("TW");
      if (object.getTw() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AuthToken>> temp = this.authTokenListAdapter;
        if (temp == null) {
          // getParameterized supplies the List<AuthToken> element type that a plain List.class
          // would lose to erasure. The cast is unchecked because getAdapter returns a wildcard
          // type.
          temp = (TypeAdapter<List<AuthToken>>) gson.getAdapter(TypeToken.getParameterized(List.class, AuthToken.class));
          this.authTokenListAdapter = temp;
        }
        temp.write(jsonWriter, object.getTw());
      }
      jsonWriter.name("FB");
      if (object.getFb() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AuthToken>> temp = this.authTokenListAdapter;
        if (temp == null) {
          temp = (TypeAdapter<List<AuthToken>>) gson.getAdapter(TypeToken.getParameterized(List.class, AuthToken.class));
          this.authTokenListAdapter = temp;
        }
        temp.write(jsonWriter, object.getFb());
      }
      jsonWriter.name("LI");
      if (object.getLi() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AuthToken>> temp = this.authTokenListAdapter;
        if (temp == null) {
          temp = (TypeAdapter<List<AuthToken>>) gson.getAdapter(TypeToken.getParameterized(List.class, AuthToken.class));
          this.authTokenListAdapter = temp;
        }
        temp.write(jsonWriter, object.getLi());
      }
      jsonWriter.name("TG");
      if (object.getTg() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AuthToken>> temp = this.authTokenListAdapter;
        if (temp == null) {
          temp = (TypeAdapter<List<AuthToken>>) gson.getAdapter(TypeToken.getParameterized(List.class, AuthToken.class));
          this.authTokenListAdapter = temp;
        }
        temp.write(jsonWriter, object.getTg());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SocialAccounts read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each list starts null and stays null when its key is missing or holds JSON null. For input
      // {"TW":[]} the constructor receives an empty list for tw and null for fb, li and tg.
      List<AuthToken> tw = null;
      List<AuthToken> fb = null;
      List<AuthToken> li = null;
      List<AuthToken> tg = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Consuming the null keeps the reader positioned at the next name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier list. Matching is case-sensitive, so a lower-case
        // "tw" falls to the default branch and is skipped.
        switch (name) {
          case "TW": {
            TypeAdapter<List<AuthToken>> temp = this.authTokenListAdapter;
            if (temp == null) {
              temp = (TypeAdapter<List<AuthToken>>) gson.getAdapter(TypeToken.getParameterized(List.class, AuthToken.class));
              this.authTokenListAdapter = temp;
            }

            tw = temp.read(jsonReader);

            break;
          }
          case "FB": {
            TypeAdapter<List<AuthToken>> temp = this.authTokenListAdapter;
            if (temp == null) {
              temp = (TypeAdapter<List<AuthToken>>) gson.getAdapter(TypeToken.getParameterized(List.class, AuthToken.class));
              this.authTokenListAdapter = temp;
            }

            fb = temp.read(jsonReader);

            break;
          }
          case "LI": {
            TypeAdapter<List<AuthToken>> temp = this.authTokenListAdapter;
            if (temp == null) {
              temp = (TypeAdapter<List<AuthToken>>) gson.getAdapter(TypeToken.getParameterized(List.class, AuthToken.class));
              this.authTokenListAdapter = temp;
            }

            li = temp.read(jsonReader);

            break;
          }
          case "TG": {
            TypeAdapter<List<AuthToken>> temp = this.authTokenListAdapter;
            if (temp == null) {
              temp = (TypeAdapter<List<AuthToken>>) gson.getAdapter(TypeToken.getParameterized(List.class, AuthToken.class));
              this.authTokenListAdapter = temp;
            }

            tg = temp.read(jsonReader);

            break;
          }
          // Unknown keys are skipped whole, nested content included, so extra fields in the
          // payload are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The object is created only after endObject has consumed the closing brace, so the four
      // lists are final by now.
      return new AutoValue_SocialAuthGroup(tw, fb, li, tg);
    }

    /**
     * Debug label only; its text differs from the class name and has no effect on parsing.
     */
    @Override
    public String toString() {
      return new StringBuilder()
        .append("TypeAdapter(")
        .append("SocialAuthGroup.SocialAuthWrapper")
        .append(")")
        .toString();
    }
  }
}
