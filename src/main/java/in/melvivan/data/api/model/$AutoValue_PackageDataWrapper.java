/*
 * Converts PackageDataWrapper to and from a JSON object whose packageData member is an array of
 * PackageData. Unlike the other adapters, read fills a PackageDataWrapper.Builder and calls build,
 * so any defaults or checks come from that builder. The list adapter is obtained through a
 * parameterized TypeToken for ArrayList of PackageData, so each element goes through gson's
 * adapter for PackageData. write emits packageData under the same name, or null when the list is
 * null.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Forwards the package list to the superclass and holds the nested JSON adapter.
 */
abstract class $AutoValue_PackageDataWrapper
    extends $$AutoValue_PackageDataWrapper {

  $AutoValue_PackageDataWrapper(ArrayList<PackageData> packages) {
    super(packages);
  }

  static final class PackageDataWrapperTypeAdapter extends TypeAdapter<PackageDataWrapper> {
    private final Gson gson;
    /**
     * Lazy cache of the list adapter, shared by read and write; it is looked up only on first use.
     */
    private volatile TypeAdapter<ArrayList<PackageData>> packageDataListAdapter;


    PackageDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PackageDataWrapper read(JsonReader jsonReader)
        throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The builder is created before the loop. setPackages is called only when packageData is
      // present and not null; otherwise build decides what the list becomes.
      PackageDataWrapper.Builder packagesBuilder = PackageDataWrapper.newBuilder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "packageData": {
            TypeAdapter<ArrayList<PackageData>> tmpAdapter;
            tmpAdapter = this.packageDataListAdapter;
            if (tmpAdapter == null) {
              // The cast is unchecked because a TypeToken built at runtime gives a TypeAdapter of
              // a wildcard type. The token names ArrayList and PackageData, so the cast matches
              // what Gson builds.
              tmpAdapter = (TypeAdapter<ArrayList<PackageData>>) gson.getAdapter(
                  TypeToken.getParameterized(ArrayList.class, PackageData.class));
              this.packageDataListAdapter = tmpAdapter;
            }
            // A repeated packageData calls setPackages again, and the later list replaces the
            // earlier one.
            packagesBuilder.setPackages(tmpAdapter.read(jsonReader));
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return packagesBuilder.build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PackageDataWrapper object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("packageData");
      // A null list is written as JSON null; when read, that null is skipped and setPackages is
      // never called.
      if (object.getPackages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<PackageData>> tmpAdapter;
        tmpAdapter = this.packageDataListAdapter;
        if (tmpAdapter == null) {
          tmpAdapter = (TypeAdapter<ArrayList<PackageData>>) gson.getAdapter(
              TypeToken.getParameterized(ArrayList.class, PackageData.class));
          this.packageDataListAdapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.getPackages());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PackageDataWrapper" + ")";
    }
  }
}
