/*
 * Exercises the paper-trading screens end to end under Robolectric. Each test serves canned JSON
 * for the paths a screen calls and opens the screen. It then waits for server values to show and
 * checks the requests sent, the text computed from the answers and the vertical order of key
 * views. QUOTE, INSTRUMENT and POSITIONS are shared fixtures that several tests reuse or edit by
 * string replacement, and placeTrade, signInAs42 and liveQuote are shared steps. Tests that open
 * the positions, exit or tab screens first store user id 42 with signInAs42, some trade-detail
 * tests store a user name instead, and drain runs after every test.
 */
package in.melvivan.one.ui.fragment.paper_trade;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import in.melvivan.data.Constants;
import in.melvivan.one.R;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.CreatePaperTradeActivity;
import in.melvivan.one.ui.MarginsActivity;
import in.melvivan.one.ui.TradeReportActivity;
import in.melvivan.one.ui.fragment.Screens;
import in.melvivan.one.ui.fragment.TradeJournalFragment;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Paper trading screens: a quote, trades and positions from the server are shown, and a trade reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PaperTradeScreensTest {

    /**
     * JUnit calls this after every test, passed or failed, and hands the cleanup to Screens.drain.
     */
    @org.junit.After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    /**
     * A quote as the server sends it: p is the price, c the close, d their difference and dp that
     * difference as a percent of the close. For example, 2450.5 - 2440.0 = 10.5, and 10.5 / 2440.0
     * x 100 ≈ 0.43. Tests expect values built from p and dp, such as "2450.5" and "2450.50
     * (+0.43%)".
     */
    static final String QUOTE = "{\"id\":2885,\"s\":\"RELIANCE\",\"p\":2450.5,\"c\":2440.0,\"d\":10.5,\"dp\":0.43,"
            + "\"exc\":\"NSE\",\"pub_id\":11,\"type\":1}";

    /**
     * The instrument part of the trade_options answer. Its id and instrument_id are both 2885 to
     * match QUOTE and the id placeTrade opens, and a lot size of 1 makes a quantity of 5 a whole
     * number of lots.
     */
    static final String INSTRUMENT = "{\"id\":2885,\"pub_id\":11,\"name\":\"RELIANCE\",\"label\":\"RELIANCE\","
            + "\"aka\":\"Reliance Industries\",\"instrument_id\":2885,\"exchange\":\"NSE\",\"lot_size\":1,\"tick_size\":0.05,"
            + "\"about\":\"\",\"owner_name\":\"\",\"time\":\"2026-12-16T10:00:00Z\",\"pinned_post_id\":0}";

    @Test
    public void quoteSheetShowsTheServersPriceAndBuyOpensTheTradeScreen() throws Exception {
        Map<String, String> answers = new HashMap<>();
        // The sheet's shown price must come from this stock/quote answer for awaitText(sheet,
        // "2450.5") to find it.
        answers.put("stock/quote", QUOTE);
        serve(answers);
        // BuySell carries the symbol, instrument id 2885 and pub id 11 as in QUOTE, a source tag,
        // a null value and the exchange.
        PaperTradeBottomSheet sheet = PaperTradeBottomSheet.newInstance(new PaperTradeBottomSheetScreen.BuySell(
                "RELIANCE", 2885, 11, "sv_ptr_watchlist", null, "NSE"));
        // show(null, null) returns a ContainerActivity, and the sheet is added to its fragment
        // manager under the tag "sheet".
        sheet.show(show(null, null).getSupportFragmentManager(), "sheet");

        awaitText(sheet, "2450.5");
        // the name, exchange, price and change on top, then Buy and Sell, then the links
        android.view.View quote = sheet.requireView();
        assertReadsDown(quote.findViewById(R.id.text_title), quote.findViewById(R.id.text_exchange_label), quote.findViewById(R.id.text_stock_price),
                quote.findViewById(R.id.card_buy), quote.findViewById(R.id.text_ai_stock_news), quote.findViewById(R.id.text_charts),
                quote.findViewById(R.id.text_news), quote.findViewById(R.id.text_view_more));
        // Clicks are checked through Robolectric's queue of started activities.
        // getNextStartedActivity removes the oldest entry, so the chart intent must be read before
        // Buy is clicked.
        sheet.requireView().findViewById(R.id.text_charts).performClick();
        String chart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        // The chart address must start with the chart site and end with the symbol RELIANCE.
        assertTrue(chart, chart.startsWith("https://www.tradingview.com/") && chart.endsWith("RELIANCE"));
        sheet.requireView().findViewById(R.id.card_buy).performClick();
        Intent trade = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Buy must start CreatePaperTradeActivity by explicit component, which the class-name
        // comparison checks.
        assertEquals(CreatePaperTradeActivity.class.getName(), trade.getComponent().getClassName());
    }

    /** Buys 5 RELIANCE on the trade screen, as a user does, until the order reaches the server. */
    static CreatePaperTradeActivity placeTrade(Map<String, String> answers) {
        // The trade screen loads its instrument and quote from one trade_options answer. It is
        // added to the caller's map before serve, so the caller's own answers, such as a
        // trade/submit reply, are served alongside it.
        answers.put("stock/trade_options", "{\"instrument\":" + INSTRUMENT + ",\"quote\":" + QUOTE
                + ",\"is_premium\":false,\"is_tradable\":true,\"isAMO\":false,\"timeframe_options\":[]}");
        serve(answers);
        // Opens the trade screen for instrument 2885 with side BUY.
        CreatePaperTradeActivity create = open(CreatePaperTradeActivity.class, CreatePaperTradeActivity.IntentFactory.createIntent(
                RuntimeEnvironment.getApplication(), 2885, Constants.TradeType.BUY, null));

        // The symbol appears only once the trade_options answer is applied, so waiting for it
        // comes before typing the quantity.
        awaitText(create, "RELIANCE");
        ((EditText) create.findViewById(R.id.edit_text_quantity)).setText("5");
        // A device's clock is long past the submit button's 500 ms double-tap guard; the test's starts at 100 ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The click submits the order; awaitRequest then waits for the trade/submit POST, so
        // callers can read the request or watch the screen react to the reply.
        create.findViewById(R.id.card_submit).performClick();
        awaitRequest("POST trade/submit");
        // The activity is returned so a caller can follow its reaction to the server's reply, as
        // the margin test does.
        return create;
    }

    @Test
    public void placingATradeSendsTheInstrumentSideAndQuantity() throws Exception {
        placeTrade(new HashMap<>());
        String submit = request("POST trade/submit");
        // The order JSON appears in the recorded request with backslash-escaped quotes, so each
        // key is matched with its escapes. The commas after 1 and 5 stop a longer number such as
        // 10 or 50 from matching.
        assertTrue(submit, submit.contains("\\\"instrument_id\\\":2885") && submit.contains("\\\"type\\\":1,")
                && submit.contains("\\\"quantity\\\":5,"));
    }

    @Test
    public void aPlacedTradeOpensTheOrderPlacedScreen() throws Exception {
        Map<String, String> answers = new HashMap<>();
        // The submit reply holds the placed trade (id 77, RELIANCE, quantity 5) and QUOTE, which
        // the order-placed screen shows.
        answers.put("trade/submit", "{\"trade\":{\"trade_details\":{\"id\":77,\"type\":1,\"instrument\":\"RELIANCE\","
                + "\"instrument_id\":2885,\"quantity\":5},\"quote\":" + QUOTE + "}}");
        placeTrade(answers);

        // peekNextStartedActivity looks without removing, so the await can poll it.
        // getNextStartedActivity then takes the intent, and open launches it as a
        // ContainerActivity.
        await("order placed screen opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent placed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        android.app.Activity screen = open(ContainerActivity.class, placed);
        // The subtitle is the app's string formatted with "5" and "RELIANCE", the quantity and
        // instrument of the placed order.
        awaitText(screen, RuntimeEnvironment.getApplication().getString(R.string.label_order_place_subtitle, "5", "RELIANCE"));
        awaitText(screen, "Done");
    }

    /**
     * One filled trade (status 2): 5 shares bought at 150.25 with a current price (cmp) of 152.5.
     * The portfolio agrees with it: margin_used 751.25 = 150.25 x 5, and total_value 1000011.25 =
     * start_amt 1000000 + (152.5 - 150.25) x 5.
     */
    static final String POSITIONS = "{\"portfolio\":{\"id\":3,\"margin_available\":900000.0,\"start_amt\":1000000.0,"
            + "\"margin_used\":751.25,\"total_value\":1000011.25,\"created_at\":\"2026-12-01T00:00:00Z\"},\"trades\":[{\"id\":77,"
            + "\"type\":1,\"instrument\":\"TATASTEEL\",\"instrument_id\":2885,\"quantity\":5,\"entry_price\":150.25,\"cmp\":152.5,"
            + "\"status\":2,\"return\":1.5}]}";

    /** The paper-trade tabs open the signed-in user's own positions by the user's id. */
    static void signInAs42() {
        // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, so the id is stored before
        // the next screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", 0).edit().putInt("PREF_KEY_USER_ID", 42).commit();
    }

    @Test
    public void aTradeBeyondTheMarginShowsTheServersMessageInThePremiumSheet() throws Exception {
        Map<String, String> answers = new HashMap<>();
        // The submit reply carries only a margin error, whose text must reach the education sheet
        // word for word.
        answers.put("trade/submit", "{\"margin_availability_error\":\"Margin short by 1,200\"}");
        CreatePaperTradeActivity create = placeTrade(answers);

        // Each poll advances the main looper by 100 ms so delayed work can run. The sheet is
        // looked up under EDUCATION_BOTTOM_SHEET_TAG among the child fragments of the activity's
        // first fragment.
        await("premium sheet shown", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return create.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                    .findFragmentByTag("EDUCATION_BOTTOM_SHEET_TAG") != null;
        });
        awaitText(create.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("EDUCATION_BOTTOM_SHEET_TAG"), "Margin short by 1,200");
    }

    /** A link (/@kiran/positions) names the user only; the user's id is looked up by name before the positions are asked for. */
    @Test
    public void positionsOfAUserNamedByALinkShowTheServersOpenTrades() throws Exception {
        Map<String, String> answers = new HashMap<>();
        // The profile answer maps the name kiran to id 9. The screen is given no id, so a later
        // positions request carrying user_id=9 shows the name lookup ran first.
        answers.put("user/profile", "{\"profile\":{\"id\":9,\"username\":\"kiran\",\"display_name\":\"Kiran Rao\","
                + "\"thumb_url\":\"\",\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\"}}");
        answers.put("trade/positions", POSITIONS);
        serve(answers);
        // Only the name is passed, with null in place of an id.
        MarginsActivity positions = open(MarginsActivity.class, MarginsActivity.newIntent(RuntimeEnvironment.getApplication(), null, "kiran", 180));

        awaitText(positions, "TATASTEEL");
        assertTrue(requests.toString(), request("GET trade/positions").contains("user_id=9"));
    }

    /** A live quote as the socket hands it on (SocketHandler's "live_quotes"). */
    static void liveQuote(String quote) {
        // Parses the quote with SocketHandler.parseLiveQuotes, wrapped in a quotes array, and
        // publishes the parsed quotes on the app's RxBus as a LiveQuoteUpdateEvent. Screens
        // listening on that bus then receive it.
        in.melvivan.one.FrontPageApplication.fromContext(RuntimeEnvironment.getApplication()).getAppComponent().getRxBus().publish(
                new in.melvivan.data.LiveQuoteUpdateEvent(in.melvivan.one.util.SocketHandler.parseLiveQuotes("{\"quotes\":[" + quote + "]}").getLiveQuotes()));
    }

    /** A position's LTP and P&L are the quote's price ("p"), not the close ("c"), and move with a live quote. */
    @Test
    public void aPositionShowsTheQuotesPriceAndMovesWithALiveQuote() throws Exception {
        Map<String, String> answers = new HashMap<>();
        // Appends a quote object to the trade by rewriting its last field. p 152.5 and c 150.0
        // differ, so showing the close instead of the price would fail the wait below.
        answers.put("trade/positions", POSITIONS.replace("\"return\":1.5}", "\"return\":1.5,\"quote\":{\"id\":2885,\"s\":\"TATASTEEL\","
                + "\"p\":152.5,\"c\":150.0,\"d\":2.5,\"dp\":1.67}}"));
        serve(answers);
        signInAs42();
        // The intent names user 42, the same id signInAs42 stored.
        MarginsActivity positions = open(MarginsActivity.class, MarginsActivity.newIntent(RuntimeEnvironment.getApplication(), 42, null, 180));

        // "152.50(1.67%)" is p to two places followed by dp. row turns that text's view into its
        // list row, and the layout checks below stay within that row.
        android.view.View row = row(awaitText(positions, "152.50(1.67%)"));
        awaitText(positions, "11.25"); // (152.50 - 150.25) x 5
        // the row reads the instrument with its P&L on its line, its quantity and side, then the prices after their labels
        assertTrue(row.findViewById(R.id.text_trade_margin).getTop() < row.findViewById(R.id.text_instrument_label).getBottom());
        android.view.View ltp = row.findViewById(R.id.text_ltp_details), label = findText(row, positions.getString(R.string.label_ltp_caps));
        assertReadsDown(row.findViewById(R.id.text_instrument_label), row.findViewById(R.id.text_trade_details), ltp);
        // The LTP label must share the value's parent and end at or before the value's left edge,
        // so it sits before it on the same line.
        assertTrue(label != null && label.getParent() == ltp.getParent() && label.getRight() <= ltp.getLeft());
        liveQuote("{\"id\":2885,\"s\":\"TATASTEEL\",\"p\":154.25,\"c\":150.0,\"d\":4.25,\"dp\":2.83}");
        awaitText(positions, "154.25(2.83%)");
        // The P&L is recomputed from the live price: (154.25 - 150.25) x 5 = 20.00. Both the LTP
        // and the P&L must move with the quote.
        awaitText(positions, "20.00");
    }

    /** The performance list's filters stand side by side, its download drawn at their end, above the trades. */
    @Test
    public void performanceShowsItsFiltersAboveTheServersTrades() throws Exception {
        // Map.of gives an immutable map, which works here as nothing is added later. The
        // performance list reuses the positions JSON.
        serve(Map.of("trade/performance_list", POSITIONS));
        signInAs42();
        MarginsActivity performance = open(MarginsActivity.class, MarginsActivity.newIntent(RuntimeEnvironment.getApplication(), 42, null, 181));

        awaitText(performance, "TATASTEEL");
        android.view.View sort = performance.findViewById(R.id.chip_sort), time = performance.findViewById(R.id.chip_time);
        android.widget.ImageView download = performance.findViewById(R.id.image_download);
        // An equal top, with time's left at or past sort's right, means the chips share a row with
        // time after sort.
        assertTrue(time.getTop() == sort.getTop() && time.getLeft() >= sort.getRight());
        // isShown needs the view and every ancestor visible, and a null drawable would leave the
        // image empty.
        assertTrue(download.isShown() && download.getDrawable() != null);
        assertReadsDown(sort, performance.findViewById(R.id.text_instrument_label));
    }

    /** A submitted position (status 1, action 1) opens its details on a tap, whose modify sheet opens a change's dialog, and the exit list on a long press. */
    @Test
    public void aTappedPositionOpensItsDetailsAndALongPressedOneTheExitList() throws Exception {
        // Turns the filled trade into a submitted one (status 1, action 1) with a post id and a
        // validity timeframe.
        String position = POSITIONS.replace("\"status\":2", "\"status\":1,\"action\":1,\"post_id\":9,\"timeframe\":\"2026-12-20T10:00:00.000Z\"");
        Map<String, String> answers = new HashMap<>();
        answers.put("trade/positions", position);
        // trade/details wraps the same trade. The substring runs from the trade's opening brace to
        // length - 2, cutting the closing ]} of the trades array and the outer object so only the
        // trade object remains.
        answers.put("trade/details", "{\"trade\":{\"username\":\"asha\",\"trade_details\":" + position.substring(
                position.indexOf("{\"id\":77"), position.length() - 2) + ",\"quote\":" + QUOTE + ",\"instrument\":{\"id\":2885,\"pub_id\":11,\"label\":\"TATASTEEL\"},"
                + "\"order_logs\":[],\"journals\":[]}}");
        serve(answers);
        signInAs42();
        MarginsActivity positions = open(MarginsActivity.class, MarginsActivity.newIntent(RuntimeEnvironment.getApplication(), 42, null, 180));

        tap(awaitText(positions, "TATASTEEL"));
        // The tap starts the details screen; its intent comes from Robolectric's started-activity
        // queue and is launched with open.
        ContainerActivity details = open(ContainerActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        awaitText(details, details.getString(R.string.label_render_trade_status_submitted));
        // +5 is the trade's quantity of 5 as the details page prints it.
        awaitText(details, "+5");
        // the validity reads its date beside the page's "Valid till" label, not the label twice
        String validity = ((android.widget.TextView) details.findViewById(R.id.text_validity)).getText().toString();
        // The validity text must begin with the timeframe's date in day, short month and two-digit
        // year form.
        assertTrue(validity, validity.startsWith("20 Dec 26"));
        details.findViewById(R.id.button_modify).performClick();
        // idle lets queued main-thread work run, so the modify dialog exists before
        // getLatestDialog reads it.
        idle();
        // the modify sheet lists its choices in the order the trade screen asks them: entry, target, stop loss, time
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        int[] choices = {R.id.preference_modify_entry, R.id.preference_extend_target, R.id.preference_extend_sl, R.id.preference_extend_time};
        // Each choice must sit above the next; with four ids this takes three comparisons, for n =
        // 1 to 3.
        for (int n = 1; n < choices.length; n++) assertTrue(sheet.findViewById(choices[n - 1]).getTop() < sheet.findViewById(choices[n]).getTop());
        tap(sheet.findViewById(R.id.preference_modify_entry));
        // The entry-price dialog is recognised by its update button's text in the latest dialog's
        // window.
        await("the new entry price's dialog", () -> findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow()
                .getDecorView(), details.getString(R.string.label_button_update_target_sl)) != null);
        android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // its controls read the app's strings (the manual price's radio), no made-up labels ("Variable", "Use ltp")
        assertTrue(findText(dialog, details.getString(R.string.label_hint_new_entry)) != null && findText(dialog, "Variable") == null && findText(dialog, "Use ltp") == null);
        // the dialog can't be cancelled: its labelled Cancel button closes it
        tap(findText(dialog, details.getString(R.string.label_button_cancel)));
        // The latest dialog is the one just cancelled, and its isShowing must now be false.
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Back on the positions screen, a long press on the same row must start the exit list,
        // taken from the started-activity queue like the tap.
        row(findText(positions.getWindow().getDecorView(), "TATASTEEL")).performLongClick();
        ContainerActivity exit = open(ContainerActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        awaitText(exit, "TATASTEEL");
    }

    @Test
    public void exitingATickedPositionSendsItsTradeId() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("trade/positions", POSITIONS);
        serve(answers);
        signInAs42();
        // The exit summary is shown directly for user 42, the id signInAs42 stored.
        ContainerActivity exit = show(new ContainerActivityScreens.ContainerExitSummaryFragment(42), null);

        // the row's price is labelled
        assertTrue(findText(row(awaitText(exit, "TATASTEEL")), exit.getString(R.string.label_ltp_caps)) != null);
        // the row reads the instrument (its P&L beside it), its quantity and side, then the prices under their labels
        assertReadsDown(exit.findViewById(R.id.text_instrument_label), exit.findViewById(R.id.text_trade_details), exit.findViewById(R.id.text_invested),
                exit.findViewById(R.id.text_invested_details));
        // Ticking the box selects trade 77, whose id the exit POST must then carry as
        // positions=77.
        exit.findViewById(R.id.check_box_exit).performClick();
        android.view.View button = exit.findViewById(R.id.button_exit);
        // Exit is a labelled button on the screen, the list below the toolbar
        assertTrue(button.getGlobalVisibleRect(new android.graphics.Rect()) && findText(button, exit.getString(R.string.label_button_exit)) != null);
        // The list's top at or below the toolbar's bottom means the two don't overlap.
        assertTrue(exit.findViewById(R.id.common_feed_layout).getTop() >= exit.findViewById(R.id.toolbar).getBottom());
        tap(button);
        assertTrue(awaitRequest("POST trade/exit_positions").contains("positions=77"));
    }

    /** Ticking one of many positions ticks only its own row, through scrolling down and back. */
    @Test
    public void aTickedPositionsCheckStaysOnItsOwnRowWhileTheListScrolls() throws Exception {
        // Drops the closing ]} so 40 more trade objects can be appended inside the trades array;
        // ]} is added back when the answer is stored.
        StringBuilder trades = new StringBuilder(POSITIONS.substring(0, POSITIONS.length() - 2));
        for (int i = 1; i <= 40; i++) {
            // Rows get ids 101 to 140, instruments STOCK1 to STOCK40 and instrument ids 3001 to
            // 3040, giving 41 rows with TATASTEEL first.
            trades.append(",{\"id\":").append(100 + i).append(",\"type\":1,\"instrument\":\"STOCK").append(i)
                    .append("\",\"instrument_id\":").append(3000 + i).append(",\"quantity\":5,\"entry_price\":150.25,\"status\":2}");
        }
        Map<String, String> answers = new HashMap<>();
        answers.put("trade/positions", trades + "]}");
        serve(answers);
        signInAs42();
        ContainerActivity exit = show(new ContainerActivityScreens.ContainerExitSummaryFragment(42), null);
        // Only the first row, TATASTEEL, is ticked.
        row(awaitText(exit, "TATASTEEL")).findViewById(R.id.check_box_exit).performClick();

        androidx.recyclerview.widget.RecyclerView list = exit.findViewById(R.id.recycler_view_fragment);
        // the ticked card leaves the screen and is reused for rows further down, which stay unticked
        java.util.Set<String> tickedOnTheWay = new java.util.TreeSet<>();
        // Scrolls down 100 px at a time and collects every ticked label seen, until the list can't
        // scroll further or 100 steps have passed. The cap keeps the loop finite.
        for (int step = 0; step < 100 && list.canScrollVertically(1); step++) {
            list.scrollBy(0, 100);
            idle();
            tickedOnTheWay.addAll(tickedRows(list));
        }
        // The TreeSet drops duplicates and sorts, so the result is stable. A reused card that
        // carried its tick into another row would add that row's label here.
        assertEquals("[TATASTEEL]", tickedOnTheWay.toString());
        // Scrolls back to the top the same way, so the first row is bound again.
        for (int step = 0; step < 100 && list.canScrollVertically(-1); step++) {
            list.scrollBy(0, -100);
            idle();
        }
        // After the return trip, TATASTEEL must be the only ticked row on screen.
        assertEquals("[TATASTEEL]", tickedRows(list).toString());
    }

    /**
     * Lists, in child order, the instrument labels of the currently attached cards whose exit box
     * is checked. It sees only the cards laid out at that moment, not the whole list of trades.
     */
    private static java.util.List<String> tickedRows(androidx.recyclerview.widget.RecyclerView list) {
        java.util.List<String> ticked = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View card = list.getChildAt(i);
            if (((android.widget.CompoundButton) card.findViewById(R.id.check_box_exit)).isChecked()) {
                ticked.add(((android.widget.TextView) card.findViewById(R.id.text_instrument_label)).getText().toString());
            }
        }
        return ticked;
    }

    @Test
    public void tradeJournalShowsTheServersNotes() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("trade/journals", "{\"journals\":[{\"id\":5,\"user_id\":42,\"trade_id\":77,\"instrument_id\":2885,"
                + "\"text\":\"Bought on the breakout\",\"label\":\"TATASTEEL\",\"return\":1.5,\"return_amt\":-90.5,\"charges\":7.1,"
                + "\"trade_investment\":15375.6}]}");
        serve(answers);
        TradeJournalFragment journal = TradeJournalFragment.Companion.newInstance();
        // The journal fragment is hosted through WatchlistScreensTest.host.
        WatchlistScreensTest.host(journal);

        awaitText(journal, "Bought on the breakout");
        awaitText(journal, "-0.63%"); // (-90.5 - 7.1) x 100 / 15375.6, to two places
    }

    @Test
    public void paperTradeTabsOpenThePositionsTabWithTheServersTrades() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("trade/positions", POSITIONS);
        serve(answers);
        signInAs42();
        ContainerActivity tabs = show(new ContainerActivityScreens.ContainerPaperTradeTabsFragment(null, null, false, 0), null);

        ((android.view.View) awaitText(tabs, tabs.getString(R.string.label_positions)).getParent()).performClick();
        idle();
        // The click goes to the Positions label's parent tab. The pager must land on index 2, the
        // page that then shows TATASTEEL.
        assertEquals(2, ((androidx.viewpager2.widget.ViewPager2) tabs.findViewById(R.id.view_pager)).getCurrentItem());
        awaitText(tabs, "TATASTEEL");
    }

    @Test
    public void resettingThePortfolioReachesTheServer() throws Exception {
        serve(new HashMap<>());
        // idle lets the pending show run, so the sheet's view exists before requireView.
        PaperTradeBottomSheet sheet = PaperTradeBottomSheet.newInstance(PaperTradeBottomSheetScreen.ResetPortfolio.INSTANCE);
        sheet.show(show(null, null).getSupportFragmentManager(), "sheet");
        idle();

        sheet.requireView().findViewById(R.id.button_reset_portfolio).performClick();
        awaitRequest("POST trade/reset_portfolio");
    }

    @Test
    public void resettingFromTheResetScreenSendsTheFreeAmount() throws Exception {
        serve(new HashMap<>());
        ContainerActivity reset = show(ContainerActivityScreens.ContainerPremiumResetPortfolio.INSTANCE, null);

        // The first chip is chosen before reset is pressed; the later POST must carry reset_amt
        // 1000000.
        reset.findViewById(R.id.text_chip_one).performClick();
        reset.findViewById(R.id.button_reset_portfolio).performClick();
        idle();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // the prompt shows only the button it names
        assertTrue(confirm.findViewById(R.id.button_dialog_primary).isShown());
        // Only the primary button shows; the positive and negative buttons in the dialog stay
        // hidden.
        assertTrue(!confirm.findViewById(R.id.button_positive).isShown() && !confirm.findViewById(R.id.button_negative).isShown());
        assertReadsDown(confirm.findViewById(R.id.text_dialog_title), confirm.findViewById(R.id.text_dialog_subtitle),
                confirm.findViewById(R.id.button_dialog_primary)); // title, question, then the button
        confirm.findViewById(R.id.button_dialog_primary).performClick();
        // no rewarded ad loads (the AdMob stand-in), so after 8 s the free amount is reset
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9));
        String sent = awaitRequest("POST trade/reset_portfolio");
        // Here the body is matched as plain JSON, unlike the escaped trade order.
        assertTrue(sent, sent.contains("\"reset_amt\":1000000"));
        // then Done reaches the running home (single-task: the reset screen and its prompt close), not a second one above them
        await("the Done dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != confirm);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button_dialog_primary).performClick();
        idle();
        // resolveActivity maps the started intent to its ActivityInfo. Its name and launchMode are
        // compared as one string, so a failure shows both.
        android.content.pm.ActivityInfo home = reset.getPackageManager().resolveActivity(shadowOf(reset).getNextStartedActivity(), 0).activityInfo;
        assertEquals("in.melvivan.one.ui.MainActivity " + android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, home.name + " " + home.launchMode);
    }

    /** The history lists the portfolios the server kept at each reset, with their net P&L, under its title. */
    @Test
    public void portfolioHistoryShowsThePortfoliosKeptAtEachReset() throws Exception {
        serve(Map.of("trade/portfolio_reset_history", "{\"portfolios\":[{\"id\":77,\"start_amt\":1000000.0,\"margin_used\":0.0,"
                + "\"margin_available\":1012000.0,\"total_value\":1012000.0,\"pnl\":1.2,\"pnl_amt\":12000.0,\"position_pnl\":0.0,"
                + "\"num_trades\":2,\"total_charges\":40.0,\"created_at\":\"2026-12-01T09:15:00.000Z\",\"reset_at\":\"2026-12-16T10:00:00.000Z\"}]}"));
        MarginsActivity history = open(MarginsActivity.class, MarginsActivity.newIntent(RuntimeEnvironment.getApplication(), 42, "asha", 182));

        // a row reads its title, then its net P&L (the title stood under it)
        android.view.View title = awaitText(history, "Created on 01 Dec 2026");
        // Net P&L 11960.00 = pnl_amt 12000.0 - total_charges 40.0, and XIRR +1.20% is pnl 1.2 to
        // two places; the title must read above this line.
        assertReadsDown(title, awaitText(history, "Net P&L +11960.00 (XIRR +1.20%)"));
        // the row's next arrow is drawn at the end of the title's line (it stood bare above the title)
        android.widget.ImageView next = ((android.view.View) title.getParent()).findViewById(R.id.image_next);
        // The arrow must start at or after the title's right edge and begin above the title's
        // bottom, which puts it on the title's line.
        assertTrue(next.getDrawable() != null && next.getLeft() >= title.getRight() && next.getTop() < title.getBottom());
        // user_id=42 comes from the intent, since this test stores no user in preferences.
        assertTrue(request("GET trade/portfolio_reset_history").contains("user_id=42"));
        assertEquals(history.getString(R.string.label_portfolio_history), String.valueOf(history.getSupportActionBar().getTitle()));
    }

    @Test
    public void performanceReportShowsTheServersReport() throws Exception {
        Map<String, String> answers = new HashMap<>();
        // The report's figures come with empty tick lists. The title is the app's string formatted
        // with the intent's user name, asha.
        answers.put("trade/paper_trades/report", "{\"performance\":4.25,\"nifty_performance\":1.5,\"profitable_trades\":60.0,"
                + "\"performance_ticks\":[],\"nifty_ticks\":[]}");
        serve(answers);
        TradeReportActivity report = open(TradeReportActivity.class,
                TradeReportActivity.createIntent(RuntimeEnvironment.getApplication(), 42, "asha"));

        awaitText(report, report.getString(R.string.label_text_title_trade_analysis_beat, "asha"));
        // the close button the code wires is drawn
        assertTrue(((android.widget.ImageView) report.findViewById(R.id.close_image)).getDrawable() != null);
        // The report must be requested for user 42, the id passed in the intent.
        assertTrue(awaitRequest("GET trade/paper_trades/report").contains("user_id=42"));
    }

    /** A changed target toasts "modified" and keeps the trade's actions; an exit toasts the exit and hides them. */
    @Test
    public void modifyingATradeToastsTheChangeAndExitingItTheExit() throws Exception {
        // A filled trade (status 2), used both as the details' trade and as the modify reply's
        // order_log.
        String trade = "{\"id\":77,\"type\":1,\"instrument\":\"TATASTEEL\",\"instrument_id\":2885,\"quantity\":5,\"entry_price\":150.25,\"status\":2}";
        Map<String, String> answers = new HashMap<>();
        answers.put("trade/details", "{\"trade\":{\"username\":\"asha\",\"trade_details\":" + trade + ",\"quote\":" + QUOTE
                + ",\"instrument\":{\"id\":2885,\"pub_id\":11,\"label\":\"TATASTEEL\",\"lot_size\":1,\"tick_size\":0.05},\"order_logs\":[],\"journals\":[]}}");
        answers.put("stock/quote", QUOTE);
        answers.put("trade/modify", "{\"order_log\":" + trade + "}");
        serve(answers);
        // Stores the user name asha, the same as the trade's username, before the page opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", 0).edit().putString("PREF_KEY_USER_NAME", "asha").commit();
        ContainerActivity details = show(new ContainerActivityScreens.ContainerPaperTradeDetailsFragment(77, "test"), null);

        awaitText(details, "+5");
        // the trade's page reads its figures, then its actions at the bottom of the screen
        assertReadsDown(details.findViewById(R.id.toolbar), details.findViewById(R.id.text_instrument), details.findViewById(R.id.card_place_order));
        details.findViewById(R.id.button_modify).performClick();
        idle();
        // a filled trade (status 2) can't change its entry: the sheet offers target, stop loss and time only
        android.app.Dialog modify = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Entry is hidden while time shows, so the sheet drops only the entry choice for this
        // trade.
        assertTrue(!modify.findViewById(R.id.preference_modify_entry).isShown() && modify.findViewById(R.id.preference_extend_time).isShown());
        tap(modify.findViewById(R.id.preference_extend_target));
        await("the new target's dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.edit_text_new_value) != null);
        android.app.Dialog target = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // the field is the one its input layout labels "New target", and the price row reads "LTP"
        com.google.android.material.textfield.TextInputLayout input = target.findViewById(R.id.text_input_new_value);
        // The input layout must wrap the very edit field the test types into, and its hint must
        // equal the app's New target string.
        assertTrue(input.getEditText() == target.findViewById(R.id.edit_text_new_value) && details.getString(R.string.label_hint_new_target).contentEquals(input.getHint()));
        assertTrue(findText(target.findViewById(R.id.row_edit_ltp), details.getString(R.string.label_ltp_caps)) != null);
        ((EditText) target.findViewById(R.id.edit_text_new_value)).setText("170");
        // Each poll runs idle before reading, so the LTP from stock/quote is on screen before the
        // target is confirmed.
        await("the current price", () -> { idle(); return ((android.widget.TextView) target.findViewById(R.id.text_ltp_value)).length() > 0; });
        target.findViewById(R.id.button_positive).performClick();
        // The target change must be sent as a trade/modify POST with action=4.
        assertTrue(awaitRequest("POST trade/modify").contains("action=4"));
        // The toast must exist and its view must contain the modified text; after a change the
        // modify button stays shown.
        await("the modified toast", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null && findText(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), details.getString(R.string.label_modified_trade)) != null);
        assertTrue(details.findViewById(R.id.button_modify).isShown());

        // button_submit opens the exit dialog, which holds the value field but hides it.
        details.findViewById(R.id.button_submit).performClick();
        idle();
        // the exit takes no value: no field shows
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.edit_text_new_value).isShown());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        await("the exit toast", () -> findText(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), details.getString(R.string.label_exit_trade)) != null);
        // After the exit the modify button must be hidden.
        assertTrue(!details.findViewById(R.id.button_modify).isShown());
    }

    /** The trade page's LTP moves with the live quotes of its instrument (the instrument's "id", not its page's pub id). */
    @Test
    public void theTradePageMovesWithALiveQuoteOfItsInstrument() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("trade/details", "{\"trade\":{\"username\":\"asha\",\"trade_details\":{\"id\":77,\"type\":1,\"instrument\":\"RELIANCE\","
                + "\"instrument_id\":2885,\"quantity\":5,\"entry_price\":2440.0,\"status\":2},\"quote\":" + QUOTE + ","
                + "\"instrument\":{\"id\":2885,\"pub_id\":11,\"label\":\"RELIANCE\",\"lot_size\":1,\"tick_size\":0.05},\"order_logs\":[],\"journals\":[]}}");
        serve(answers);
        // No user name is stored here, unlike the other detail tests; only the LTP is checked.
        ContainerActivity details = show(new ContainerActivityScreens.ContainerPaperTradeDetailsFragment(77, "test"), null);

        // "2450.50 (+0.43%)" is QUOTE's p and dp, not the entry price 2440.0.
        awaitText(details, "2450.50 (+0.43%)");
        // The update carries only id 2885, which the page must match against the instrument's id
        // 2885, because the pub id 11 appears nowhere in it.
        liveQuote("{\"id\":2885,\"s\":\"RELIANCE\",\"p\":2460.0,\"c\":2440.0,\"d\":20.0,\"dp\":0.82}");
        awaitText(details, "2460.00 (+0.82%)");
    }

    @Test
    public void aJournalNoteWrittenOnTheTradeDetailsReachesTheServer() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("trade/details", "{\"trade\":{\"username\":\"asha\",\"trade_details\":{\"id\":77,\"type\":1,"
                + "\"instrument\":\"TATASTEEL\",\"instrument_id\":2885,\"quantity\":5,\"entry_price\":150.25,\"status\":2,\"return\":1.5},"
                + "\"quote\":" + QUOTE + ",\"instrument\":{\"id\":2885,\"pub_id\":11,\"label\":\"TATASTEEL\",\"lot_size\":1,\"tick_size\":0.05},\"order_logs\":[{\"id\":77,"
                + "\"type\":1,\"instrument_id\":2885,\"quantity\":5,\"entry_price\":150.25,\"action\":1,\"created_at\":\"2026-12-16T10:00:00.000Z\"}],"
                + "\"journals\":[{\"id\":5,\"trade_id\":77,\"text\":\"Bought on the breakout\"}]}}");
        serve(answers);
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", 0).edit().putString("PREF_KEY_USER_NAME", "asha").commit();
        ContainerActivity details = show(new ContainerActivityScreens.ContainerPaperTradeDetailsFragment(77, "test"), null);

        // The note text comes from the journals list in the details answer.
        awaitText(details, "Bought on the breakout");
        // the summary under its heading, each label above its value; the journal under its title with its edit
        // button drawn; the order log's title above its detail
        android.view.View page = details.getWindow().getDecorView();
        assertReadsDown(details.findViewById(R.id.text_trade_details_label), details.findViewById(R.id.text_instrument_label), details.findViewById(R.id.text_instrument),
                details.findViewById(R.id.text_entry_price_label), details.findViewById(R.id.text_entry_price), details.findViewById(R.id.text_pnl_value),
                findText(page, details.getString(R.string.label_trade_journal)), findText(page, "Bought on the breakout"),
                details.findViewById(R.id.text_trade_title), details.findViewById(R.id.text_trade_sub_title));
        assertTrue(((android.widget.ImageView) details.findViewById(R.id.image_edit_trade_journal)).getDrawable() != null);
        details.findViewById(R.id.image_edit_trade_journal).performClick();
        idle();
        androidx.fragment.app.Fragment screen = details.getSupportFragmentManager().getFragments().get(0);
        // The edit sheet is the first child fragment of the activity's first fragment, cast to
        // DialogFragment; the idle above lets it attach first.
        android.view.View sheet = ((androidx.fragment.app.DialogFragment) screen.getChildFragmentManager().getFragments().get(0)).requireView();
        ((EditText) sheet.findViewById(R.id.edit_text_comment)).setText("Trail the stop to 151");
        sheet.findViewById(R.id.text_post).performClick();
        String saved = awaitRequest("POST trade/journal");
        // The journal POST must hold plain JSON with trade id 77 and the typed text, in that
        // order.
        assertTrue(saved, saved.contains("{\"trade_id\":77,\"text\":\"Trail the stop to 151\"}"));
    }
}
