/*
 * Reads and writes ContributorInfo with Gson as a JSON object with one key, contributor_status;
 * read() creates an AutoContributorStatus. The Integer adapter is fetched from Gson on first use
 * and cached for later calls in either direction.
 */
package in.melvivan.one.model;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoContributorStatus extends ContributorStatus {

  AutoContributorStatus(int contributorStatus) {
    super(contributorStatus);
  }

  static final class ContributorStatusTypeAdapter extends TypeAdapter<ContributorInfo> {
    private final com.google.gson.Gson gson;
    /**
     * Volatile, so a value stored by one thread is visible to the others; a race only means the
     * adapter is fetched twice.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    ContributorStatusTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ContributorInfo object) throws IOException {
      // A null object is written as JSON null, and read() maps that back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("contributor_status");
      TypeAdapter integer_adapter = this.integerAdapter;
      if (integer_adapter == null) {
        this.integerAdapter = integer_adapter = this.gson.getAdapter(Integer.class);
      }
      integer_adapter.write(jsonWriter, object.getContributorStatus());
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public ContributorInfo read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      com.google.gson.stream.JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays 0 when the key is absent or its value is JSON null.
      int contributorStatus = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        jsonToken = jsonReader.peek();
        // Null values are consumed and ignored rather than unboxed, since unboxing null would
        // throw.
        if (jsonToken == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
        case "contributor_status": {
          TypeAdapter integer_adapter = this.integerAdapter;
          if (integer_adapter == null) {
            this.integerAdapter = integer_adapter = this.gson.getAdapter(Integer.class);
          }
          contributorStatus = (int) integer_adapter.read(jsonReader);
          break;
        }
        default:
          // Any other key is skipped together with its whole value, so the reader stays aligned
          // for the next name.
          jsonReader.skipValue();
          break;
        }
      }
      jsonReader.endObject();
      return new AutoContributorStatus(contributorStatus);
    }

    @Override
    public String toString() {
      return "TypeAdapter("+"ContributorStatus"+")";
    }
  }

}
