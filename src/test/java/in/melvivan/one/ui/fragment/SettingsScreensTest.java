package in.melvivan.one.ui.fragment;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.one.ui.SettingsActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings screens: what the user changes reaches the server, and what the server holds shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SettingsScreensTest {

    @After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    @Test
    public void turningChatNotificationsOffReachesTheServer() {
        serve(Collections.emptyMap());
        SettingsActivity settings = open(SettingsActivity.class, SettingsActivity.createIntent(RuntimeEnvironment.getApplication(), 451));

        row(awaitText(settings, "Notify chat")).performClick();

        String sent = java.net.URLDecoder.decode(awaitRequest("POST user/update_settings"), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(sent, sent.contains("settings={\"NOTIFY_CHAT\":0}"));
    }

    /** The list row that holds a view (a preference's whole row takes its clicks). */
    static View row(View view) {
        return view.getParent() instanceof RecyclerView ? view : row((View) view.getParent());
    }
}
