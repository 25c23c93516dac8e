package in.melvivan.one.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.PendingIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A notification's tap intent is immutable; its reply and mark-read actions are mutable, so the
 * system can fill in the typed reply (API 31 on needs one of the two flags).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationIntentFlagsTest {

    @Test
    public void tapIntentIsImmutableAndActionIntentsAreMutable() {
        assertEquals(PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE,
                NotificationUtilsKt.pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT, false));
        assertEquals(PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE,
                NotificationUtilsKt.pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT, true));
    }
}
