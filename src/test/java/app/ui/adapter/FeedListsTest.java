/*
 * Builds the app's feed adapters inside a Robolectric activity, with the fragment component taken
 * from FrontPageApplication. It binds parsed PostData and TradeData into a RecyclerView laid out
 * at a fixed size, then checks the chosen view types and what the bound rows show or do on a tap.
 * screen() must run before each adapter is built, because it creates the activity and the list
 * that text(), settle() and the assertions read. Listener interfaces are implemented with dynamic
 * proxies: listener() answers getViewType with a fixed number and a zero value elsewhere, while
 * tapped() records each call. The two rebinding tests check that a row bound twice reflects only
 * its latest item.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.feed.delegate.GroupDetailFeedDelegate;
import fragmentinjection.Injector;
import in.melvivan.data.api.model.CommunityFeedPostCardData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostData;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.BaseRecyclerViewFragment;
import in.melvivan.one.ui.fragment.groups.GroupDetailFeedFragment;
import in.melvivan.one.ui.fragment.post_refactor.CommunityFeedFragmentV2;
import in.melvivan.one.ui.fragment.post_refactor.PostDetailFragment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The central lists as the screens build them: the fragment's component from the real FrontPageApplication. */
@RunWith(RobolectricTestRunner.class)
public class FeedListsTest {

    /**
     * Registers the AutoValue factory so that PostData and TradeData parse from the JSON in the
     * tests through that factory's adapters.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create()).create();
    /**
     * Both fields are set by screen() and read by text(), settle() and the assertions; each test
     * replaces them.
     */
    private FragmentActivity activity;
    private RecyclerView list;

    /** An attached screen's component, after the injection a feed screen's onCreate runs (BaseRecyclerViewFragment). */
    private Injector screen(BaseRecyclerViewFragment feed) {
        // setup() drives the activity through create, start and resume, so a fragment can be added
        // and committed right away.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        // commitNow attaches the host synchronously, before the component is built from it.
        activity.getSupportFragmentManager().beginTransaction().add(host, "screen").commitNow();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // The component comes from the application class itself, so the adapters receive the app's
        // own bindings.
        Injector injector = ((FrontPageApplication) activity.getApplication()).buildFragmentComponent(host);
        // Fills the feed fragment's injected fields before it is handed to an adapter as its
        // listeners.
        injector.inject(feed);
        return injector;
    }

    @Test
    public void communityFeedShowsEachPostInTheRowItsCardNames() {
        CommunityFeedFragmentV2 feed = new CommunityFeedFragmentV2();
        app.feed.CommunityFeedAdapter adapter = new app.feed.CommunityFeedAdapter(screen(feed), feed, null, feed);
        // Delegates are set up directly here, before data is set and before the list is attached.
        adapter.initDelegates();
        PostData card = gson.fromJson("{\"id\":7,\"type\":1,\"author_name\":\"asha\",\"snippet\":\"Nifty at highs\"}", PostData.class);
        PostData quote = gson.fromJson("{\"id\":8,\"type\":1,\"author_name\":\"ravi\",\"text\":\"Bank Nifty falls\"}", PostData.class);
        // The card wrapper and the bare post are expected to resolve to different view types: 76
        // for the card and 4 for the post, as asserted below.
        adapter.setDataModels(Arrays.<DataModel>asList(
                new CommunityFeedPostCardData.CardCommunityFeedPostData(card, null, 50, false, false, 2), quote));
        list.setAdapter(adapter);
        settle();

        assertEquals(76, adapter.getItemViewType(0));
        assertEquals(4, adapter.getItemViewType(1));
        assertEquals("asha", text(0, R.id.text_user_name));
        assertEquals("Nifty at highs", text(0, R.id.text_post_snippet));
        View stockCard = list.findViewHolderForAdapterPosition(0).itemView; // a plain post on a stock page
        assertFalse(stockCard.findViewById(R.id.text_follow_activity).isShown());
        assertFalse(stockCard.findViewById(R.id.text_broker).isShown());
        assertTrue(top(stockCard, R.id.text_user_name) < top(stockCard, R.id.text_post_snippet)); // heading, content, actions
        assertTrue(top(stockCard, R.id.text_post_snippet) < top(stockCard, R.id.text_like_count));
        assertEquals("ravi", text(1, R.id.text_user_name));
        View arrow = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_like);
        while (!arrow.isClickable()) arrow = (View) arrow.getParent();
        assertEquals(R.id.container_like, arrow.getId()); // a finger on the club card's up arrow reaches the vote, not the card
    }

    @Test
    public void postDetailShowsItsCommentsAsReplyRows() {
        PostDetailFragment detail = new PostDetailFragment();
        app.feed.PostDetailAdapter adapter = new app.feed.PostDetailAdapter(screen(detail), detail, null, detail, false);
        // The proxy reports 52 to any getViewType call; its other methods return false, zero or
        // null.
        adapter.setDelegateFragmentListener(listener(feed.FeedSource.class, 52));
        adapter.initDelegates();
        PostData comment = gson.fromJson("{\"id\":9,\"type\":2,\"author_name\":\"meera\",\"text\":\"Agreed, hold\","
                + "\"snippet\":\"Agreed, hold\"}", PostData.class);
        adapter.setDataModels(Arrays.<DataModel>asList(comment));
        list.setAdapter(adapter);
        settle();

        // A type 2 post is expected to resolve to view type 18 in this adapter.
        assertEquals(18, adapter.getItemViewType(0));
        // shows() searches the whole row, so the check does not depend on which view holds the
        // name or the text.
        assertTrue(shows(list.findViewHolderForAdapterPosition(0).itemView, "meera"));
        assertTrue(shows(list.findViewHolderForAdapterPosition(0).itemView, "Agreed, hold"));
    }

    @Test
    public void aClubCardReboundFromThePinnedPostToAnotherShowsNoPinnedLabel() {
        GroupDetailFeedFragment club = new GroupDetailFeedFragment();
        GroupDetailFeedDelegate adapter = new GroupDetailFeedDelegate(screen(club), club, null, club);
        adapter.setDelegateFragmentListener(listener(feed.FeedSource.class, 800));
        adapter.initDelegates();
        // pinned 1 on the first post is what should bring up the moderator label on the first
        // bind.
        adapter.setDataModels(Arrays.<DataModel>asList(gson.fromJson("{\"id\":7,\"type\":1,\"pinned\":1,\"author_name\":\"ravi\"}", PostData.class)));
        list.setAdapter(adapter);
        settle();
        assertEquals("Pinned by moderator", text(0, R.id.text_generic_activity));

        // The second post has no pinned field, so after the row is rebound the label must be
        // hidden rather than kept from the first item.
        adapter.setDataModels(Arrays.<DataModel>asList(gson.fromJson("{\"id\":8,\"type\":1,\"author_name\":\"asha\"}", PostData.class)));
        adapter.notifyDataSetChanged();
        settle();
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_generic_activity).isShown());
    }

    @Test
    public void aTradeCardReboundFromATradePostOpensTheTradeOnATap() {
        GroupDetailFeedFragment club = new GroupDetailFeedFragment();
        Injector injector = screen(club);
        java.util.List<String> taps = new java.util.ArrayList<>();
        in.melvivan.one.ui.adapter.viewholder.CommunityTradesViewHolder.TradeListener trades = tapped(
                in.melvivan.one.ui.adapter.viewholder.CommunityTradesViewHolder.TradeListener.class, taps);
        in.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder.FeedActionListener posts = tapped(
                in.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder.FeedActionListener.class, taps);
        // A bare ListDelegationAdapter holding only the trades delegate, so both the PostData and
        // the TradeData in this test are bound by it.
        com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<java.util.List<DataModel>> adapter =
                new com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<>(new app.ui.delegate.CommunityTradesDelegate(
                        injector, trades, posts, listener(feed.DelegateListener.class, 50)));
        // a trade post in the posts feed, then the trades filter: the card is rebound with a trade
        adapter.setItems(Arrays.<DataModel>asList(gson.fromJson("{\"id\":7,\"type\":5,\"time\":\"2026-12-16T10:00:00Z\","
                + "\"author_name\":\"ravi\"}", PostData.class)));
        list.setAdapter(adapter);
        settle();
        // post_id 12 is the value the tap is expected to report, not the trade's own id 11.
        adapter.setItems(Arrays.<DataModel>asList(gson.fromJson("{\"id\":11,\"post_id\":12,\"status\":2,"
                + "\"tradeCurrentPriceTime\":1,\"author_username\":\"asha\"}", in.melvivan.data.api.model.TradeData.class)));
        adapter.notifyDataSetChanged();
        settle();

        // performClick runs the row's click listener synchronously, so taps holds the recorded
        // call as soon as it returns.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("[onTradeItemClick 12]", taps.toString());
    }

    @SuppressWarnings("unchecked")
    private static <T> T tapped(Class<T> type, java.util.List<String> taps) {
        // Each call appends its method name and first argument, with a PostData replaced by its
        // id.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(taps, args); // equals, hashCode, toString
            // Traces onTradeItemClick(12) to the entry "onTradeItemClick 12"; a PostData with id 7
            // would give its method name and 7.
            taps.add(method.getName() + " " + (args[0] instanceof PostData ? ((PostData) args[0]).id() : args[0]));
            return null;
        });
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the string exactly;
     * visibility is not checked.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (!(view instanceof android.view.ViewGroup)) return false;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Returns the view's y position on screen, so after settle() has laid the row out the tests
     * can compare the vertical order of its parts.
     */
    private static int top(View row, int id) {
        int[] at = new int[2];
        row.findViewById(id).getLocationOnScreen(at);
        return at[1];
    }

    private String text(int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position that has not been laid out,
        // so settle() must run first.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T listener(Class<T> type, int viewType) {
        // getViewType returns viewType, and every other method returns the zero value of its
        // return type. The boxed 0 and 0L match the int and long wrappers that the proxy must
        // return.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (method.getName().equals("getViewType")) return viewType;
            // Reference return types get null.
            return r == boolean.class ? Boolean.FALSE : r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : null;
        });
    }

    /**
     * Runs pending main-looper work, lays the list out at 360 by 2000 pixels so that rows bind and
     * get positions, then runs the work that layout posted.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
