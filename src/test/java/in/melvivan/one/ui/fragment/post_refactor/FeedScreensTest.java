package in.melvivan.one.ui.fragment.post_refactor;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.Screens;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.FeedBottomSheetScreens;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FeedScreenBottomSheetScreens;
import in.melvivan.one.ui.post_refactor.PostDetailActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Feed screens: what they load from the API they show, and a user's action on a post reaches the API. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FeedScreensTest {

    @org.junit.After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    static final String POST = "{\"id\":501,\"title\":\"Nifty at a record\",\"snippet\":\"Nifty at a record\","
            + "\"body\":" + body("Nifty at a record") + ",\"pub_id\":7,\"pub_label\":\"Markets\",\"author_id\":3,"
            + "\"author_name\":\"asha\",\"act_time\":\"2026-12-16T10:00:00.000Z\"}";

    @Test
    public void homeFeedShowsTheHotPostsAndAnUpvoteReachesTheServer() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("api/v2/post/hot", "{\"posts\":[" + POST + "]}");
        answers.put("forms/home-feed-form", "{\"url\":\"\",\"title\":\"home-feed-form\",\"status\":0}"); // no form open
        // a club the user has not joined, which "New clubs" shows on its group card
        answers.put("pub/discover", "{\"pubs\":[{\"id\":8,\"name\":\"Options Desk\",\"label\":\"Options Desk\",\"about\":\"Index options\","
                + "\"lang\":\"options-desk\",\"aka\":\"Options Desk\",\"tags\":\"\",\"owner_id\":4,\"owner_name\":\"ravi\",\"owner_display_name\":\"Ravi\","
                + "\"time\":\"2026-12-16T10:00:00.000Z\",\"num_members\":30,\"type\":5,\"commentary\":5,\"ugc\":1,\"status\":1,\"pinned_post_id\":0}]}");
        serve(answers);
        ActivityFeedFragment feed = ActivityFeedFragment.newInstance(70, 13, 0, 2, false, false);
        show(null, feed);

        awaitText(feed, "Nifty at a record");
        android.view.View club = row(awaitText(feed, "Options Desk")); // its members read across, the count after them
        assertReadsAcross(club.findViewById(R.id.image_member_1), club.findViewById(R.id.image_member_2), club.findViewById(R.id.image_member_3),
                club.findViewById(R.id.text_member_count));
        assertTrue(requests.toString(), request("GET api/v2/post/hot") != null);

        android.view.View footer = feed.requireView().findViewById(R.id.container_post_footer);
        for (android.view.View button : new android.view.View[] {((android.view.View) footer.getParent()).findViewById(R.id.image_button_over_flow),
                footer.findViewById(R.id.container_reply), footer.findViewById(R.id.image_view_whatsapp_share)}) // the ⋮, reply and share show their art
            assertTrue(String.valueOf(button), ((android.widget.ImageView) button).getDrawable() != null);
        android.view.View card = (android.view.View) footer.getParent(); // the author row and the actions each read across
        assertReadsAcross(card.findViewById(R.id.image_user_thumb), card.findViewById(R.id.text_user_name), card.findViewById(R.id.image_button_over_flow));
        assertReadsAcross(footer.findViewById(R.id.image_like), footer.findViewById(R.id.container_reply), footer.findViewById(R.id.image_view_whatsapp_share));
        tap(footer.findViewById(R.id.image_like)); // the arrows stand in the containers that take the taps
        assertTrue(awaitRequest("POST post/upvote").contains("post_id=501"));
        tap(footer.findViewById(R.id.image_dislike)); // the down vote asks why
        assertTrue(org.robolectric.Shadows.shadowOf(feed.requireActivity()).getNextStartedActivity().getComponent().getClassName().endsWith("ContainerActivity"));
        row(findText(feed.requireView(), "Nifty at a record")).performClick();
        idle();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertTrue(String.valueOf(opened), opened.getComponent().getClassName().endsWith("PostDetailActivity"));
    }

    /** The filter's Compact and Slim cards (views 1 and 2) take the votes on their arrows too. */
    @Test
    public void compactAndSlimCardsArrowsVote() {
        for (int cardView = 1; cardView <= 2; cardView++) {
            serve(Map.of("api/v2/post/hot", "{\"posts\":[" + POST + "]}", "pub/discover", "{\"pubs\":[]}"));
            RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", android.content.Context.MODE_PRIVATE).edit()
                    .putInt("PREF_KEY_HOME_POST_CARD_VIEW", cardView).commit();
            ActivityFeedFragment feed = ActivityFeedFragment.newInstance(70, 13, 0, 2, false, false);
            show(null, feed);
            awaitText(feed, "Nifty at a record");
            assertTrue(findText(feed.requireView(), feed.getString(R.string.label_edited)) == null); // a post never edited reads no "Edited"

            android.view.View footer = feed.requireView().findViewById(R.id.container_post_footer);
            android.view.View card = (android.view.View) footer.getParent();
            assertTrue(findText(card, feed.getString(R.string.label_button_connect_broker_invite_friends)) == null); // never shown on these cards
            assertTrue(findText(card, feed.getString(R.string.label_follow)) == null); // no code sets a Follow on these cards
            assertTrue("the ⋮ shows", ((android.widget.ImageView) card.findViewById(R.id.image_button_over_flow)).getDrawable() != null);
            int[] name = new int[2], text = new int[2], votes = new int[2];
            card.findViewById(R.id.text_user_name).getLocationOnScreen(name);
            findText(card, "Nifty at a record").getLocationOnScreen(text);
            footer.getLocationOnScreen(votes);
            assertTrue(name[1] + " " + text[1] + " " + votes[1], name[1] < text[1] && text[1] < votes[1]); // heading, content, actions
            // the author row reads across (avatar, name, ⋮), as do the actions (up vote, reply, share)
            assertReadsAcross(card.findViewById(R.id.image_user_thumb), card.findViewById(R.id.text_user_name), card.findViewById(R.id.image_button_over_flow));
            assertReadsAcross(footer.findViewById(R.id.image_like), footer.findViewById(R.id.container_reply), footer.findViewById(R.id.image_view_whatsapp_share));
            assertTrue("reply and share show their art", footer.findViewById(R.id.container_reply).getBackground() != null
                    && footer.findViewById(R.id.image_view_whatsapp_share).getBackground() != null);
            tap(footer.findViewById(R.id.image_like));
            assertTrue(awaitRequest("POST post/upvote").contains("post_id=501"));
            tap(footer.findViewById(R.id.image_dislike));
            assertTrue(org.robolectric.Shadows.shadowOf(feed.requireActivity()).getNextStartedActivity().getComponent().getClassName().endsWith("ContainerActivity"));
        }
    }

    /** The home feed's filter picks the feed itself: Following (GET post/following) or Hot (GET post/hot). */
    @Test
    public void homeFeedsFilterSheetListsItsOptionsAndThePickedOneReloadsTheFeedUnderItsLabel() {
        serve(Map.of("api/v2/post/following", "{\"posts\":[" + POST + "]}",
                "api/v2/post/hot", "{\"posts\":[" + POST.replace("\"id\":501,", "\"id\":502,").replace("Nifty at a record", "Bank Nifty breaks out") + "]}",
                "pub/discover", "{\"pubs\":[]}", "user/suggestions", "{\"suggestions\":[{\"id\":42,\"username\":\"kiran\",\"display_name\":\"Kiran\","
                        + "\"thumb_url\":\"\",\"large_url\":\"\",\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\"}]}",
                "user/follow", "{\"status\":1,\"user\":{\"id\":42,\"username\":\"kiran\",\"thumb_url\":\"\",\"large_url\":\"\",\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\",\"isFollowing\":1,\"follow_status\":1}}"));
        ActivityFeedFragment feed = ActivityFeedFragment.newInstance(57, 12, 0, 2, false, false);
        show(null, feed);
        awaitText(feed, "Nifty at a record");
        // the "Who to follow" section turns no spinner (its fill bar is the profile-completion card's)
        assertFalse(row(awaitText(feed, feed.getString(R.string.label_who_to_follow))).findViewById(R.id.fill_percent_progress_bar).isShown());
        awaitText(feed, "kiran"); // the suggested user shows under it (its card names it by its user name)
        tap(row(awaitText(feed, "kiran")).findViewById(R.id.image_button_follow_user));
        awaitRequest("POST user/follow");
        await("kiran's Follow shows followed", () -> new android.graphics.PorterDuffColorFilter(feed.getResources().getColor(R.color.color_tint_active, null),
                android.graphics.PorterDuff.Mode.SRC_ATOP).equals(((android.widget.ImageView) row(findText(feed.requireView(), "kiran")).findViewById(R.id.image_button_follow_user)).getColorFilter()));
        tap(row(awaitText(feed, "kiran")).findViewById(R.id.image_button_follow_user)); // followed now: the second tap unfollows
        awaitRequest("POST user/unfollow");
        android.view.View label = awaitText(feed, feed.getString(R.string.label_following));

        tap(label); // the label's own container takes the tap
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) feed.getChildFragmentManager().findFragmentByTag("FILTER_BOTTOM_SHEET_TAG");
        awaitText(sheet, feed.getString(R.string.label_following));
        tap(awaitText(sheet, feed.getString(R.string.label_hot)));
        awaitText(feed, "Bank Nifty breaks out");
        awaitText(feed, feed.getString(R.string.label_hot));
        assertTrue(request("GET api/v2/post/hot") != null);
    }

    /** An edit of a followed user's post, replaced in its place, leaves "Who to follow" where it stood (above the post). */
    @Test
    public void anEditOfAPostInTheFollowingFeedLeavesWhoToFollowInItsPlace() {
        serve(Map.of("api/v2/post/following", "{\"posts\":[" + POST + "]}", "pub/discover", "{\"pubs\":[]}", "user/suggestions",
                "{\"suggestions\":[{\"id\":42,\"username\":\"kiran\",\"display_name\":\"Kiran\",\"thumb_url\":\"\",\"large_url\":\"\",\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\"}]}"));
        ActivityFeedFragment feed = ActivityFeedFragment.newInstance(57, 12, 0, 2, false, false);
        show(null, feed);
        in.melvivan.one.FrontPageApplication.fromContext(RuntimeEnvironment.getApplication()).getAppComponent().getCacheSharedPreferences()
                .setFollowingUserMetaMap(new HashMap<>(Map.of(3, in.melvivan.one.model.NotifyStatus.create(3, 0)))); // the user follows asha
        assertTrue("Who to follow stands above the post", standsAbove(awaitText(feed, "kiran"), awaitText(feed, "Nifty at a record")));
        in.melvivan.one.FrontPageApplication.fromContext(RuntimeEnvironment.getApplication()).getAppComponent().getRxBus().publish(new in.melvivan.data.PostEditedEvent(7, 1, 0,
                PostScreensTest.post(POST.replace("\"id\":501,", "\"id\":501,\"updated_by\":3,").replace("Nifty at a record", "Nifty near a record")), false));
        assertTrue("Who to follow still stands above the post", standsAbove(awaitText(feed, "kiran"), awaitText(feed, "Nifty near a record")));
    }

    private static boolean standsAbove(android.view.View upper, android.view.View lower) {
        idle();
        int[] up = new int[2], low = new int[2];
        upper.getLocationOnScreen(up);
        lower.getLocationOnScreen(low);
        return up[1] < low[1];
    }

    /**
     * At the end of a full page the home feed asks the page after its last post: Following by that post's id (not
     * its club's, 7), Hot by the post's place in the hot order (its "sharing", the app's index value) plus one.
     */
    @Test
    public void homeFeedsNextPageContinuesAfterItsLastPost() {
        StringBuilder posts = new StringBuilder(); // posts 520 down to 501, all of club 7, at places 0 to 19
        for (int id = 520; id >= 501; id--) posts.append(id < 520 ? "," : "").append(POST.replace("\"id\":501,", "\"id\":" + id + ",\"sharing\":" + (520 - id) + ","));
        for (String[] feed : new String[][] {{"12", "following", "lastPostId=501 "}, {"13", "hot", "last_page_marker=20"}}) {
            serve(Map.of("api/v2/post/" + feed[1], "{\"posts\":[" + posts + "]}", "pub/discover", "{\"pubs\":[]}", "user/suggestions", "{\"suggestions\":[]}"));
            ActivityFeedFragment home = ActivityFeedFragment.newInstance(57, Integer.parseInt(feed[0]), 0, 2, false, false);
            show(null, home);
            awaitText(home, "Nifty at a record");
            androidx.recyclerview.widget.RecyclerView list = home.requireView().findViewById(R.id.recycler_view_fragment);
            serve(Map.of("api/v2/post/" + feed[1], "{\"posts\":[]}")); // the next page holds none
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            String next = awaitRequest("GET api/v2/post/" + feed[1] + "?");
            assertTrue(next, next.contains(feed[2]));
        }
    }

    @Test
    public void postDetailShowsThePostAndItsCommentsAndTheBookmarkSavesItOnTheServer() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("api/v2/post/details", "{\"post\":" + POST.replace("\"id\":501,", "\"id\":501,\"pub_type\":1,\"type\":1,") + "}");
        answers.put("api/v2/post/comments", "{\"comments\":[{\"id\":601,\"type\":2,\"snippet\":\"Agreed, strong breadth\","
                + "\"body\":" + body("Agreed, strong breadth") + ",\"author_id\":4,\"author_name\":\"ravi\",\"parent_id\":501}]}");
        serve(answers);
        PostDetailActivity detail = open(PostDetailActivity.class,
                PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 501, null));

        awaitText(detail, "Nifty at a record");
        awaitText(detail, "Agreed, strong breadth");

        // the bar with the bookmark stands above the post (below it, the post pushed it off the screen)
        int[] bar = new int[2], post = new int[2];
        detail.findViewById(R.id.toolbar).getLocationOnScreen(bar);
        detail.findViewById(R.id.frame_main).getLocationOnScreen(post);
        assertTrue(bar[1] + " " + post[1], bar[1] < post[1]);
        assertFalse(detail.findViewById(R.id.image_generic_activity).isShown()); // not a club's post: no club row
        org.robolectric.Shadows.shadowOf(detail).clickMenuItem(R.id.menu_item_bookmark);
        assertTrue(awaitRequest("POST post/save").contains("postId=501"));
    }

    @Test
    public void thePostSheetsSaveEditAndDeleteReachTheServer() {
        serve(Map.of("api/v2/post/hot", "{\"posts\":[" + POST.replace("\"id\":501,", "\"id\":501,\"pub_type\":2,") + "]}", "pub/discover", "{\"pubs\":[]}"));
        ActivityFeedFragment feed = ActivityFeedFragment.newInstance(70, 13, 0, 2, false, false);
        show(null, feed).getSharedPreferences("in.melvivan.one.pref", android.content.Context.MODE_PRIVATE).edit().putInt("PREF_KEY_USER_ID", 3).commit();
        awaitText(feed, "Nifty at a record");

        // Save is offered on the saved-posts feed's sheet (view type 64)
        feed.openPostDataBottomSheet(PostScreensTest.post(POST), 0, new FeedBottomSheetScreens.Post(new FeedScreenBottomSheetScreens.Feed(64)));
        idle();
        sheetView(feed).findViewById(R.id.preference_save_post).performClick();
        assertTrue(awaitRequest("POST post/save").contains("postId=501"));
        sheetItem(feed, R.id.preference_edit_post).performClick();
        android.content.Intent edit = org.robolectric.Shadows.shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertTrue(String.valueOf(edit), edit.getIntExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_VIEW_TYPE", 0) == 403);
        sheetItem(feed, R.id.preference_delete_action).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(awaitRequest("POST api/v2/post/delete").contains("501"));
    }

    @Test
    public void aClubModeratorsModOptionsSuspendThePostsAuthorFromTheClub() {
        ActivityFeedFragment feed = modOptionsOfAClubPost("\"pub_type\":5,");
        sheetView(feed).findViewById(R.id.preference_mod_suspend_club).performClick();
        String sent = awaitRequest("POST pub/group_suspend_user");
        assertTrue(sent, sent.contains("pubId=7") && sent.contains("userId=3"));
    }

    /** A club moderator's Mod options -> Pin to club -> Confirm pins the post in its club. */
    @Test
    public void aClubModeratorPinsThePostToItsClubFromModOptions() {
        ActivityFeedFragment feed = modOptionsOfAClubPost("\"pub_type\":5,\"entity\":1,");
        sheetView(feed).findViewById(R.id.preference_pin_club_post).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        String sent = awaitRequest("POST api/v2/post/pin");
        assertTrue(sent, sent.contains("postId=501") && sent.contains("pubId=7") && sent.contains("pinned=1"));
    }

    /** A club post (its fields after the id) in the feed of a user who moderates club 7, with its Mod options open. */
    private ActivityFeedFragment modOptionsOfAClubPost(String fields) {
        serve(Map.of("api/v2/post/hot", "{\"posts\":[" + POST.replace("\"id\":501,", "\"id\":501," + fields) + "]}", "pub/discover", "{\"pubs\":[]}"));
        ActivityFeedFragment feed = ActivityFeedFragment.newInstance(70, 13, 0, 2, false, false);
        // the signed-in user moderates club 7: club role 3, as user/info's pubs give it
        show(null, feed).getSharedPreferences("in.melvivan.one.pref", android.content.Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_USER_PUB_META_MAP", "{\"7\":{\"id\":7,\"role\":3,\"membership\":1,\"pinnedPost\":0,\"type\":5}}").commit();
        awaitText(feed, "Nifty at a record");
        sheetItem(feed, R.id.preference_mod_options).performClick();
        idle();
        return feed;
    }

    @Test
    public void anotherUsersPostOffersReportNotDeleteAndTrackReachesTheServer() {
        serve(Map.of("api/v2/post/hot", "{\"posts\":[" + POST + "]}", "pub/discover", "{\"pubs\":[]}"));
        ActivityFeedFragment feed = ActivityFeedFragment.newInstance(70, 13, 0, 2, false, false);
        show(null, feed);
        awaitText(feed, "Nifty at a record");

        assertTrue(sheetItem(feed, R.id.preference_delete_action).getVisibility() == android.view.View.GONE);
        sheetItem(feed, R.id.preference_track_post).performClick();
        assertTrue(awaitRequest("POST api/v2/post/toggle_live_updates").contains("501"));
        sheetItem(feed, R.id.preference_report_post).performClick();
        java.util.List<androidx.fragment.app.Fragment> sheets = feed.getChildFragmentManager().getFragments();
        awaitText(sheets.get(sheets.size() - 1), feed.getString(R.string.toast_select_reason_for_report_post)).performClick();
        awaitText(sheets.get(sheets.size() - 1), feed.getString(R.string.label_commercial_spam));
        // a post's report is thanked as such, not as a trade's
        sheetView(feed).findViewById(R.id.button_submit).performClick();
        assertTrue(awaitRequest("POST post/report").contains("501"));
        await("the report's toast", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null
                && findText(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), feed.getString(R.string.label_report_complete)) != null);
        // the sheet shows its completion, then closes
        await("the report's completion in the sheet", () -> sheetView(feed).findViewById(R.id.container_report_complete).isShown());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        await("the sheet closes", () -> feed.getChildFragmentManager().getFragments().isEmpty());
    }

    /** Taps the first post's overflow and returns the item of the sheet it opens. */
    private static android.view.View sheetItem(BasePostFragment feed, int id) {
        idle();
        feed.requireView().findViewById(R.id.image_button_over_flow).performClick();
        idle();
        return sheetView(feed).findViewById(id);
    }

    private static android.view.View sheetView(BasePostFragment feed) {
        java.util.List<androidx.fragment.app.Fragment> sheets = feed.getChildFragmentManager().getFragments();
        return sheets.get(sheets.size() - 1).requireView();
    }
}
