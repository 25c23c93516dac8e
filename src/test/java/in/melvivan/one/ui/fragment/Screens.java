package in.melvivan.one.ui.fragment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.fragment.manager.IFragment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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

    /** Answers a path (below /api/v1/, else below the host; no query) with its JSON; any other path gets {}. */
    public static void serve(Map<String, String> answers) {
        requests.clear();
        server().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().replaceFirst("^/(api/v1/)?", "");
                requests.add(request.getMethod() + " " + path + " " + request.getBody().readUtf8());
                String body = answers.get(path.split("\\?")[0]);
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody(body == null ? "{}" : body);
            }
        });
    }

    /** Opens ContainerActivity for a signed-in user, on a screen of its own or on the given fragment. */
    public static ContainerActivity show(ContainerActivityScreens screen, IFragment fragment) {
        server();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_ACCESS_TOKEN", "token")
                .putBoolean("PREF_KEY_IS_ON_BOARD_PENDING", false)
                .commit();
        Intent intent = screen == null ? new Intent(context, ContainerActivity.class)
                : ContainerActivity.newIntent(context, screen);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().visible().get();
        if (fragment != null) {
            activity.showFragment(fragment, false, false);
        }
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as background loads land. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("waited in vain for " + what + "; requests: " + requests);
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

    /** The shown view holding exactly this text, laid out so a user sees it. */
    public static View findText(Fragment fragment, String text) {
        return findText(fragment.requireView(), text);
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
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

    /** Waits until the fragment shows the text. */
    public static View awaitText(Fragment fragment, String text) {
        await("\"" + text + "\" shown", () -> fragment.getView() != null && findText(fragment, text) != null);
        return findText(fragment, text);
    }
}
