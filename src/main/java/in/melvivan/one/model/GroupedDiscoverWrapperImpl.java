/*
 * Converts MarketOverview values to and from a JSON object with six keys, each holding a list,
 * using Gson's streaming reader and writer. The nested TypeAdapter is built with a Gson instance.
 * It asks that instance for list adapters the first time each list type is needed, then keeps them
 * in two volatile fields shared by every later call. write emits the keys in a fixed order and
 * writes null for absent lists. read accepts the keys in any order, ignores null values and
 * unknown keys, and collects what it finds in a MarketOverview builder.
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

/**
 * Subclass whose constructor passes the six lists to the parent unchanged and in the same order;
 * the JSON work is in the nested adapter.
 */
final class GroupedDiscoverWrapperImpl extends GroupedDiscoverWrapper {

  GroupedDiscoverWrapperImpl(
      List<Pub> forums,
      List<UserProfile> users,
      List<Pub> fnoGainers,
      List<Pub> fnoLosers,
      List<Pub> niftyGainers,
      List<Pub> niftyLosers) {
    super(forums, users, fnoGainers, fnoLosers, niftyGainers, niftyLosers);
  }

  static final class GroupedDiscoverWrapperTypeAdapter extends TypeAdapter<MarketOverview> {

    private final Gson gson;
    /**
     * Cached adapter for List<Pub>, shared by the five Pub-list keys on both write and read, and
     * null until the first Pub list is handled. It is volatile so an adapter stored by one thread
     * is seen by others; if two threads race, each fetches one from Gson and the last store stays,
     * and either serves the same element type.
     */
    private volatile TypeAdapter<List<Pub>> groupListAdapter;
    /**
     * Cached adapter for List<UserProfile>, used only for the "users" key and filled in the same
     * lazy way.
     */
    private volatile TypeAdapter<List<UserProfile>> userListAdapter;

    /**
     * The Gson given here supplies the list adapters; it is not consulted until the first non-null
     * list is written or read.
     */
    GroupedDiscoverWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MarketOverview object) throws IOException {
      // A null overview is written as a bare JSON null rather than an empty object, and read turns
      // it back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("forums");
      if (object.forums() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile field into a local once, so the null check and the write use the
        // same adapter even if another thread stores one in between.
        TypeAdapter<List<Pub>> groupListAdapter = this.groupListAdapter;
        if (groupListAdapter == null) {
          // TypeToken.getParameterized keeps the Pub element type that erasure would lose; Gson
          // returns a wildcard-typed adapter, hence the unchecked cast.
          this.groupListAdapter = groupListAdapter = (TypeAdapter<List<Pub>>)
              gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
        }
        groupListAdapter.write(jsonWriter, object.forums());
      }
      jsonWriter.name("users");
      if (object.users() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserProfile>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          this.userListAdapter = userListAdapter = (TypeAdapter<List<UserProfile>>)
              gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
        }
        userListAdapter.write(jsonWriter, object.users());
      }
      jsonWriter.name("fno_gainers");
      if (object.fnoGainers() == null) {
        jsonWriter.nullValue();
      } else {
        // Reuses the Pub-list adapter cached for forums; if forums was null, the first lookup
        // happens at this key instead.
        TypeAdapter<List<Pub>> groupListAdapter = this.groupListAdapter;
        if (groupListAdapter == null) {
          this.groupListAdapter = groupListAdapter = (TypeAdapter<List<Pub>>)
              gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
        }
        groupListAdapter.write(jsonWriter, object.fnoGainers());
      }
      jsonWriter.name("fno_losers");
      if (object.fnoLosers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Pub>> groupListAdapter = this.groupListAdapter;
        if (groupListAdapter == null) {
          this.groupListAdapter = groupListAdapter = (TypeAdapter<List<Pub>>)
              gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
        }
        groupListAdapter.write(jsonWriter, object.fnoLosers());
      }
      jsonWriter.name("nifty_gainers");
      if (object.niftyGainers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Pub>> groupListAdapter = this.groupListAdapter;
        if (groupListAdapter == null) {
          this.groupListAdapter = groupListAdapter = (TypeAdapter<List<Pub>>)
              gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
        }
        groupListAdapter.write(jsonWriter, object.niftyGainers());
      }
      jsonWriter.name("nifty_losers");
      if (object.niftyLosers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Pub>> groupListAdapter = this.groupListAdapter;
        if (groupListAdapter == null) {
          this.groupListAdapter = groupListAdapter = (TypeAdapter<List<Pub>>)
              gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
        }
        groupListAdapter.write(jsonWriter, object.niftyLosers());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MarketOverview read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      MarketOverview.MarketOverviewBuilder builder = MarketOverview.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed and the field is left as the builder has it, so JSON null and a
        // missing key give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case reads its value through the matching list adapter, which consumes the whole
        // array and leaves the reader at the next name.
        switch (name) {
          case "forums":
            TypeAdapter<List<Pub>> groupListAdapter = this.groupListAdapter;
            if (groupListAdapter == null) {
              this.groupListAdapter = groupListAdapter = (TypeAdapter<List<Pub>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
            }
            builder.setForums(groupListAdapter.read(jsonReader));
            break;
          case "users":
            TypeAdapter<List<UserProfile>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              this.userListAdapter = userListAdapter = (TypeAdapter<List<UserProfile>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
            }
            builder.setUsers(userListAdapter.read(jsonReader));
            break;
          case "fno_gainers":
            TypeAdapter<List<Pub>> groupListAdapter1 = this.groupListAdapter;
            if (groupListAdapter1 == null) {
              this.groupListAdapter = groupListAdapter1 = (TypeAdapter<List<Pub>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
            }
            builder.setFnoGainers(groupListAdapter1.read(jsonReader));
            break;
          case "fno_losers":
            TypeAdapter<List<Pub>> groupListAdapter2 = this.groupListAdapter;
            if (groupListAdapter2 == null) {
              this.groupListAdapter = groupListAdapter2 = (TypeAdapter<List<Pub>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
            }
            builder.setFnoLosers(groupListAdapter2.read(jsonReader));
            break;
          case "nifty_gainers":
            TypeAdapter<List<Pub>> groupListAdapter3 = this.groupListAdapter;
            if (groupListAdapter3 == null) {
              this.groupListAdapter = groupListAdapter3 = (TypeAdapter<List<Pub>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
            }
            builder.setNiftyGainers(groupListAdapter3.read(jsonReader));
            break;
          case "nifty_losers":
            TypeAdapter<List<Pub>> groupListAdapter4 = this.groupListAdapter;
            if (groupListAdapter4 == null) {
              this.groupListAdapter = groupListAdapter4 = (TypeAdapter<List<Pub>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
            }
            builder.setNiftyLosers(groupListAdapter4.read(jsonReader));
            break;
          // An unknown key has its whole value skipped, nested arrays and objects included, so
          // keys this adapter does not know do not break parsing.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      // Consumes the closing brace after the loop, so an enclosing reader can continue with the
      // next token.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "GroupedDiscoverWrapper" + ")";
    }
  }
}
