/*
 * Gson adapter that maps a JSON object keyed by the strings "1", "2", "22", "23", "24", "25" and
 * "30" to a PortfolioGroups value holding one UserProfile list per key. read feeds each list into
 * the matching setter of a PortfolioGroups builder and returns what build() produces. write emits
 * the same seven keys in that order from the matching getters. All seven properties share one
 * element type, so a single cached list adapter serves every key in both directions.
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

final class AutoValue_GroupedFollowSuggestions extends $AutoValue_GroupedFollowSuggestions {

  /**
   * Passes the seven lists to the superclass in parameter order. The read path below does not call
   * this constructor and goes through the builder instead.
   */
  AutoValue_GroupedFollowSuggestions(
      List<UserProfile> sebiUserSuggestions,
      List<UserProfile> chartUserSuggestions,
      List<UserProfile> equityUserSuggestions,
      List<UserProfile> commodityUserSuggestions,
      List<UserProfile> indexUserSuggestions,
      List<UserProfile> currencyUserSuggestions,
      List<UserProfile> investmentUserSuggestions) {
    super(sebiUserSuggestions, chartUserSuggestions, equityUserSuggestions, commodityUserSuggestions, indexUserSuggestions, currencyUserSuggestions, investmentUserSuggestions);
  }

  static final class GroupedFollowSuggestionsTypeAdapter extends TypeAdapter<PortfolioGroups> {

    private final Gson gson;
    /**
     * One field is enough because every key holds List<UserProfile>. Whichever key is seen first
     * fetches the adapter from gson, and the rest reuse it.
     */
    private volatile TypeAdapter<List<UserProfile>> suggestionListAdapter;

    GroupedFollowSuggestionsTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PortfolioGroups read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // A fresh builder is made per call, so a setter runs only for keys present with a non-null
      // value. Absent or null keys leave the builder untouched, and build() decides what they
      // become.
      PortfolioGroups.Builder builder = PortfolioGroups.builder();
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null is consumed before the switch, so no setter is ever called with a null read
        // from the input.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          // Each case is wrapped in braces because every case declares a local with the same name;
          // without them the switch would not compile.
          case "1": {
            TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
            if (suggestionListAdapter == null) {
              // The raw cast is needed since getParameterized yields a TypeToken<?>; the
              // parameterized token lets Gson choose the UserProfile element adapter.
              suggestionListAdapter = this.suggestionListAdapter =
                  (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
            }
            // Key "1" goes to setEntries1. A repeated key calls its setter again with the newer
            // list.
            builder.setEntries1(suggestionListAdapter.read(in));
            break;
          }
          case "2": {
            TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
            if (suggestionListAdapter == null) {
              suggestionListAdapter = this.suggestionListAdapter =
                  (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
            }
            builder.setEntries2(suggestionListAdapter.read(in));
            break;
          }
          case "22": {
            TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
            if (suggestionListAdapter == null) {
              suggestionListAdapter = this.suggestionListAdapter =
                  (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
            }
            builder.setEntries22(suggestionListAdapter.read(in));
            break;
          }
          case "23": {
            TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
            if (suggestionListAdapter == null) {
              suggestionListAdapter = this.suggestionListAdapter =
                  (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
            }
            builder.setEntries23(suggestionListAdapter.read(in));
            break;
          }
          case "24": {
            TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
            if (suggestionListAdapter == null) {
              suggestionListAdapter = this.suggestionListAdapter =
                  (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
            }
            builder.setEntries24(suggestionListAdapter.read(in));
            break;
          }
          case "25": {
            TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
            if (suggestionListAdapter == null) {
              suggestionListAdapter = this.suggestionListAdapter =
                  (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
            }
            builder.setEntries25(suggestionListAdapter.read(in));
            break;
          }
          case "30": {
            TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
            if (suggestionListAdapter == null) {
              suggestionListAdapter = this.suggestionListAdapter =
                  (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
            }
            builder.setEntries30(suggestionListAdapter.read(in));
            break;
          }
          // Any other key, such as "3", has its value skipped wholesale, nested arrays included.
          default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
      // build() runs only after endObject, so a malformed object makes the reader throw before any
      // value is built.
      return builder.build();
    }

    @Override
    public void write(JsonWriter out, PortfolioGroups object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Keys are written in the fixed order 1, 2, 22, 23, 24, 25, 30, whatever order they were
      // read in.
      out.name("1");
      // A null list is written as an explicit JSON null. Reading it back skips that key, leaving
      // its setter uncalled.
      if (object.getEntries1() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
        if (suggestionListAdapter == null) {
          suggestionListAdapter = this.suggestionListAdapter =
              (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
        }
        suggestionListAdapter.write(out, object.getEntries1());
      }
      out.name("2");
      if (object.getEntries2() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
        if (suggestionListAdapter == null) {
          suggestionListAdapter = this.suggestionListAdapter =
              (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
        }
        suggestionListAdapter.write(out, object.getEntries2());
      }
      out.name("22");
      if (object.getEntries22() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
        if (suggestionListAdapter == null) {
          suggestionListAdapter = this.suggestionListAdapter =
              (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
        }
        suggestionListAdapter.write(out, object.getEntries22());
      }
      out.name("23");
      if (object.getEntries23() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
        if (suggestionListAdapter == null) {
          suggestionListAdapter = this.suggestionListAdapter =
              (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
        }
        suggestionListAdapter.write(out, object.getEntries23());
      }
      out.name("24");
      if (object.getEntries24() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
        if (suggestionListAdapter == null) {
          suggestionListAdapter = this.suggestionListAdapter =
              (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
        }
        suggestionListAdapter.write(out, object.getEntries24());
      }
      out.name("25");
      if (object.getEntries25() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
        if (suggestionListAdapter == null) {
          suggestionListAdapter = this.suggestionListAdapter =
              (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
        }
        suggestionListAdapter.write(out, object.getEntries25());
      }
      out.name("30");
      if (object.getEntries30() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<UserProfile>> suggestionListAdapter = this.suggestionListAdapter;
        if (suggestionListAdapter == null) {
          suggestionListAdapter = this.suggestionListAdapter =
              (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
        }
        suggestionListAdapter.write(out, object.getEntries30());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter("
          + "GroupedFollowSuggestions"
          + ")";
    }
  }
}
