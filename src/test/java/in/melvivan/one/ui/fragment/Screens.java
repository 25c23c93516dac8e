package in.melvivan.one.ui.fragment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.fragment.manager.IFragment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Hosts a screen the way the app does (ContainerActivity, FrontPageApplication's graph, a signed-in user)
 * against one local API server per JVM, whose answers each test sets.
 */
public final class Screens {

    private static MockWebServer server;

    /** Requests the server got since the last {@link #serve}, as "METHOD path?query body". */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    private Screens() {
    }

    /**
     * The one server, at the port of the API base URL that the build sets for the whole test JVM
     * (the app reads it once); without that setting, at a free port that the setting then names.
     */
    public static synchronized MockWebServer server() {
        if (server == null) {
            server = new MockWebServer();
            String baseUrl = System.getProperty("api.base.url");
            try {
                server.start(baseUrl == null ? 0 : java.net.URI.create(baseUrl).getPort());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", server.url("/api/v1/").toString());
        }
        return server;
    }

    /**
     * Answers a path (below /api/v1/, else below the host; no query) with its JSON; any other path gets {}.
     * An answer that starts with an HTTP status and a space ("400 {...}") is an error with that body.
     */
    public static void serve(Map<String, String> answers) {
        requests.clear();
        server().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().replaceFirst("^/(api/v1/)?", "");
                requests.add(request.getMethod() + " " + path + " " + request.getBody().readUtf8());
                String body = answers.get(path.split("\\?")[0]);
                boolean error = body != null && body.matches("(?s)\\d{3} .*");
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setResponseCode(error ? Integer.parseInt(body.substring(0, 3)) : 200)
                        .setBody(body == null ? "{}" : error ? body.substring(4) : body);
            }
        });
    }

    /** Opens ContainerActivity for a signed-in user, on a screen of its own or on the given fragment. */
    public static ContainerActivity show(ContainerActivityScreens screen, IFragment fragment) {
        Context context = RuntimeEnvironment.getApplication();
        ContainerActivity activity = open(ContainerActivity.class, screen == null
                ? new Intent(context, ContainerActivity.class) : ContainerActivity.newIntent(context, screen));
        if (fragment != null) {
            activity.showFragment(fragment, false, false);
        }
        idle();
        return activity;
    }

    /** Opens an activity by its intent for a signed-in user. */
    public static <A extends Activity> A open(Class<A> activityClass, Intent intent) {
        server();
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_ACCESS_TOKEN", "token")
                .putBoolean("PREF_KEY_IS_ON_BOARD_PENDING", false)
                .commit();
        A activity = Robolectric.buildActivity(activityClass, intent).setup().visible().get();
        idle();
        return activity;
    }

    /** After a test: lets the answers still on their way land while this test's app is up (else they post into the next test). */
    public static void drain() throws InterruptedException {
        for (int seen = -1, i = 0; i < 20 && seen != requests.size(); i++) {
            seen = requests.size();
            Thread.sleep(150);
            idle();
        }
    }

    /** Draft.js content holding the text, as the app writes a post's body. */
    public static String draft(String text) {
        return "{\"blocks\":[{\"key\":\"k\",\"text\":\"" + text + "\",\"type\":\"unstyled\",\"depth\":0,"
                + "\"inlineStyleRanges\":[],\"entityRanges\":[]}],\"entityMap\":{}}";
    }

    /** The same content as a JSON string value (a post's "body", a chat message's "content", a wiki section's "description"). */
    public static String body(String text) {
        return new com.google.gson.Gson().toJson(draft(text));
    }

    /** The list row that holds a view. */
    public static View row(View view) {
        return view.getParent() instanceof RecyclerView ? view : row((View) view.getParent());
    }

    /** The views of one window read down the screen in this order, each on the screen, below where the one before ends. */
    public static void assertReadsDown(View... views) {
        idle();
        int[] at = new int[2];
        int end = 0;
        for (View view : views) {
            view.getLocationOnScreen(at);
            String name = view.getResources().getResourceEntryName(view.getId());
            if (at[1] < end || at[1] + view.getHeight() > view.getResources().getDisplayMetrics().heightPixels) {
                fail(name + " stands from " + at[1] + " to " + (at[1] + view.getHeight()) + ", the view above it ends at " + end);
            }
            end = at[1] + view.getHeight();
        }
    }

    /** The views stand on one line (each crosses the first one's height), each right of where the one before ends. */
    public static void assertReadsAcross(View... views) {
        idle();
        int[] first = new int[2], at = new int[2];
        views[0].getLocationOnScreen(first);
        int end = first[0];
        for (View view : views) {
            view.getLocationOnScreen(at);
            String name = view.getResources().getResourceEntryName(view.getId());
            if (at[0] < end || at[1] >= first[1] + views[0].getHeight() || at[1] + view.getHeight() <= first[1]) {
                fail(name + " stands at " + at[0] + "," + at[1] + ", not on the line of the first view (" + first[1] + "-"
                        + (first[1] + views[0].getHeight()) + ") right of " + end);
            }
            end = at[0] + view.getWidth();
        }
    }

    /** Clicks the nearest view around the given one that takes clicks (a card around its text). */
    public static void tap(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as background loads land. */
    public static void await(String what, BooleanSupplier condition) {
        await(what, condition, () -> "");
    }

    private static void await(String what, BooleanSupplier condition, Supplier<String> state) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("waited in vain for " + what + "; requests: " + requests + "; shown: " + state.get());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The first request whose line starts with the given method and path. */
    public static String request(String methodAndPath) {
        for (String request : requests) {
            if (request.startsWith(methodAndPath)) {
                return request;
            }
        }
        return null;
    }

    /** Waits for a request and returns it. */
    public static String awaitRequest(String methodAndPath) {
        await(methodAndPath, () -> request(methodAndPath) != null);
        return request(methodAndPath);
    }

    /** The titles of the activity's visible options menu items (its own and its fragments'), in order. */
    public static List<String> menuTitles(Activity activity) {
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) titles.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        return titles;
    }

    /** The shown view holding exactly this text, if any. */
    public static View findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The lowest contrast of a text (its colour and the colours of its spans) against what it is drawn on: the first
     * coloured background behind it (a button's tint, a bar's or a card's fill), else the window's white.
     */
    public static double contrastOnItsBackground(TextView text) {
        int background = android.graphics.Color.WHITE;
        for (View view = text; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            android.graphics.drawable.Drawable drawable = view.getBackground();
            android.content.res.ColorStateList tint = view instanceof com.google.android.material.button.MaterialButton
                    ? view.getBackgroundTintList() : drawable instanceof com.google.android.material.shape.MaterialShapeDrawable
                    ? ((com.google.android.material.shape.MaterialShapeDrawable) drawable).getFillColor() : null;
            int colour = tint != null ? tint.getColorForState(view.getDrawableState(), tint.getDefaultColor())
                    : drawable instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) drawable).getColor() : 0;
            if (android.graphics.Color.alpha(colour) == 255) {
                background = colour;
                break;
            }
        }
        double lowest = androidx.core.graphics.ColorUtils.calculateContrast(text.getCurrentTextColor(), background);
        if (text.getText() instanceof android.text.Spanned) {
            android.text.Spanned spanned = (android.text.Spanned) text.getText();
            for (android.text.style.ForegroundColorSpan span : spanned.getSpans(0, spanned.length(), android.text.style.ForegroundColorSpan.class)) {
                lowest = Math.min(lowest, androidx.core.graphics.ColorUtils.calculateContrast(span.getForegroundColor(), background));
            }
        }
        return lowest;
    }

    /** Waits until the fragment shows the text. */
    public static View awaitText(Fragment fragment, String text) {
        return awaitText(fragment::getView, text);
    }

    /** Waits until the activity shows the text. */
    public static View awaitText(Activity activity, String text) {
        return awaitText(() -> activity.getWindow().getDecorView(), text);
    }

    private static View awaitText(Supplier<View> root, String text) {
        await("\"" + text + "\" shown", () -> findText(root.get(), text) != null,
                () -> root.get() == null ? "no view" : texts(root.get(), new StringBuilder()).toString());
        return findText(root.get(), text);
    }

    private static StringBuilder texts(View view, StringBuilder shown) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            shown.append('|').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
        return shown;
    }
}
