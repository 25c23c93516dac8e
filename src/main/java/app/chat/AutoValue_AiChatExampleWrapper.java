/*
 * Converts the AI chat examples response, a list of examples plus an integer AI-enabled status, to
 * and from a JSON object keyed examples and ai_enabled_status. Writing reads the
 * AiChatExampleWrapperBase getters. Reading collects both values and passes them to a new
 * AutoValue_AiChatExampleWrapper. The list's elements go through whatever adapter the shared Gson
 * instance resolves for AiChatExampleBase, fetched once and cached like the status adapter.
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
 * Final AI chat examples response over AiChatExampleWrapper, with its Gson adapter (the keys of its getters).
 */
final class AutoValue_AiChatExampleWrapper extends AiChatExampleWrapper {

  AutoValue_AiChatExampleWrapper(List<AiChatExampleBase> examples, Integer aiEnabledStatus) {
    super(examples, aiEnabledStatus);
  }

  static final class AiChatExampleWrapperTypeAdapter extends TypeAdapter<AiChatExampleWrapperBase> {
    private final Gson gson;
    /**
     * Stays null until the matching accessor first runs. Reading the volatile field once into a
     * local avoids a second read between the null check and the return.
     */
    private volatile TypeAdapter<List<AiChatExampleBase>> examplesAdapter;
    private volatile TypeAdapter<Integer> aiEnabledStatusAdapter;

    AiChatExampleWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<List<AiChatExampleBase>> examplesAdapter() {
      TypeAdapter<List<AiChatExampleBase>> adapter = this.examplesAdapter;
      if (adapter == null) {
        this.examplesAdapter = adapter = gson.getAdapter(new TypeToken<List<AiChatExampleBase>>() {});
      }
      return adapter;
    }

    private TypeAdapter<Integer> aiEnabledStatusAdapter() {
      TypeAdapter<Integer> adapter = this.aiEnabledStatusAdapter;
      if (adapter == null) {
        this.aiEnabledStatusAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter out, AiChatExampleWrapperBase value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("examples");
      examplesAdapter().write(out, value.getExamples());
      out.name("ai_enabled_status");
      aiEnabledStatusAdapter().write(out, value.getAiEnabledStatus());
      out.endObject();
    }

    @Override
    public AiChatExampleWrapperBase read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      List<AiChatExampleBase> examples = null;
      Integer aiEnabledStatus = null;
      // Keys may arrive in any order. For {"ai_enabled_status":1,"examples":null,"x":2} the loop
      // keeps status 1, leaves examples null and skips x.
      while (in.hasNext()) {
        String name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "examples":
            examples = examplesAdapter().read(in);
            break;
          case "ai_enabled_status":
            aiEnabledStatus = aiEnabledStatusAdapter().read(in);
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_AiChatExampleWrapper(examples, aiEnabledStatus);
    }
  }
}
