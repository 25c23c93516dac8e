/*
 * Tests the paper-trade watchlist screens under Robolectric against canned server answers. Each
 * test registers answers by endpoint path with serve, hosts a fragment or opens an activity, waits
 * for text to appear, then clicks and checks the request text that awaitRequest returns, which
 * holds form fields as key=value. openWatchlists is the shared setup most tests start from;
 * answers must be served before hosting so the first load finds them. After every test, drain runs
 * so the next test starts from a settled state.
 */
package in.melvivan.one.ui.fragment.paper_trade;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import in.melvivan.one.R;
import in.melvivan.one.ui.SearchActivityV2;
import in.melvivan.one.ui.WatchListActivity;
import in.melvivan.one.ui.fragment.Screens;
import in.melvivan.one.ui.fragment.WatchlistTabsFragment;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Watchlist screens: the server's watchlists and their stocks are shown, and a change to a list reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class WatchlistScreensTest {

    /**
     * Runs after every test, including failed ones, handing off to Screens.drain.
     */
    @org.junit.After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    /** Hosts a fragment that is no IFragment in ContainerActivity, as a tab's pager would. */
    static void host(androidx.fragment.app.Fragment fragment) {
        // commitNow adds the fragment at once rather than on a later frame; idle then runs the
        // posted work, so its views exist before callers wait on text.
        show(null, null).getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
    }

    /**
     * The stock row both watchlist answers carry; instrument_id 2885 is the value later checked as
     * instrument_ids=2885, and other tests derive a second stock from this string with replace.
     */
    static final String STOCK = "{\"pub\":{\"id\":11,\"pub_id\":11,\"name\":\"RELIANCE\",\"label\":\"RELIANCE\","
            + "\"aka\":\"Reliance Industries\",\"instrument_id\":2885,\"exchange\":\"NSE\","
            + "\"about\":\"\",\"owner_name\":\"\",\"time\":\"2026-12-16T10:00:00Z\",\"pinned_post_id\":0}}";

    /**
     * Left without its closing brace so callers can append fields before closing it; rank 1 marks
     * the primary watchlist, which cannot be deleted.
     */
    static final String WATCHLIST = "{\"id\":9,\"name\":\"Banks\",\"sort_order\":5,\"status\":1,\"rank\":1";

    /** The watchlist tab, showing the server's watchlist "Banks" (given without its closing brace) with RELIANCE. */
    static PaperTradeWatchlistFragment openWatchlists(String watchlist) {
        Map<String, String> answers = new HashMap<>();
        // Appending "}" closes the watchlist object inside the array:
        // {"watchlists":[{"id":9,…,"rank":1}]}.
        answers.put("watchlist/all", "{\"watchlists\":[" + watchlist + "}]}");
        // The forums array lands inside the watchlist object, then "}}" closes it and the outer
        // object: {"watchlist":{"id":9,…,"forums":[…]}}.
        answers.put("watchlist/get", "{\"watchlist\":" + watchlist + ",\"forums\":[" + STOCK + "]}}");
        serve(answers);
        PaperTradeWatchlistFragment watchlists = PaperTradeWatchlistFragment.newInstance(405, null, null);
        host(watchlists);
        // RELIANCE only comes from the watchlist/get answer, so seeing it means both requests were
        // answered and shown.
        awaitText(watchlists, "RELIANCE");
        return watchlists;
    }

    @Test
    public void watchlistsShowTheServersListWithItsStocks() throws Exception {
        PaperTradeWatchlistFragment watchlists = openWatchlists(WATCHLIST);
        // Tapping the list's name opens the child bottom sheet looked up below.
        awaitText(watchlists, "Banks").performClick();
        idle();
        // The lookup uses the exact tag string the sheet is shown under; any mismatch gives null,
        // and the test fails at requireView.
        android.view.View sheet = watchlists.getChildFragmentManager().findFragmentByTag(
                "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG").requireView();
        assertReadsDown(sheet.findViewById(R.id.container_watchlist_list), sheet.findViewById(R.id.container_add_watchlist));
        tap(Screens.findText(sheet, sheet.getContext().getString(R.string.label_create_watchlist))); // the create row's shown label
        ((android.widget.EditText) sheet.findViewById(R.id.new_watchlist_name)).setText("Pharma");
        sheet.findViewById(R.id.button_save).performClick();
        // The name typed into the sheet must be sent as the watchlist_name field.
        assertTrue(awaitRequest("POST watchlist/create").contains("watchlist_name=Pharma"));
    }

    /** The watchlist tabs on a phone-sized screen, where the page's list must get the height its header views leave. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void legacyWatchlistTabsShowTheServersWatchlistWithItsStock() throws Exception {
        Map<String, String> answers = new HashMap<>();
        // Here the forums array sits inside the watchlist object and one brace closes it, giving
        // {"id":9,…,"rank":1,"forums":[…]}.
        answers.put("user/forums", WATCHLIST + ",\"forums\":[" + STOCK + "]}");
        serve(answers);
        WatchlistTabsFragment tabs = WatchlistTabsFragment.newInstance(false);
        host(tabs);
        awaitText(tabs, "RELIANCE");
    }

    /** Adding to watchlists as a user meets it: the watchlist tab, opened first, has cached the watchlists the add sheet lists. */
    @Test
    public void tickingAWatchlistInTheAddSheetSendsTheInstrumentToIt() throws Exception {
        PaperTradeWatchlistFragment watchlists = openWatchlists(WATCHLIST);
        PaperTradeBottomSheet sheet = PaperTradeBottomSheet.newInstance(
                new PaperTradeBottomSheetScreen.PaperTradeAddToWatchList(2885));
        // Shown on the parent manager, beside the watchlist tab, so the tab's earlier loads have
        // already run.
        sheet.show(watchlists.getParentFragmentManager(), "sheet");

        awaitText(sheet, "Banks");
        // The list of watchlists must read above the submit button.
        assertReadsDown(sheet.requireView().findViewById(R.id.container_watchlist_list), sheet.requireView().findViewById(R.id.button_submit));
        awaitText(sheet, "Banks").performClick();
        String modify = awaitRequest("POST watchlist/modify");
        // A tick sends join_status=1 for the ticked list (id 9) and the sheet's instrument (2885);
        // the message shows the whole request on failure.
        assertTrue(modify, modify.contains("instrument_ids=2885") && modify.contains("join_status=1")
                && modify.contains("watchlist_id=9"));
        // its create row is shown by its label, and a tap there opens the new watchlist's name
        tap(awaitText(sheet, sheet.getString(R.string.label_create_watchlist)));
        // The create screen opens as a dialog, so the test waits until the latest dialog holds the
        // name field.
        await("the create screen", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.new_watchlist_name) != null);
    }

    /** The add screen, its view made again (as on a return from the back stack), says a refused tick once. */
    @Test
    public void theAddScreenMadeAgainSaysARefusedTickOnce() throws Exception {
        PaperTradeWatchlistFragment watchlists = openWatchlists(WATCHLIST);
        // Only the modify answer changes here; its body carries the message the toast must show.
        serve(Map.of("watchlist/modify", "400 {\"status\":0,\"message\":\"Watchlist is full\"}"));
        androidx.fragment.app.FragmentManager fragments = watchlists.getParentFragmentManager();
        in.melvivan.one.ui.fragment.AddToWatchlistFragment add = in.melvivan.one.ui.fragment.AddToWatchlistFragment.Companion.newInstance(2885);
        // Detaching and reattaching destroys and rebuilds the fragment's view while keeping the
        // same instance.
        fragments.beginTransaction().add(android.R.id.content, add).commitNow();
        fragments.beginTransaction().detach(add).commitNow();
        fragments.beginTransaction().attach(add).commitNow();
        // Counted before the tick, so the final check counts only toasts this refusal causes.
        int shown = ShadowToast.shownToastCount();
        awaitText(add, "Banks").performClick();
        awaitRequest("POST watchlist/modify");
        await("the server's message", () -> ShadowToast.shownToastCount() > shown
                && findText(ShadowToast.getLatestToast().getView(), "Watchlist is full") != null);
        // Idling after the message appears lets any further posted toast show, so the equality
        // below proves exactly one.
        idle();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void renamingAWatchlistReachesTheServer() throws Exception {
        awaitText(openWatchlists(WATCHLIST), "Banks").performLongClick();
        // The long click starts the editor; getNextStartedActivity takes that intent so the test
        // can open it.
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WatchListActivity editor = open(WatchListActivity.class, edit);

        android.view.View name = awaitText(editor, "RELIANCE"), remove = row(name).findViewById(R.id.image_remove);
        // each row reads its stock's name, then its Remove at the end of that line
        assertTrue(remove.getTop() < name.getBottom() && remove.getLeft() >= name.getRight());
        // the name field on top, the stocks under it, Save at the bottom (not over the first row)
        assertReadsDown(editor.findViewById(R.id.text_input_watchlist_name), findText(editor.getWindow().getDecorView(), "RELIANCE"),
                editor.findViewById(R.id.button_save));
        // The primary watchlist (rank 1) can be renamed but not deleted.
        assertFalse(shadowOf(editor).getOptionsMenu().findItem(R.id.menu_delete).isVisible());
        ((EditText) editor.findViewById(R.id.edit_text_watchlist_name)).setText("Private banks");
        editor.findViewById(R.id.button_save).performClick();
        String update = awaitRequest("POST watchlist/update");
        // The space in the new name reaches the server as %20.
        assertTrue(update, update.contains("watchlist_id=9") && update.contains("watchlist_name=Private%20banks")
                && update.contains("instrument_ids=2885"));
        // Saved, the editor goes back; opened alone in its task, it rebuilds its parent's stack.
        await("the main screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The peek only waits without consuming; this call takes the started intent and checks its
        // class.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent()
                .getClassName().endsWith(".MainActivity"));
    }

    @Test
    public void removingAWatchlistThatIsNotThePrimaryOneReachesTheServer() throws Exception {
        // Rank 2 makes Banks a non-primary list, so the editor offers delete.
        awaitText(openWatchlists(WATCHLIST.replace("\"rank\":1", "\"rank\":2")), "Banks").performLongClick();
        WatchListActivity editor = open(WatchListActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        awaitText(editor, "RELIANCE");
        assertTrue(shadowOf(editor).getOptionsMenu().findItem(R.id.menu_delete).isVisible());
        shadowOf(editor).clickMenuItem(R.id.menu_delete);
        // Idle lets the confirmation dialog show before its positive button is pressed.
        idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(awaitRequest("POST watchlist/remove").contains("watchlist_id=9"));
    }

    /** Instrument search to watch, and the watchlist showing the added stock when the search closes. */
    @Test
    public void searchingForAnInstrumentShowsTheServersResultsAndAddsOneToTheWatchlist() throws Exception {
        PaperTradeWatchlistFragment watchlists = openWatchlists(WATCHLIST);
        android.view.View hint = awaitText(watchlists, "Search stocks to add");
        // Climbs from the hint text to the nearest ancestor with a click listener, which is the
        // view a user's tap reaches.
        while (!hint.hasOnClickListeners()) {
            hint = (android.view.View) hint.getParent();
        }
        hint.performClick();
        SearchActivityV2 search = open(SearchActivityV2.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Map<String, String> answers = new HashMap<>();
        answers.put("search/instruments", "{\"results\":[{\"_id\":\"12\",\"_source\":{\"id\":3499,\"pub_id\":12,\"name\":\"TATASTEEL\","
                + "\"label\":\"TATASTEEL\",\"aka\":\"Tata Steel\",\"instrument_id\":3499,\"type\":21,\"etype\":21,"
                + "\"instrument_type\":1,\"thumb_url\":\"\",\"owner_display_name\":\"\"}}]}");
        // Built from STOCK: RELIANCE becomes TATASTEEL, ":11" turns id and pub_id 11 into 12, and
        // the final "}}" becomes "},"watchlist":{…,"rank":1}}", so the added stock and its
        // watchlist sit side by side.
        answers.put("watchlist/modify", STOCK.replace("RELIANCE", "TATASTEEL").replace(":11", ":12").replace("}}", "},\"watchlist\":" + WATCHLIST + "}}"));
        // Served after the search opens but before typing, so the typed query finds its answer.
        serve(answers);

        ((EditText) search.findViewById(R.id.clearable_text_view)).setText("tata");
        // Typing alone starts the search; the query goes out as q=tata.
        assertTrue(awaitRequest("GET search/instruments").contains("q=tata"));
        awaitText(search, "TATASTEEL");
        // a row reads the name, then its exchange and kind
        assertReadsDown(search.findViewById(R.id.text_instrument_name), search.findViewById(R.id.text_exchange));
        search.findViewById(R.id.image_add_instrument).performClick();
        String add = awaitRequest("POST watchlist/modify");
        // The add button sends the result's instrument id 3499 to watchlist 9 with join_status=1.
        assertTrue(add, add.contains("instrument_ids=3499") && add.contains("join_status=1") && add.contains("watchlist_id=9"));
        // Back on the watchlist tab, the added stock must appear without reopening it.
        awaitText(watchlists, "TATASTEEL");
    }

    /** A rotation re-creates the paper-trade intro sheet and the remove-from-watchlist screen with their words. */
    @Test
    public void theWatchlistSheetsScreensComeBackAfterARotation() {
        show(null, null);
        org.robolectric.android.controller.ActivityController<in.melvivan.one.ui.ContainerActivity> host =
                org.robolectric.Robolectric.buildActivity(in.melvivan.one.ui.ContainerActivity.class).setup();
        PaperTradeBottomSheet.newInstance(PaperTradeBottomSheetScreen.PaperTradeMultipleWatchListIntro.INSTANCE)
                .show(host.get().getSupportFragmentManager(), "sheet");
        // The two names given here are the ones expected in the rebuilt dialog's question.
        new in.melvivan.one.ui.fragment.WatchlistBottomSheetFragment(in.melvivan.one.ui.fragment.WatchlistBottomSheetScreens.ACTION_MENU,
                "RELIANCE", "Banks", new android.os.Bundle()).show(host.get().getSupportFragmentManager(), "remove");
        idle();
        // Recreating destroys the activity; the fragment manager restores both sheets under their
        // tags, so each must rebuild its words after the rotation.
        host.recreate();
        idle();
        awaitText(host.get().getSupportFragmentManager().findFragmentByTag("sheet"), host.get().getString(R.string.intro_paper_trade_heading));
        // The question combines the stock and watchlist names passed to the constructor.
        awaitText(host.get().getSupportFragmentManager().findFragmentByTag("remove"), "Remove RELIANCE from Banks?");
    }
}
