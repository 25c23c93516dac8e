package in.melvivan.one.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

/**
 * The feeds label a post's time with the finest unit under the gap (seconds, minutes, hours),
 * a coarser one when a minimum gap asks for it, and the date past a week.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateFormatUtilTest {

    private static final long NOW = 1_700_000_000_000L;

    @Test
    public void relativeTimeUsesTheFinestUnitAndTheDateAfterAWeek() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("30 seconds ago", DateFormatUtil.getRelativeTimeSpan(NOW - 30_000L, NOW, 0, 0, context, "").toString());
        assertEquals("· 1 min ago", DateFormatUtil.getRelativeTimeSpan(NOW - 90_000L, NOW, 0, 0, context, "· ").toString());
        assertEquals("3 hrs ago", DateFormatUtil.getRelativeTimeSpan(NOW - 3 * 3_600_000L - 5_000L, NOW, 0, 0, context, "").toString());
        assertEquals("In 5 minutes", DateFormatUtil.getRelativeTimeSpan(NOW + 5 * 60_000L, NOW, 0, 0, context, "").toString());
        // A minimum gap of an hour forces hours even for seconds.
        assertEquals("0 hrs ago", DateFormatUtil.getRelativeTimeSpan(NOW - 30_000L, NOW, 3_600_000L, 0, context, "").toString());
        assertTrue(DateFormatUtil.getRelativeTimeSpan(NOW - 8 * 86_400_000L, NOW, 0, 0, context, "").toString()
                .startsWith(context.getString(in.melvivan.one.R.string.label_on_gap)));
    }

    @Test
    public void recentTimesShowTheFallback() {
        Context context = RuntimeEnvironment.getApplication();
        Date oneMinuteAgo = new Date(System.currentTimeMillis() - 60_000L);
        assertEquals("now", DateFormatUtil.getTimeSpanOrFallback(context, oneMinuteAgo, 0, 120_000L, "now", "", 0).toString());
        assertTrue(DateFormatUtil.getTimeSpanOrFallback(context, oneMinuteAgo, 0, 10_000L, "now", "", 0).toString().endsWith("1 min ago"));
    }
}
