/*
 * Drives the app's list and pager adapters under Robolectric and checks what they show on screen.
 * Each test builds a real activity, hosts a pager or RecyclerView in it, sets the adapter, calls
 * settle and then reads the bound child views. Adapters that need collaborators get them as
 * java.lang.reflect.Proxy stubs: noInjection answers every call with null, and the card test's
 * listener answers only getViewType with a value the test can change between binds. The fragment
 * pager test runs its steps in order, because insertion and clearing are checked against the state
 * left by the earlier steps.
 */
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

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import fragmentinjection.Injector;
import in.melvivan.data.api.model.FilterData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.FilterAdapter;
import in.melvivan.one.ui.adapter.viewholder.SpacerViewHolder;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tests run against the plain platform Application, not an app subclass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ListAdaptersTest {

    /**
     * A minimal page whose whole view is a bare TextView, so the pager can attach it without
     * inflating any layout.
     */
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new TextView(inflater.getContext());
        }
    }

    @Test
    public void pagerShowsTheGivenFragmentsAndKnowsTheirIdsUntilCleared() {
        // FragmentTabAdapter needs a FragmentActivity, since its pages are attached through that
        // activity's fragment manager.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        FragmentTabAdapter adapter = new FragmentTabAdapter(activity);
        pager.setAdapter(adapter);

        Page first = new Page();
        Page second = new Page();
        // Two pages at positions 0 and 1; the pager's current item starts at 0, so only the first
        // page is sure to be attached after settling.
        adapter.addFragments(Arrays.asList(first, second));
        settle(pager);
        assertEquals(2, adapter.getItemCount());
        assertTrue(first.isAdded());
        assertSame(second, adapter.getFragment(1));

        // Item ids are hash codes, so only the adapter's own id list says which pages still belong.
        Page inserted = new Page();
        // Inserting at index 0 pushes the page being shown to index 1, and the pager follows it:
        // the current item becomes 1 and the first page stays attached.
        adapter.addFragment(inserted, 0);
        settle(pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(first.isAdded());
        assertSame(inserted, adapter.getFragment(0));
        // The id read at position 1 now belongs to the first page, so it is the id that must stop
        // being contained once the list is cleared.
        long firstId = adapter.getItemId(1);
        assertTrue(adapter.containsItem(firstId));

        // After clearing, the count drops to 0, the pager detaches the first page, and its old id
        // is no longer reported as contained.
        adapter.clearFragments();
        settle(pager);
        assertEquals(0, adapter.getItemCount());
        assertFalse(first.isAdded());
        assertFalse(adapter.containsItem(firstId));
    }

    @Test
    public void filterListShowsItsFiltersAsTheRowsItsTypeNames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is inflated under a MaterialComponents theme, so the row layouts resolve their
        // theme attributes.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light));
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        FilterData.Filter nifty = FilterData.Filter.create(1, "Nifty 50");
        FilterData.Filter bank = FilterData.Filter.create(2, "Bank Nifty");
        FilterData.Filter[] clicked = new FilterData.Filter[1];
        // The listener keeps the filter only when the row reports checked and stores null
        // otherwise, so clicked[0] shows both what was tapped and which way it toggled.
        FilterAdapter adapter = new FilterAdapter(noInjection(), "CheckBox", new ArrayList<>(Arrays.asList(nifty, bank)),
                (filter, checked) -> clicked[0] = checked ? filter : null, null);
        // Checked ids are set before the adapter is attached, so the first bind already checks the
        // row whose filter id is 2 (the second row) and leaves the row with id 1 unchecked.
        adapter.setCheckedIds(new HashSet<>(Arrays.asList(2)));
        list.setAdapter(adapter);
        settle(list);

        assertEquals(2, list.getChildCount());
        // The type string decides the row kind: "CheckBox" gives view type 1, "Radio" gives 2, and
        // any other string falls back to a spacer holder, as the later steps show.
        assertEquals(1, adapter.getItemViewType(0));
        CompoundButton first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box_filter);
        CompoundButton second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_box_filter);
        assertEquals(nifty.getKey(), first.getText().toString());
        assertFalse(first.isChecked());
        assertEquals(bank.getKey(), second.getText().toString());
        assertTrue(second.isChecked());
        // The click goes to the whole row, not the CompoundButton, and still toggles the box and
        // reports the first filter as checked.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertSame(nifty, clicked[0]);
        assertTrue(first.isChecked());

        // No listener is passed here, so this adapter is only bound and never clicked.
        FilterAdapter radios = new FilterAdapter(noInjection(), "Radio", new ArrayList<>(Arrays.asList(nifty)), null, null);
        list.setAdapter(radios);
        settle(list);
        assertEquals(2, radios.getItemViewType(0));
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof FilterAdapter.FilterRadioButtonViewHolder);

        list.setAdapter(new FilterAdapter(noInjection(), "Other", new ArrayList<>(Arrays.asList(nifty)), null, null));
        settle(list);
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof SpacerViewHolder);
    }

    @Test
    public void fullScreenImagePagerShowsTheBitmapItIsGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = new androidx.viewpager.widget.ViewPager(activity);
        activity.setContentView(pager);
        // A 4x4 bitmap is enough to compare drawable content by identity.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        pager.setAdapter(new ImagePagerAdapter(activity, bitmap));
        settle(pager);

        // One bitmap gives exactly one page. The image view shows that very bitmap object, and the
        // progress bar is hidden because there is nothing left to load.
        assertEquals(1, pager.getAdapter().getCount());
        android.widget.ImageView image = pager.getChildAt(0).findViewById(R.id.image_full_screen);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertSame(bitmap, ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void userListsHeadTheirRowsWithTheAboutCardOfTheirType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // One-element array so the proxy lambda reads a value the test can still change after the
        // adapter is built.
        int[] viewType = {154};
        // The proxy looks up the view type each time it is asked, so changing viewType[0] and
        // rebinding switches the card without a new adapter; every other listener method returns
        // null.
        feed.DelegateListener lists = (feed.DelegateListener) Proxy.newProxyInstance(feed.DelegateListener.class.getClassLoader(),
                new Class<?>[]{feed.DelegateListener.class},
                (proxy, method, args) -> method.getName().equals("getViewType") ? viewType[0] : null);
        // A single CardDelegate is the only delegate, so every item in the list goes to it.
        com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<java.util.List<in.melvivan.data.api.model.DataModel>> adapter =
                new com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<>(new app.ui.delegate.CardDelegate(activity, lists));
        adapter.setItems(new ArrayList<>(Arrays.asList(in.melvivan.data.api.model.ViewHolderData.AboutSectionHeaderCard.create())));
        list.setAdapter(adapter);
        settle(list);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_section_title);
        // View type 154 makes the about card show the label_block_user_info title.
        assertEquals(activity.getString(R.string.label_block_user_info), title.getText().toString());

        // notifyItemChanged(0) makes the delegate bind again, and this time it reads 155 and shows
        // the label_mute_following_user_info title instead.
        viewType[0] = 155;
        adapter.notifyItemChanged(0);
        settle(list);
        title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_section_title);
        assertEquals(activity.getString(R.string.label_mute_following_user_info), title.getText().toString());
    }

    @Test
    public void filterSectionsShowTheirNamesAndMoveTheHighlightToTheTappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Row colours come from resources under the app's own theme, so the list is inflated with
        // it.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(activity, R.style.Theme_FrontPage));
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        ArrayList<FilterData.CategoryFilter> sections = new ArrayList<>(Arrays.asList(
                FilterData.CategoryFilter.create(FilterData.Category.create(4, "Status", "Radio"), new ArrayList<>()),
                FilterData.CategoryFilter.create(FilterData.Category.create(9, "Segment", "CheckBox"), new ArrayList<>())));
        int[] reported = {0};
        // The first argument is the selected section id; 9 matches "Segment", the second row, and
        // the listener records the id of the tapped section.
        list.setAdapter(new FilterSectionAdapter(9, sections, id -> reported[0] = id));
        settle(list);

        assertEquals(2, list.getChildCount());
        View status = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Status", ((TextView) status.findViewById(R.id.text_row)).getText().toString());
        int card = activity.getColor(R.color.color_bg_card);
        int shade = activity.getColor(R.color.color_bg_section);
        // The selected section gets the card colour and every other row the section shade, so row
        // 0 is shaded and row 1 is card-coloured to begin with.
        assertEquals(shade, background(list, 0));
        assertEquals(card, background(list, 1));

        // Tapping "Status" reports its id 4 and moves the selection there, so after settling the
        // two colours have swapped rows.
        status.performClick();
        settle(list);
        assertEquals(4, reported[0]);
        assertEquals(card, background(list, 0));
        assertEquals(shade, background(list, 1));
    }

    /**
     * Reads the colour of a row's layout_parent. The cast requires that background to be a plain
     * ColorDrawable.
     */
    private static int background(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_parent);
        return ((android.graphics.drawable.ColorDrawable) row.getBackground()).getColor();
    }

    /**
     * Every Injector call returns null, so the adapter gets nothing injected into what it creates.
     */
    private static Injector noInjection() {
        return (Injector) Proxy.newProxyInstance(Injector.class.getClassLoader(), new Class<?>[]{Injector.class},
                (proxy, method, args) -> null);
    }

    /**
     * Brings a freshly attached adapter to a bound state. RecyclerView and the pagers create and
     * bind their children only during layout, so the lookups by position would otherwise find
     * nothing.
     */
    private static void settle(View view) {
        // Runs posted work first, such as fragment transactions and adapter update runnables, so
        // that layout sees the current data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The size is fixed at 360x640 with EXACTLY specs. That is tall enough for the few rows
        // these tests use, and the result does not depend on the window size.
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360, 640);
        // Idles again to run work posted during layout, for example a fragment attached for the
        // newly laid out page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
