/*
 * Converts a ViewHolderData.ShareHoldersCardData to and from a JSON object with the keys
 * "shareHoldingList" and "isExpanded", using Gson's streaming reader and writer. The nested
 * adapter takes its element and Boolean adapters from the Gson instance it is built with, and
 * fetches each only the first time it is needed. Reading collects the field values into locals and
 * then builds one AutoValue_ViewHolderData_ShareHoldersCardData from them. Keys the adapter does
 * not know are skipped.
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

abstract class $AutoValue_ViewHolderData_ShareHoldersCardData extends $$AutoValue_ViewHolderData_ShareHoldersCardData {

  /**
   * Passes both values to the superclass in the same order that read later uses to build the
   * concrete instance.
   */
  $AutoValue_ViewHolderData_ShareHoldersCardData(
      final List<StockDetailsData.ShareHoldingData> shareHolders,
      final boolean isExpanded) {
    super(shareHolders, isExpanded);
  }

  /**
   * Needs a Gson instance whose registered adapters cover StockDetailsData.ShareHoldingData,
   * because that type's JSON is handled by the adapter Gson returns.
   */
  static final class ShareHoldersCardDataTypeAdapter extends TypeAdapter<ViewHolderData.ShareHoldersCardData> {

    private final Gson gson;
    /**
     * Stays null until first use. It is volatile so a reference stored by one thread is visible to
     * others; if two threads race, each may look the adapter up, and the last store wins.
     */
    private volatile TypeAdapter<List<StockDetailsData.ShareHoldingData>> shareHoldingListAdapter;
    private volatile TypeAdapter<Boolean> isExpandedAdapter;

    ShareHoldersCardDataTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter,
        final ViewHolderData.ShareHoldersCardData object) throws IOException {
      // A null card is written as JSON null, and read returns null for that token, so the two stay
      // symmetric.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("shareHoldingList");
      // A null list is written as an explicit "shareHoldingList": null rather than leaving the key
      // out.
      if (object.getShareHolders() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StockDetailsData.ShareHoldingData>> shareHoldingListAdapter = this.shareHoldingListAdapter;
        if (shareHoldingListAdapter == null) {
          // The parameterized token asks Gson for an adapter for List<ShareHoldingData>, so each
          // element goes through that element type's adapter.
          this.shareHoldingListAdapter = shareHoldingListAdapter = (TypeAdapter<List<StockDetailsData.ShareHoldingData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockDetailsData.ShareHoldingData.class));
        }
        shareHoldingListAdapter.write(jsonWriter, object.getShareHolders());
      }
      jsonWriter.name("isExpanded");
      TypeAdapter<Boolean> isExpandedAdapter = this.isExpandedAdapter;
      if (isExpandedAdapter == null) {
        this.isExpandedAdapter = isExpandedAdapter = gson.getAdapter(Boolean.class);
      }
      // The primitive is boxed, so this key is written for every non-null card.
      isExpandedAdapter.write(jsonWriter, object.isExpanded());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.ShareHoldersCardData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<StockDetailsData.ShareHoldingData> shareHolders = null;
      // A missing "isExpanded" key leaves false, and a missing list leaves null. For example, {}
      // reads back as (null, false).
      boolean isExpanded = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and treated like a missing key. This also means the Boolean
        // read below never returns null to be unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "shareHoldingList": {
            TypeAdapter<List<StockDetailsData.ShareHoldingData>> shareHoldingListAdapter = this.shareHoldingListAdapter;
            if (shareHoldingListAdapter == null) {
              this.shareHoldingListAdapter = shareHoldingListAdapter = (TypeAdapter<List<StockDetailsData.ShareHoldingData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockDetailsData.ShareHoldingData.class));
            }
            shareHolders = shareHoldingListAdapter.read(jsonReader);
            break;
          }
          case "isExpanded": {
            TypeAdapter<Boolean> isExpandedAdapter = this.isExpandedAdapter;
            if (isExpandedAdapter == null) {
              this.isExpandedAdapter = isExpandedAdapter = gson.getAdapter(Boolean.class);
            }
            isExpanded = isExpandedAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their whole value, including nested objects, consumed so the loop
            // stays aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_ShareHoldersCardData(shareHolders, isExpanded);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.ShareHoldersCardData" + ")";
    }
  }
}
