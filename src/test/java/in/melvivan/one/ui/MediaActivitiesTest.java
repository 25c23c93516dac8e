/*
 * Tests a spread of standalone screens against the local server: the image viewer and gallery, the
 * media player, the admin views list, the post pop-up, invite sharing, the install-referrer wait,
 * the forced-update gate, and voice transcription in the trade journal. Most checks read either a
 * request the screen sent, through awaitRequest, or the next intent started on the application,
 * through its Robolectric shadow. Media URLs point at the local server so that a load shows up as
 * a request for its path.
 */
package in.melvivan.one.ui;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.content.Intent;
import android.widget.ListView;

import app.injection.NetworkModule;

import in.melvivan.data.InstallReferrerReceivedEvent;
import in.melvivan.data.api.model.PostData;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.model.Post2;
import in.melvivan.one.ui.fragment.AiAudioTradeJournalFragment;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.util.exoplayer.ExoPlayerActivity;

import in.melvivan.one.R;
import in.melvivan.one.ui.view.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Screens that show media, admin lists, pop-ups and the update/referral gates: what they show and where they go. */
@RunWith(RobolectricTestRunner.class)
public class MediaActivitiesTest {

    /**
     * The Robolectric application, used to build intents and to reach the app component's
     * preferences and bus.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void drain() throws InterruptedException {
        in.melvivan.one.ui.fragment.Screens.drain();
    }

    @Test
    public void anImageUrlIsLoadedAndAGalleryOpensOnItsStartPage() {
        serve(Collections.emptyMap());
        // awaitRequest fails unless the viewer actually fetched this URL from the server.
        open(FullScreenImageActivity.class, FullScreenImageActivity.newIntentForImageUrl(app, server().url("/img/one.png").toString()));
        awaitRequest("GET img/one.png");

        FullScreenImageActivity gallery = open(FullScreenImageActivity.class, FullScreenImageActivity.newIntentForImages(app,
                new ArrayList<>(Arrays.asList(server().url("/img/a.png").toString(), server().url("/img/b.png").toString())), 1));
        CustomViewPager pager = gallery.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        awaitRequest("GET img/b.png");
    }

    @Test
    public void aMediaPostIsPreparedFromItsUrl() {
        serve(Collections.emptyMap());
        open(ExoPlayerActivity.class, ExoPlayerActivity.newIntent(app, server().url("/media/clip.mp4").toString(), 3, null));
        awaitRequest("GET media/clip.mp4");
    }

    @Test
    public void anAdminViewsEntryOpensItsFeedOrNewsScreen() {
        serve(Collections.emptyMap());
        AdminViewsActivity admin = open(AdminViewsActivity.class, AdminViewsActivity.createIntent(app));
        ListView list = admin.findViewById(R.id.list_view);
        // performItemClick takes the row view, position and id; position 1 must open FeedActivity
        // with view type 60, and position 5 a ContainerActivity screen.
        list.performItemClick(awaitText(admin, "Weekly digest"), 1, 1);
        Intent feed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(60, feed.getIntExtra("in.melvivan.one.ui.FeedActivity.VIEW_TYPE", 0));
        list.performItemClick(awaitText(admin, "Latest news"), 5, 5);
        assertEquals(ContainerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aServicePostPopUpShowsThePostAndItsViewButtonOpensTheFeed() {
        serve(Collections.emptyMap());
        // The post is parsed with the app's own Gson from NetworkModule, so field naming follows
        // the app's setup, then turned by PostData.fromRecord into the parcelable form the
        // pop-up's list extra holds.
        PostData post = PostData.fromRecord(new NetworkModule().provideGson().fromJson("{\"id\":501,\"title\":\"Nifty at a record\","
                + "\"snippet\":\"Buy above 24000\",\"pub_id\":7,\"pub_label\":\"Markets\",\"act_time\":\"2026-12-16T10:00:00Z\"}", Post2.class));
        PopUpNotificationActivity popUp = open(PopUpNotificationActivity.class, new Intent(app, PopUpNotificationActivity.class)
                .putParcelableArrayListExtra("in.melvivan.one.ui.PopUpNotificationActivity.EXTRA_POST_DATA_LIST", new ArrayList<>(Arrays.asList(post))));
        awaitText(popUp, "Nifty at a record");
        awaitText(popUp, "Buy above 24000");
        // Tapping the view text must both start the feed and finish the pop-up, each checked
        // below.
        popUp.findViewById(R.id.text_view).performClick();
        assertEquals(FeedActivityV2.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(popUp.isFinishing());
    }

    @Test
    public void theInviteButtonSharesTheUsersInviteLink() {
        serve(Collections.emptyMap());
        InviteFriendsActivity invite = open(InviteFriendsActivity.class, InviteFriendsActivity.newIntentForBrokerStatus(app, true));
        // The user name is stored after the screen opens but before the tap, so the shared link
        // must take it at tap time; with the broker flag true, the broker status block must be
        // showing.
        FrontPageApplication.fromContext(app).getAppComponent().getCacheSharedPreferences().putStringPref("PREF_KEY_USER_NAME", "ravi");
        assertTrue(invite.findViewById(R.id.container_broker_connect_status).isShown());
        invite.findViewById(R.id.button_invite_friends).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent is a chooser wrapping the share intent in EXTRA_INTENT; its text must
        // hold the user's holdings path with the invite flag.
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("@ravi/holdings?f_invite=1"));
    }

    @Test
    public void theReferrerWaitGoesOnToTheIntroOrToPhoneLoginByCategory() {
        serve(Collections.emptyMap());
        // Each pair is a stored category value and the screen expected after the referrer event: 1
        // leads to the intro, 5 to phone-number entry.
        for (String[] category : new String[][]{{"1", OnBoardIntroActivity.class.getName()}, {"5", AddPhoneNumberActivity.class.getName()}}) {
            FrontPageApplication.fromContext(app).getAppComponent().getCacheSharedPreferences().putStringPref("cat", category[0]);
            InstallReferrerWrapActivity wait = open(InstallReferrerWrapActivity.class, new Intent(app, InstallReferrerWrapActivity.class));
            // Publishing the event on the app's bus is what ends the wait; idle then runs the
            // handler so the started intent and the finish can be checked.
            FrontPageApplication.fromContext(app).getAppComponent().getRxBus().publish(new InstallReferrerReceivedEvent());
            idle();
            assertEquals(category[1], shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            assertTrue(wait.isFinishing());
        }
    }

    @Test
    public void theForcedUpdateButtonTappedOfflineSaysThereIsNoInternet() {
        serve(Collections.emptyMap());
        ForceAppUpdateActivity update = open(ForceAppUpdateActivity.class, new Intent(app, ForceAppUpdateActivity.class));
        // Clearing the active network after the screen opens makes the device offline at tap time;
        // the one-second idle runs posted delayed work before the dialog title is awaited.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        awaitText(update, update.getString(R.string.dialog_title_hard_app_update));
        awaitText(update, update.getString(R.string.app_update_button_text)).performClick();
        assertNotNull(findText(ShadowToast.getLatestToast().getView(), "No internet connection"));
    }

    @Test
    public void aRecordedVoiceNoteIsTranscribedIntoTheTradeJournal() throws Exception {
        serve(Map.of("copilot/transcribe", "{\"transcription\":\"Booked profit at 24100\"}"));
        // Granting RECORD_AUDIO up front lets the record button start recording without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // show(null, null) gives an empty ContainerActivity to host the fragment, which is added
        // to the content view and committed now so its view exists for the clicks.
        ContainerActivity host = show(null, null);
        AiAudioTradeJournalFragment journal = AiAudioTradeJournalFragment.Companion.newInstance(null, false, "trade_details");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, journal).commitNow();
        journal.requireView().findViewById(R.id.fab_audio_record).performClick();
        // Robolectric's MediaRecorder writes no file: the test leaves the recorded bytes where the recorder writes them.
        Files.write(new File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "recorded_audio.mp4").toPath(), new byte[]{1, 2, 3});
        // Tapping the recording-state container ends the recording and sends it; the request must
        // be multipart with an audio part, and the served transcription must then appear in the
        // journal.
        journal.requireView().findViewById(R.id.container_recording_state).performClick();
        String sent = awaitRequest("POST copilot/transcribe");
        assertTrue(sent, sent.contains("name=\"audio\""));
        awaitText(journal, "Booked profit at 24100");
    }
}
