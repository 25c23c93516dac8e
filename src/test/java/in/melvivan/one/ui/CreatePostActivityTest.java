/*
 * Drives the post composer end to end: the local server answers the club-picker lookup, a
 * committed access token signs the user in, and the composer is built visible with a simple-post
 * intent. The club picker it starts is opened and its one club tapped, then the test checks that
 * the club's name sits above the text field, types a post, opens the attachment menu and submits
 * through the options menu. The multipart request the server receives must carry both the typed
 * text and the picked club's id.
 */
package in.melvivan.one.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.Screens;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Writing a post: a signed-in user's text reaches the server, in the club they picked, when they tap submit. */
@RunWith(RobolectricTestRunner.class)
public class CreatePostActivityTest {

    @org.junit.After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    @Test
    public void aWrittenPostIsSubmittedToTheServerInTheClubPicked() {
        Screens.serve(Map.of("pub/discover_clubs_to_post", "{\"joined_clubs\":[{\"id\":7,\"name\":\"c7\",\"label\":\"Nifty Traders\","
                + "\"about\":\"Index club\",\"lang\":\"c7\",\"owner_name\":\"ravi\",\"time\":\"2026-12-16T10:00:00.000Z\",\"pinned_post_id\":0,"
                + "\"num_members\":30,\"commentary\":5,\"rules\":[]}],\"unjoined_clubs\":[]}"));
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the token is stored before the composer is built a few
        // lines below.
        context.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_ACCESS_TOKEN", "token")
                .commit();

        CreatePostActivity activity = Robolectric.buildActivity(CreatePostActivity.class,
                CreatePostActivity.buildSimplePostIntent(context, 401, 1, null)).setup().visible().get();
        Screens.idle();
        // The composer starts the club picker itself; opening that started intent is how the test
        // reaches the picker, and getNextStartedActivity returns null if nothing was started.
        ContainerActivity clubs = Screens.open(ContainerActivity.class, shadowOf(activity).getNextStartedActivity());
        Screens.tap(Screens.awaitText(clubs, "Nifty Traders"));
        Screens.idle();
        // the picked club's name heads the composer, above the text being written
        int[] name = new int[2], text = new int[2];
        Screens.awaitText(activity, "Nifty Traders").getLocationInWindow(name);
        activity.findViewById(R.id.edit_text_post_description).getLocationInWindow(text);
        // Window y coordinates grow downward, so a smaller top for the name means it is drawn
        // above the field; the message shows both values on failure.
        assertTrue(name[1] + " " + text[1], name[1] < text[1]);
        ((EditText) activity.findViewById(R.id.edit_text_post_description)).setText("Markets look calm today");
        View attach = activity.findViewById(R.id.image_button_attachments);
        assertTrue(attach.getGlobalVisibleRect(new Rect()));
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        // Counting the window manager's views before the tap lets the next assertion see that a
        // new window, the pop-up menu, was added.
        int shown = windows.getViews().size();
        Screens.tap(attach);
        assertTrue(windows.getViews().size() > shown); // the attachment menu pops up
        assertNull(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_item_stock_data)); // only there: a toolbar copy did nothing
        shadowOf(activity).clickMenuItem(R.id.menu_item_submit);

        String post = Screens.awaitRequest("POST api/v2/post/submit_group_post");
        // Splitting on the pubId part name and then on the first "--" isolates that multipart
        // field; after its header and blank line, the value must end in 7, the id of the club
        // served above.
        assertTrue(post, post.contains("Markets look calm today") && post.split("name=\"pubId\"")[1].split("--")[0].trim().endsWith("\n7"));
    }
}
