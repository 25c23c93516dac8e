/*
 * Checks that a signed-in user's trending feed lists a post the local server returns for the
 * hot-feed path. The answer is served first, a token is committed to the app's preferences, and
 * FeedActivity is built visible with view type 63. The test then finds the TrendingFeedFragment
 * among the activity's fragments and waits for the served post's author name to appear inside it.
 */
package in.melvivan.one.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import in.melvivan.one.ui.fragment.Screens;
import in.melvivan.one.ui.fragment.post_refactor.TrendingFeedFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The trending feed screen (view type 63) of a signed-in user shows the posts the local server sends, through the real app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FeedActivityTest {

    @org.junit.After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    @Test
    public void trendingFeedShowsTheHotPostsTheServerSends() {
        Screens.serve(Map.of("api/v2/post/feed/hot", "{\"posts\":[{\"id\":501,\"type\":1,\"title\":\"Nifty at a record\","
                + "\"snippet\":\"Nifty at a record\",\"pub_id\":7,\"pub_label\":\"Markets\",\"author_id\":3,"
                + "\"author_name\":\"asha\",\"act_time\":\"2026-12-16T10:00:00Z\"}]}"));
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_ACCESS_TOKEN", "token")
                .commit();

        FeedActivity activity = Robolectric.buildActivity(FeedActivity.class,
                FeedActivity.createIntentForViewPost(context, 63, 4)).setup().visible().get();
        Screens.idle();

        // get() throws if no fragment of that type was added, so a wrong view type fails here
        // rather than at the text wait.
        Fragment feed = activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TrendingFeedFragment).findFirst().get();
        Screens.awaitText(feed, "asha");
    }
}
