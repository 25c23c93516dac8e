/*
 * Each test builds the launcher, runs the main looper, and reads the activity it started: with
 * empty preferences that is the intro screen; with a stored token and onboarding marked as done it
 * is the main screen.
 */
package in.melvivan.one.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start path: the launcher sends each user to the screen their session calls for. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private Intent launch() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Idling the main looper runs whatever the launcher posted during setup, so its routing
        // decision and its finish have both happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void newUserGoesToTheIntro() {
        assertEquals(OnBoardIntroActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesToMain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_ACCESS_TOKEN", "token")
                .putBoolean("PREF_KEY_IS_ON_BOARD_PENDING", false)
                .commit();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
