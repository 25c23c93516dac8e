package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FragmentTabAdapterTest {

    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new TextView(inflater.getContext());
        }
    }

    @Test
    public void pagerShowsTheGivenFragmentsAndKnowsTheirIdsUntilCleared() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        FragmentTabAdapter adapter = new FragmentTabAdapter(activity);
        pager.setAdapter(adapter);

        Page first = new Page();
        Page second = new Page();
        adapter.addFragments(Arrays.asList(first, second));
        settle(pager);
        assertEquals(2, adapter.getItemCount());
        assertTrue(first.isAdded());
        assertSame(second, adapter.getFragment(1));

        // Item ids are hash codes, so only the adapter's own id list says which pages still belong.
        Page inserted = new Page();
        adapter.addFragment(inserted, 0);
        settle(pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(first.isAdded());
        assertSame(inserted, adapter.getFragment(0));
        long firstId = adapter.getItemId(1);
        assertTrue(adapter.containsItem(firstId));

        adapter.clearFragments();
        settle(pager);
        assertEquals(0, adapter.getItemCount());
        assertFalse(first.isAdded());
        assertFalse(adapter.containsItem(firstId));
    }

    private static void settle(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360, 640);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
