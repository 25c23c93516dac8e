/*
 * Reads and writes a Reference as a JSON object with a single "ref" key holding a ReferralInfo,
 * and delegates the nested value to Gson's adapter for that class. read collects the value into a
 * local and constructs a ReferralItemWrapperValue directly, with no builder. The ReferralInfo
 * adapter is fetched on first use and cached in a volatile field that write and read share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ReferralItemWrapperValue extends ReferralItemWrapper {
  ReferralItemWrapperValue(ReferralInfo ref) {
    super(ref);
  }

  /**
   * Typed on Reference, so write accepts any Reference while read always returns a
   * ReferralItemWrapperValue.
   */
  static final class ReferralItemWrapperAdapter extends TypeAdapter<Reference> {
    private final Gson gson;

    private volatile TypeAdapter<ReferralInfo> referralItemAdapter;

    ReferralItemWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Reference object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ref");
      // A null ref is written as "ref": null rather than leaving the key out.
      if (object.getRef() == null) {
        jsonWriter.nullValue();
      }
      else{
        TypeAdapter<ReferralInfo> referralItemAdapter = this.referralItemAdapter;
        if(referralItemAdapter==null) {
          referralItemAdapter = this.referralItemAdapter = gson.getAdapter(ReferralInfo.class);
        }
        referralItemAdapter.write(jsonWriter, object.getRef());
      }
      jsonWriter.endObject();
    }

    @Override
    public Reference read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      // Stays null when "ref" is absent or null, so an empty object {} reads as a wrapper whose
      // ref is null, not as null itself.
      ReferralInfo referralItemObj = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "ref":
            TypeAdapter<ReferralInfo> referralItemAdapter = this.referralItemAdapter;
            if(referralItemAdapter==null) {
              referralItemAdapter = this.referralItemAdapter = gson.getAdapter(ReferralInfo.class);
            }
            // If "ref" appears twice, the later value replaces the earlier one.
            referralItemObj = (ReferralInfo)referralItemAdapter.read(jsonReader);
            break;
          default:
            // Other keys are skipped whole so endObject finds the object closed.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new ReferralItemWrapperValue(referralItemObj);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ReferralItemWrapper" + ")";
    }
  }
}
