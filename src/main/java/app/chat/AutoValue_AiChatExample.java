/*
 * Serializes an AI chat example (a label, a list of strings and an actionable flag) to a JSON
 * object keyed label, items and is_actionable, and reads it back. The adapter writes from the
 * AiChatExampleBase getters. It reads into a new AutoValue_AiChatExample, whose constructor passes
 * the three values to AiChatExample. Each value goes through a child adapter that is fetched from
 * the shared Gson instance on first use and then kept.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Final AI chat example group over AiChatExample, with its Gson adapter (the keys of its getters).
 */
final class AutoValue_AiChatExample extends AiChatExample {

  /**
   * Any of the three values may be null, because read() passes null for every key that is absent
   * or JSON null.
   */
  AutoValue_AiChatExample(String label, List<String> items, Boolean isActionable) {
    super(label, items, isActionable);
  }

  static final class AiChatExampleTypeAdapter extends TypeAdapter<AiChatExampleBase> {
    private final Gson gson;
    /**
     * Child adapters are cached here and are volatile, so a lookup stored by one thread is seen by
     * the others. Two threads may both look one up at once, and whichever result is stored is then
     * used.
     */
    private volatile TypeAdapter<String> labelAdapter;
    private volatile TypeAdapter<List<String>> itemsAdapter;
    private volatile TypeAdapter<Boolean> isActionableAdapter;

    AiChatExampleTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<String> labelAdapter() {
      TypeAdapter<String> adapter = this.labelAdapter;
      if (adapter == null) {
        this.labelAdapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    private TypeAdapter<List<String>> itemsAdapter() {
      TypeAdapter<List<String>> adapter = this.itemsAdapter;
      if (adapter == null) {
        // The anonymous TypeToken subclass keeps the generic type List<String>, so Gson resolves
        // an adapter for a list of strings rather than a raw List.
        this.itemsAdapter = adapter = gson.getAdapter(new TypeToken<List<String>>() {});
      }
      return adapter;
    }

    private TypeAdapter<Boolean> isActionableAdapter() {
      TypeAdapter<Boolean> adapter = this.isActionableAdapter;
      if (adapter == null) {
        this.isActionableAdapter = adapter = gson.getAdapter(Boolean.class);
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter out, AiChatExampleBase value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("label");
      labelAdapter().write(out, value.getLabel());
      out.name("items");
      itemsAdapter().write(out, value.getItems());
      out.name("is_actionable");
      isActionableAdapter().write(out, value.isActionable());
      out.endObject();
    }

    @Override
    public AiChatExampleBase read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String label = null;
      List<String> items = null;
      Boolean isActionable = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // A JSON null is consumed and leaves the field null, the same as a missing key. A repeated
        // key overwrites the earlier value, so the last one wins.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "label":
            label = labelAdapter().read(in);
            break;
          case "items":
            items = itemsAdapter().read(in);
            break;
          case "is_actionable":
            isActionable = isActionableAdapter().read(in);
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_AiChatExample(label, items, isActionable);
    }
  }
}
