package in.melvivan.one.ui;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import in.melvivan.data.util.AppStringUtils;
import in.melvivan.one.ui.fragment.Screens;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.post_refactor.PostDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A link to the app's site opens the screen it names, with the id from the link; a short link is resolved by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AppLinksTest {

    @After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    /** Opens the link as the system does and returns the started screen of the given class (the router starts a back stack). */
    private static Intent route(String link, Class<?> screen) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo taker = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(link, AppLinksHandlingActivity.class.getName(), taker == null ? null : taker.activityInfo.name);
        AppLinksHandlingActivity router = open(AppLinksHandlingActivity.class, view);
        List<String> started = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; idle()) {
            for (Intent next; (next = shadowOf(router).getNextStartedActivity()) != null; started.add(next.toString())) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    return next;
                }
            }
        }
        throw new AssertionError(link + " started " + started);
    }

    @Test
    public void postUserClubAndShortLinksOpenTheirScreens() {
        // a shared link is built on the app's own host (AppStringUtils), the short link standing for it too
        serve(Map.of("t/xy12/info", "{\"info\":{\"url\":\"" + AppStringUtils.profileUrl("ravi") + "\"}}"));

        Intent post = route("https://app.example/markets/501-nifty-at-a-record", PostDetailActivity.class);
        assertEquals(501, post.getIntExtra("in.melvivan.one.ui.PostDetailActivity.EXTRA_POST_ID", -1));

        Intent user = route(AppStringUtils.userUrl("asha"), UserProfileActivity.class);
        assertEquals("asha", user.getStringExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_NAME"));

        Intent club = route("https://app.example/markets", FeedActivityV2.class);
        assertEquals("markets", club.getStringExtra("in.melvivan.one.ui.post_refactor.FeedActivityV2.EXTRA_PUB_NAME"));

        Intent shortLink = route("https://front.page/t/xy12", UserProfileActivity.class);
        assertNotNull(request("GET t/xy12/info"));
        assertEquals("ravi", shortLink.getStringExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_NAME"));
    }

    @Test
    public void aPaperTradesLinkToAnotherPageOpensThePaperTradingTab() {
        // only performance/summary has a screen of its own; the router must not stay open and blank
        Intent home = route("https://app.example/paper-trades/performance/daily", MainActivity.class);
        assertEquals(1, home.getIntExtra("in.melvivan.one.ui.MainActivity.EXTRA_BOTTOM_NAV_POSITION", -1));
    }

    @Test
    public void aStockLinkGoesToTheBrowserNotBackToTheRouter() {
        // an attached stock's link; the router's "s" case hands its page to the default handler (UrlOpener)
        AppLinksHandlingActivity router = open(AppLinksHandlingActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://front.page/s/TCS#peers")));
        Intent page = shadowOf(router).getNextStartedActivity();
        assertEquals("https://app.example/s/TCS", page.getDataString());
        Intent asked = page.getSelector() != null ? page.getSelector() : page; // as the system resolves it
        assertEquals(List.of(), RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(asked, 0));
    }
}
