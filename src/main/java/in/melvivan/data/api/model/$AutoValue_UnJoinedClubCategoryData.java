/*
 * Maps UnJoinedClubCategoryData to and from a JSON object with the keys "title", "category" and
 * "clubs", where clubs is a JSON array of ChannelData. The adapters for the two strings and the
 * list are looked up from the shared Gson instance on first use and then cached. The write method
 * always emits the three keys. The read method fills locals that start at null and passes them to
 * the constructor in the order title, category, clubs.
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

/**
 * Gson adapter of UnJoinedClubCategoryData: one JSON key per property, the key of its getter; read builds the
 * value through the constructor, in its order.
 */
abstract class $AutoValue_UnJoinedClubCategoryData extends $$AutoValue_UnJoinedClubCategoryData {

  $AutoValue_UnJoinedClubCategoryData(String title, String category, List<ChannelData> clubs) {
    super(title, category, clubs);
  }

  static final class UnJoinedClubCategoryDataTypeAdapter extends TypeAdapter<UnJoinedClubCategoryData> {
    private final Gson gson;
    private volatile TypeAdapter<String> titleAdapter;
    private volatile TypeAdapter<String> categoryAdapter;
    private volatile TypeAdapter<List<ChannelData>> clubsAdapter;

    UnJoinedClubCategoryDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<String> titleAdapter() {
      TypeAdapter<String> adapter = this.titleAdapter;
      if (adapter == null) {
        this.titleAdapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    private TypeAdapter<String> categoryAdapter() {
      TypeAdapter<String> adapter = this.categoryAdapter;
      if (adapter == null) {
        this.categoryAdapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    /**
     * Like the other accessors, this caches lazily without a lock; a race only repeats the
     * getAdapter call.
     */
    private TypeAdapter<List<ChannelData>> clubsAdapter() {
      TypeAdapter<List<ChannelData>> adapter = this.clubsAdapter;
      if (adapter == null) {
        // The anonymous TypeToken subclass keeps the List<ChannelData> type argument, so Gson
        // converts each element as ChannelData; passing List.class would lose the element type.
        this.clubsAdapter = adapter = gson.getAdapter(new TypeToken<List<ChannelData>>() {});
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter out, UnJoinedClubCategoryData value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("title");
      titleAdapter().write(out, value.getTitle());
      out.name("category");
      categoryAdapter().write(out, value.getCategory());
      out.name("clubs");
      // A null list goes to the list adapter, which writes a JSON null instead of an empty array.
      clubsAdapter().write(out, value.getClubs());
      out.endObject();
    }

    @Override
    public UnJoinedClubCategoryData read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String title = null;
      String category = null;
      // Stays null when "clubs" is missing or null, while [] reads as an empty list, so callers
      // can see null and empty as different cases.
      List<ChannelData> clubs = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // An explicit null is consumed here and never reaches a field adapter, so the matching
        // local keeps its null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "title":
            title = titleAdapter().read(in);
            break;
          case "category":
            category = categoryAdapter().read(in);
            break;
          case "clubs":
            clubs = clubsAdapter().read(in);
            break;
          default:
            // Keys this type does not know are skipped, nested values included, so new server
            // fields do not break parsing.
            in.skipValue();
        }
      }
      in.endObject();
      // For {"title":"A","clubs":[]} this builds title "A", category null and an empty clubs list.
      return new AutoValue_UnJoinedClubCategoryData(title, category, clubs);
    }
  }
}
