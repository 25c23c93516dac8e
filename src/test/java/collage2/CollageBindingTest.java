/*
 * Renders a CollageView from a list of image items and records the index each tap reports. Every
 * check goes through render, which sets up a fresh view with its adapter, listener and items, in
 * that order, before calling render(). The taps list is shared by all three renders, so it is
 * cleared between scenarios.
 */
package collage2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import collage.CollageItem;
import collage.UrlItem;
import in.melvivan.one.R;
import in.melvivan.one.ui.component.collageview.CollageView;
import in.melvivan.one.util.CollageAdapterFactory;

/**
 * Images of a chat message become a collage: one tile per image up to five, the fifth counting
 * the rest, and a tap reports the index of the tapped image (null on the count).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollageBindingTest {

    /**
     * Collects what each tap reports: an image index, or null for the count tile.
     */
    private final List<Integer> taps = new ArrayList<>();

    private CollageView render(int count) {
        Context context = RuntimeEnvironment.getApplication();
        // Sets a MaterialComponents theme on the application context before the view is built, so
        // the inflated tiles resolve their styled attributes.
        context.setTheme(R.style.Theme_MaterialComponents_DayNight);
        List<CollageItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) items.add(new UrlItem("https://img.example/" + i + ".png"));
        CollageView view = new CollageView(context);
        // The view's adapter field is assigned directly and before setItemList and render, which
        // build the tiles through it.
        view.adapter = new CollageAdapterFactory.Builder(context).build();
        view.setClickListener(taps::add);
        view.setItemList(items);
        view.render();
        return view;
    }

    @Test
    public void tilesReportTheirImageAndTheFifthCountsTheRest() {
        CollageView three = render(3);
        three.findViewById(R.id.smallImage2).performClick();
        three.findViewById(R.id.primaryImage).performClick();
        assertEquals(List.of(2, 0), taps);
        // With three images no fourth small tile exists, so the lookup returns null.
        assertNull(three.findViewById(R.id.smallImage3));

        taps.clear();
        CollageView seven = render(7);
        TextView countMore = seven.findViewById(R.id.countMoreText);
        assertEquals(View.VISIBLE, countMore.getVisibility());
        // Seven images give five tiles, and the fifth shows the format filled with 2, that is
        // seven minus five.
        assertEquals(seven.getContext().getString(R.string.count_more_format, 2), countMore.getText().toString());
        countMore.performClick();
        assertEquals(1, taps.size());
        assertNull(taps.get(0));

        taps.clear();
        CollageView five = render(5);
        // With exactly five images nothing is left over, so the count text is hidden and the fifth
        // tile reports its own index, 4.
        assertEquals(View.GONE, five.findViewById(R.id.countMoreText).getVisibility());
        five.findViewById(R.id.smallImage4).performClick();
        assertEquals(List.of(4), taps);
    }
}
