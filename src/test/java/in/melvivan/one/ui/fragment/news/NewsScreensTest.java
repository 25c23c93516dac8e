/*
 * Drives the news screens under Robolectric. Each test builds a map of canned JSON answers keyed
 * by request path and passes it to serve. It then shows a fragment or opens an activity, waits for
 * server text with awaitText, and checks the recorded requests and the on-screen order or
 * visibility of views. The NEWS fixture feeds three tests; one edits it by string replacement to
 * add related questions. The Screens helpers are statically imported, so serve, show, request and
 * the rest all come from there, and drain runs after each test.
 */
package in.melvivan.one.ui.fragment.news;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import in.melvivan.one.R;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.WatchListActivity;
import in.melvivan.one.ui.fragment.Screens;
import in.melvivan.viewmodels.watchlist.WatchlistNewsViewModel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** News screens: the news the server answers is shown, and a vote on it reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NewsScreensTest {

    /**
     * JUnit calls this after every test, passed or failed; the work is handed to Screens.drain,
     * which can block and so declares InterruptedException.
     */
    @org.junit.After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    /** A news post: its title, and a body in Draft.js content as the app writes it. */
    static final String NEWS = "{\"posts\":[{\"id\":701,\"type\":1,\"title\":\"Rupee firms against the dollar\",\"body\":"
            + new com.google.gson.Gson().toJson("{\"blocks\":[{\"key\":\"k\",\"text\":\"The rupee rose\",\"type\":\"unstyled\"}],\"entityMap\":{}}")
            + ",\"pub_id\":9,\"pub_label\":\"Markets\",\"author_id\":3,\"act_time\":\"2026-12-16T10:00:00Z\"}]}";

    @Test
    public void newsTabShowsTheServersNewsAndAnUpvoteReachesTheServer() {
        Map<String, String> answers = new HashMap<>();
        // The answer is keyed by path alone, while the request checked below carries a feed_type
        // query.
        answers.put("api/v2/post/featured", NEWS);
        serve(answers);
        NewsTabsFragment tabs = NewsTabsFragment.newInstance(0);
        show(null, tabs);

        View headline = awaitText(tabs, "Rupee firms against the dollar");
        // Passing requests.toString() as the message lists every recorded request if the expected
        // GET is missing.
        assertTrue(requests.toString(), request("GET api/v2/post/featured?feed_type=7") != null);
        assertReadsDown(headline, ((View) headline.getParent()).findViewById(R.id.container_draft_post)); // the headline above its story

        // Only the resumed WatchlistNewsFragment gets the vote, so child pages that exist but are
        // not current are passed over. Post 0 is the single NEWS post, id 701.
        for (androidx.fragment.app.Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof WatchlistNewsFragment && page.isResumed()) {
                WatchlistNewsFragment hot = (WatchlistNewsFragment) page;
                hot.onUpVote(((WatchlistNewsViewModel) hot.getBaseAdsViewModel()).getPostAt(0), 0);
            }
        }
        // The like POST must name postId=701, the id from NEWS, so the vote is shown to use the
        // server's post.
        assertTrue(awaitRequest("POST post/like").contains("postId=701"));
        // leaving the tab reports the shown news card's impression, which takes the card's tracking params
        tabs.getParentFragmentManager().beginTransaction().remove(tabs).commitNow();
    }

    @Test
    public void newsTabsDrawerIconAndTitleStandAboveTheNewsAndTheShareFabOverIt() {
        serve(new HashMap<>());
        NewsTabsFragment tabs = NewsTabsFragment.newInstance(0);
        show(null, tabs);
        app.binding.NewsTabsBinding screen = tabs.getMBinding();
        Rect news = new Rect(), shown = new Rect();
        // getGlobalVisibleRect returns false when a view is wholly off screen, so each assert also
        // checks visibility. A bar whose bottom is at or above news.top sits above the tab
        // content.
        assertTrue(screen.getRoot().findViewById(R.id.container_base_tabs).getGlobalVisibleRect(news));
        for (View bar : new View[] {screen.toggleDrawerImage, screen.toolbarTitleText}) { // on the screen, in the toolbar row
            assertTrue(bar.getGlobalVisibleRect(shown) && shown.bottom <= news.top);
        }
        assertTrue(screen.whatsappFab.getGlobalVisibleRect(shown) && news.contains(shown)); // over the news
    }

    @Test
    public void theFirstNewsCardsRelatedQuestionsShowOnTapAndOpenTheQuestionList() {
        Map<String, String> answers = new HashMap<>();
        // Inserts a questions array just before pub_id and leaves the rest of the post unchanged.
        answers.put("api/v2/post/featured", NEWS.replace("\"pub_id\":9", "\"questions\":[\"Why did the rupee rise?\",\"What next for the rupee?\"],\"pub_id\":9"));
        serve(answers);
        NewsTabsFragment tabs = NewsTabsFragment.newInstance(0);
        show(null, tabs);
        awaitText(tabs, "Rupee firms against the dollar");

        for (androidx.fragment.app.Fragment page : tabs.getChildFragmentManager().getFragments()) {
            // onRootClick acts as a tap on the news card of the resumed page only.
            if (page instanceof WatchlistNewsFragment && page.isResumed()) ((WatchlistNewsFragment) page).onRootClick(); // a tap on the card
        }
        // The deep-dive line joins the app's label with the second question; awaitText returns its
        // view for the layout check and the tap.
        View deepDive = awaitText(tabs, tabs.getString(R.string.label_deep_dive_colon) + " What next for the rupee?");
        assertTrue(deepDive.getBottom() <= tabs.requireView().findViewById(R.id.container_base_tabs).getTop()); // above the news, not below the full-height tabs
        tap(deepDive);
        // The tap must add a child fragment tagged AI_QUESTIONS_TAG to the tabs, and that fragment
        // must list the first question.
        awaitText(tabs.getChildFragmentManager().findFragmentByTag("AI_QUESTIONS_TAG"), "Why did the rupee rise?");
    }

    @Test
    public void aboutNewsOffersMoreStocksOnlyWhileTheWatchlistHasTooFew() {
        // The loop runs twice. With hasEnough 0 and count 0 the add-more link must show; with
        // hasEnough 1 and count 5 it must be GONE. Each pass serves fresh answers and shows a new
        // activity.
        for (int hasEnough = 0; hasEnough < 2; hasEnough++) {
            Map<String, String> answers = new HashMap<>();
            answers.put("user/added_count", "{\"has_enough\":" + hasEnough + ",\"count\":" + (hasEnough * 5) + "}");
            serve(answers);
            ContainerActivity activity = show(new ContainerActivityScreens.ContainerAboutNewsFragment(false), null);

            awaitRequest("GET user/added_count?item_type=1");
            View addMore = activity.findViewById(R.id.layout_watchlist_news).findViewById(R.id.text_add_more_stocks);
            int shown = hasEnough == 0 ? View.VISIBLE : View.GONE;
            await("add more stocks " + shown, () -> addMore.getVisibility() == shown);
            View hot = activity.findViewById(R.id.layout_hot_news), mine = activity.findViewById(R.id.layout_watchlist_news);
            assertReadsDown(hot.findViewById(R.id.text_title), hot.findViewById(R.id.text_description), mine.findViewById(R.id.text_title),
                    mine.findViewById(R.id.text_description));
            // The link's order is checked only when it is visible, since a GONE view takes no
            // place in the layout.
            if (hasEnough == 0) assertReadsDown(mine.findViewById(R.id.text_description), addMore, mine.findViewById(R.id.list_item_divider));
        }
    }

    @Test
    public void watchlistNewsScreenShowsTheWatchlistsNews() {
        Map<String, String> answers = new HashMap<>();
        answers.put("api/v2/post/featured", NEWS);
        serve(answers);
        WatchListActivity screen = open(WatchListActivity.class,
                WatchListActivity.createIntentForViewType(RuntimeEnvironment.getApplication(), 404));

        awaitText(screen, "Rupee firms against the dollar");
        // The watchlist screen asks the same path with feed_type=2 and pagenum=0, where the tabs
        // ask with feed_type=7.
        assertTrue(requests.toString(), request("GET api/v2/post/featured?feed_type=2&pagenum=0") != null);
        // the activity's and the news list's menus together show Help and Disclaimer once
        assertEquals(java.util.List.of("Disclaimer", "Help"), menuTitles(screen));
    }
}
