/*
 * Maps GroupedDiscoverDataWrapper to and from a JSON object with six list keys: forums, users,
 * fno_gainers, fno_losers, nifty_gainers and nifty_losers. Five of them hold ChannelData elements
 * and share one cached list adapter, while users holds UserData and has its own. Reading accepts
 * keys in any order, skips unknown keys and nulls, and builds an
 * AutoValue_GroupedDiscoverDataWrapper. Writing emits all six keys in a fixed order, with explicit
 * null for unset lists. Both adapters are fetched from Gson on first use and cached in volatile
 * fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_GroupedDiscoverDataWrapper extends $$AutoValue_GroupedDiscoverDataWrapper {

  $AutoValue_GroupedDiscoverDataWrapper(
      List<ChannelData> forums,
      List<UserData> users,
      List<ChannelData> fnoGainers,
      List<ChannelData> fnoLosers,
      List<ChannelData> niftyGainers,
      List<ChannelData> niftyLosers) {
    // The five ChannelData lists share one type, so the compiler can't catch two of them being
    // swapped; the order must match the superclass constructor.
    super(forums, users, fnoGainers, fnoLosers, niftyGainers, niftyLosers);
  }

  static final class GroupedDiscoverDataWrapperTypeAdapter extends TypeAdapter<GroupedDiscoverDataWrapper> {
    private final Gson gson;
    /**
     * Shared by forums, fno_gainers, fno_losers, nifty_gainers and nifty_losers; whichever is
     * handled first fetches it, and the rest reuse it.
     */
    private volatile TypeAdapter<List<ChannelData>> channelDataListAdapter;
    /**
     * Used only for the users list.
     */
    private volatile TypeAdapter<List<UserData>> userDataListAdapter;

    GroupedDiscoverDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * The annotation covers the casts from the TypeAdapter<?> that getAdapter returns for a
     * parameterized TypeToken.
     */
    @Override
    @SuppressWarnings("unchecked")
    public GroupedDiscoverDataWrapper read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All six lists start null. A missing or null key leaves its list null, while an empty JSON
      // array gives an empty list.
      List<ChannelData> forums = null;
      List<UserData> users = null;
      List<ChannelData> fnoGainers = null;
      List<ChannelData> fnoLosers = null;
      List<ChannelData> niftyGainers = null;
      List<ChannelData> niftyLosers = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null is consumed and skipped, so that list keeps its null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later list replaces the earlier one rather than being merged
        // into it.
        switch (_name) {
          case "forums": {
            TypeAdapter<List<ChannelData>> channelDataListAdapter = this.channelDataListAdapter;
            if (channelDataListAdapter == null) {
              // The field is read once into a local and fetched only if unset. Two threads racing
              // here may both fetch an adapter, and the last store is the one kept.
              this.channelDataListAdapter = channelDataListAdapter = (TypeAdapter<List<ChannelData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
            }
            forums = channelDataListAdapter.read(jsonReader);
            break;
          }
          case "users": {
            TypeAdapter<List<UserData>> userDataListAdapter = this.userDataListAdapter;
            if (userDataListAdapter == null) {
              this.userDataListAdapter = userDataListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
            }
            users = userDataListAdapter.read(jsonReader);
            break;
          }
          // The fno_ and nifty_ keys use underscores in JSON, while the properties use camel case.
          // Write must keep the same spellings.
          case "fno_gainers": {
            TypeAdapter<List<ChannelData>> channelDataListAdapter = this.channelDataListAdapter;
            if (channelDataListAdapter == null) {
              this.channelDataListAdapter = channelDataListAdapter = (TypeAdapter<List<ChannelData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
            }
            fnoGainers = channelDataListAdapter.read(jsonReader);
            break;
          }
          case "fno_losers": {
            TypeAdapter<List<ChannelData>> channelDataListAdapter = this.channelDataListAdapter;
            if (channelDataListAdapter == null) {
              this.channelDataListAdapter = channelDataListAdapter = (TypeAdapter<List<ChannelData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
            }
            fnoLosers = channelDataListAdapter.read(jsonReader);
            break;
          }
          case "nifty_gainers": {
            TypeAdapter<List<ChannelData>> channelDataListAdapter = this.channelDataListAdapter;
            if (channelDataListAdapter == null) {
              this.channelDataListAdapter = channelDataListAdapter = (TypeAdapter<List<ChannelData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
            }
            niftyGainers = channelDataListAdapter.read(jsonReader);
            break;
          }
          case "nifty_losers": {
            TypeAdapter<List<ChannelData>> channelDataListAdapter = this.channelDataListAdapter;
            if (channelDataListAdapter == null) {
              this.channelDataListAdapter = channelDataListAdapter = (TypeAdapter<List<ChannelData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
            }
            niftyLosers = channelDataListAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping the whole value, nested content included, keeps the reader on the next key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Built even from an empty object, in which case all six lists are null.
      return new AutoValue_GroupedDiscoverDataWrapper(
          forums,
          users,
          fnoGainers,
          fnoLosers,
          niftyGainers,
          niftyLosers);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(com.google.gson.stream.JsonWriter jsonWriter, GroupedDiscoverDataWrapper object) throws IOException {
      // A null wrapper is written as JSON null, matching read's handling of a top-level null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("forums");
      // Each list is written as explicit null when unset, so all six keys always appear in the
      // output.
      if (object.getForums() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ChannelData>> channelDataListAdapter = this.channelDataListAdapter;
        if (channelDataListAdapter == null) {
          this.channelDataListAdapter = channelDataListAdapter = (TypeAdapter<List<ChannelData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
        }
        // Each element is written by whatever adapter Gson holds for ChannelData.
        channelDataListAdapter.write(jsonWriter, object.getForums());
      }
      jsonWriter.name("users");
      if (object.getUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userDataListAdapter = this.userDataListAdapter;
        if (userDataListAdapter == null) {
          this.userDataListAdapter = userDataListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
        }
        // users is the only field that goes through the UserData list adapter rather than
        // channelDataListAdapter.
        userDataListAdapter.write(jsonWriter, object.getUsers());
      }
      jsonWriter.name("fno_gainers");
      if (object.getFnoGainers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ChannelData>> channelDataListAdapter = this.channelDataListAdapter;
        if (channelDataListAdapter == null) {
          this.channelDataListAdapter = channelDataListAdapter = (TypeAdapter<List<ChannelData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
        }
        channelDataListAdapter.write(jsonWriter, object.getFnoGainers());
      }
      jsonWriter.name("fno_losers");
      if (object.getFnoLosers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ChannelData>> channelDataListAdapter = this.channelDataListAdapter;
        if (channelDataListAdapter == null) {
          this.channelDataListAdapter = channelDataListAdapter = (TypeAdapter<List<ChannelData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
        }
        channelDataListAdapter.write(jsonWriter, object.getFnoLosers());
      }
      jsonWriter.name("nifty_gainers");
      if (object.getNiftyGainers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ChannelData>> channelDataListAdapter = this.channelDataListAdapter;
        if (channelDataListAdapter == null) {
          this.channelDataListAdapter = channelDataListAdapter = (TypeAdapter<List<ChannelData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
        }
        channelDataListAdapter.write(jsonWriter, object.getNiftyGainers());
      }
      jsonWriter.name("nifty_losers");
      if (object.getNiftyLosers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ChannelData>> channelDataListAdapter = this.channelDataListAdapter;
        if (channelDataListAdapter == null) {
          this.channelDataListAdapter = channelDataListAdapter = (TypeAdapter<List<ChannelData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
        }
        channelDataListAdapter.write(jsonWriter, object.getNiftyLosers());
      }
      // All six keys have been written by now, in this fixed order, whatever order read saw them
      // in.
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // A label for debugging only; it is not part of the JSON format.
      return ("TypeAdapter" + "(" + "GroupedDiscoverDataWrapper" + ")");
    }
  }
}
