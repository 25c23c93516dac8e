/*
 * Converts ChannelDetailData to and from a JSON object with the seven keys details, prompt, quote,
 * trade_summary, quote_ticks, plans and user_rating, handing each value to the Gson adapter for
 * that component's type. The abstract class only forwards its seven components to its superclass.
 * The nested ChannelDetailTypeAdapter does the JSON work: it keeps the Gson instance it was built
 * with and caches each component adapter in a volatile field the first time it is needed. write
 * emits the keys in a fixed order, while read accepts them in any order, skips unknown keys and
 * passes what it collected to AutoValue_ChannelDetailData.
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

abstract class $AutoValue_ChannelDetailData extends $$AutoValue_ChannelDetailData {

  /**
   * The seven components pass straight through in the same order. read builds instances with its
   * locals in this same sequence, so any change to the parameter list has to be matched there.
   */
  $AutoValue_ChannelDetailData(
      ChannelData details,
      PromptData prompt,
      StockQuoteData quote,
      TradesSummaryData tradeSummary,
      StockTickDataWrapper history,
      List<PlanData> plans,
      ServiceRatingData userRating) {
    super(details, prompt, quote, tradeSummary, history, plans, userRating);
  }

  static final class ChannelDetailTypeAdapter extends TypeAdapter<ChannelDetailData> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled the first time write or read needs that type.
     * volatile makes a stored reference visible to other threads; if two threads race, both call
     * gson.getAdapter and the later store simply replaces the earlier one.
     */
    private volatile TypeAdapter<ChannelData> channelDataAdapter;
    private volatile TypeAdapter<PromptData> promptDataAdapter;
    private volatile TypeAdapter<StockQuoteData> stockQuoteDataAdapter;
    private volatile TypeAdapter<TradesSummaryData> tradesSummaryDataAdapter;
    private volatile TypeAdapter<StockTickDataWrapper> stockTickDataWrapperAdapter;
    private volatile TypeAdapter<List<PlanData>> listPlanDataAdapter;
    private volatile TypeAdapter<ServiceRatingData> serviceRatingDataAdapter;

    /**
     * Only the Gson instance is kept here; no adapter is looked up until a value of that type is
     * actually written or read.
     */
    ChannelDetailTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * The unchecked warning comes from the cast of the TypeToken built for the plans list.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, ChannelDetailData object) throws IOException {
      // A null ChannelDetailData becomes a JSON null rather than an empty object, matching read,
      // which returns null for that token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("details");
      // A null component is written as the name followed by nullValue. Whether that pair reaches
      // the output depends on the JsonWriter's serializeNulls setting, and read treats it the same
      // as a missing key.
      if (object.getDetails() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write use the
        // same reference.
        TypeAdapter<ChannelData> channelDataAdapter = this.channelDataAdapter;
        if (channelDataAdapter == null) {
          this.channelDataAdapter = channelDataAdapter = this.gson.getAdapter(ChannelData.class);
        }
        channelDataAdapter.write(jsonWriter, object.getDetails());
      }
      jsonWriter.name("prompt");
      if (object.getPrompt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PromptData> promptDataAdapter = this.promptDataAdapter;
        if (promptDataAdapter == null) {
          this.promptDataAdapter = promptDataAdapter = this.gson.getAdapter(PromptData.class);
        }
        promptDataAdapter.write(jsonWriter, object.getPrompt());
      }
      jsonWriter.name("quote");
      if (object.getQuote() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuoteData> stockQuoteDataAdapter = this.stockQuoteDataAdapter;
        if (stockQuoteDataAdapter == null) {
          this.stockQuoteDataAdapter = stockQuoteDataAdapter = this.gson.getAdapter(StockQuoteData.class);
        }
        stockQuoteDataAdapter.write(jsonWriter, object.getQuote());
      }
      jsonWriter.name("trade_summary");
      if (object.getTradeSummary() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TradesSummaryData> tradesSummaryDataAdapter = this.tradesSummaryDataAdapter;
        if (tradesSummaryDataAdapter == null) {
          this.tradesSummaryDataAdapter = tradesSummaryDataAdapter = this.gson.getAdapter(TradesSummaryData.class);
        }
        tradesSummaryDataAdapter.write(jsonWriter, object.getTradeSummary());
      }
      // The quote_ticks value comes from getQuoteTicks(); read stores it in the local history,
      // which fills the constructor's history argument.
      jsonWriter.name("quote_ticks");
      if (object.getQuoteTicks() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockTickDataWrapper> stockTickDataWrapperAdapter = this.stockTickDataWrapperAdapter;
        if (stockTickDataWrapperAdapter == null) {
          this.stockTickDataWrapperAdapter = stockTickDataWrapperAdapter = this.gson.getAdapter(StockTickDataWrapper.class);
        }
        stockTickDataWrapperAdapter.write(jsonWriter, object.getQuoteTicks());
      }
      jsonWriter.name("plans");
      if (object.getPlans() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PlanData>> listPlanDataAdapter = this.listPlanDataAdapter;
        if (listPlanDataAdapter == null) {
          // List<PlanData>.class cannot be written in Java because of erasure, so getParameterized
          // builds the full parameterized type. This makes Gson decode each element as PlanData
          // instead of as a plain Object.
          TypeToken<List<PlanData>> typeToken = (TypeToken<List<PlanData>>) TypeToken.getParameterized(List.class, PlanData.class);
          this.listPlanDataAdapter = listPlanDataAdapter = this.gson.getAdapter(typeToken);
        }
        listPlanDataAdapter.write(jsonWriter, object.getPlans());
      }
      jsonWriter.name("user_rating");
      if (object.getUserRating() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ServiceRatingData> serviceRatingDataAdapter = this.serviceRatingDataAdapter;
        if (serviceRatingDataAdapter == null) {
          this.serviceRatingDataAdapter = serviceRatingDataAdapter = this.gson.getAdapter(ServiceRatingData.class);
        }
        serviceRatingDataAdapter.write(jsonWriter, object.getUserRating());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ChannelDetailData read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields null, so a null value round-trips through
      // write and read.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every component starts null, so a key missing from the input, or present with a JSON null
      // value, leaves that component null in the result.
      ChannelData details = null;
      PromptData prompt = null;
      StockQuoteData quote = null;
      TradesSummaryData tradeSummary = null;
      StockTickDataWrapper history = null;
      List<PlanData> plans = null;
      ServiceRatingData userRating = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null value is consumed before the switch, so no component adapter sees it and the
        // local keeps its previous value. When a key appears twice, the last non-null value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "details": {
            TypeAdapter<ChannelData> channelDataAdapter = this.channelDataAdapter;
            if (channelDataAdapter == null) {
              this.channelDataAdapter = channelDataAdapter = this.gson.getAdapter(ChannelData.class);
            }
            details = channelDataAdapter.read(jsonReader);
            break;
          }
          case "prompt": {
            TypeAdapter<PromptData> promptDataAdapter = this.promptDataAdapter;
            if (promptDataAdapter == null) {
              this.promptDataAdapter = promptDataAdapter = this.gson.getAdapter(PromptData.class);
            }
            prompt = promptDataAdapter.read(jsonReader);
            break;
          }
          case "quote": {
            TypeAdapter<StockQuoteData> stockQuoteDataAdapter = this.stockQuoteDataAdapter;
            if (stockQuoteDataAdapter == null) {
              this.stockQuoteDataAdapter = stockQuoteDataAdapter = this.gson.getAdapter(StockQuoteData.class);
            }
            quote = stockQuoteDataAdapter.read(jsonReader);
            break;
          }
          case "trade_summary": {
            TypeAdapter<TradesSummaryData> tradesSummaryDataAdapter = this.tradesSummaryDataAdapter;
            if (tradesSummaryDataAdapter == null) {
              this.tradesSummaryDataAdapter = tradesSummaryDataAdapter = this.gson.getAdapter(TradesSummaryData.class);
            }
            tradeSummary = tradesSummaryDataAdapter.read(jsonReader);
            break;
          }
          case "quote_ticks": {
            TypeAdapter<StockTickDataWrapper> stockTickDataWrapperAdapter = this.stockTickDataWrapperAdapter;
            if (stockTickDataWrapperAdapter == null) {
              this.stockTickDataWrapperAdapter = stockTickDataWrapperAdapter = this.gson.getAdapter(StockTickDataWrapper.class);
            }
            history = stockTickDataWrapperAdapter.read(jsonReader);
            break;
          }
          case "plans": {
            TypeAdapter<List<PlanData>> listPlanDataAdapter = this.listPlanDataAdapter;
            if (listPlanDataAdapter == null) {
              TypeToken<List<PlanData>> typeToken = (TypeToken<List<PlanData>>) TypeToken.getParameterized(List.class, PlanData.class);
              this.listPlanDataAdapter = listPlanDataAdapter = this.gson.getAdapter(typeToken);
            }
            plans = listPlanDataAdapter.read(jsonReader);
            break;
          }
          case "user_rating": {
            TypeAdapter<ServiceRatingData> serviceRatingDataAdapter = this.serviceRatingDataAdapter;
            if (serviceRatingDataAdapter == null) {
              this.serviceRatingDataAdapter = serviceRatingDataAdapter = this.gson.getAdapter(ServiceRatingData.class);
            }
            userRating = serviceRatingDataAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with skipValue, which consumes the whole value, including a
          // nested object or array, so the loop resumes at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs every member consumed; each switch branch, including the skip, consumes
      // exactly one value.
      jsonReader.endObject();
      return new AutoValue_ChannelDetailData(details, prompt, quote, tradeSummary, history, plans, userRating);
    }

    @Override
    public String toString() {
      // Returns the fixed text TypeAdapter(ChannelDetailData), independent of any cached adapter
      // state.
      return new StringBuilder("TypeAdapter(").append("ChannelDetailData").append(")").toString();
    }
  }

}
