/*
 * Exercises the home shell of a signed-in user. One test builds MainActivity after committing a
 * token and checks the four bottom tabs, their rendered titles, the four-page pager and two
 * startup requests; the others open it through Screens.open and drive back press, the drawer's
 * items by stored role, the drawer's AI chats entry, and the permission prompt raised while
 * notifications are off. Every test serves an empty answer map, so the checks rest on views and on
 * requests sent, not on served data.
 */
package in.melvivan.one.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.Screens;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home shell of a signed-in user, through the real app and the local server at the base URL setting. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @org.junit.After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    @Test
    public void signedInUserSeesTheFourTabsAndTheAppLoadsTheUserAndUnreadCounts() {
        Screens.serve(Map.of());
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_ACCESS_TOKEN", "token")
                .putBoolean("PREF_KEY_IS_ON_BOARD_PENDING", false)
                .commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();

        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation_main_activity);
        assertEquals(4, tabs.getMenu().size());
        // Looking each title up as rendered text catches a bar that labels only the selected item;
        // the assertion message names the missing title.
        for (int i = 0; i < 4; i++) { // each tab shows its word, not only the selected one
            assertTrue(String.valueOf(tabs.getMenu().getItem(i).getTitle()),
                    Screens.findText(tabs, String.valueOf(tabs.getMenu().getItem(i).getTitle())) != null);
        }
        assertEquals(4, ((ViewPager2) activity.findViewById(R.id.view_pager_main_activity)).getAdapter().getItemCount());
        // These waits fail unless the app itself asked for the user's info and the unread counts
        // during startup.
        Screens.awaitRequest("GET user/info");
        Screens.awaitRequest("GET user/get_all_unread_counts");
    }

    @Test
    public void backOnTheHomeShowsTheExitSheetWhoseExitClosesTheApp() {
        Screens.serve(Map.of());
        MainActivity activity = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        // Back goes through the dispatcher, as a system back would, so registered callbacks can
        // take it; idling then lets the bottom sheet's fragment transaction run before it is
        // looked up by tag.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.idle();
        Screens.awaitText(activity.getSupportFragmentManager().findFragmentByTag("MAIN_ACTIVITY_BOTTOM_SHEET_TAG"),
                activity.getString(R.string.label_button_exit)).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDrawerOffersAdminViewsFromRoleThreeAndNoEmployerWhenNoneIsLinked() {
        Screens.serve(Map.of());
        Context context = RuntimeEnvironment.getApplication();
        android.view.Menu drawer = ((com.google.android.material.navigation.NavigationView) Screens.open(MainActivity.class,
                new Intent(context, MainActivity.class)).findViewById(R.id.navigation_view)).getMenu();
        // With no role stored, both items must be hidden; a second instance is opened after role 3
        // is stored, so the drawer is built again with the new preference.
        assertTrue(!drawer.findItem(R.id.action_left_nav_admin_views).isVisible() && !drawer.findItem(R.id.action_left_employer).isVisible());

        context.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit().putInt("PREF_KEY_USER_ROLE", 3).commit();
        drawer = ((com.google.android.material.navigation.NavigationView) Screens.open(MainActivity.class,
                new Intent(context, MainActivity.class)).findViewById(R.id.navigation_view)).getMenu();
        assertTrue(drawer.findItem(R.id.action_left_nav_admin_views).isVisible());
    }

    @Test
    public void theDrawersAiChatsOpenUnderTheirTitle() {
        Screens.serve(Map.of());
        MainActivity activity = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        ((com.google.android.material.navigation.NavigationView) activity.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.action_left_nav_all_ai_chat, 0);
        // Advancing the looper's clock by 300 ms runs tasks posted with a delay up to then, so a
        // launch scheduled after the drawer action has happened before started intents are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        ContainerActivity chats = null;
        // Started intents are taken in order until one carries the AI chat screen's single
        // INSTANCE among its extras, matched by identity; if the queue runs out first, next is
        // null and getExtras throws, failing the test.
        while (chats == null) {
            Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            if (next.getExtras().keySet().stream().anyMatch(key ->
                    next.getExtras().get(key) == ContainerActivityScreens.ContainerAiLatestUserChatFragment.INSTANCE)) {
                chats = Screens.open(ContainerActivity.class, next);
            }
        }
        assertEquals("AI chats", String.valueOf(chats.getSupportActionBar().getTitle()));
    }

    @Test
    public void whileNotificationsAreOffTheFirstScreenViewAsksForThem() {
        Screens.serve(Map.of());
        Context context = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(context.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity activity = Screens.open(MainActivity.class, new Intent(context, MainActivity.class));

        // the markets tab's watchlist counts a screen view
        activity.findViewById(R.id.action_nav_paper_trade).performClick();
        // Each poll drains one started intent and succeeds once one has a
        // ContainerNotificationPermissionFragment among its extras; instanceof, not identity,
        // matches any instance of that screen.
        Screens.await("the notification permission screen", () -> {
            Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            return next != null && next.getExtras().keySet().stream().anyMatch(key ->
                    next.getExtras().get(key) instanceof ContainerActivityScreens.ContainerNotificationPermissionFragment);
        });
    }
}
