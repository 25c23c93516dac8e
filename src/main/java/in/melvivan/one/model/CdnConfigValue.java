/*
 * Creates CdnConfig values from JSON objects with the keys version and cdn_cookie, and writes them
 * back. The two values are stored through the CdnCookie superclass constructor. Read gathers both
 * into locals and builds one instance after the object closes.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Final CdnConfig value: the constructor over CdnCookie and its Gson adapter, which reads and writes
 * the JSON names declared on the accessors.
 */
final class CdnConfigValue extends CdnCookie {

  /**
   * The first parameter is named id, but it holds the JSON version and is read back through
   * getVersion.
   */
  CdnConfigValue(Integer id, String cdnCookie) {
    super(id, cdnCookie);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CdnConfig> {
    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, CdnConfig value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("version");
      ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).write(out, value.getVersion());
      out.name("cdn_cookie");
      ((TypeAdapter<String>) gson.getAdapter(String.class)).write(out, value.getCdnCookie());
      out.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CdnConfig read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // Both start null, and a missing or JSON-null key leaves its value null. For example
      // {"cdn_cookie":"abc"} yields version null and cookie "abc".
      Integer id = null;
      String cdnCookie = null;
      in.beginObject();
      while (in.hasNext()) {
        String key = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (key) {
          case "version":
            id = ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).read(in);
            break;
          case "cdn_cookie":
            cdnCookie = ((TypeAdapter<String>) gson.getAdapter(String.class)).read(in);
            break;
          default:
            // Unknown keys are skipped with their whole value, so extra fields do not stop
            // parsing.
            in.skipValue();
        }
      }
      in.endObject();
      return new CdnConfigValue(id, cdnCookie);
    }
  }
}
