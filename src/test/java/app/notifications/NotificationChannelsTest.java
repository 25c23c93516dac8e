/*
 * Creates three channels on Robolectric's NotificationManager, then expects deleteUnusedChannels
 * to remove CH1_2 and keep CH1_3 and CH2_3. It then expects getNotificationStatus to report the
 * kept channels in separate on and off entries, sorted by whether each is enabled.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * At start the app deletes the notification channels it no longer posts to and keeps its own;
 * the status it reports lists its channels as on or off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationChannelsTest {

    @Test
    public void startKeepsTheAppsChannelsAndReportsTheirState() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("CH1_3", "Posts", NotificationManager.IMPORTANCE_DEFAULT));
        // IMPORTANCE_NONE is what puts CH2_3 in the off list of the status checked below.
        manager.createNotificationChannel(new NotificationChannel("CH2_3", "Chats", NotificationManager.IMPORTANCE_NONE));
        // This channel differs from CH1_3 only in the part of its id after the underscore, and it
        // is the one expected to be deleted.
        manager.createNotificationChannel(new NotificationChannel("CH1_2", "Posts (old)", NotificationManager.IMPORTANCE_HIGH));

        NotificationChannels.deleteUnusedChannels(context);

        List<String> left = new ArrayList<>();
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            left.add(channel.getId());
        }
        // Sorting with a null comparator uses natural order, so the check does not depend on the
        // order in which the manager lists channels.
        left.sort(null);
        assertEquals(List.of("CH1_3", "CH2_3"), left);

        Bundle status = NotificationChannels.getNotificationStatus(context);
        assertEquals(1, status.getInt("sys_notify_status"));
        // Each list holds a single id here, so the expected strings are bare ids.
        assertEquals("CH1_3", status.getString("sys_notify_on_channels"));
        assertEquals("CH2_3", status.getString("sys_notify_off_channels"));
    }
}
