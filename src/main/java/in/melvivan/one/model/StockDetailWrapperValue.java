/*
 * Maps a ContentHolder to a JSON object whose only key "details" carries an OrderSummary, and
 * parses that shape back. write takes the value from getContent(); read gathers "details" into a
 * local and wraps it in a new StockDetailWrapperValue. The OrderSummary adapter comes from Gson on
 * first use and is kept in one volatile field for both directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class StockDetailWrapperValue extends StockDetailWrapper {
  StockDetailWrapperValue(OrderSummary details) {
    super(details);
  }
  /**
   * read returns a StockDetailWrapperValue even though write takes any ContentHolder.
   */
  static final class StockDetailWrapperAdapter extends TypeAdapter<ContentHolder> {
    private final Gson gson;

    private volatile TypeAdapter<OrderSummary> stockDetailAdapter;

    StockDetailWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContentHolder object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("details");
      // Null content is written as "details": null, so the key is always present.
      if (object.getContent() == null) {
        jsonWriter.nullValue();
      }
      else{
        TypeAdapter<OrderSummary> stockDetailAdapter = this.stockDetailAdapter;
        if(stockDetailAdapter==null) {
          stockDetailAdapter = this.stockDetailAdapter = gson.getAdapter(OrderSummary.class);
        }
        stockDetailAdapter.write(jsonWriter, object.getContent());
      }
      jsonWriter.endObject();
    }

    @Override
    public ContentHolder read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();

        return null;
      }
      jsonReader.beginObject();
      // Left null when "details" is missing or null, so {} reads as a wrapper with null details,
      // while a bare JSON null reads as null.
      OrderSummary detailObj = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        if("details".equals(_name)) {
          TypeAdapter<OrderSummary> stockDetailAdapter = this.stockDetailAdapter;
          if(stockDetailAdapter==null) {
            stockDetailAdapter = this.stockDetailAdapter = gson.getAdapter(OrderSummary.class);
          }
          detailObj = (OrderSummary)stockDetailAdapter.read(jsonReader);
        }
        else{
          // Unknown keys are skipped whole so endObject finds the object closed.
          jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new StockDetailWrapperValue(detailObj);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "StockDetails.StockDetailWrapper" + ")";
    }
  }
}
