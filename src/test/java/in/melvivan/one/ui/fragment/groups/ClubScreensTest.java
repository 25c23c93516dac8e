/*
 * Robolectric tests for the club screens: the groups tab, a club's page and its tabs, member
 * lists, rules, wiki, recommendations, the leaderboard, people suggestions, alert settings and
 * pro-club enrolment. Each test serves canned answers by path, opens a screen, acts on it, and
 * asserts on the visible text, the layout order, colour contrast or the exact request sent. The
 * helpers club and post build JSON fixtures, and tests adjust them with string replace. shows
 * searches a visible view tree for text, for screens whose post bodies aren't matched by exact
 * text.
 */
package in.melvivan.one.ui.fragment.groups;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.melvivan.one.R;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.DiscoverActivity;
import in.melvivan.one.ui.EducationBottomSheet;
import in.melvivan.one.ui.LeaderBoardActivity;
import in.melvivan.one.ui.fragment.Screens;
import in.melvivan.one.ui.fragment.bottom_sheets.FeedActivityBottomSheet;
import in.melvivan.one.ui.fragment.bottom_sheets.FeedActivityBottomSheetScreen;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Club screens: the clubs the API answers are shown, and a user's action on a club reaches the API. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ClubScreensTest {

    /** A club as Pub's type adapter reads it (owner_name, time and pinned_post_id are required; "commentary" is the kind, 5 a club). */
    static String club(int id, String label) {
        // Name and lang are both "c" plus the id, which matches the "c7" passed to createIntent.
        // Tests replace the exact substrings "\"commentary\":5", "\"num_members\":30" and
        // "\"rules\":[]", so changing those parts of the template makes those replaces silently do
        // nothing.
        return "{\"id\":" + id + ",\"name\":\"c" + id + "\",\"label\":\"" + label + "\",\"about\":\"Index club\",\"lang\":\"c" + id + "\","
                + "\"owner_name\":\"ravi\",\"time\":\"2026-12-16T10:00:00.000Z\",\"pinned_post_id\":0,\"num_members\":30,\"commentary\":5,\"rules\":[]}";
    }

    @org.junit.After
    public void drain() throws InterruptedException {
        // Runs after every test, failed ones included, so the next test starts only once
        // Screens.drain returns.
        Screens.drain();
    }

    /** A plain post (type 1) in a club. */
    static String post(int id, int clubId, String text) {
        // Title and snippet both carry the text, and pub_id ties the post to the club whose feed
        // should list it.
        return "{\"id\":" + id + ",\"type\":1,\"title\":\"" + text + "\",\"snippet\":\"" + text + "\",\"body\":" + body(text)
                + ",\"pub_id\":" + clubId + ",\"author_id\":3,\"author_name\":\"asha\",\"act_time\":\"2026-12-16T10:00:00Z\"}";
    }

    /** Whether a shown text view holds the text (a post's body comes with its "read more" link). */
    static boolean shows(View view, String text) {
        // Checks only this view's own visibility, so a GONE or INVISIBLE view hides its whole
        // subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Uses contains rather than equals because a post body is followed by its read-more link
        // within the same text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // Only ViewGroups are walked, depth first, and the search stops at the first match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void groupsTabShowsMyAndSuggestedClubsAndATapOpensTheClub() {
        Map<String, String> answers = new HashMap<>();
        // Joined clubs come as a flat list, while unjoined clubs are grouped under category titles
        // such as Options.
        answers.put("pub/discover_clubs", "{\"data\":{\"joined_clubs\":[" + club(7, "Nifty Traders") + "],\"unjoined_clubs\":[{\"title\":"
                + "\"Options\",\"category\":\"opt\",\"clubs\":[" + club(8, "Options Desk") + "]}]}}");
        serve(answers);
        GroupFeedFragment groups = GroupFeedFragment.newInstance(false);
        ContainerActivity activity = show(null, groups);

        awaitText(groups, "Your Clubs");
        awaitText(groups, "Discover Clubs");
        awaitText(groups, "Options Desk");
        View mine = row(awaitText(groups, "Nifty Traders"));
        assertReadsDown(mine.findViewById(R.id.text_group_name), mine.findViewById(R.id.image_member_1)); // the name, then its members
        // Opening a club starts FeedActivityV2 rather than replacing the tab, so the test reads
        // the started intent.
        tap(awaitText(groups, "Nifty Traders"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedActivityV2.class.getName(), opened.getComponent().getClassName());
        // The default of 0 makes a missing or renamed EXTRA_PUB_ID extra fail the check, because
        // the expected id is 7.
        assertEquals(7, opened.getIntExtra(FeedActivityV2.class.getName() + ".EXTRA_PUB_ID", 0));
    }

    @Test
    public void clubPageShowsTheClubAndJoinReachesTheServerAndCountsTheNewMember() {
        Map<String, String> answers = new HashMap<>();
        answers.put("pub/details", "{\"details\":" + club(7, "Nifty Traders") + "}");
        // the join's answer: the caller a member, the count as before the join (the app adds the new member)
        answers.put("pub/join", "{\"pub\":" + club(7, "Nifty Traders").replace("\"num_members\":30", "\"num_members\":30,\"sharing\":1,\"join_status\":1") + "}");
        serve(answers);
        FeedActivityV2 page = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 7, "c7", 5));

        awaitText(page, "Members: 30");
        View join = page.findViewById(R.id.button_join_group);
        assertTrue("a non-member (sharing 0) is offered Join", join.isShown());
        join.performClick();
        // The join request names the club as pubId, a form field.
        assertTrue(awaitRequest("POST pub/join").contains("pubId=7"));
        awaitText(page, "Members: 31");
        // After joining, the page swaps Join for the post button.
        assertTrue("a member gets the post button", page.findViewById(R.id.fab_create_post).isShown());
        assertTrue("with its art", ((android.widget.ImageView) page.findViewById(R.id.fab_create_post)).getDrawable() != null);
    }

    @Test
    public void clubFeedTabShowsTheClubsPosts() {
        Map<String, String> answers = new HashMap<>();
        answers.put("pub/details", "{\"details\":" + club(7, "Nifty Traders") + "}");
        answers.put("api/v2/post/feed/hot", "{\"posts\":[" + post(501, 7, "Gap up tomorrow") + "]}");
        serve(answers);
        FeedActivityV2 page = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 7, "c7", 5));

        // Waits on shows because the body text sits inside a longer view with its read-more link.
        await("the post shown", () -> shows(page.getWindow().getDecorView(), "Gap up tomorrow"));
        // the first page names no post to continue after
        assertFalse(request("GET api/v2/post/feed/hot").contains("lastPageMarker"));
    }

    /** The club's pinned post leads its feed as one row, folded to its title and time until a tap opens it. */
    @Test
    public void aClubsPinnedPostLeadsItsFeedFoldedUntilATapOpensIt() {
        Map<String, String> answers = new HashMap<>();
        answers.put("pub/details", "{\"details\":" + club(7, "Nifty Traders") + "}");
        answers.put("api/v2/post/feed/hot", "{\"posts\":[" + post(501, 7, "Gap up tomorrow") + "],\"pin_post\":"
                + post(502, 7, "Weekly levels") + "}");
        serve(answers);
        FeedActivityV2 page = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 7, "c7", 5));

        // Takes the title's parent as the row, which holds only while the title view is a direct
        // child of the row's item view.
        View row = (View) awaitText(page, "Weekly levels").getParent();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row.getParent();
        assertEquals(0, list.getChildAdapterPosition(row));
        // The row is still folded here, so its content container is hidden.
        assertFalse(row.findViewById(R.id.view_container).isShown());

        tap(row);
        // Looks up the holder at position 0 again on each poll, because the tap may rebind that
        // position. Opened means the container is shown and the pinned description is hidden.
        await("the pinned post opened", () -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_container).isShown()
                && !list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_pinned_description).isShown());
    }

    @Test
    public void stockCommunityFeedShowsItsPosts() {
        Map<String, String> answers = new HashMap<>();
        // Turns the club into a stock community with commentary 2 and sub_type 17. Its posts come
        // from feed/all rather than feed/hot.
        answers.put("pub/details", "{\"details\":" + club(9, "Reliance").replace("\"commentary\":5", "\"commentary\":2,\"sub_type\":17") + "}");
        answers.put("api/v2/post/feed/all", "{\"posts\":[" + post(502, 9, "Results beat estimates") + "]}");
        serve(answers);
        FeedActivityV2 page = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 9, "c9", 2));

        await("the post shown", () -> shows(page.getWindow().getDecorView(), "Results beat estimates"));
        // a stock is joined through its watchlist menu item: the club's Join has no handler on this page
        assertFalse(page.findViewById(R.id.button_join_group).isShown());
    }

    @Test
    public void clubMembersAreShownFromTheClubPage() {
        StringBuilder recent = new StringBuilder("{\"id\":4,\"username\":\"ravi\",\"display_name\":\"Ravi Kumar\",\"thumb_url\":\"\"}");
        // After the first member (id 4), i runs from 2 to 20, giving ids 102 to 120 and exactly 20
        // rows, a full page.
        for (int i = 2; i <= 20; i++) { // a full page of 20
            recent.append(",{\"id\":").append(100 + i).append(",\"username\":\"m").append(i).append("\",\"thumb_url\":\"\"}");
        }
        Map<String, String> answers = new HashMap<>();
        answers.put("pub/details", "{\"details\":" + club(7, "Nifty Traders") + "}");
        answers.put("pub/grouped_members/", "{\"data\":{\"recent_members\":[" + recent + "]}}");
        // The same body answers both the grouped members tab and the See all recent list.
        answers.put("pub/grouped_members/recent", answers.get("pub/grouped_members/"));
        serve(answers);
        FeedActivityV2 page = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 7, "c7", 5));
        awaitText(page, "Nifty Traders");
        page.findViewById(R.id.text_member_count).performClick();

        ContainerActivity members = open(ContainerActivity.class, shadowOf(page).getNextStartedActivity());
        View member = row(awaitText(members, "ravi"));
        // the section's title, its subtitle, then each member's name above its badge
        View header = row(awaitText(members, "Recent members"));
        assertReadsDown(header.findViewById(R.id.text_title), header.findViewById(R.id.text_sub_title),
                member.findViewById(R.id.text_user_name), member.findViewById(R.id.text_num_followers));
        // the All members tab holds no bar of its own above the list
        View tab = (View) header.getParent();
        while (tab.findViewById(R.id.toolbar) == null) tab = (View) tab.getParent();
        assertFalse(tab.findViewById(R.id.toolbar).isShown());
        // See all: the list's title reads in its bar, after its icon and readable on it, above the members
        tap(header.findViewById(R.id.text_see_all));
        ContainerActivity all = open(ContainerActivity.class, shadowOf(members).getNextStartedActivity());
        TextView title = (TextView) awaitText(all, "Recent members");
        assertReadsAcross(all.findViewById(R.id.image_icon), title);
        assertReadsDown(title, awaitText(all, "ravi"));
        // A ratio of 4.5 is the WCAG minimum for normal-size text against the bar behind it.
        assertTrue(contrastOnItsBackground(title) >= 4.5);
        // at the list's end the next page is asked, not the first again
        ((androidx.recyclerview.widget.RecyclerView) all.findViewById(R.id.recycler_view_fragment)).scrollToPosition(19);
        await("the next page asked", () -> request("GET pub/grouped_members/recent?pub_id=7&pagenum=2") != null);
    }

    @Test
    public void aMembersNewNameIsShownWhenTheMemberListIsRefreshed() {
        Map<String, String> answers = new HashMap<>();
        answers.put("pub/details", "{\"details\":" + club(7, "Nifty Traders") + "}");
        answers.put("pub/grouped_members/", "{\"data\":{\"recent_members\":[{\"id\":4,\"username\":\"ravi\",\"display_name\":\"Ravi Kumar\",\"thumb_url\":\"\"}]}}");
        serve(answers);
        FeedActivityV2 page = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 7, "c7", 5));
        awaitText(page, "Nifty Traders");
        page.findViewById(R.id.text_member_count).performClick();
        ContainerActivity members = open(ContainerActivity.class, shadowOf(page).getNextStartedActivity());
        View list = awaitText(members, "ravi");

        // the member has taken a new username; a pull to refresh shows it
        answers.put("pub/grouped_members/", answers.get("pub/grouped_members/").replace("\"ravi\"", "\"ravi_k\""));
        while (!(list instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout)) {
            list = (View) list.getParent();
        }
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)
                org.robolectric.util.ReflectionHelpers.getField(list, "mListener")).onRefresh();
        awaitText(members, "ravi_k");
    }

    @Test
    public void clubRulesShowEachRuleOnceAndATapOpensItsText() {
        Map<String, String> answers = new HashMap<>();
        // Each rule's question and answer hold the same text, so showing a rule twice would be
        // visible as a duplicate.
        answers.put("pub/details", "{\"details\":" + club(7, "Nifty Traders").replace("\"rules\":[]",
                "\"rules\":[{\"id\":1,\"question\":\"Stay on topic\",\"answer\":\"Stay on topic\",\"description\":\"Markets only\"},"
                + "{\"id\":2,\"question\":\"No tips\",\"answer\":\"No tips\",\"description\":\"No paid calls\"}]") + "}");
        serve(answers);
        FeedActivityV2 page = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 7, "c7", 5));
        // The rules sheet opens by itself once the page loads a club that has rules.
        await("the rules sheet", () -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EducationBottomSheet));
        EducationBottomSheet rules = (EducationBottomSheet) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EducationBottomSheet).findFirst().get();

        // the sheet reads its title, the rules, then Got it
        assertReadsDown(awaitText(rules, "Nifty Traders rules"), rules.requireView().findViewById(R.id.common_feed_layout),
                rules.requireView().findViewById(R.id.button_got_it));
        tap(awaitText(rules, "No tips"));
        // an opened rule reads its title beside its indicator, then its text
        View rule = row(awaitText(rules, "No paid calls"));
        assertReadsAcross(rule.findViewById(R.id.text_title), rule.findViewById(R.id.image_expand_indicator));
        assertReadsDown(rule.findViewById(R.id.text_title), rule.findViewById(R.id.text_desc));
        // RecyclerView logs "Inconsistency detected" when an adapter's changes don't match its
        // data. Concatenating the throwable turns a null into text, so entries without one are
        // still searched.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().stream().noneMatch(l -> (l.msg + l.throwable).contains("Inconsistency")));
    }

    /** The club menu's rows do what they read (Club rules opens the rules tab, page 1 of the member tabs). */
    @Test
    public void clubMenusRulesRowOpensTheRulesTab() {
        serve(Map.of("pub/details", "{\"details\":" + club(7, "Nifty Traders").replace("\"rules\":[]",
                "\"rules\":[{\"id\":1,\"question\":\"Stay on topic\",\"answer\":\"Stay on topic\",\"description\":\"Markets only\"}]") + "}"));
        FeedActivityV2 page = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 7, "c7", 5));
        awaitText(page, "Nifty Traders");
        // the bar's ⋮ shows on the blue the club paints the bar (it was grey on it, 1.34:1)
        androidx.appcompat.widget.Toolbar bar = page.findViewById(R.id.toolbar);
        android.graphics.drawable.Drawable dots = bar.getOverflowIcon();
        // The overflow icon has to be a GradientDrawable and the bar background a ColorDrawable
        // for the casts to work. A ratio of 3 is the WCAG minimum for non-text graphics.
        assertTrue(String.valueOf(dots), dots instanceof android.graphics.drawable.GradientDrawable && androidx.core.graphics.ColorUtils.calculateContrast(
                ((android.graphics.drawable.GradientDrawable) dots).getColor().getDefaultColor(), ((android.graphics.drawable.ColorDrawable) bar.getBackground()).getColor()) >= 3);
        shadowOf(page).clickMenuItem(R.id.menu_item_overflow);

        // The menu rows live in a bottom sheet added under this tag.
        await("the menu sheet", () -> page.getSupportFragmentManager().findFragmentByTag("FEED_ACTIVITY_BOTTOM_SHEET_TAG") != null);
        tap(awaitText(page.getSupportFragmentManager().findFragmentByTag("FEED_ACTIVITY_BOTTOM_SHEET_TAG"), "Club rules"));
        Intent opened = shadowOf(page).getNextStartedActivity();
        // The extra is looked up by this exact key string, backticks included.
        ContainerActivityScreens.ContainerGroupMemberTabsFragment tabs = opened.getParcelableExtra("`in`.melvivan.one.ui.ContainerActivity.EXTRA_BEGINNING_SCREEN");
        // Index 1 is the rules tab among the member tabs.
        assertEquals(1, tabs.getTabIndex());
        // the tabs show with no spinner left turning above the rules
        ContainerActivity rules = open(ContainerActivity.class, opened);
        awaitText(rules, "Rules");
        // The progress bar must be hidden once the rules tab has loaded.
        assertFalse(rules.findViewById(R.id.progress_bar).isShown());
        // the tab lists the rules and holds no Got it button (that button only closes a sheet)
        awaitText(rules, "Stay on topic");
        assertFalse(rules.findViewById(R.id.button_got_it).isShown());
    }

    @Test
    public void clubWikiListsItsSectionsAndATapShowsTheSection() {
        Map<String, String> answers = new HashMap<>();
        // body(...) is inserted unquoted, so the description is the value body returns and not a
        // plain string.
        String wiki = "{\"id\":31,\"question\":\"How to post charts\",\"answer\":\"Charts\",\"description\":" + body("Attach the chart image") + "}";
        answers.put("pub/details", "{\"details\":" + club(7, "Nifty Traders") + "}");
        answers.put("pub/wiki", "{\"wiki_list\":[" + wiki + "]}");
        serve(answers);
        FeedActivityV2 page = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 7, "c7", 5));
        tap(awaitText(page, "Wiki"));
        View wikiRow = row(awaitText(page, "How to post charts"));
        assertReadsDown(wikiRow.findViewById(R.id.text_title), wikiRow.findViewById(R.id.text_desc)); // a row's title above its text
        tap(awaitText(page, "How to post charts"));

        ContainerActivity section = open(ContainerActivity.class, shadowOf(page).getNextStartedActivity());
        await("the section shown", () -> shows(section.getWindow().getDecorView(), "Attach the chart image"));
        assertReadsDown(section.findViewById(R.id.toolbar_view), section.findViewById(R.id.draft_container)); // the Wiki bar above the section
    }

    @Test
    public void clubRecommendationsAreShownAndJoinReachesTheServer() {
        Map<String, String> answers = new HashMap<>();
        answers.put("pub/club_suggestions", "{\"pubs\":[" + club(8, "Options Desk") + ","
                + club(9, "Nifty Desk").replaceFirst("\\{", "{\"join_status\":1,") + "]}");
        answers.put("pub/join", "{\"pub\":" + club(8, "Options Desk") + "}");
        serve(answers);
        ContainerActivity screen = show(ContainerActivityScreens.ContainerClubRecommendationFragment.INSTANCE, null);

        tap(awaitText(screen, "Options Desk"));
        assertTrue(awaitRequest("POST pub/join").contains("pubId=8"));
        tap(awaitText(screen, "Nifty Desk")); // a club already joined: the tap leaves it
        // Leaving sends pubIds, plural, while joining sends pubId.
        assertTrue(awaitRequest("POST pub/leave").contains("pubIds=9"));
    }

    @Test
    public void pickClubToPostInListsClubsAndAPickClosesTheList() {
        Map<String, String> answers = new HashMap<>();
        // This answer has no data wrapper, and its unjoined clubs are a flat list rather than
        // category groups.
        answers.put("pub/discover_clubs_to_post", "{\"joined_clubs\":[" + club(7, "Nifty Traders") + "],\"unjoined_clubs\":["
                + club(8, "Options Desk") + "]}");
        serve(answers);
        ContainerActivity screen = show(ContainerActivityScreens.ContainerGroupListFragment.INSTANCE, null);

        awaitText(screen, "Options Desk");
        // the profile row's title above its line
        assertReadsDown(awaitText(screen, "Profile Post"), awaitText(screen, "The post will appear on your profile."));
        tap(awaitText(screen, "Nifty Traders"));
        // Picking a club ends the picker activity.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void clubLeaderboardShowsItsLeadersAndFollowReachesTheServer() {
        Map<String, String> answers = new HashMap<>();
        // isFollowing 0 means the row offers Follow, so the tap sends a follow rather than an
        // unfollow.
        answers.put("pub/leaderboard", "{\"leaders\":[{\"id\":4,\"username\":\"ravi\",\"display_name\":\"Ravi Kumar\","
                + "\"karma\":120,\"isFollowing\":0}]}");
        serve(answers);
        LeaderBoardActivity board = open(LeaderBoardActivity.class,
                LeaderBoardActivity.newIntent(RuntimeEnvironment.getApplication(), 7, "c7", "Nifty Traders", 0));

        View row = awaitText(board, "Ravi Kumar");
        // Climbs from the display name up to the row that holds the follow button.
        while (row.findViewById(R.id.button_follow_user) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.button_follow_user).performClick();
        assertTrue(awaitRequest("POST user/follow").contains("followingId=4"));
    }

    @Test
    public void discoverPeopleShowsSuggestionsAndFollowReachesTheServer() {
        Map<String, String> answers = new HashMap<>();
        // The order list names group 24, and the users object holds that group's people under the
        // same key.
        answers.put("user/suggestions", "{\"order\":[24],\"users\":{\"24\":[{\"id\":4,\"username\":\"ravi\",\"display_name\":\"Ravi Kumar\",\"thumb_url\":\"\",\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\"}]}}");
        serve(answers);
        DiscoverActivity discover = open(DiscoverActivity.class, DiscoverActivity.createIntentWithoutAds(RuntimeEnvironment.getApplication(), 105, 0));

        View row = awaitText(discover, "ravi");
        while (row.findViewById(R.id.image_button_follow_user) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.image_button_follow_user).performClick();
        assertTrue(awaitRequest("POST user/follow").contains("followingId=4"));
    }

    @Test
    public void clubAlertSettingsChangeReachesTheServer() {
        // Gives no canned answers, because only the PUT sent by the radio tap is checked.
        serve(new HashMap<>());
        ContainerActivity screen = show(new ContainerActivityScreens.ClubAlertSettings(7, 5, 0, "c7", 1, 0, 0), null);

        awaitText(screen, "c7");
        assertReadsDown(screen.findViewById(R.id.club_alert_settings_title), screen.findViewById(R.id.club_alert_settings_body),
                screen.findViewById(R.id.alerts_radio_group));
        screen.findViewById(R.id.high_alerts_radio_button).performClick();
        String change = awaitRequest("PUT pub/club_alert_settings");
        // The high-alerts choice is sent as push_notification_level=3 together with the club's
        // pub_id.
        assertTrue(change, change.contains("pub_id=7") && change.contains("push_notification_level=3"));
    }

    @Test
    public void aRefusedAlertSettingsChangeHidesTheSpinner() {
        // The 500 prefix marks the alert-settings call as failed, and the spinner must still be
        // hidden after the failure.
        serve(Map.of("pub/club_alert_settings", "500 {}"));
        ContainerActivity screen = show(new ContainerActivityScreens.ClubAlertSettings(7, 5, 0, "c7", 1, 0, 0), null);
        awaitText(screen, "c7");
        screen.findViewById(R.id.high_alerts_radio_button).performClick();
        awaitRequest("PUT pub/club_alert_settings");
        await("the spinner hidden", () -> !screen.findViewById(R.id.progress_bar).isShown());
    }

    @Test
    public void proClubEnrolmentShowsTheQuestionAndTheAnswerReachesTheServer() {
        Map<String, String> answers = new HashMap<>();
        answers.put("pub/club_questionnaire", "{\"questionnaire_id\":3,\"questions\":[{\"title\":\"Why join?\",\"description\":\"Tell us\"}]}");
        serve(answers);
        // A bare container that only hosts the enrolment sheet.
        ContainerActivity host = show(null, null);
        FeedActivityBottomSheet sheet = FeedActivityBottomSheet.Companion.newInstance(new FeedActivityBottomSheetScreen.EnrolProClub(7));
        sheet.show(host.getSupportFragmentManager(), "enrol");

        View question = awaitText(sheet, "Why join?");
        // Goes to the root view because the answer field and submit button sit elsewhere in the
        // sheet's window than the question text.
        View form = question.getRootView();
        ((TextView) form.findViewById(R.id.edit_text_feedback)).setText("I post daily option charts with clear entries and exits for this club.");
        form.findViewById(R.id.button_submit).performClick();
        String request = awaitRequest("POST pub/contributor_request");
        // The answer must carry both the club id and the questionnaire_id of 3 from the served
        // questionnaire.
        assertTrue(request, request.contains("pub_id=7") && request.contains("questionnaire_id=3"));
    }

    /** A pro club's (sub type 37) title opens About pro clubs. */
    @Test
    public void aProClubsTitleOpensAboutProClubs() {
        // Adds sub_type 37 while keeping commentary 5, which makes the club a pro club whose title
        // opens the about page.
        serve(Map.of("pub/details", "{\"details\":" + club(7, "Pro Derivatives").replace("\"commentary\":5", "\"commentary\":5,\"sub_type\":37") + "}"));
        FeedActivityV2 page = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 7, "c7", 5));
        awaitText(page, "Pro Derivatives");
        page.findViewById(R.id.text_group_title).performClick();

        ContainerActivity about = open(ContainerActivity.class, shadowOf(page).getNextStartedActivity());
        awaitText(about, about.getString(R.string.label_about_pro_club));
    }

    @Test
    public void serviceFeedShowsItsPosts() {
        Map<String, String> answers = new HashMap<>();
        // Commentary 1 marks a service club, opened with type 1. Its posts come from feed/all.
        answers.put("pub/details", "{\"details\":" + club(11, "Swing Calls").replace("\"commentary\":5", "\"commentary\":1") + "}");
        answers.put("api/v2/post/feed/all", "{\"posts\":[" + post(503, 11, "Buy above 2400") + "]}");
        serve(answers);
        FeedActivityV2 page = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 11, "c11", 1));

        await("the post shown", () -> shows(page.getWindow().getDecorView(), "Buy above 2400"));
    }
}
