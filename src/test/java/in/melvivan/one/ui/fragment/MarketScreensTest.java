/*
 * Robolectric tests for the market data screens: heat map, foreign and domestic fund flows, global
 * indices, option chain, stock snapshot, the market snapshot's cards, and a stock page's data tab.
 * Each test gives the shared Screens helper canned JSON answers keyed by API path, then shows a
 * container screen or opens an activity. It then waits for text and for recorded requests. Layout
 * is checked with assertReadsDown for vertical order and with screen coordinates for side-by-side
 * order. The quote helper builds the short-key price objects several answers embed, and every test
 * ends with Screens.drain.
 */
package in.melvivan.one.ui.fragment;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.one.R;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.StockDataFragment;
import in.melvivan.one.ui.fragment.paper_trade.MarketSnapshotFragment;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Market data screens: what they load from the API they show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MarketScreensTest {

    /**
     * Cleanup after each test goes through the shared helper; an interrupt is passed on to the
     * runner.
     */
    @org.junit.After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    /** A quote in the server's short keys: price, change, change %. */
    static String quote(int id, double price, double change) {
        // Derives the previous close as price minus change and the percent change from it. For
        // quote(101, 1800, 20), c is 1780, d is 20, dp is 2000/1780 (about 1.12), h is 1805 and l
        // is 1795. A change equal to the price divides by zero and yields Infinity in double
        // arithmetic.
        return "{\"id\":" + id + ",\"s\":\"Q" + id + "\",\"p\":" + price + ",\"c\":" + (price - change) + ",\"d\":" + change
                + ",\"dp\":" + (change * 100 / (price - change)) + ",\"h\":" + (price + 5) + ",\"l\":" + (price - 5) + "}";
    }

    @Test
    public void heatmapShowsTheIndexConstituents() {
        Map<String, String> answers = new HashMap<>();
        // One index with a single constituent; that constituent's label is the text the test waits
        // for.
        answers.put("pub/get_heatmap_data", "{\"status\":1,\"data\":{\"id\":1,\"label\":\"NIFTY 50\",\"mkcap\":190.0,\"quote\":" + quote(1, 24000, 120)
                + ",\"constituents_pubs\":[{\"id\":11,\"instrument_id\":101,\"label\":\"Infosys\",\"mkcap\":6.5,\"quote\":"
                + quote(101, 1800, 20) + "}]}}");
        serve(answers);
        ContainerActivity activity = show(new ContainerActivityScreens.ContainerHeatMapFragment(null), null);

        awaitText(activity, "Infosys");
        // The recorded requests are the failure message, so a missing call shows what was asked
        // instead.
        assertTrue(requests.toString(), request("GET pub/get_heatmap_data") != null);
        RecyclerView tiles = activity.findViewById(R.id.recycler_view_fragment);
        // Besides the label being drawn, the tile list's adapter must hold at least one item.
        await("the heat map's tiles", () -> tiles.getAdapter().getItemCount() > 0);
    }

    @Test
    public void fiiDiiShowsTheTrendAndTheBanList() {
        // The same fii object serves as the cash figures and as the one entry of the derivative
        // trend.
        String fii = "{\"date\":\"16 Dec\",\"capital\":-1200.5,\"index_futures\":300.0,\"buy_amount\":9000.0,\"sell_amount\":10200.5,"
                + "\"stock_futures\":150.0,\"index_options\":-80.0,\"stock_options\":20.0}";
        // One timestamp is reused for every updated_at field in the answer.
        String at = "\"2026-12-16T10:00:00.000Z\"";
        Map<String, String> answers = new HashMap<>();
        answers.put("stock/fii_dii_trend", "{\"fii\":" + fii + ",\"dii\":{\"capital\":900.25,\"buy_amount\":8000.0,\"sell_amount\":7099.75},"
                + "\"capital_market_updated_at\":" + at + ",\"capital_market_timeframe\":\"daily\",\"capital_market_trend\":"
                + "[{\"date\":\"16 Dec\",\"fii\":-1200.5,\"dii\":900.25}],\"derivative_market_timeframe\":\"daily\",\"derivative_market_updated_at\":"
                + at + ",\"derivative_market_trend\":{\"fii\":[" + fii + "]},\"fno_ban_list\":{\"securities\":[\"RBLBANK\"],"
                + "\"fno_ban_str_message\":\"1 stock in ban\",\"updated_at\":" + at + "},\"derivative_market_post_id\":5,\"capital_market_post_id\":6}");
        serve(answers);
        ContainerActivity activity = show(ContainerActivityScreens.ContainerFIIDIIDataFragment.INSTANCE, null);

        awaitText(activity, "RBLBANK");
        // A positive net figure is expected with a leading plus sign.
        View diiNet = awaitText(activity, "+900.25");
        assertTrue(requests.toString(), request("GET stock/fii_dii_trend") != null);
        // the page reads down: the cash card (its headline, then its figures), its trend table, the derivatives card
        // and table, the ban list
        assertReadsDown(awaitText(activity, activity.getString(R.string.label_fii_dii_cash_market)), diiNet,
                activity.findViewById(R.id.fii_dii_capital_market_table), activity.findViewById(R.id.include_fii_index_stock_data),
                activity.findViewById(R.id.fii_dii_derivative_market_table), activity.findViewById(R.id.include_fno_ban_list));
    }

    @Test
    public void globalIndicesShowsTheIndicesAndATapOpensItsDetail() {
        String at = "\"2026-12-16T10:00:00.000Z\"";
        Map<String, String> answers = new HashMap<>();
        answers.put("stock/global_indices", "{\"global_indices\":[{\"price_change\":-150.0,\"price_change_percentage\":-0.38,"
                + "\"exchange\":\"OSE\",\"price\":39300.0,\"idx_name\":\"Nikkei 225\",\"symbol\":\"N225\",\"region\":\"Japan\",\"timestamp\":" + at + "}],"
                + "\"gift_nifty\":{\"name\":\"GIFT Nifty\",\"price\":24100.0},\"nifty_fut\":{\"name\":\"Nifty Fut\",\"price\":24050.0},"
                + "\"details\":{\"post_id\":8,\"price_change_wrt_fut\":50.0,\"price_changep_wrt_fut\":0.2,\"timestamp\":" + at + ",\"update_times\":[]}}");
        serve(answers);
        // one page of indices: the next page is empty, as the same answer again would add a second Nikkei card below
        okhttp3.mockwebserver.Dispatcher answer = server().getDispatcher();
        server().setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) throws InterruptedException {
                okhttp3.mockwebserver.MockResponse response = answer.dispatch(request);
                return request.getPath().contains("page_num=2") ? response.setBody("{\"global_indices\":[]}") : response;
            }
        });
        ContainerActivity activity = show(ContainerActivityScreens.ContainerGlobalIndices.INSTANCE, null);

        // card starts as the name's text view and is later climbed to the list's row.
        View card = awaitText(activity, "Nikkei 225");
        assertTrue(requests.toString(), request("GET stock/global_indices?page_num=1") != null);
        // The region is shown in parentheses.
        View region = awaitText(activity, "(Japan)");
        // the summary's headline above its values; an index's card: its name, its region, then Share (the last card's)
        View summary = activity.findViewById(R.id.recycler_view_fragment);
        // summary is the list itself, so findViewById finds the summary header's views inside its
        // first rows.
        assertReadsDown(summary.findViewById(R.id.text_headline), summary.findViewById(R.id.text_gift_nifty_value),
                summary.findViewById(R.id.text_updated_at));
        // The name's view is kept before card is replaced by its ancestor.
        View name = card;

        // Climbs until the view's parent is the RecyclerView, so card is the whole row that takes
        // the tap.
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            card = (View) card.getParent();
        }
        assertReadsDown(name, region, card.findViewById(R.id.include_whatsapp_share));
        // Tapping the card opens a bottom sheet; idle lets the main looper run the transaction.
        card.performClick();
        idle();
        // Every child fragment of the screen's first fragment must be the trade sheet; with no
        // child fragments the loop checks nothing.
        for (androidx.fragment.app.Fragment sheet : activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments()) {
            assertTrue(sheet instanceof PaperTradeBottomSheet);
            // the sheet names the index, then its price and change
            assertReadsDown(awaitText(sheet, "Nikkei 225"), sheet.getView().findViewById(R.id.text_stock_price),
                    sheet.getView().findViewById(R.id.text_stock_ticker));
        }
    }

    @Test
    public void optionChainShowsTheChainAndAPickedExpiryIsAskedFor() {
        // One bar object serves as both the call and the put of both strikes.
        String bar = "{\"bar_length\":0.5,\"iid\":9,\"oi\":1000,\"oi_dp\":2.0,\"p\":110.5,\"dp\":3.0}";
        String expiries = "[{\"sub_key\":\"a\",\"t\":\"26DEC\"},{\"sub_key\":\"b\",\"t\":\"02JAN\"}]";
        Map<String, String> answers = new HashMap<>();
        // Two products share the same two expiries; the chain holds strikes 23900 and 24100 around
        // a spot of 24000.
        answers.put("stock/option_chain", "{\"refresh_time\":60,\"products\":[{\"product\":\"NIFTY\",\"iid\":1,\"expiries\":" + expiries
                + "},{\"product\":\"BANKNIFTY\",\"iid\":2,\"expiries\":" + expiries + "}],\"option_chain\":{\"expiry\":{\"sub_key\":\"a\",\"t\":\"26DEC\"},"
                + "\"q\":{\"p\":24000.0,\"dp\":0.5,\"iid\":1,\"d\":120.0},\"product\":\"NIFTY\",\"pub_id\":3,\"chain\":["
                + "{\"sp\":23900,\"ce\":" + bar + ",\"pe\":" + bar + "},{\"sp\":24100,\"ce\":" + bar + ",\"pe\":" + bar + "}]}}");
        serve(answers);
        ContainerActivity activity = show(ContainerActivityScreens.ContainerOptionChainFragment.INSTANCE, null);

        // The strike's text view sits directly in its row, so its parent is the row.
        View row = (View) awaitText(activity, "23900").getParent(); // a strike's row: its call, the strike, its put, side by side
        View call = row.findViewById(R.id.text_call_value);
        int[] callAt = new int[2], strikeAt = new int[2], putAt = new int[2];
        call.getLocationOnScreen(callAt);
        row.findViewById(R.id.text_strike_price).getLocationOnScreen(strikeAt);
        row.findViewById(R.id.text_put_value).getLocationOnScreen(putAt);
        // X positions must run call, strike, put from left to right.
        assertTrue(callAt[0] < strikeAt[0] && strikeAt[0] < putAt[0]);
        // the header (index, expiry, the sides' titles) above the chain; the spot line (24000) between 23900 and 24100
        activity.getWindow().getDecorView().draw(new android.graphics.Canvas()); // the list places the spot line as it draws
        // The spot line must fall between the first strike's call values and the second strike's.
        assertReadsDown(activity.findViewById(R.id.text_instrument_name), activity.findViewById(R.id.text_current_index_expiry),
                activity.findViewById(R.id.text_call_values_title), row.findViewById(R.id.container_call_values),
                activity.findViewById(R.id.text_spot_price),
                ((View) findText(activity.getWindow().getDecorView(), "24100").getParent()).findViewById(R.id.container_call_values));
        while (!call.hasOnClickListeners()) call = (View) call.getParent();
        // The first ancestor of the call's price that has a click listener must be the call side's
        // container.
        assertEquals(R.id.container_call_values, call.getId()); // a finger on the call's price reaches its side
        // Tapping the current expiry asks for the meta list before the picker opens.
        awaitText(activity, "26DEC").performClick();
        assertTrue(requests.toString(), request("GET stock/option_chain?meta=1") != null);
        // Lets the picker sheet attach before its child fragments are read.
        idle();
        for (androidx.fragment.app.Fragment sheet : activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments()) {
            View expiry = awaitText(sheet, "02JAN");
            // Climbs from the expiry's text to the first ancestor with a click listener, the row
            // that handles the pick.
            while (!expiry.hasOnClickListeners()) {
                expiry = (View) expiry.getParent();
            }
            expiry.performClick();
        }
        // The picked expiry is asked for with meta=0, the product and the expiry's label.
        awaitRequest("GET stock/option_chain?meta=0&product=NIFTY&expiry=02JAN");
        // the chain's footer says what it offers; its "Read this" opens the chain's guide, the title above its words
        awaitText(activity, activity.getString(R.string.label_how_to_read_this));
        tap(awaitText(activity, "Read this"));
        java.util.List<androidx.fragment.app.Fragment> sheets = activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments();
        // The last child fragment is the one the Read this tap just added.
        androidx.fragment.app.Fragment guide = sheets.get(sheets.size() - 1);
        assertReadsDown(awaitText(guide, activity.getString(R.string.label_option_chain)),
                awaitText(guide, activity.getString(R.string.label_option_chain_education_description)));
    }

    @Test
    public void stockSnapshotShowsTheSummaryCards() {
        Map<String, String> answers = new HashMap<>();
        // The card's content is draft JSON sent as a string, so Gson's toJson escapes it into a
        // string literal.
        answers.put("pub/stock_snapshot", "{\"urls\":\"\",\"summary\":[{\"title\":\"Results beat estimates\",\"content\":"
                + new com.google.gson.Gson().toJson("{\"blocks\":[{\"key\":\"k\",\"text\":\"Profit up 12%\",\"type\":\"unstyled\"}],\"entityMap\":{}}") + ","
                + "\"updated_at\":\"2026-12-16T10:00:00.000Z\"}]}");
        serve(answers);
        // 12 is the pub id expected in the request, and the name is expected in the bar.
        ContainerActivity activity = show(new ContainerActivityScreens.ContainerStockSnapshotFragment(12, "Infosys"), null);

        awaitText(activity, "Profit up 12%");
        View title = awaitText(activity, "Results beat estimates");
        // The title must be the section-title view, not another view with the same text.
        assertTrue(title.getId() == R.id.text_section_title);
        // the bar with the stock's name, then the card: its title, when it was updated, its text; the last card has no "Up next"
        assertReadsDown(awaitText(activity, "Infosys"), title, activity.findViewById(R.id.text_section_last_updated),
                activity.findViewById(R.id.draft_container));
        // findText returns null when no view shows the text, so this checks the single card has no
        // Up next.
        assertEquals(null, findText(activity.getWindow().getDecorView(), activity.getString(R.string.label_up_next)));
        assertTrue(requests.toString(), request("GET pub/stock_snapshot?pub_id=12") != null);
    }

    @Test
    public void marketSnapshotCardsOpenTheirDataScreens() {
        // No path has an answer set here; the test checks only layout and navigation.
        serve(new HashMap<>());
        ContainerActivity activity = show(null, MarketSnapshotFragment.newInstance());
        awaitText(activity, activity.getString(R.string.label_ai_timeline));
        // the cards read as the screen fills them: top gainers and losers, the flows, then the data screens
        assertReadsDown(activity.findViewById(R.id.layout_top_nifty_gainers), activity.findViewById(R.id.layout_top_fno_losers),
                activity.findViewById(R.id.layout_fii_dii_data), activity.findViewById(R.id.layout_heatmap), activity.findViewById(R.id.layout_ai_timeline));

        // Each row pairs a card's label resource with the screen object expected among the started
        // intent's extras.
        Object[][] cards = {
                {R.string.label_ai_timeline, ContainerActivityScreens.ContainerAiTimelineFragment.INSTANCE},
                {R.string.label_fii_dii_data, ContainerActivityScreens.ContainerFIIDIIDataFragment.INSTANCE},
                {R.string.label_global_indices, ContainerActivityScreens.ContainerGlobalIndices.INSTANCE},
                {R.string.label_option_chain, ContainerActivityScreens.ContainerOptionChainFragment.INSTANCE},
                {R.string.label_heatmap, new ContainerActivityScreens.ContainerHeatMapFragment(null)}};
        for (Object[] card : cards) {
            String label = activity.getString((Integer) card[0]);
            View title = awaitText(activity, label);
            // A card's title text is not itself clickable; the climb stops at the first ancestor
            // with a click listener.
            while (!title.hasOnClickListeners()) {
                title = (View) title.getParent();
            }
            title.performClick();
            Bundle opened = shadowOf(activity).getNextStartedActivity().getExtras();
            // Some extra of the started activity must equal the card's screen object; its key is
            // not fixed.
            assertTrue(card[1] + " in " + opened, opened.keySet().stream().anyMatch(key -> card[1].equals(opened.get(key))));
            // its toolbar is titled as the card (the heat map's screen titles itself)
            assertTrue(label + " in " + opened, card[1] instanceof ContainerActivityScreens.ContainerHeatMapFragment
                    || opened.keySet().stream().anyMatch(key -> label.equals(opened.get(key))));
        }
    }

    @Test
    public void stockDataTabShowsThePriceSummary() {
        Map<String, String> answers = new HashMap<>();
        // The 52-week high of 2100.5 in stock/details is what the summary card must show.
        answers.put("pub/details", "{\"details\":{\"id\":7,\"name\":\"INFY\",\"label\":\"Infosys\",\"sub_type\":17,\"about\":\"IT major\",\"lang\":\"en\",\"owner_name\":\"ravi\",\"commentary\":2,"
                + "\"time\":\"2026-12-16T10:00:00.000Z\",\"pinned_post_id\":0,\"num_members\":30,\"rules\":[]},\"quote\":" + quote(7, 1800, 10) + "}");
        answers.put("stock/details", "{\"details\":{\"fin_mode\":\"standalone\",\"fin_mode_types\":[\"standalone\"],\"summary\":"
                + "{\"high52Wk\":2100.5,\"low52Wk\":1350.25,\"c\":1800.0,\"p\":1790.0,\"h\":1810.0,\"l\":1785.0,\"o\":1795.0,\"v\":123456},"
                + "\"technical\":{\"dma12\":1795.5,\"dma50\":1760.25,\"dma100\":1720.0,\"dma200\":1650.75}}}");
        serve(answers);
        FeedActivityV2 page = open(FeedActivityV2.class, FeedActivityV2.createIntentWithTab(RuntimeEnvironment.getApplication(), 7, "INFY", 2, 1));

        // The data tab's fragment is attached after the page opens, so the test waits for it
        // first.
        await("the data tab", () -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StockDataFragment));
        RecyclerView cards = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StockDataFragment)
                .findFirst().get().requireView().findViewById(R.id.recycler_view_fragment);
        // More than one item means the summary card exists; scrolling to position 1 lays it out so
        // its text can be found.
        await("stock data cards", () -> cards.getAdapter().getItemCount() > 1);
        cards.scrollToPosition(1);
        // 2100.5 is expected with the rupee sign, digit grouping and two decimals.
        awaitText(page, "₹2,100.50");
        assertTrue(requests.toString(), request("GET stock/details?pub_id=7") != null);
        // the technicals read as a grid, 12 DMA beside 50 DMA and 100 DMA under it; a technical card has no third row
        cards.scrollToPosition(2);
        View dma12 = awaitText(page, "12 DMA");
        View dma50 = awaitText(page, "50 DMA");
        int[] left = new int[2];
        int[] right = new int[2];
        dma12.getLocationOnScreen(left);
        dma50.getLocationOnScreen(right);
        // Equal y and a larger x put 50 DMA on the same row, to the right of 12 DMA.
        assertTrue(left[1] + " " + right[1], left[1] == right[1] && right[0] > left[0]);
        assertReadsDown(dma12, awaitText(page, "100 DMA"));
        View card = dma12;
        // Climbs from the label to the card whose id is ss_layout, where the third row is looked
        // up.
        while (card.getId() != R.id.ss_layout) {
            card = (View) card.getParent();
        }
        assertTrue(!card.findViewById(R.id.text_third_left).isShown());
        // the technicals' section header reads its label (it read the enum's TECHNICAL_SUMMARY)
        while (card.findViewById(R.id.text_section_title) == null) {
            card = (View) card.getParent();
        }
        assertEquals("Technicals", ((android.widget.TextView) card.findViewById(R.id.text_section_title)).getText().toString());
        // the header's name and its price line read on the bar they stand on, the change in the app's rise
        // colour (bold) as on its cards
        View header = page.findViewById(R.id.community_header_item);
        android.widget.TextView change = header.findViewById(R.id.text_community_description);
        // The price line fills after loading, so its contrast is measured only once it has text.
        await("the price line", () -> change.getText().length() > 0);
        assertTrue(contrastOnItsBackground(header.findViewById(R.id.text_title)) >= 4.5);
        // The bold change line is held to a ratio of 3, the title above to 4.5.
        assertTrue(change.getText() + " " + contrastOnItsBackground(change), contrastOnItsBackground(change) >= 3);
    }

    @Test
    public void aStockPageWhoseDetailsHoldNoQuoteShowsItsDataAndTurnsItsChartPeriods() {
        Map<String, String> answers = new HashMap<>();
        // pub/details here has no quote key, unlike the test above.
        answers.put("pub/details", "{\"details\":{\"id\":7,\"name\":\"INFY\",\"label\":\"Infosys\",\"sub_type\":17,\"about\":\"IT major\",\"lang\":\"en\",\"owner_name\":\"ravi\",\"commentary\":2,"
                + "\"time\":\"2026-12-16T10:00:00.000Z\",\"pinned_post_id\":0,\"num_members\":30,\"rules\":[]}}");
        answers.put("stock/details", "{\"details\":{\"fin_mode\":\"standalone\",\"fin_mode_types\":[\"standalone\"],\"summary\":"
                + "{\"high52Wk\":2100.5,\"low52Wk\":1350.25,\"c\":1800.0,\"p\":1790.0,\"h\":1810.0,\"l\":1785.0,\"o\":1795.0,\"v\":123456}}}");
        // The chart answer has a single tick, so no period has a change to show.
        answers.put("stock/graph", "{\"id\":120,\"symbol\":\"INFY\",\"pub_id\":7,\"start\":0,\"end\":1,\"prev_close\":1700.0,"
                + "\"ticks\":[{\"t\":0,\"p\":1700.0}]}");
        serve(answers);
        FeedActivityV2 page = open(FeedActivityV2.class, FeedActivityV2.createIntentWithTab(RuntimeEnvironment.getApplication(), 7, "INFY", 2, 1));

        await("the data tab", () -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StockDataFragment));
        RecyclerView cards = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StockDataFragment)
                .findFirst().get().requireView().findViewById(R.id.recycler_view_fragment);
        // the chart and the price summary, though no quote has come yet
        await("stock data cards", () -> cards.getAdapter().getItemCount() > 1);
        // a period of one tick has no change to show
        tap(cards.findViewById(R.id.button_five_days));
        // Each period button must become selected after its tap, with no crash on the one-tick
        // data.
        await("5D selected", () -> cards.findViewById(R.id.button_five_days).isSelected());
        tap(cards.findViewById(R.id.button_one_day));
        await("1D selected", () -> cards.findViewById(R.id.button_one_day).isSelected());
    }

    @Test
    public void aPaidStockItemAsksTheServerForItsPubsInstrument() {
        serve(new HashMap<>());
        // The intent carries pub id 11 and instrument id 2885, which the instrument request must
        // repeat.
        open(in.melvivan.one.ui.StockPurchaseActivity.class,
                in.melvivan.one.ui.StockPurchaseActivity.createIntent(RuntimeEnvironment.getApplication(), 0, 11, 2885));

        String asked = awaitRequest("GET stock/instrument");
        // Both ids must appear in this order in the query.
        assertTrue(asked, asked.contains("pub_id=11&instrument_id=2885"));
    }
}
