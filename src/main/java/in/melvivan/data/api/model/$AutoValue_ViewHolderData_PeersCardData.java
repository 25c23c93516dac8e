/*
 * Converts a peers card, a list of peer entries plus an expanded flag, to and from a JSON object
 * with the keys "peers" and "isExpanded". The abstract class forwards both values to its parent
 * constructor. The nested adapter lazily caches a list adapter, built from a parameterized type
 * token, and a Boolean adapter. write emits the list, or null, and then the flag. read assembles
 * the concrete class, using null and false for absent or null members.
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

abstract class $AutoValue_ViewHolderData_PeersCardData extends $$AutoValue_ViewHolderData_PeersCardData {

  $AutoValue_ViewHolderData_PeersCardData(
      final List<StockDetailsData.PeerData> peers,
      final boolean isExpanded) {
    super(peers, isExpanded);
  }

  static final class PeersCardDataTypeAdapter extends TypeAdapter<ViewHolderData.PeersCardData> {

    private final Gson gson;
    /**
     * The generic list adapter is obtained through an unchecked cast from a TypeToken lookup and
     * is held here after the first use.
     */
    private volatile TypeAdapter<List<StockDetailsData.PeerData>> peerListAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    PeersCardDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.PeersCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The list is written before the flag, but read does not rely on that order.
      jsonWriter.name("peers");
      if (object.getPeers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StockDetailsData.PeerData>> peerListAdapter = this.peerListAdapter;
        if (peerListAdapter == null) {
          // getParameterized builds the List<PeerData> type at runtime, since a generic class
          // literal is not available in Java.
          this.peerListAdapter = peerListAdapter = (TypeAdapter<List<StockDetailsData.PeerData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockDetailsData.PeerData.class));
        }
        peerListAdapter.write(jsonWriter, object.getPeers());
      }
      jsonWriter.name("isExpanded");
      // The primitive flag is boxed, so it is always written as true or false and needs no null
      // branch.
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isExpanded());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.PeersCardData read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      List<StockDetailsData.PeerData> readPeers = null;
      // Starts at false. For example, {"peers":[]} gives an empty list with isExpanded false, and
      // {} gives a null list with false.
      boolean readExpanded = false;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "peers": {
            TypeAdapter<List<StockDetailsData.PeerData>> peerListAdapter = this.peerListAdapter;
            if (peerListAdapter == null) {
              this.peerListAdapter = peerListAdapter = (TypeAdapter<List<StockDetailsData.PeerData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockDetailsData.PeerData.class));
            }
            readPeers = peerListAdapter.read(jsonReader);
            break;
          }
          case "isExpanded": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean is unboxed into the primitive. The null check earlier in the loop means
            // a JSON null does not get here.
            readExpanded = booleanAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized members are consumed whole, so the reader stays aligned for the next
            // name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_PeersCardData(
          readPeers,
          readExpanded);
    }

    @Override
    public String toString() {
      // Produces the fixed text "TypeAdapter(ViewHolderData.PeersCardData)".
      return new StringBuilder("TypeAdapter(").append("ViewHolderData.PeersCardData").append(")").toString();
    }
  }
}
