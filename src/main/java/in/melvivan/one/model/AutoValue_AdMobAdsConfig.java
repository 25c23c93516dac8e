/*
 * Holds one ad configuration of fifteen on/off flags and five integer settings, and converts it to
 * and from a flat JSON object with snake_case keys through the nested Gson adapter. The
 * constructor passes every value unchanged to the superclass. Writing emits every key in a fixed
 * order, booleans first and then integers. Reading starts from AdMobAdsConfig.builder(), calls one
 * setter per recognised key and builds the result once the object closes. The Boolean and Integer
 * adapters are fetched from the supplied Gson on first use and cached in two volatile fields that
 * both directions share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * All state lives in the superclass, so this class adds nothing beyond the constructor that fills
 * it.
 */
final class AutoValue_AdMobAdsConfig extends AdMobAdsConfigV1 {

    /**
     * The argument order must match the superclass constructor exactly; swapping two booleans or
     * two ints would still compile but would store values under the wrong setting.
     */
    AutoValue_AdMobAdsConfig(boolean admobAdsEnabled, boolean feedAdsEnabled, boolean portfolioAdsEnabled,
            boolean ptPostAdsEnabled, boolean postAdsEnabled, boolean watchlistAdsEnabled,
            boolean profileWatchlistAdsEnabled, boolean marketSnapshotAdsEnabled, boolean exitAppAdsEnabled,
            boolean orderPlacedAdsEnabled, boolean resetPortfolioAdsEnabled, boolean newsAdsEnabled,
            boolean createPaperTradeAdsEnabled, boolean buySellBottomSheetAdEnabled,
            boolean modifyTradeBottomSheetAdEnabled, int adInitOffsetInFeed, int adFrequencyInFeed,
            int maxThresholdAdsInFeed, int minItemsInPaperTrade, int adFrequencyInTradeModify) {
        super(admobAdsEnabled, feedAdsEnabled, portfolioAdsEnabled, ptPostAdsEnabled, postAdsEnabled,
                watchlistAdsEnabled, profileWatchlistAdsEnabled, marketSnapshotAdsEnabled, exitAppAdsEnabled,
                orderPlacedAdsEnabled, resetPortfolioAdsEnabled, newsAdsEnabled, createPaperTradeAdsEnabled,
                buySellBottomSheetAdEnabled, modifyTradeBottomSheetAdEnabled, adInitOffsetInFeed, adFrequencyInFeed,
                maxThresholdAdsInFeed, minItemsInPaperTrade, adFrequencyInTradeModify);
    }

    // Gson adapter for AdMobAdsConfig; the Boolean and Integer adapters are looked up lazily
    final static class AdMobAdsConfigV1TypeAdapter extends TypeAdapter<AdMobAdsConfig> {

        /**
         * Source of the Boolean and Integer adapters, consulted only while a cache field below is
         * still null.
         */
        private final Gson gson;
        /**
         * Volatile so a lookup stored by one thread is visible to others; if two threads race,
         * both just call gson.getAdapter and either result is kept.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        /**
         * No adapter is fetched here, so building the adapter costs nothing until the first read
         * or write.
         */
        AdMobAdsConfigV1TypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, AdMobAdsConfig value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("is_admob_ads_enabled");
            // The volatile field is copied into a local so the null check and the later use see
            // the same reference.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // The primitive result is boxed to Boolean for the adapter, and the adapter writes a
            // JSON true or false.
            booleanAdapter.write(writer, value.isAdmobAdsEnabled());
            writer.name("is_feed_ads_enabled");
            // From here on the field is normally set, so each repeated check finds a non-null
            // value and skips the lookup.
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isFeedAdsEnabled());
            writer.name("is_portfolio_ads_enabled");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isPortfolioAdsEnabled());
            writer.name("is_pt_post_ads_enabled");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isPtPostAdsEnabled());
            writer.name("is_post_ads_enabled");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isPostAdsEnabled());
            writer.name("is_watchlist_ads_enabled");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isWatchlistAdsEnabled());
            writer.name("is_profile_watchlist_ads_enabled");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isProfileWatchlistAdsEnabled());
            writer.name("is_market_snapshot_ads_enabled");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isMarketSnapshotAdsEnabled());
            writer.name("is_exit_app_ads_enabled");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isExitAppAdsEnabled());
            writer.name("is_order_placed_ads_enabled");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isOrderPlacedAdsEnabled());
            writer.name("is_reset_portfolio_ads_enabled");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isResetPortfolioAdsEnabled());
            writer.name("is_news_ads_enabled");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isNewsAdsEnabled());
            // The key says paper_trade, but the value comes from isCreatePaperTradesAdsEnabled
            // (plural); read() maps the same key back to the matching setter.
            writer.name("is_create_paper_trade_ads_enabled");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isCreatePaperTradesAdsEnabled());
            // "bottomsheet" is one word in this key and the next; read() matches these exact
            // strings, so both sides must change together.
            writer.name("is_buy_sell_bottomsheet_ad_enabled");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isBuySellBottomSheetAdEnabled());
            writer.name("is_modify_trade_bottomsheet_ad_enabled");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, value.isModifyTradeBottomSheetAdEnabled());
            writer.name("ad_init_offset_in_feed");
            // The Integer adapter is cached the same way as the Boolean one, in its own volatile
            // field.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(writer, value.getAdInitOffsetInFeed());
            writer.name("ad_frequency_in_feed");
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(writer, value.getAdFrequencyInFeed());
            writer.name("max_threshold_ads_in_feed");
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(writer, value.getMaxThresholdAdsInFeed());
            writer.name("min_items_in_paper_trade");
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(writer, value.getMinItemsInPaperTrade());
            writer.name("ad_frequency_in_trade_modify");
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(writer, value.getAdFrequencyInTradeModify());
            // Closes the object; by this point all twenty keys have been written.
            writer.endObject();
        }

        @Override
        public AdMobAdsConfig read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // A key missing from the JSON is never set on this builder, so build() alone decides
            // what such a field ends up as.
            AdMobAdsConfig.AdMobAdsConfigBuilder result = AdMobAdsConfig.builder();
            while (reader.hasNext()) {
                String jsonName = reader.nextName();
                // An explicit null is consumed and the key is then treated as if it were absent,
                // so a null never reaches a setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive. A key that appears twice calls its setter
                // twice, with the later value passed last.
                switch (jsonName) {
                    case "is_admob_ads_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        result.setAdmobAdsEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    case "is_feed_ads_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        result.setFeedAdsEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    case "is_portfolio_ads_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        result.setPortfolioAdsEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    case "is_pt_post_ads_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        result.setPtPostAdsEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    case "is_post_ads_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        result.setPostAdsEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    case "is_watchlist_ads_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        result.setWatchlistAdsEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    case "is_profile_watchlist_ads_enabled": {
                        TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
                        if (booleanAdapter2 == null) {
                            this.booleanAdapter = booleanAdapter2 = gson.getAdapter(Boolean.class);
                        }
                        result.setProfileWatchlistAdsEnabled(booleanAdapter2.read(reader));
                        break;
                    }
                    case "is_market_snapshot_ads_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        result.setMarketSnapshotAdsEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    case "is_exit_app_ads_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        result.setExitAppAdsEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    case "is_order_placed_ads_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        result.setOrderPlacedAdsEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    case "is_reset_portfolio_ads_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        result.setResetPortfolioAdsEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    case "is_news_ads_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        result.setNewsAdsEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    case "is_create_paper_trade_ads_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        // The snake_case key uses the singular form, while the setter uses the
                        // plural form that the getter in write() also uses.
                        result.setCreatePaperTradesAdsEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    case "is_buy_sell_bottomsheet_ad_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        result.setBuySellBottomSheetAdEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    case "is_modify_trade_bottomsheet_ad_enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        result.setModifyTradeBottomSheetAdEnabled(booleanAdapter.read(reader));
                        break;
                    }
                    // Integer keys decode through the Integer adapter, which expects a JSON
                    // number.
                    case "ad_init_offset_in_feed": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        result.setAdInitOffsetInFeed(integerAdapter.read(reader));
                        break;
                    }
                    case "ad_frequency_in_feed": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        result.setAdFrequencyInFeed(integerAdapter.read(reader));
                        break;
                    }
                    case "max_threshold_ads_in_feed": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        result.setMaxThresholdAdsInFeed(integerAdapter.read(reader));
                        break;
                    }
                    case "min_items_in_paper_trade": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        result.setMinItemsInPaperTrade(integerAdapter.read(reader));
                        break;
                    }
                    case "ad_frequency_in_trade_modify": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        result.setAdFrequencyInTradeModify(integerAdapter.read(reader));
                        break;
                    }
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the next nextName() starts at the following key.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            // The loop ends at the closing brace, and this call consumes it so the reader is
            // positioned after the object for whatever encloses it.
            reader.endObject();
            return result.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AdMobAdsConfigV1" + ")";
        }
    }
}
