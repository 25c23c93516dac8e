/*
 * Reads and writes a peer-comparison card, an int plus a list of peer entries, as a JSON object
 * with the keys "peerComparisonType" and "peerDataList". The abstract class passes both values to
 * its parent constructor. The nested adapter caches a Gson Integer adapter and a list adapter
 * built from a parameterized type token, fetching each on first use. write always emits both keys,
 * while read leaves 0 and null for keys that are missing or null.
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

abstract class $AutoValue_ViewHolderData_PeerComparisonCardData extends $$AutoValue_ViewHolderData_PeerComparisonCardData {

  $AutoValue_ViewHolderData_PeerComparisonCardData(
      final int rank,
      final List<StockDetailsData.PeerData> peers) {
    super(rank, peers);
  }

  static final class PeerComparisonCardDataTypeAdapter extends TypeAdapter<ViewHolderData.PeerComparisonCardData> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * A List<PeerData> adapter cannot be requested with a class literal, so it is built from a
     * parameterized TypeToken. The cast back to this generic type is unchecked, which is why the
     * methods suppress that warning.
     */
    private volatile TypeAdapter<List<StockDetailsData.PeerData>> peerDataListAdapter;

    PeerComparisonCardDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.PeerComparisonCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The int from getRank() is stored under "peerComparisonType", and read maps that key back
      // into the first constructor argument.
      jsonWriter.name("peerComparisonType");
      // The int is boxed and so never null, which is why it has no null branch, unlike the list.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getRank());
      jsonWriter.name("peerDataList");
      if (object.getPeers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StockDetailsData.PeerData>> peerDataListAdapter = this.peerDataListAdapter;
        if (peerDataListAdapter == null) {
          // TypeToken.getParameterized(List.class, PeerData.class) describes List<PeerData>, so
          // Gson returns a collection adapter that encodes each element with the adapter it
          // resolves for PeerData.
          this.peerDataListAdapter = peerDataListAdapter = (TypeAdapter<List<StockDetailsData.PeerData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockDetailsData.PeerData.class));
        }
        peerDataListAdapter.write(jsonWriter, object.getPeers());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.PeerComparisonCardData read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Starts at 0, so input without "peerComparisonType" gives 0. For example,
      // {"peerDataList":[]} gives rank 0 and an empty list.
      int readRank = 0;
      List<StockDetailsData.PeerData> readPeers = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "peerComparisonType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer is unboxed here. Null tokens never reach this line because of the check
            // above.
            readRank = integerAdapter.read(jsonReader);
            break;
          }
          case "peerDataList": {
            TypeAdapter<List<StockDetailsData.PeerData>> peerDataListAdapter = this.peerDataListAdapter;
            if (peerDataListAdapter == null) {
              this.peerDataListAdapter = peerDataListAdapter = (TypeAdapter<List<StockDetailsData.PeerData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockDetailsData.PeerData.class));
            }
            readPeers = peerDataListAdapter.read(jsonReader);
            break;
          }
          default: {
            // Members other than the two known keys are skipped whole.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_PeerComparisonCardData(
          readRank,
          readPeers);
    }

    @Override
    public String toString() {
      // Produces the fixed text "TypeAdapter(ViewHolderData.PeerComparisonCardData)".
      return new StringBuilder("TypeAdapter(").append("ViewHolderData.PeerComparisonCardData").append(")").toString();
    }
  }
}
