/*
 * Converts a market snapshot to and from a JSON object with the keys nifty_fut, gift_nifty,
 * details and global_indices. read walks the object's members, hands each known one to a Gson
 * adapter for its type, and builds a GlobalIndicesResponseImpl. write emits all four keys from any
 * MarketSnapshot's getters. Adapters for the member types are looked up from the supplied Gson on
 * first use and kept in volatile fields shared by read and write.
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
 * This is the implementation of GlobalIndicesResponse.
 */
final class GlobalIndicesResponseImpl extends GlobalIndicesResponse {
  GlobalIndicesResponseImpl(
      NamedPrice niftyFut,
      NamedPrice giftNifty,
      PriceUpdate details,
      List<IndexQuote> globalIndices) {
    super(niftyFut, giftNifty, details, globalIndices);
  }

  /**
   * The NamedPrice adapter serves both nifty_fut and gift_nifty. Each lookup copies the volatile
   * field to a local, fetches from Gson only if it is still null, then uses the local. Two threads
   * may both fetch, and whichever store lands last is kept.
   */
  static final class GlobalIndicesResponseTypeAdapter extends TypeAdapter<MarketSnapshot> {
    private final Gson gson;
    private volatile TypeAdapter<NamedPrice> niftyQuoteAdapter;
    private volatile TypeAdapter<PriceUpdate> detailsAdapter;
    private volatile TypeAdapter<List<IndexQuote>> globalIndicesAdapter;

    GlobalIndicesResponseTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MarketSnapshot read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null snapshot rather than an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      NamedPrice niftyFut = null;
      NamedPrice giftNifty = null;
      PriceUpdate details = null;
      List<IndexQuote> globalIndices = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and skipped, so its variable keeps its initial
        // null, just as for a key that never appears.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "nifty_fut": {
            TypeAdapter<NamedPrice> niftyQuoteAdapter = this.niftyQuoteAdapter;
            if (niftyQuoteAdapter == null) {
              this.niftyQuoteAdapter = niftyQuoteAdapter = this.gson.getAdapter(NamedPrice.class);
            }
            niftyFut = niftyQuoteAdapter.read(jsonReader);
            break;
          }
          case "gift_nifty": {
            TypeAdapter<NamedPrice> niftyQuoteAdapter = this.niftyQuoteAdapter;
            if (niftyQuoteAdapter == null) {
              this.niftyQuoteAdapter = niftyQuoteAdapter = this.gson.getAdapter(NamedPrice.class);
            }
            giftNifty = niftyQuoteAdapter.read(jsonReader);
            break;
          }
          case "details": {
            TypeAdapter<PriceUpdate> detailsAdapter = this.detailsAdapter;
            if (detailsAdapter == null) {
              this.detailsAdapter = detailsAdapter = this.gson.getAdapter(PriceUpdate.class);
            }
            details = detailsAdapter.read(jsonReader);
            break;
          }
          case "global_indices": {
            TypeAdapter<List<IndexQuote>> globalIndicesAdapter = this.globalIndicesAdapter;
            if (globalIndicesAdapter == null) {
              // TypeToken.getParameterized builds the List<IndexQuote> type at runtime, so the
              // cast to the generic adapter type is unchecked.
              this.globalIndicesAdapter = globalIndicesAdapter = (TypeAdapter<List<IndexQuote>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, IndexQuote.class));
            }
            globalIndices = globalIndicesAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays; a repeated known
          // key overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any of the four values may still be null here; the result is built without checks.
      return new GlobalIndicesResponseImpl(
          niftyFut,
          giftNifty,
          details,
          globalIndices);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MarketSnapshot object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is always written, in fixed order. Null values go out as JSON null, and the
      // writer may drop the name along with the null when its serializeNulls setting is off.
      jsonWriter.name("nifty_fut");
      if (object.getNiftyFut() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NamedPrice> niftyQuoteAdapter = this.niftyQuoteAdapter;
        if (niftyQuoteAdapter == null) {
          this.niftyQuoteAdapter = niftyQuoteAdapter = this.gson.getAdapter(NamedPrice.class);
        }
        niftyQuoteAdapter.write(jsonWriter, object.getNiftyFut());
      }
      jsonWriter.name("gift_nifty");
      if (object.getGiftNifty() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NamedPrice> niftyQuoteAdapter = this.niftyQuoteAdapter;
        if (niftyQuoteAdapter == null) {
          this.niftyQuoteAdapter = niftyQuoteAdapter = this.gson.getAdapter(NamedPrice.class);
        }
        niftyQuoteAdapter.write(jsonWriter, object.getGiftNifty());
      }
      jsonWriter.name("details");
      if (object.getDetails() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PriceUpdate> detailsAdapter = this.detailsAdapter;
        if (detailsAdapter == null) {
          this.detailsAdapter = detailsAdapter = this.gson.getAdapter(PriceUpdate.class);
        }
        detailsAdapter.write(jsonWriter, object.getDetails());
      }
      jsonWriter.name("global_indices");
      if (object.getGlobalIndices() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<IndexQuote>> globalIndicesAdapter = this.globalIndicesAdapter;
        if (globalIndicesAdapter == null) {
          this.globalIndicesAdapter = globalIndicesAdapter = (TypeAdapter<List<IndexQuote>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, IndexQuote.class));
        }
        globalIndicesAdapter.write(jsonWriter, object.getGlobalIndices());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "GlobalIndicesResponse" + ")";
    }
  }
}
