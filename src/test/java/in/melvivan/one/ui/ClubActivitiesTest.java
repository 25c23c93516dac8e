package in.melvivan.one.ui;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.Screens;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    public void legacyClubPageShowsTheClubsDescription() {
        serve(Map.of("pub/details", DETAILS));
        Context context = RuntimeEnvironment.getApplication();
        CommunityDetailActivity page = open(CommunityDetailActivity.class, CommunityDetailActivity.newIntent(context, 7, "c7", "Nifty Traders"));

        awaitText(page, "Index club");
    }

    @Test
    public void serviceDetailShowsTheServiceAndSubscribeReachesTheServer() {
        serve(Map.of("pub/details", DETAILS, "pub/join", DETAILS.replace("details", "pub")));
        Context context = RuntimeEnvironment.getApplication();
        ChannelDetailActivity page = open(ChannelDetailActivity.class, ChannelDetailActivity.createIntent(context, 7, "c7", "Nifty Traders"));

        awaitText(page, "Nifty Traders");
        page.findViewById(R.id.text_join_service).performClick();
        assertTrue(awaitRequest("POST pub/join").contains("pubId=7"));
    }
}
