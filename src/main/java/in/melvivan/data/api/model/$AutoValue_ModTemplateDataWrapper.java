/*
 * Converts ModTemplateDataWrapper, a holder for one list of ModTemplateData, to and from a JSON
 * object whose only recognised key is templates. The list adapter is built from a parameterized
 * type token, so each element is converted by whatever adapter the shared Gson has for
 * ModTemplateData.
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

abstract class $AutoValue_ModTemplateDataWrapper extends $$AutoValue_ModTemplateDataWrapper {

  $AutoValue_ModTemplateDataWrapper(
      final List<ModTemplateData> templates) {
    super(templates);
  }

  /**
   * Its only state is the cached list adapter, which is filled on first use and then reused across
   * calls.
   */
  static final class ModTemplateDataWrapperTypeAdapter extends TypeAdapter<ModTemplateDataWrapper> {
    private final Gson gson;
    private volatile TypeAdapter<List<ModTemplateData>> listAdapter;

    ModTemplateDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, ModTemplateDataWrapper value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("templates");
      // A null list is written as JSON null, not as an empty array.
      if (value.getTemplates() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<ModTemplateData>> listTypeAdapter = this.listAdapter;
        if (listTypeAdapter == null) {
          // getParameterized returns an untyped token, which is why the cast is unchecked. The
          // element type is fixed to ModTemplateData, so the cast matches what Gson returns.
          this.listAdapter = listTypeAdapter = (TypeAdapter<List<ModTemplateData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ModTemplateData.class));
        }
        listTypeAdapter.write(out, value.getTemplates());
      }
      out.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ModTemplateDataWrapper read(JsonReader in) throws IOException {
      JsonToken peek = in.peek();
      if (peek == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Stays null when templates is absent or null. An empty JSON array yields an empty list
      // instead.
      List<ModTemplateData> templates = null;
      while (in.hasNext()) {
        String name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "templates": {
            TypeAdapter<List<ModTemplateData>> listTypeAdapter = this.listAdapter;
            if (listTypeAdapter == null) {
              this.listAdapter = listTypeAdapter = (TypeAdapter<List<ModTemplateData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ModTemplateData.class));
            }
            templates = listTypeAdapter.read(in);
            break;
          }
          default: {
            // Any other key's value is skipped whole, so extra fields are ignored.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_ModTemplateDataWrapper(templates);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ModTemplateDataWrapper" + ")";
    }
  }
}
