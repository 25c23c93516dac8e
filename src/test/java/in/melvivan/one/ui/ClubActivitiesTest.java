package in.melvivan.one.ui;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.Screens;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The legacy club page and the service detail page, through the real app and the local server. */
@RunWith(RobolectricTestRunner.class)
public class ClubActivitiesTest {

    private static final String DETAILS = "{\"details\":{\"id\":7,\"name\":\"c7\",\"label\":\"Nifty Traders\",\"about\":\"Index club\","
            + "\"owner_name\":\"ravi\",\"time\":\"2026-12-16T10:00:00.000Z\",\"pinned_post_id\":0,\"num_members\":30}}";

    @After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    @Test
    public void legacyClubPageShowsTheClubsDescriptionAndOpensItsLeaderboard() {
        serve(Map.of("pub/details", DETAILS));
        Context context = RuntimeEnvironment.getApplication();
        CommunityDetailActivity page = open(CommunityDetailActivity.class, CommunityDetailActivity.newIntent(context, 7, "c7", "Nifty Traders"));

        awaitText(page, "Index club");
        // the join row, which showChannel hides once the club is loaded, holds its "Join channel"
        assertNull(findText(page.getWindow().getDecorView(), "Join channel"));
        tap(awaitText(page, "Leaderboard"));
        assertEquals(LeaderBoardActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void legacyClubPageThatTheServerRefusesShowsItsMessageAndEndsTheSpinner() {
        serve(Map.of("pub/details", "400 {\"status\":0,\"message\":\"Club is down\"}"));
        Context context = RuntimeEnvironment.getApplication();
        CommunityDetailActivity page = open(CommunityDetailActivity.class, CommunityDetailActivity.newIntent(context, 7, "c7", "Nifty Traders"));

        await("the server's message", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null
                && findText(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), "Club is down") != null);
        assertFalse(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) page.findViewById(R.id.swipe_refresh_container)).isRefreshing());
    }

    @Test
    public void serviceDetailShowsTheServiceAndSubscribeThenLeaveReachTheServer() {
        // "membership" is the service's active flag: 1 lets a member leave
        String details = DETAILS.replace("\"num_members\":30", "\"num_members\":30,\"membership\":1,\"avg_rating\":4.5,\"num_ratings\":12");
        serve(Map.of("pub/details", details, "pub/join", details.replace("details", "pub")));
        Context context = RuntimeEnvironment.getApplication();
        ChannelDetailActivity page = open(ChannelDetailActivity.class, ChannelDetailActivity.createIntent(context, 7, "c7", "Nifty Traders"));

        awaitText(page, "Nifty Traders");
        TextView join = page.findViewById(R.id.text_join_service);
        // the toolbar shows the label from the intent at once; showChannel wires the join text once the details are in
        await("the join text wired", join::hasOnClickListeners);
        // the service, its rating (its five stars), its subscription, then Join
        assertTrue(page.findViewById(R.id.rating_bar_service).getWidth() < page.getWindow().getDecorView().getWidth() / 2); // not stretched into more
        assertReadsDown(page.findViewById(R.id.text_service_name), page.findViewById(R.id.text_service_subscription_title),
                page.findViewById(R.id.text_service_subscription_description), join);
        // a course's headings go with the parts showChannel hides for a service
        assertNull(findText(page.getWindow().getDecorView(), "Topics"));
        assertNull(findText(page.getWindow().getDecorView(), "Pre requisite"));
        // the page scrolls in the scroll view the activity watches, so its subscription button can be reached
        assertNotNull(page.findViewById(R.id.container_scroll_view).findViewById(R.id.button_subscription));
        join.performClick();
        assertTrue(awaitRequest("POST pub/join").contains("pubId=7"));

        await("the leave button", () -> "Leave service".contentEquals(join.getText()));
        join.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(awaitRequest("POST pub/leave").contains("pubIds=7"));
    }

    @Test
    public void aCoursesViewCourseOpensTheCourse() {
        serve(Map.of("pub/details", DETAILS.replace("\"num_members\":30", "\"num_members\":30,\"type\":1,\"sub_type\":3,\"owner_id\":5")));
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit().putInt("PREF_KEY_USER_ID", 5).commit(); // its owner
        ChannelDetailActivity page = open(ChannelDetailActivity.class, ChannelDetailActivity.createIntent(context, 7, "c7", "Nifty Traders"));

        // the label shown is the view that opens the course (the course feed, view type 11)
        awaitText(page, "View course").performClick();
        assertFalse(page.findViewById(R.id.text_service_removed).isShown()); // not 'no longer running'
        android.content.Intent course = shadowOf(page).getNextStartedActivity();
        assertEquals(in.melvivan.one.ui.post_refactor.FeedActivityV2.class.getName(), course == null ? null : course.getComponent().getClassName());
    }

    @Test
    public void theCoursesListNamesEachJoinedServiceByItsLabel() {
        // GET post/unread's row as the stand-in answers it: the service (name is its slug) and its latest post
        String pub = "{\"id\":7,\"pub_id\":7,\"name\":\"options-masterclass\",\"label\":\"Options Masterclass\",\"aka\":\"Options Masterclass\","
                + "\"about\":\"Lessons from a first call\",\"type\":1,\"sub_type\":3,\"tags\":\"\",\"owner_id\":5,\"owner_name\":\"ravi\","
                + "\"owner_display_name\":\"Ravi\",\"num_members\":2,\"time\":\"2026-12-16T10:00:00.000Z\",\"join_status\":1,\"membership\":5,"
                + "\"membership_expiry\":\"2026-12-16T10:00:00.000Z\",\"status\":7,\"notify\":0,\"role\":3,\"lp_id\":9,\"lp_author\":\"Ravi\","
                + "\"lp_time\":\"2026-12-16T10:00:00.000Z\",\"pinned_post_id\":0}";
        String post = "{\"id\":9,\"title\":\"Lesson 1\",\"body_plain\":\"Lesson 1\",\"snippet\":\"Lesson 1\",\"type\":1,\"parent_id\":0,"
                + "\"time\":\"2026-12-16T10:00:00.000Z\",\"status\":1,\"author_id\":5,\"author_name\":\"ravi\",\"author_display_name\":\"Ravi\","
                + "\"pub_id\":7,\"pub_name\":\"options-masterclass\",\"pub_label\":\"Options Masterclass\",\"act_id\":9,"
                + "\"act_time\":\"2026-12-16T10:00:00.000Z\"}";
        serve(Map.of("post/unread", "{\"unreads\":[{\"pub\":" + pub + ",\"post\":" + post + ",\"unread_count\":1,\"last_read_post_id\":0}]}",
                "pub/details", "{\"details\":" + pub.replace("\"type\":1", "\"type\":1,\"commentary\":1") + "}", // a service's page
                "api/v2/post/feed/all", "{\"posts\":[" + post.replace("\"type\":1,", "\"type\":1,\"body\":" + body("What an option is") + ",") + "]}"));
        ChannelListActivity courses = open(ChannelListActivity.class, ChannelListActivity.createIntent(RuntimeEnvironment.getApplication(), 10));

        assertEquals(R.id.text_channel_name, awaitText(courses, "Options Masterclass").getId());
        // the bar titled Courses stands above the list, not pushed off the screen below it
        assertReadsDown(courses.findViewById(R.id.toolbar), courses.findViewById(R.id.frame_main));
        // the row opens the service's feed, whose bar shows its name, readable on the bar
        tap(awaitText(courses, "Options Masterclass"));
        android.app.Activity feed = open(in.melvivan.one.ui.post_refactor.FeedActivityV2.class, shadowOf(courses).getNextStartedActivity());
        android.view.View bar = feed.findViewById(R.id.toolbar);
        await("the service's title", () -> findText(bar, "Options Masterclass") != null);
        TextView title = (TextView) findText(bar, "Options Masterclass");
        assertTrue(title.getWidth() > 0 && contrastOnItsBackground(title) >= 4.5);
        // its card reads author, the post's text, then the like action (the card's own views, not in id order)
        android.view.View card = row(awaitText(feed, "ravi"));
        assertReadsDown(card.findViewById(R.id.text_user_name), card.findViewById(R.id.container_draft_post), card.findViewById(R.id.container_like));
        assertReadsAcross(card.findViewById(R.id.image_user_thumb), card.findViewById(R.id.text_user_name), card.findViewById(R.id.image_button_over_flow));
        tap(card.findViewById(R.id.image_like)); // a finger on the like icon reaches container_like, which the holder listens on
        awaitRequest("POST post/like");
    }
}
