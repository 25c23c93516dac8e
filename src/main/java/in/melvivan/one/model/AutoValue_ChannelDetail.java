/*
 * Converts between JSON objects and channel-detail values for Gson. read walks the object's keys,
 * hands each of the seven known keys to the Gson adapter for that property's type, and passes the
 * collected values to the constructor in declared order. write emits the same seven keys in a
 * fixed order from the getters. Both directions share one set of per-property adapter fields, so
 * each adapter is fetched from the Gson instance on first use and reused afterwards.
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
 * Concrete subclass whose only job is to pass the seven properties up to ChannelDetailImpl
 * in declared order. The nested adapter below builds instances of it.
 */
final class AutoValue_ChannelDetail extends ChannelDetailImpl {

  AutoValue_ChannelDetail(
      Pub details,
      OrgConfig prompt,
      StockQuote quote,
      TradeStats tradeSummary,
      PriceTickSeries quoteTicks,
      List<PromoOffer> plans,
      PublisherRating userRating) {
    super(details, prompt, quote, tradeSummary, quoteTicks, plans, userRating);
  }

  static final class ChannelDetailTypeAdapter extends TypeAdapter<StockOverview> {

    /**
     * Supplies every nested adapter; nothing is looked up until a key or property actually needs
     * it.
     */
    private final Gson gson;
    /**
     * Each cache field is copied into a local, filled from gson if still null, then written back.
     * The volatile write lets other threads reuse it, and two threads racing on first use merely
     * both look it up.
     */
    private volatile TypeAdapter<Pub> detailsAdapter;
    private volatile TypeAdapter<OrgConfig> promptAdapter;
    private volatile TypeAdapter<StockQuote> quoteAdapter;
    private volatile TypeAdapter<TradeStats> tradeSummaryAdapter;
    private volatile TypeAdapter<PriceTickSeries> quoteTicksAdapter;
    private volatile TypeAdapter<List<PromoOffer>> plansAdapter;
    private volatile TypeAdapter<PublisherRating> userRatingAdapter;

    ChannelDetailTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public StockOverview read(JsonReader in) throws IOException {
      // A JSON null in place of the whole object is consumed and read as a null result.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Locals start null, so any property whose key is absent from the JSON reaches the
      // constructor as null.
      Pub v0 = null;
      OrgConfig v1 = null;
      StockQuote v2 = null;
      TradeStats v3 = null;
      PriceTickSeries v4 = null;
      List<PromoOffer> v5 = null;
      PublisherRating v6 = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A key whose value is JSON null is consumed and skipped, so it yields the same null as an
        // absent key and no property adapter is handed a null token.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "details":
            TypeAdapter<Pub> detailsAdapter = this.detailsAdapter;
            if (detailsAdapter == null) {
              detailsAdapter = this.detailsAdapter = gson.getAdapter(Pub.class);
            }
            v0 = detailsAdapter.read(in);
            break;
          case "prompt":
            TypeAdapter<OrgConfig> promptAdapter = this.promptAdapter;
            if (promptAdapter == null) {
              promptAdapter = this.promptAdapter = gson.getAdapter(OrgConfig.class);
            }
            v1 = promptAdapter.read(in);
            break;
          case "quote":
            TypeAdapter<StockQuote> quoteAdapter = this.quoteAdapter;
            if (quoteAdapter == null) {
              quoteAdapter = this.quoteAdapter = gson.getAdapter(StockQuote.class);
            }
            v2 = quoteAdapter.read(in);
            break;
          case "trade_summary":
            TypeAdapter<TradeStats> tradeSummaryAdapter = this.tradeSummaryAdapter;
            if (tradeSummaryAdapter == null) {
              tradeSummaryAdapter = this.tradeSummaryAdapter = gson.getAdapter(TradeStats.class);
            }
            v3 = tradeSummaryAdapter.read(in);
            break;
          case "quote_ticks":
            TypeAdapter<PriceTickSeries> quoteTicksAdapter = this.quoteTicksAdapter;
            if (quoteTicksAdapter == null) {
              quoteTicksAdapter = this.quoteTicksAdapter = gson.getAdapter(PriceTickSeries.class);
            }
            v4 = quoteTicksAdapter.read(in);
            break;
          case "plans":
            TypeAdapter<List<PromoOffer>> plansAdapter = this.plansAdapter;
            if (plansAdapter == null) {
              // The raw cast is needed because getParameterized returns a TypeToken<?>; the
              // List<PromoOffer> token lets Gson pick an element adapter for PromoOffer.
              plansAdapter = this.plansAdapter =
                  (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, PromoOffer.class));
            }
            v5 = plansAdapter.read(in);
            break;
          case "user_rating":
            TypeAdapter<PublisherRating> userRatingAdapter = this.userRatingAdapter;
            if (userRatingAdapter == null) {
              userRatingAdapter = this.userRatingAdapter = gson.getAdapter(PublisherRating.class);
            }
            v6 = userRatingAdapter.read(in);
            break;
          // Unrecognised keys have their whole value skipped, nested objects included, so extra
          // fields in the input do not break parsing.
          default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
      // If a key appears twice, the later value has overwritten its local, so the last occurrence
      // wins.
      return new AutoValue_ChannelDetail(v0, v1, v2, v3, v4, v5, v6);
    }

    @Override
    public void write(JsonWriter out, StockOverview object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Every key is written even when its value is null, as an explicit JSON null. Reading that
      // output back gives the same nulls because read skips null values.
      out.name("details");
      if (object.getDetails() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Pub> detailsAdapter = this.detailsAdapter;
        if (detailsAdapter == null) {
          detailsAdapter = this.detailsAdapter = gson.getAdapter(Pub.class);
        }
        // Shares the cached adapter with read, so whichever direction runs first fills it.
        detailsAdapter.write(out, object.getDetails());
      }
      out.name("prompt");
      if (object.getPrompt() == null) {
        out.nullValue();
      } else {
        TypeAdapter<OrgConfig> promptAdapter = this.promptAdapter;
        if (promptAdapter == null) {
          promptAdapter = this.promptAdapter = gson.getAdapter(OrgConfig.class);
        }
        promptAdapter.write(out, object.getPrompt());
      }
      out.name("quote");
      if (object.getQuote() == null) {
        out.nullValue();
      } else {
        TypeAdapter<StockQuote> quoteAdapter = this.quoteAdapter;
        if (quoteAdapter == null) {
          quoteAdapter = this.quoteAdapter = gson.getAdapter(StockQuote.class);
        }
        quoteAdapter.write(out, object.getQuote());
      }
      out.name("trade_summary");
      if (object.getTradeSummary() == null) {
        out.nullValue();
      } else {
        TypeAdapter<TradeStats> tradeSummaryAdapter = this.tradeSummaryAdapter;
        if (tradeSummaryAdapter == null) {
          tradeSummaryAdapter = this.tradeSummaryAdapter = gson.getAdapter(TradeStats.class);
        }
        tradeSummaryAdapter.write(out, object.getTradeSummary());
      }
      out.name("quote_ticks");
      if (object.getQuoteTicks() == null) {
        out.nullValue();
      } else {
        TypeAdapter<PriceTickSeries> quoteTicksAdapter = this.quoteTicksAdapter;
        if (quoteTicksAdapter == null) {
          quoteTicksAdapter = this.quoteTicksAdapter = gson.getAdapter(PriceTickSeries.class);
        }
        quoteTicksAdapter.write(out, object.getQuoteTicks());
      }
      out.name("plans");
      if (object.getPlans() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<PromoOffer>> plansAdapter = this.plansAdapter;
        if (plansAdapter == null) {
          plansAdapter = this.plansAdapter =
              (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, PromoOffer.class));
        }
        plansAdapter.write(out, object.getPlans());
      }
      out.name("user_rating");
      if (object.getUserRating() == null) {
        out.nullValue();
      } else {
        TypeAdapter<PublisherRating> userRatingAdapter = this.userRatingAdapter;
        if (userRatingAdapter == null) {
          userRatingAdapter = this.userRatingAdapter = gson.getAdapter(PublisherRating.class);
        }
        userRatingAdapter.write(out, object.getUserRating());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter("
          + "ChannelDetail"
          + ")";
    }
  }
}
