package in.melvivan.one.ui.fragment;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.one.ui.AppLinksHandlingActivity;
import in.melvivan.one.ui.ContainerActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The inbox tab: the server's notices are shown, the newest is marked read on the server, a tap opens its target. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NotificationScreensTest {

    @After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    @Test
    public void inboxTabShowsTheNoticesMarksTheNewestReadAndATapOpensItsTarget() {
        Map<String, String> answers = new HashMap<>();
        answers.put("inbox/get_recent_messages", "{\"readMsgId\":40,\"messages\":[{\"id\":41,\"recipient_id\":1,\"sender_id\":3,"
                + "\"sender_thumb_url\":\"\",\"message\":\"asha replied to your post\",\"type\":2,\"read\":0,"
                + "\"time\":\"2026-12-16T10:00:00Z\",\"route_url\":\"/p/501\"}]}");
        serve(answers);
        // MainActivity's tab 3 while the V1 inbox is on (the default)
        InboxFragmentVariant1 inbox = InboxFragmentVariant1.newInstance(550, true, true);
        ContainerActivity activity = show(null, inbox);

        View notice = awaitText(inbox, "asha replied to your post");
        assertTrue(awaitRequest("POST inbox/update_last_read_msg_id").contains("readMsgId=41"));

        while (!(notice.getParent() instanceof RecyclerView)) {
            notice = (View) notice.getParent();
        }
        notice.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppLinksHandlingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("/p/501", opened.getStringExtra(AppLinksHandlingActivity.EXTRA_ROUTE));
    }
}
