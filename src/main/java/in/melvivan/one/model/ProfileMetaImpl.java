/*
 * Converts BrokerProfile values to and from a flat JSON object of nine keys, three int and six
 * String, with Gson's streaming reader and writer. The nested adapter takes a Gson instance and
 * fetches an Integer adapter and a String adapter from it on first need. It caches both in
 * volatile fields shared by write and read. write emits every key in a fixed order, writing ints
 * unconditionally and Strings as JSON null when absent. read walks the keys in any order, drops
 * null values and unknown keys, and fills a BrokerProfile builder.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Subclass whose constructor forwards all nine values to the parent in declaration order; the
 * nested adapter handles the JSON.
 */
final class ProfileMetaImpl extends $AutoValue_BrokerProfile {

  ProfileMetaImpl(
      int brokerConnect,
      String brokerPrimary,
      int brokerInitOrder,
      String gstin,
      String gstState,
      String acquisitionSource,
      String acquisitionMedium,
      String acquisitionCampaignId,
      int refPtUserId) {
    super(brokerConnect, brokerPrimary, brokerInitOrder, gstin, gstState, acquisitionSource, acquisitionMedium, acquisitionCampaignId, refPtUserId);
  }

  static final class ProfileMetaTypeAdapter extends TypeAdapter<BrokerProfile> {

    private final Gson gson;
    /**
     * Cached Integer adapter used for broker_connect, broker_init_order and ref_pt_user_id.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Cached String adapter used for the six text keys. It stays null until the first non-null
     * string is written or any string key is read.
     */
    private volatile TypeAdapter<String> stringAdapter;

    ProfileMetaTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BrokerProfile object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("broker_connect");
      // broker_connect is written for every profile, so the Integer adapter is always fetched
      // during the first write.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.brokerConnect());
      jsonWriter.name("broker_primary");
      if (object.brokerPrimary() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile field into a local, so the null test and the write see one value
        // even if another thread fills the field meanwhile.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.brokerPrimary());
      }
      jsonWriter.name("broker_init_order");
      // Re-reads the shared field instead of reusing the local. Every assignment in this class
      // stores an adapter returned by Gson, so this yields an adapter either way.
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.brokerInitOrder());
      jsonWriter.name("gstin");
      if (object.gstin() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.gstin());
      }
      jsonWriter.name("gst_state");
      if (object.gstState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.gstState());
      }
      jsonWriter.name("acq_source");
      if (object.acquisitionSource() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.acquisitionSource());
      }
      jsonWriter.name("acq_medium");
      if (object.acquisitionMedium() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.acquisitionMedium());
      }
      jsonWriter.name("acq_campaign_id");
      if (object.acquisitionCampaignId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.acquisitionCampaignId());
      }
      // ref_pt_user_id is the last key written, just before the closing brace.
      jsonWriter.name("ref_pt_user_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.refPtUserId());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BrokerProfile read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BrokerProfile.Builder builder = BrokerProfile.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "ref_pt_user_id":
            // Integer values go through Gson's Integer adapter, so a value that cannot be parsed
            // as an int makes read throw rather than fall back to a default.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setRefPtUserId(integerAdapter.read(jsonReader));
            break;
          case "broker_init_order":
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
              this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
            }
            builder.setBrokerInitOrder(integerAdapter1.read(jsonReader));
            break;
          case "gst_state":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setGstState(stringAdapter.read(jsonReader));
            break;
          case "acq_campaign_id":
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            builder.setAcquisitionCampaignId(stringAdapter1.read(jsonReader));
            break;
          case "gstin":
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
            }
            builder.setGstin(stringAdapter2.read(jsonReader));
            break;
          case "broker_primary":
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
            }
            builder.setBrokerPrimary(stringAdapter3.read(jsonReader));
            break;
          case "acq_medium":
            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
              this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
            }
            builder.setAcquisitionMedium(stringAdapter4.read(jsonReader));
            break;
          case "acq_source":
            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
            if (stringAdapter5 == null) {
              this.stringAdapter = stringAdapter5 = gson.getAdapter(String.class);
            }
            builder.setAcquisitionSource(stringAdapter5.read(jsonReader));
            break;
          case "broker_connect":
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
              this.integerAdapter = integerAdapter2 = gson.getAdapter(Integer.class);
            }
            builder.setBrokerConnect(integerAdapter2.read(jsonReader));
            break;
          // An unrecognised key is skipped together with its whole value, keeping the reader
          // aligned on the next name.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      // Closes the object, so a caller reading an enclosing structure resumes at the following
      // token.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ProfileMeta" + ")";
    }
  }
}
