/*
 * Checks the profile screens under Robolectric against a mock web server set up through the shared
 * Screens helpers. serve maps request paths to canned JSON, open and show host an activity or
 * fragment, and awaitText and awaitRequest wait for shown text and sent requests. USER is one
 * profile object that most tests reuse; they edit it with String.replace to add or change single
 * fields, and asha derives a second user from it. Preferences for the signed-in user are committed
 * before a screen opens, since the screens are expected to read them as they start. Assertions
 * cover shown text, view order on screen, intents started and the form of requests sent.
 */
package in.melvivan.one.ui.fragment;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;


import in.melvivan.one.R;
import in.melvivan.one.ui.BlockedUsersActivity;
import in.melvivan.one.ui.ChatDetailActivity;
import in.melvivan.one.ui.ConnectFriendsActivity;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.EditProfileActivity;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.UserRelationsActivity;
import in.melvivan.one.ui.UsersListActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Profile screens: the user and lists the server answers are shown, and a user's action reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ProfileScreensTest {

    /**
     * A flat JSON object with exactly one opening and one closing brace. Replacing "{" or "}"
     * therefore edits only its start or end, which several tests rely on.
     */
    static final String USER = "{\"id\":9,\"username\":\"kiran\",\"display_name\":\"Kiran Rao\",\"bio\":\"Swing trader\","
            + "\"num_followers\":12,\"num_following\":3,\"follow_status\":0,"
            + "\"thumb_url\":\"\",\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\"}";

    @After
    public void drain() throws InterruptedException {
        // JUnit runs this after every test, whether it passed or failed; it declares
        // InterruptedException only because Screens.drain does.
        Screens.drain();
    }

    @Test
    public void userProfileShowsTheUserAndTheirPostsAndFollowReachesTheServer() {
        Map<String, String> answers = new HashMap<>();
        // A profile with one full post in its feed; body builds the post body from its text, and
        // title and snippet share that text.
        answers.put("user/profile", "{\"profile\":" + USER + ",\"feed\":[{\"id\":801,\"type\":1,\"is_full\":1,\"title\":\"Bank Nifty breakout\",\"snippet\":\"Bank Nifty breakout\","
                + "\"body\":" + body("Bank Nifty breakout") + ","
                + "\"pub_id\":7,\"author_id\":9,\"author_name\":\"kiran\",\"act_time\":\"2026-12-16T10:00:00.000Z\"}]}");
        serve(answers);
        UserProfileActivity profile = open(UserProfileActivity.class,
                UserProfileActivity.newIntent(RuntimeEnvironment.getApplication(), 9, "kiran", null));

        awaitText(profile, "Kiran Rao");
        awaitText(profile, "Swing trader");
        // The parent of the post's row is taken as the posts list, and the drag below is sent to
        // it.
        View posts = (View) row(awaitText(profile, "Bank Nifty breakout")).getParent();
        // a finger dragging the posts up scrolls the header away under the bar, so the posts get the screen
        long now = android.os.SystemClock.uptimeMillis();
        // Sends eleven touch events 100 ms apart. DOWN comes at i=0 at y 1500, then MOVEs step 140
        // px up, then UP at i=10 at y 1500 - 10*140 = 100. That is a drag of 1400 px over one
        // second.
        for (int i = 0; i <= 10; i++) {
            posts.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 100, i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, 100, 1500 - i * 140, 0));
        }
        // idle runs the queued main-thread work, so the scroll has settled before positions are
        // read.
        idle();
        // After the drag, the post's author name must sit below the toolbar, and the header's
        // display name must have no visible part on screen.
        assertReadsDown(profile.findViewById(R.id.toolbar), posts.findViewById(R.id.text_user_name));
        assertFalse(profile.findViewById(R.id.text_display_name).getGlobalVisibleRect(new android.graphics.Rect()));
        profile.findViewById(R.id.button_follow_user).performClick();
        // The follow request must name the profile's id 9.
        assertTrue(awaitRequest("POST user/follow").contains("followingId=9"));
    }

    /** The header shows the posts, reputation, join date and saved links the server sends, as the preview sheet fills them. */
    @Test
    public void userProfileHeaderShowsPostsReputationJoinDateAndSavedLinks() {
        // USER's only "}" is its closing one, so this appends the counts and a social object. The
        // replacement's own "}}" closes social and the profile, and the final "}" closes the outer
        // answer.
        serve(Map.of("user/profile", "{\"profile\":" + USER.replace("}", ",\"num_posts\":14,\"post_karma\":56,\"comment_karma\":7,"
                + "\"social\":{\"twitter\":\"https://x.com/kiran\"}}") + "}"));
        UserProfileActivity profile = open(UserProfileActivity.class,
                UserProfileActivity.newIntent(RuntimeEnvironment.getApplication(), 9, "kiran", null));

        // 14 posts, 56 post reputation and 7 comment reputation are each looked for as shown text.
        awaitText(profile, "14");
        awaitText(profile, "56");
        awaitText(profile, "7");
        awaitText(profile, "Joined December 2026");
        awaitText(profile, "https://x.com/kiran");
        // the header reads as the preview sheet's page: avatar and name, then the bio, then the counts
        int[] order = {R.id.image_profile_picture, R.id.text_display_name, R.id.text_user_bio, R.id.text_comment_rep};
        // Checks each adjacent pair bottom-above-top: three pairs for four views, so all four
        // stand in that order down the screen.
        for (int i = 1; i < order.length; i++) {
            assertTrue(profile.findViewById(order[i - 1]).getBottom() <= profile.findViewById(order[i]).getTop());
        }
        // the block row: its icon shown, "Block" above what blocking does
        assertTrue(((android.widget.ImageView) profile.findViewById(R.id.image_ic_block)).getDrawable() != null);
        assertTrue(profile.findViewById(R.id.text_block_title).getBottom() <= profile.findViewById(R.id.text_block_subtitle).getTop());
    }

    /** One's own profile opened by name (/@me, one's own @handle) offers no Follow, Chat or Block once loaded. */
    @Test
    public void ownProfileOpenedByNameOffersNoFollowChatOrBlock() {
        // One follower instead of twelve, so the singular wording can be checked.
        serve(Map.of("user/profile", "{\"profile\":" + USER.replace("\"num_followers\":12", "\"num_followers\":1") + "}"));
        // The signed-in user's id matches the profile's 9, while the intent gives no id, only the
        // handle. The screen must find it is the user's own once loaded.
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", android.content.Context.MODE_PRIVATE).edit()
                .putInt("PREF_KEY_USER_ID", 9).commit();
        UserProfileActivity profile = open(UserProfileActivity.class,
                UserProfileActivity.newIntent(RuntimeEnvironment.getApplication(), null, "kiran", null));

        awaitText(profile, "Kiran Rao");
        // one follower is counted in the singular, and the screen is titled as a profile
        awaitText(profile, "1 follower");
        assertEquals("Profile", profile.getTitle().toString());
        assertFalse(profile.findViewById(R.id.button_follow_user).isShown());
        assertFalse(profile.findViewById(R.id.button_chat).isShown());
        assertFalse(profile.findViewById(R.id.block_unblock_user_container).isShown());
    }

    /** A name no user holds is answered as not found, which the screen says and offers no Follow, Chat or Block for. */
    @Test
    public void aNameNoUserHoldsShowsUserNotFoundAndOffersNoFollowChatOrBlock() {
        // The answer string starts with a 404 ahead of its JSON body, and the server's message
        // must be shown.
        serve(Map.of("user/profile", "404 {\"status\":0,\"message\":\"User not found\"}"));
        UserProfileActivity profile = open(UserProfileActivity.class,
                UserProfileActivity.newIntent(RuntimeEnvironment.getApplication(), null, "nobody.here", null));

        awaitText(profile, "User not found");
        assertFalse(profile.findViewById(R.id.button_follow_user).isShown());
        assertFalse(profile.findViewById(R.id.button_chat).isShown());
        assertFalse(profile.findViewById(R.id.block_unblock_user_container).isShown());
    }

    @Test
    public void sharingAProfileSharesTheServersShortLinkAndKeepsTheHandle() {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/profile", "{\"profile\":" + USER + "}");
        // The short link the profile share is expected to fetch and put in the share text.
        answers.put("t/create_tracker_url", "{\"trackerUrl\":\"http://127.0.0.1/t/k9\"}");
        serve(answers);
        UserProfileActivity profile = open(UserProfileActivity.class,
                UserProfileActivity.newIntent(RuntimeEnvironment.getApplication(), 9, "kiran", null));
        awaitText(profile, "Kiran Rao");

        profile.findViewById(R.id.toolbar_icon).performClick();
        awaitRequest("POST t/create_tracker_url");
        await("share sheet", () -> shadowOf(profile).peekNextStartedActivity() != null);
        // The started activity is a chooser; the share intent itself rides in its EXTRA_INTENT
        // extra.
        Intent share = shadowOf(profile).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://127.0.0.1/t/k9", share.getStringExtra(Intent.EXTRA_TEXT));
        // After sharing, the handle with its @ must still be shown.
        awaitText(profile, "@kiran");
    }

    @Test
    public void aShareLinkThatTakesLongerThanFiveSecondsGivesTheFollowButtonBack() {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/profile", "{\"profile\":" + USER + "}");
        serve(answers);
        // Keeps the dispatcher that serve installed, so the wrapper can hand each request on to
        // it.
        okhttp3.mockwebserver.Dispatcher answer = server().getDispatcher();
        server().setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) throws InterruptedException {
                okhttp3.mockwebserver.MockResponse response = answer.dispatch(request);
                // Only the short-link answer is held back, with its headers delayed 7 seconds,
                // past the five in the test's name; other paths answer at once.
                return request.getPath().contains("t/create_tracker_url") ? response.setHeadersDelay(7, java.util.concurrent.TimeUnit.SECONDS) : response;
            }
        });
        UserProfileActivity profile = open(UserProfileActivity.class,
                UserProfileActivity.newIntent(RuntimeEnvironment.getApplication(), 9, "kiran", null));
        awaitText(profile, "Kiran Rao");

        profile.findViewById(R.id.toolbar_icon).performClick();
        View follow = profile.findViewById(R.id.button_follow_user);
        // Right after the share tap, the follow button must be disabled while the link is awaited.
        assertFalse(follow.isEnabled());
        awaitRequest("POST t/create_tracker_url");
        // Waits for the button to be enabled again while the short-link answer is still delayed.
        await("the follow button enabled again", follow::isEnabled);
    }

    @Test
    public void chattingFromAProfileWithNoStoredChatAsksTheServerForTheChatWithThatUserAndTheSentChatReopensUnderTheirName() {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/profile", "{\"profile\":" + USER + "}");
        // The send answer carries thread id t-71 and recipient 9; the profile is expected to store
        // this chat so Chat can reopen it.
        answers.put("chat/send_with_media", "{\"id\":302,\"threadId\":\"t-71\",\"senderId\":1,\"senderName\":\"me\",\"senderDisplayName\":\"Me\",\"senderThumbUrl\":\"\","
                + "\"recipientId\":9,\"qm_id\":0,\"msg_type\":0,\"content\":" + body("Hello") + ",\"body\":" + body("Hello") + ",\"time\":\"2026-12-16T10:00:00.000Z\"}");
        serve(answers);
        UserProfileActivity profile = open(UserProfileActivity.class,
                UserProfileActivity.newIntent(RuntimeEnvironment.getApplication(), 9, "kiran", null));
        awaitText(profile, "Kiran Rao");

        // With no chat stored, Chat starts the chat screen, which is then hosted from the intent
        // the profile started.
        tap(awaitText(profile, "Chat"));
        ChatDetailActivity thread = open(ChatDetailActivity.class, shadowOf(profile).getNextStartedActivity());
        // Without a thread id, the chat screen must ask the server for the chat with chatter 9.
        assertTrue(awaitRequest("GET chat/get_chat_by_chatter").contains("chatterId=9"));

        // the first message stores the chat; the profile's Chat then reopens it, named after the chatter (not its thread id)
        ((EditText) thread.findViewById(R.id.edit_text_message)).setText("Hello");
        thread.findViewById(R.id.button_send).performClick();
        awaitRequest("POST chat/send_with_media");
        // Each try taps Chat and consumes the started intent. The loop ends once that intent
        // carries the stored thread id t-71, which can only happen after the send answer is
        // stored.
        await("stored chat", () -> {
            tap(profile.findViewById(R.id.button_chat));
            Intent next = shadowOf(profile).getNextStartedActivity();
            return "t-71".equals(next.getStringExtra(ChatDetailActivity.EXTRA_CHAT_THREAD_ID));
        });
        // One more tap must name the chat after the chatter's handle, not its thread id.
        tap(profile.findViewById(R.id.button_chat));
        assertEquals("kiran", shadowOf(profile).getNextStartedActivity().getStringExtra(ChatDetailActivity.EXTRA_CHATTER_NAME));
    }

    /** Another user, asha (id 4), with the given follow status. */
    static String asha(int followStatus) {
        // Changes the id from 9 to 4, every lowercase occurrence of the first handle and the
        // follow status. replace is case-sensitive, so the capitalised display name stays as it
        // was.
        return USER.replace("\"id\":9", "\"id\":4").replace("kiran", "asha").replace("\"follow_status\":0", "\"follow_status\":" + followStatus);
    }

    @Test
    public void ownFollowersAreShownLoadedOnceAndFollowingOneReachesTheServer() {
        Map<String, String> answers = new HashMap<>();
        // The profile answer carries a followers list holding the second user with follow status
        // 0.
        answers.put("user/profile", "{\"profile\":" + USER + ",\"followers\":[" + asha(0) + "]}");
        serve(answers);
        // kiran is the signed-in user: storing his own profile must not reload the list again and again
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", 0).edit().putInt("PREF_KEY_USER_ID", 9).commit();
        UserRelationsActivity relations = open(UserRelationsActivity.class,
                UserRelationsActivity.createIntent(RuntimeEnvironment.getApplication(), 9, "kiran", 0));

        row(awaitText(relations, "asha")).findViewById(R.id.button_follow_user).performClick();
        assertTrue(awaitRequest("POST user/follow").contains("followingId=4"));
        // Exactly one profile GET must be recorded by the time the follow is sent, so storing the
        // signed-in user's own profile did not cause reloads.
        assertEquals(1, requests.stream().filter(r -> r.startsWith("GET user/profile")).count());

        // the row's ⋮ -> Remove follower -> Remove takes asha off kiran's followers on the server
        android.widget.ImageView overflow = row(awaitText(relations, "asha")).findViewById(R.id.image_over_flow);
        assertTrue(overflow.getDrawable() != null); // the ⋮ shows
        overflow.performClick();
        // performIdentifierAction chooses Remove follower as a tap would; the confirm dialog it
        // opens is then answered with its primary button.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_item_remove_follower, 0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_primary));
        // The remove request must name the follower's id 4.
        assertTrue(awaitRequest("POST user/remove_follower").contains("followerId=4"));
    }

    @Test
    public void followRequestsAreShownAndApprovingOneReachesTheServer() {
        Map<String, String> answers = new HashMap<>();
        // The follow-request list holds the second user with follow status 2.
        answers.put("user/get_follow_requests", "{\"follow_requests\":[" + asha(2) + "]}");
        serve(answers);
        UsersListActivity requests = open(UsersListActivity.class,
                UsersListActivity.createIntent(RuntimeEnvironment.getApplication(), 157, 0));

        row(awaitText(requests, "asha")).findViewById(R.id.button_follow_user).performClick();
        String approve = awaitRequest("POST user/approve_follow");
        // Approving must send follower id 4 with status 1; the whole request is the failure
        // message.
        assertTrue(approve, approve.contains("follower_id=4") && approve.contains("status=1"));
    }

    @Test
    public void blockedUsersAreShownAndOneIsUnblockedFromTheirProfile() {
        // Puts blocked=1 at the start of the second user's object; the same object is both the
        // block list's entry and the profile answer.
        String blocked = asha(0).replace("{", "{\"blocked\":1,");
        Map<String, String> answers = new HashMap<>();
        answers.put("user/get_block_list", "{\"blocks\":[" + blocked + "]}");
        answers.put("user/profile", "{\"profile\":" + blocked + "}");
        serve(answers);
        BlockedUsersActivity blockedUsers = open(BlockedUsersActivity.class,
                BlockedUsersActivity.newIntent(RuntimeEnvironment.getApplication()));

        row(awaitText(blockedUsers, "asha")).performClick();
        // Tapping the blocked user's row starts their profile, which is then opened from that
        // intent.
        Intent profileIntent = shadowOf(blockedUsers).getNextStartedActivity();
        UserProfileActivity profile = open(UserProfileActivity.class, profileIntent);
        awaitText(profile, "Unblock");
        profile.findViewById(R.id.block_unblock_user_container).performClick();
        // The unblock request must name id 4.
        assertTrue(awaitRequest("POST user/unblock").contains("blockedUserId=4"));
    }

    @Test
    public void editProfileSavesTheNewBioToTheServer() {
        serve(new HashMap<>());
        // the signed-in user as the app stores it after sign-in
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", 0).edit()
                .putInt("PREF_KEY_USER_ID", 9).putString("PREF_KEY_USER_PHONE_NUMBER", "9876543210")
                .putString("PREF_KEY_SIGNED_IN_USER", USER).commit();
        EditProfileActivity edit = open(EditProfileActivity.class,
                EditProfileActivity.newDefaultIntent(RuntimeEnvironment.getApplication()));

        // The view showing the old bio is the bio's EditText.
        EditText bio = (EditText) awaitText(edit, "Swing trader");
        bio.setText("Options writer");
        edit.findViewById(R.id.button_profile_save).performClick();
        String saved = awaitRequest("POST user/update_profile_about");
        // The form is multipart. (?s) lets . cross line breaks, and the new bio must stand between
        // CRLFs somewhere after the part named bio.
        assertTrue(saved, saved.matches("(?s).*name=\"bio\".*\r\nOptions writer\r\n.*"));
    }

    @Test
    public void aCapitalsErrorOnTheUsernameGoesOnceItIsCorrected() {
        serve(new HashMap<>());
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", 0).edit()
                .putInt("PREF_KEY_USER_ID", 9).putString("PREF_KEY_USER_PHONE_NUMBER", "9876543210")
                .putString("PREF_KEY_SIGNED_IN_USER", USER).commit();
        EditProfileActivity edit = open(EditProfileActivity.class,
                EditProfileActivity.newDefaultIntent(RuntimeEnvironment.getApplication()));
        awaitText(edit, "Swing trader");
        TextInputLayout name = edit.findViewById(R.id.text_input_user_name);

        name.getEditText().setText("Kiran7");
        // Advances the main looper's clock by 300 ms, so work the text change posted for that span
        // runs before the error is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The first value holds a capital letter, so the lowercase error must show.
        assertEquals("Use lowercase letters only", String.valueOf(name.getError()));
        name.getEditText().setText("kiran7");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After the all-lowercase value, the error must be gone entirely, null and not just empty.
        assertNull(name.getError());
    }

    @Test
    public void profilePreviewShowsTheUserAndOpensTheirProfile() {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/profile", "{\"profile\":" + USER + "}");
        serve(answers);
        // as FeedBottomSheet's UserPreview screen holds it
        UserProfilePreviewFragment preview = UserProfilePreviewFragment.Companion.newInstance(9, "kiran", new android.os.Bundle());
        // The host gets no fragment of its own; the preview is added by hand with commitNow, so
        // its view exists before the wait.
        ContainerActivity host = show(null, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview).commitNow();

        awaitText(preview, "Kiran Rao");
        // the sheet reads avatar and name, the bio, the counts, then its buttons
        int[] order = {R.id.image_profile_picture, R.id.text_display_name, R.id.text_user_bio, R.id.text_comment_rep, R.id.button_view_profile};
        for (int i = 1; i < order.length; i++) {
            assertTrue(preview.requireView().findViewById(order[i - 1]).getBottom() <= preview.requireView().findViewById(order[i]).getTop());
        }
        preview.requireView().findViewById(R.id.button_view_profile).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());
        // The user id extra is read by its literal key and must be 9; 0 would mean it is missing.
        assertEquals(9, opened.getIntExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_ID", 0));
    }

    @Test
    public void aPreviewOfAUserWhoBlockedOneReadsItsBannerTitleOverItsMessage() {
        Map<String, String> answers = new HashMap<>();
        // Inserts iamblocked=1 right after the id, marking the profile as having blocked the
        // signed-in user.
        answers.put("user/profile", "{\"profile\":" + USER.replace("\"id\":9,", "\"id\":9,\"iamblocked\":1,") + "}");
        serve(answers);
        UserProfilePreviewFragment preview = UserProfilePreviewFragment.Companion.newInstance(9, "kiran", new android.os.Bundle());
        ContainerActivity host = show(null, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview).commitNow();

        // the banner of a user who blocked one reads its icon, "Kiran Rao blocked you", then what it means
        assertReadsDown(awaitText(preview, "Kiran Rao blocked you"), findText(preview.requireView(), "This user has blocked you"));
        assertTrue(((android.widget.ImageView) preview.requireView().findViewById(R.id.image_ic_block)).getDrawable() != null);
    }

    @Test
    public void reputationBreakdownShowsTheServersClubsAndTheirTotal() {
        Map<String, String> answers = new HashMap<>();
        // Two clubs with reputation 30 and 12; the screen also shows a total and its heading.
        answers.put("user/reputation_breakdown", "{\"reputation\":[{\"pub_label\":\"Options Club\",\"num_posts\":4,\"total_karma\":30},"
                + "{\"pub_label\":\"Swing Club\",\"num_posts\":2,\"total_karma\":12}]}");
        serve(answers);
        // as the drawer opens it: the user's post reputation
        ContainerActivity reputation = show(new ContainerActivityScreens.ContainerReputationFragment(9, 1), null);

        awaitText(reputation, "Options Club");
        awaitText(reputation, "Swing Club");
        // the total stands under the bar, above the clubs' list (below it, off the screen)
        assertReadsDown(reputation.findViewById(R.id.app_bar_layout), reputation.findViewById(R.id.reputation_heading),
                reputation.findViewById(R.id.reputation_value), reputation.findViewById(R.id.common_feed_layout));
        // request returns null when no matching request was recorded; the failure message lists
        // every request seen.
        assertTrue(requests.toString(), request("GET user/reputation_breakdown?post_type=1&user_id=9") != null);
    }

    /** The holdings prompt's screen finds friends from the contacts, and is titled so. */
    @Test
    public void findFriendsScreenIsTitledFindFriends() {
        serve(new HashMap<>());
        ConnectFriendsActivity friends = open(ConnectFriendsActivity.class,
                ConnectFriendsActivity.createIntent(RuntimeEnvironment.getApplication()));

        // Read from the support action bar's title, not the activity's own title.
        assertEquals("Find friends", friends.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void verifiedUserShowsTheServersRegistration() {
        Map<String, String> answers = new HashMap<>();
        // Adds the qualification fields at the object's start; the expected text is the string
        // resource filled with the handle and that value.
        answers.put("user/profile", "{\"profile\":" + USER.replace("{", "{\"qualified\":7,\"qualification\":\"INH000001234\",") + "}");
        serve(answers);
        ContainerActivity verified = show(new ContainerActivityScreens.ContainerVerifiedUserFragment(9, "kiran", null), null);

        awaitText(verified, verified.getString(R.string.bottom_sheet_msg_sebi_registered_user, "kiran", "INH000001234"));
    }

    @Test
    public void verifiedUserWhoseProfileFailsToLoadDoesNotCrashTheApp() throws InterruptedException {
        // The profile answer is a 500 with an error body.
        serve(Map.of("user/profile", "500 {\"status\":0,\"message\":\"Server error\"}"));
        // A thread-safe list the handler adds into; when printed, it shows any throwable caught.
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        // as on a phone, where an error no one handles ends the app
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            show(new ContainerActivityScreens.ContainerVerifiedUserFragment(9, "kiran", null), null);
            awaitRequest("GET user/profile");
            // Drained inside try, so work still pending after the failed load runs while the
            // collecting handler is in place.
            Screens.drain();
        } finally {
            // Clears the handler so later tests get the default handling.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // "[]" means nothing was collected; otherwise the failure shows each exception.
        assertEquals("[]", crashes.toString());
    }
}
