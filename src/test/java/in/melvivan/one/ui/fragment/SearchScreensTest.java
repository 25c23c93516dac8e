/*
 * Drives the search activity, the home tab that opens it and the legacy search bottom sheet
 * against Screens' shared local server, checking which request each query sends and which result
 * rows come back. Each test first sets the server's answers with serve, which also empties the
 * request log, then opens its screen for a signed-in user, types into the search field and fires
 * the field's editor action. Because results load in the background, the tests poll with
 * awaitRequest and awaitText. The tall 2000dp qualifier keeps every view that assertReadsDown
 * checks within the display height it requires.
 */
package in.melvivan.one.ui.fragment;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import in.melvivan.data.util.SearchType;
import in.melvivan.one.R;
import in.melvivan.one.ui.ChatsActivity;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.MainActivity;
import in.melvivan.one.ui.SearchActivityV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Search screens and the home tab that opens them: a query reaches the API and its results show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SearchScreensTest {

    /**
     * A post search result whose "body" is a JSON string of Draft.js content, the same shape
     * Screens.body produces for its text, escaped by hand here; the first result test waits for
     * its author name to show.
     */
    static final String POST = "{\"id\":501,\"type\":1,\"title\":\"Nifty at a record\",\"snippet\":\"Nifty at a record\",\"body\":"
            + "\"{\\\"blocks\\\":[{\\\"key\\\":\\\"k\\\",\\\"text\\\":\\\"Nifty at a record\\\",\\\"type\\\":\\\"unstyled\\\",\\\"depth\\\":0,\\\"inlineStyleRanges\\\":[],\\\"entityRanges\\\":[]}],\\\"entityMap\\\":{}}\","
            + "\"pub_id\":7,\"pub_label\":\"Markets\",\"author_id\":3,\"author_name\":\"asha\",\"act_time\":\"2026-12-16T10:00:00Z\"}";

    /**
     * Runs after every test; the method shares its name with the statically imported Screens.drain
     * and hides it.
     */
    @After
    public void drain() throws InterruptedException {
        // Qualified with the class name: an unqualified drain() would call this method again
        // instead of Screens'.
        Screens.drain();
    }

    @Test
    public void homeTabShowsFeedAndGroupsAndItsSearchAndChatIconsOpenTheirScreens() {
        // With no answers every path gets {}, so the tabs load empty; the test only needs their
        // labels and the two ways out.
        serve(Map.of());
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        awaitText(main, main.getString(R.string.label_tab_feed));
        awaitText(main, main.getString(R.string.label_tab_groups));

        main.findViewById(R.id.text_search_fp_hint).performClick();
        // Robolectric records the started intent without launching the activity, and
        // getNextStartedActivity takes it off that record.
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivityV2.class.getName(), search.getComponent().getClassName());

        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_item_messages, 0);
        // The search hint's intent was already taken above, so this one is what the messages menu
        // item started.
        Intent chats = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatsActivity.class.getName(), chats.getComponent().getClassName());
    }

    @Test
    public void aGlobalSearchQueryReachesThePostSearchAndItsResultsShow() {
        // serve matches the path without its query, so whatever q the screen sends gets this
        // one-post list.
        serve(Map.of("search/posts", "{\"posts\":[" + POST + "]}"));
        SearchActivityV2 search = open(SearchActivityV2.class, SearchActivityV2.newIntent(RuntimeEnvironment.getApplication(),
                new SearchType.GlobalSearch(0, new ArrayList<>(List.of(251, 252, 254)), null, null, true, "", new android.os.Bundle())));

        TextView box = search.findViewById(R.id.clearable_text_view);
        box.setText("Nifty");
        idle();
        // IME_MASK_ACTION strips the flag bits from imeOptions, leaving the bare action the layout
        // declares rather than an assumed IME_ACTION_SEARCH.
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's own action key

        // The typed "Nifty" must show up lower-cased in the logged request line; the whole log is
        // the failure message, so a miss shows what was actually sent.
        assertTrue(requests.toString(), awaitRequest("GET search/posts").contains("nifty"));
        // The author name appearing is the sign that the post rows rendered.
        awaitText(search, "asha");
        // the field under the bar, its prompt, then the tabs' results; a post search's filter chips above its list
        assertReadsDown(search.findViewById(R.id.toolbar), box, search.findViewById(R.id.txt_highlight_search), search.findViewById(R.id.frame_layout));
        assertReadsDown(search.findViewById(R.id.container_filter_chips), search.findViewById(R.id.common_feed_layout));
        // before any pick the filters read the search's own (newest first, all time); the field's icon is drawn
        assertTrue(findText(search.findViewById(R.id.chip_sort), "Recent") != null && findText(search.findViewById(R.id.chip_time), "All time") != null);
        assertTrue(((android.widget.ImageView) search.findViewById(R.id.img_search_icon)).getDrawable() != null);
    }

    @Test
    public void thePeopleAndStocksTabsAskForTheirKindsAndShowTheFoundPersonAndStock() {
        // One answer on the bare "search" path serves both tabs: a person with etype 2 and an
        // instrument with etype 4. The test only checks that the expected row shows after each
        // tab's search.
        serve(Map.of("search", "{\"results\":[{\"_id\":\"u3\",\"_source\":{\"id\":3,\"etype\":2,\"type\":2,\"username\":\"asha\","
                + "\"display_name\":\"Asha Rao\",\"bio\":\"\",\"thumb_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\",\"owner_display_name\":\"\",\"instrument_type\":0}},"
                + "{\"_id\":\"pub7\",\"_source\":{\"id\":7,\"pub_id\":7,\"etype\":4,"
                + "\"type\":4,\"name\":\"ASHOKLEY\",\"label\":\"Ashok Leyland\",\"sub_type\":17,\"instrument_id\":212,\"thumb_url\":\"\","
                + "\"time\":\"2026-12-16T10:00:00.000Z\",\"owner_display_name\":\"\",\"exchange\":\"NSE\",\"instrument_type\":1}}]}"));
        SearchActivityV2 search = open(SearchActivityV2.class, SearchActivityV2.newIntent(RuntimeEnvironment.getApplication(),
                new SearchType.GlobalSearch(0, new ArrayList<>(List.of(251, 252, 254)), null, null, true, "", new android.os.Bundle())));
        TextView box = search.findViewById(R.id.clearable_text_view);
        com.google.android.material.tabs.TabLayout tabs = search.findViewById(R.id.tabs);

        // Picking the tab before typing makes the first search go out from the people tab.
        tabs.getTabAt(1).select();
        idle();
        box.setText("Ash");
        idle();
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The prefix "GET search?q=ash" cannot match a search/posts line, which goes on with "/".
        // The trailing "&" in "etype=2&" means a longer number such as 20 cannot pass.
        assertTrue(requests.toString(), awaitRequest("GET search?q=ash").contains("etype=2&"));
        awaitText(search, "asha");

        // Emptied so the awaitRequest below finds the stocks tab's request, not the people tab's
        // earlier one with the same prefix.
        requests.clear();
        tabs.getTabAt(2).select();
        idle();
        // The field still holds "Ash", so the action alone searches it again from the new tab.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String stocks = awaitRequest("GET search?q=ash");
        assertTrue(stocks, stocks.contains("etype=4&") && stocks.contains("quote=1"));
        awaitText(search, "Ashok Leyland");
    }

    /** A person found with neither a picture nor a display name shows (the row's letter avatar took the name's first letter). */
    @Test
    public void aPersonFoundWithNoPictureAndNoDisplayNameShows() {
        // display_name and thumb_url are both empty strings, so the username is the only name the
        // row has to show.
        serve(Map.of("search", "{\"results\":[{\"_id\":\"u4\",\"_source\":{\"id\":4,\"etype\":2,\"type\":2,\"username\":\"ravi\","
                + "\"display_name\":\"\",\"bio\":\"\",\"thumb_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\",\"owner_display_name\":\"\",\"instrument_type\":0}}]}"));
        SearchActivityV2 search = open(SearchActivityV2.class, SearchActivityV2.newIntent(RuntimeEnvironment.getApplication(),
                new SearchType.GlobalSearch(0, new ArrayList<>(List.of(251, 252, 254)), null, null, true, "", new android.os.Bundle())));
        TextView box = search.findViewById(R.id.clearable_text_view);
        ((com.google.android.material.tabs.TabLayout) search.findViewById(R.id.tabs)).getTabAt(1).select();
        idle();
        box.setText("rav");
        idle();
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitText(search, "ravi");
    }

    /** A tab switched to after a search searches that query, and a new query searched there is sent. */
    @Test
    public void aTabSwitchedToSearchesTheQueryAndANewQueryThereIsSent() {
        // Every path answers {}; the test looks only at the request lines.
        serve(Map.of());
        SearchActivityV2 search = open(SearchActivityV2.class, SearchActivityV2.newIntent(RuntimeEnvironment.getApplication(),
                new SearchType.GlobalSearch(0, new ArrayList<>(List.of(251, 252, 254)), null, null, true, "", new android.os.Bundle())));
        TextView box = search.findViewById(R.id.clearable_text_view);
        box.setText("reliance");
        idle();
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitRequest("GET search/posts?q=reliance");

        ((com.google.android.material.tabs.TabLayout) search.findViewById(R.id.tabs)).getTabAt(2).select();
        idle();
        // Switching tabs alone must send the query already searched, with the stocks tab's etype.
        assertTrue(requests.toString(), awaitRequest("GET search?q=reliance").contains("etype=4&"));
        box.setText("asha");
        idle();
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(requests.toString(), awaitRequest("GET search?q=asha").contains("etype=4&"));
    }

    @Test
    public void aQueryTypedInTheLegacySearchSheetReachesTheSearchAndTheFoundClubShows() {
        // The legacy sheet reads the same "search" path; this single result carries etype 4.
        serve(Map.of("search", "{\"results\":[{\"_id\":\"p7\",\"_source\":{\"id\":7,\"pub_id\":7,\"etype\":4,\"type\":4,"
                + "\"name\":\"markets_club\",\"label\":\"Markets Club\",\"about\":\"Index talk\",\"thumb_url\":\"\",\"owner_display_name\":\"Asha\",\"instrument_type\":0}}]}"));
        SearchBottomSheetFragment sheet = SearchBottomSheetFragment.newInstanceDefault(4, 275, 255, "sv_add_to_watchlist", false);
        // show(null, null) opens ContainerActivity on its default screen only to give the sheet a
        // fragment manager.
        sheet.show(show(null, null).getSupportFragmentManager(), "SearchBottomSheetFragment");
        idle();

        TextView box = sheet.requireView().findViewById(R.id.search_text_view);
        box.setText("Markets");
        // No editor action comes first: the text change alone must send the query, lower-cased.
        assertTrue(requests.toString(), awaitRequest("GET search").contains("q=markets"));
        awaitText(sheet, "markets_club");
        // Focus is taken first so that assertFalse proves the action key removed it, not that the
        // field never had it.
        box.requestFocus();
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the search key drops the keyboard and focus
        assertFalse(box.hasFocus());
    }

    @Test
    public void theLegacySearchSheetKeepsOneResultListAcrossARotation() {
        // Also starts the server and writes the signed-in preferences. buildActivity below skips
        // Screens.open and relies on both.
        show(null, null);
        org.robolectric.android.controller.ActivityController<ContainerActivity> host =
                org.robolectric.Robolectric.buildActivity(ContainerActivity.class).setup();
        SearchBottomSheetFragment.newInstanceDefault(4, 275, 255, "sv_add_to_watchlist", false)
                .show(host.get().getSupportFragmentManager(), "SearchBottomSheetFragment");
        idle();
        // recreate destroys the activity and rebuilds it from saved state; the sheet is then
        // looked up again by its tag in the new fragment manager.
        host.recreate();
        idle();
        assertEquals(1, host.get().getSupportFragmentManager().findFragmentByTag("SearchBottomSheetFragment")
                .getChildFragmentManager().getFragments().size());
    }
}
