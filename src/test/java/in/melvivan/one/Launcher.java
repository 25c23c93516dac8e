package in.melvivan.one;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.junit.internal.TextListener;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.android.internal.RoboMonitoringInstrumentation;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.management.ManagementFactory;
import java.net.Socket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import javax.inject.Inject;
import javax.inject.Named;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric: boots the Application the manifest names, launches the
 * LAUNCHER activity, follows the activities the app starts, and reads the user's actions on
 * standard input. Run with `mvn -q test-compile exec:java` (`-Dexec.args=CLASS` opens that activity
 * instead of the launcher's). It starts the server stand-in
 * (stubs/server/run.sh, log in target/server.log) unless something already listens on its port.
 * The commands act on the top window (a dialog, sheet or popup the screen shows, an open drawer, else the
 * activity's own), as a finger and the system do.
 * Commands: show | tap ID-or-TEXT | longtap ID-or-TEXT | swipe ID-or-TEXT | swipeback ID-or-TEXT | type ID [TEXT] | enter ID
 * | menu TEXT | link URL | sms TEXT | back | shot FILE.png | restart | quit
 * (restart: the user leaves the app and the system ends its process; the launcher icon then starts a new
 * process, a new JVM, on the app's data kept as Android keeps it: a signed-in start).
 */
@RunWith(Launcher.Host.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = Launcher.Microphone.class)
public class Launcher {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int logsSeen, toastsSeen;
    private Bitmap frame;

    /**
     * The device's microphone, a stand-in: it hears silence. Robolectric's recorder writes no file; this one writes what
     * was recorded between start and stop to the output file as AMR-NB no-data frames (one a 20 ms after the header).
     */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        private long started;

        @Implementation
        @Override
        protected void start() {
            super.start();
            started = SystemClock.uptimeMillis();
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            byte[] silence = new byte[(int) ((SystemClock.uptimeMillis() - started) / 20)];
            Arrays.fill(silence, (byte) 0x7C);
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII));
                out.write(silence);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Robolectric as the host, starting the app's process as Android does (ProcessStart). */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector().bind(AndroidSandbox.TestEnvironmentSpec.class, new AndroidSandbox.TestEnvironmentSpec(ProcessStart.class)).build());
        }
    }

    /**
     * As on Android, the manifest's content providers (SDK init providers among them) are created before the
     * Application's onCreate, and the app's process is named after its package (Robolectric leaves the name null;
     * WorkManager runs work only in the process of that name).
     */
    public static class ProcessStart extends AndroidTestEnvironment {
        @Inject
        public ProcessStart(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk, ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] plugins) {
            super(runtimeSdk, compileSdk, shadowProviders, plugins);
            setInstallContentProviders(true);
        }

        @Override
        protected Instrumentation pickInstrumentation() {
            return new RoboMonitoringInstrumentation() {
                @Override
                public void callApplicationOnCreate(Application app) {
                    app.getApplicationInfo().processName = app.getPackageName();
                    super.callApplicationOnCreate(app);
                }
            };
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("launcher.screen", args[0]);
        String port = System.getenv().getOrDefault("STUB_SERVER_PORT", "8080");
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        System.setProperty("app.socket.url", "http://127.0.0.1:"
                + System.getenv().getOrDefault("STUB_SOCKET_PORT", String.valueOf(Integer.parseInt(port) + 1)));
        // Android tells a spinner's item-selected listener after the layout that follows a selection, with the selected
        // view; Robolectric's AbsSpinner shadow tells it at once with none unless this is set (the post report's reasons)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Process server = startServer(Integer.parseInt(port));
        boolean ok = false;
        try {
            JUnitCore junit = new JUnitCore();
            junit.addListener(new TextListener(System.out));
            ok = junit.run(Launcher.class).wasSuccessful();
            if (ok && System.getProperty("launcher.restart") != null) ok = restart() == 0;
        } finally {
            if (server != null) {
                server.descendants().forEach(ProcessHandle::destroy);
                server.destroy();
            }
        }
        System.exit(ok ? 0 : 1);
    }

    /** A new process of the app (a new JVM on this class path) on the data dir the ended one kept; it reads the rest of stdin. */
    private static int restart() throws Exception {
        List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString()));
        cmd.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("robolectric.") || key.equals("launcher.granted")) cmd.add("-D" + key + "=" + System.getProperty(key));
        }
        StringBuilder path = new StringBuilder(File.pathSeparator + System.getProperty("java.class.path")); // a restarted process's own
        if (Launcher.class.getClassLoader() instanceof URLClassLoader) { // exec:java's loader in Maven's JVM
            path.setLength(0);
            for (URL url : ((URLClassLoader) Launcher.class.getClassLoader()).getURLs()) path.append(File.pathSeparator).append(Paths.get(url.toURI()));
        }
        cmd.addAll(List.of("-cp", path.substring(1), "-Dlauncher.data=" + System.getProperty("launcher.restart"), Launcher.class.getName()));
        return new ProcessBuilder(cmd).inheritIO().start().waitFor();
    }

    private static Process startServer(int port) throws Exception {
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return null;
        } catch (Exception notRunning) {
            Process p = new ProcessBuilder("sh", "stubs/server/run.sh").redirectErrorStream(true)
                    .redirectOutput(new File("target/server.log")).start();
            for (int i = 0; i < 120; i++) {
                try (Socket ignored = new Socket("127.0.0.1", port)) {
                    return p;
                } catch (Exception e) {
                    Thread.sleep(500);
                }
            }
            return p;
        }
    }

    @Test
    public void run() throws Exception {
        // An endless animation would re-post a frame each vsync and so never let the looper idle:
        // frames run only when settle() moves the clock on.
        ShadowChoreographer.setPaused(true);
        // As on Android, a view animation moves on only as its window is drawn (draw()), and the draw that finds it
        // ended tells the view (View.onAnimationEnd); Robolectric's own stepping ended it without telling the view
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        String data = System.getProperty("launcher.data"); // a restart: the ended process's data dir goes where this one's is made
        if (data != null) copy(Paths.get(data), RuntimeEnvironment.getTempDirectory().createIfNotExists(Paths.get(data).getFileName().toString()));
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Online as a phone is: the active network has internet and is validated (WorkManager's network constraint waits for that)
        ConnectivityManager net = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = net.getNetworkCapabilities(net.getActiveNetwork());
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), online);
        // What the user allowed stays allowed in a new process; the app's notifications are off until it is allowed to post them
        for (String allowed : System.getProperty("launcher.granted", "").split(",")) if (!allowed.isEmpty()) shadowOf(app).grantPermissions(allowed);
        notifications(app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app, System.getProperty("launcher.screen", launcher.activityInfo.name));
        start(main);
        for (String line; (line = readLine()) != null && !line.trim().equals("quit"); ) {
            String[] cmd = line.trim().split(" ", 3);
            if (cmd[0].equals("restart")) { // the user leaves the app (home), then the system ends the process
                if (!stack.isEmpty()) stack.peek().pause().stop();
                settle();
                System.setProperty("launcher.restart", app.getDataDir().getPath());
                return;
            }
            try {
                act(cmd);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            settle();
            report();
            System.out.println("screen: " + (stack.isEmpty() ? "(none)" : current().getClass().getName()));
            StringBuilder names = new StringBuilder("stack (oldest first):");
            for (Iterator<ActivityController<? extends Activity>> i = stack.descendingIterator(); i.hasNext(); ) names.append(" ").append(i.next().get().getClass().getSimpleName());
            System.out.println(names);
        }
    }

    /** As on Android 13 and later: an app's notifications are on once the user allows POST_NOTIFICATIONS, off before. */
    private static void notifications(Application app) {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(
                app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
    }

    /** A line of stdin, read a byte at a time so that a restarted process reads what follows. */
    private static String readLine() throws Exception {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        FileInputStream in = new FileInputStream(FileDescriptor.in);
        for (int b; (b = in.read()) != '\n'; line.write(b)) if (b < 0) return line.size() > 0 ? line.toString(StandardCharsets.UTF_8) : null;
        return line.toString(StandardCharsets.UTF_8);
    }

    private static void copy(Path from, Path to) throws Exception {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(target);
                else Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A finger dragging a list up hands the drag first to the list's nested-scrolling parents (CoordinatorLayout: an
     * AppBarLayout whose header scrolls away), then scrolls the list; scrollBy alone skips them. True if they took it.
     */
    private static boolean dragsBar(View view) {
        while (view != null && !(view instanceof androidx.core.view.NestedScrollingChild)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) return false;
        androidx.core.view.NestedScrollingChild child = (androidx.core.view.NestedScrollingChild) view;
        int[] taken = new int[2];
        boolean took = child.startNestedScroll(androidx.core.view.ViewCompat.SCROLL_AXIS_VERTICAL)
                && child.dispatchNestedPreScroll(0, view.getHeight() / 2, taken, null) && taken[1] > 0;
        child.stopNestedScroll();
        return took;
    }

    /**
     * A list at its start flung back hands the fling to its nested-scrolling parents: an AppBarLayout folded above it
     * unfolds (a pull-to-refresh takes only a drag, not a fling). True if one moved.
     */
    private static boolean unfoldsBar(View view) {
        while (view != null && !(view instanceof androidx.core.view.NestedScrollingChild)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) return false;
        int[] taken = new int[2];
        if (ViewCompat.startNestedScroll(view, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)) {
            ViewCompat.dispatchNestedScroll(view, 0, 0, 0, -view.getHeight() / 2, null, ViewCompat.TYPE_NON_TOUCH, taken);
        }
        ViewCompat.stopNestedScroll(view, ViewCompat.TYPE_NON_TOUCH);
        return taken[1] != 0;
    }

    private void act(String[] cmd) throws Exception {
        String key = cmd.length > 2 ? cmd[1] + " " + cmd[2] : cmd.length > 1 ? cmd[1] : ""; // tap and swipe: the rest of the line
        if (stack.isEmpty() && List.of("show", "back", "shot").contains(cmd[0])) { // the last activity finished
            System.out.println("no screen is open");
            return;
        }
        switch (cmd[0]) {
            case "show":
                for (View w : windows()) {
                    System.out.println("window: " + windowName(w));
                    show(w, " ");
                }
                break;
            case "tap":
            case "longtap":
                View v = find(key);
                boolean hold = cmd[0].equals("longtap");
                // A view laid out off the screen (a list's later rows, a pager's other pages) is out of a finger's reach
                Rect shown = new Rect();
                if (!v.getGlobalVisibleRect(shown)) {
                    System.out.println("not on screen: " + key + " (swipe or swipeback to it)");
                    break;
                }
                if (hold ? v.isLongClickable() : v.isClickable()) {
                    if (!v.isEnabled()) System.out.println("disabled: " + key + " (nothing happens)");
                    else if (hold) v.performLongClick();
                    else {
                        if (v.isFocusableInTouchMode()) v.requestFocus(); // as a finger's lift focuses a text field (View.onTouchEvent)
                        v.performClick();
                    }
                    break;
                }
                // A finger on the middle of the view's shown part: the view on top there takes it (a card's overlay, a row).
                long now = SystemClock.uptimeMillis();
                v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
                // The finger stays down while the clock moves on in 10 ms steps, as on a phone. One idleFor of the whole
                // hold moved the clock to its end at once when the looper's next task read as due now (as right after the
                // press): the tap check ran only then and posted the long press past the lift, which clicked instead
                for (int held = 0; hold && held < ViewConfiguration.getLongPressTimeout() + 100; held += 10) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                }
                v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
                break;
            case "swipe": // the list holding the view moves on by half its size (a vertical pager a whole page); a bottom sheet holding no such list is dragged open
                View list = find(key);
                while (!movesAcross(list, 1) && !list.canScrollVertically(1) && list.getParent() instanceof View && sheet(list) == null) list = (View) list.getParent();
                if (sheet(list) != null) {
                    sheet(list).setState(BottomSheetBehavior.STATE_EXPANDED);
                    break;
                }
                boolean across = movesAcross(list, 1);
                if (!across && dragsBar(find(key))) break; // a collapsing header above the list moves first, as under a finger
                if (!across && !list.canScrollVertically(1)) System.out.println("nothing moves: " + key + " (no list or sheet holding it can move on)");
                else if (turned(list) != null) turned(list).setCurrentItem(turned(list).getCurrentItem() + 1);
                else list.scrollBy(across ? list.getWidth() / 2 : 0, across ? 0 : list.getHeight() / 2);
                break;
            case "type": ((EditText) find(cmd[1])).setText(cmd.length > 2 ? cmd[2] : ""); break;
            case "enter": // the keyboard's action key (search, send, done) as an IME sends it, else an enter key to the focused field
                TextView field = (TextView) find(key);
                field.requestFocus();
                EditorInfo info = new EditorInfo();
                InputConnection input = field.onCreateInputConnection(info);
                int action = info.actionLabel != null ? info.actionId : info.imeOptions & EditorInfo.IME_MASK_ACTION;
                boolean actionKey = action > EditorInfo.IME_ACTION_NONE && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0;
                System.out.println("key: " + (actionKey ? "action " + action + " (2 go, 3 search, 4 send, 5 next, 6 done)" : "enter"));
                if (actionKey) input.performEditorAction(action);
                else for (int a : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) field.getRootView().dispatchKeyEvent(new KeyEvent(a, KeyEvent.KEYCODE_ENTER));
                break;
            case "menu": // an item of a toolbar's menu (its action items and its overflow)
                for (View w : reach()) {
                    for (View bar : views(w)) {
                        MenuItem item = bar instanceof Toolbar && bar.getGlobalVisibleRect(new Rect()) ? menuItem(((Toolbar) bar).getMenu(), key) : null;
                        if (item == null) continue;
                        if (!item.isEnabled()) System.out.println("disabled: " + key + " (nothing happens)");
                        else ((Toolbar) bar).getMenu().performIdentifierAction(item.getItemId(), 0);
                        return;
                    }
                }
                throw new IllegalArgumentException("no menu item " + key);
            case "link": // a VIEW intent from outside the app (a notification, a shared link, the browser), resolved by the manifest
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(key)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Application app = RuntimeEnvironment.getApplication();
                List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(view.setPackage(app.getPackageName()), 0);
                if (handlers.isEmpty()) System.out.println("no activity of the app handles it (the browser opens it)");
                else if (!handlers.get(0).activityInfo.exported) System.out.println("not exported: " + handlers.get(0).activityInfo.name);
                else start(view.setPackage(null).setClassName(app, handlers.get(0).activityInfo.name));
                break;
            case "sms": // an SMS with this text reaches the phone: Play services' SMS Retriever broadcasts it to the receivers the manifest declares for it
                Application host = RuntimeEnvironment.getApplication();
                Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(host.getPackageName())
                        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, key).putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
                for (ResolveInfo r : host.getPackageManager().queryBroadcastReceivers(sms, 0)) {
                    Class.forName(r.activityInfo.name).asSubclass(BroadcastReceiver.class).getConstructor().newInstance().onReceive(host, sms);
                }
                break;
            case "swipeback": // the list holding the view moves back by half its size (a vertical pager a whole page); at its start a header folded above it unfolds
                View from = find(key);
                boolean sideways = false; // a sideways pager's page is changed by its tabs, not by a drag
                for (; !from.canScrollVertically(-1) && from.getParent() instanceof View; from = (View) from.getParent()) {
                    sideways = movesAcross(from, -1);
                    if (sideways) break;
                }
                if (turned(from) != null && from.canScrollVertically(-1)) turned(from).setCurrentItem(turned(from).getCurrentItem() - 1);
                else if (sideways || from.canScrollVertically(-1)) from.scrollBy(sideways ? -from.getWidth() / 2 : 0, sideways ? 0 : -from.getHeight() / 2);
                else if (!unfoldsBar(find(key))) System.out.println("nothing moves: " + key + " (no list holding it can move back nor header above it unfold)");
                break;
            case "back": // the key goes to the top window: a popup or dialog handles it, else the activity's onBackPressed
                View top = windows().get(0);
                if (!(top.getLayoutParams() instanceof WindowManager.LayoutParams)) top = top.getRootView(); // a drawer: the activity's window
                for (int a : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) top.dispatchKeyEvent(new KeyEvent(a, KeyEvent.KEYCODE_BACK));
                break;
            case "shot": shot(cmd[1]); break;
            default: System.out.println("commands: show | tap ID-or-TEXT | longtap ID-or-TEXT | swipe ID-or-TEXT | swipeback ID-or-TEXT"
                    + " | type ID [TEXT] | enter ID | menu TEXT | link URL | sms TEXT | back | shot FILE.png | restart | quit");
        }
    }

    /**
     * The current activity's windows, top first: the popups, sheets and dialogs shown over it (last shown on top),
     * an open drawer, then its own window.
     */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        if (stack.isEmpty()) return out; // the last activity finished: no window is shown
        View decor = current().getWindow().getDecorView();
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(current().getWindowManager())).getViews()) {
            Context c = root.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (c == current() && root != decor && root.getVisibility() == View.VISIBLE) out.add(0, root);
        }
        for (View v : views(decor)) {
            if (!(v instanceof DrawerLayout)) continue;
            for (int i = 0; i < ((DrawerLayout) v).getChildCount(); i++) {
                View child = ((DrawerLayout) v).getChildAt(i);
                if ((((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != 0 && ((DrawerLayout) v).isDrawerOpen(child)) out.add(child);
            }
        }
        out.add(decor);
        return out;
    }

    /**
     * As on Android, the top window that takes focus has the window focus (Robolectric gives it to activities, not to a
     * dialog): a text field there then shows the suggestions its adapter finds, which an AutoCompleteTextView does only in
     * a focused window.
     */
    private void focusTop() {
        for (View w : windows()) {
            if (!(w.getLayoutParams() instanceof WindowManager.LayoutParams)) return; // an open drawer: the activity's window
            if ((((WindowManager.LayoutParams) w.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) continue;
            if (!w.hasWindowFocus()) ((ShadowViewRootImpl) Shadow.extract(w.getParent())).callWindowFocusChanged(true);
            return;
        }
    }

    /** The windows a finger reaches, top first: a popup that isn't touch-modal lets touches outside it through. */
    private List<View> reach() {
        List<View> out = new ArrayList<>();
        for (View w : windows()) {
            out.add(w);
            if (!(w.getLayoutParams() instanceof WindowManager.LayoutParams) || (((WindowManager.LayoutParams) w.getLayoutParams()).flags
                    & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) break;
        }
        return out;
    }

    private String windowName(View w) {
        if (w == current().getWindow().getDecorView()) return "activity " + current().getClass().getName();
        if (!(w.getLayoutParams() instanceof WindowManager.LayoutParams)) return "drawer";
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() == null || d.getWindow().getDecorView() != w) continue;
            String owner = current() instanceof FragmentActivity ? dialogFragment(((FragmentActivity) current()).getSupportFragmentManager(), d) : null;
            return "dialog " + (owner == null ? "" : owner + " ") + "(" + d.getClass().getName() + ")";
        }
        return "popup";
    }

    private String dialogFragment(FragmentManager fm, Dialog d) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() == d) return f.getClass().getName();
            String inner = f.isAdded() ? dialogFragment(f.getChildFragmentManager(), d) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private MenuItem menuItem(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            if (item.getTitle() != null && title.equals(item.getTitle().toString())) return item;
            MenuItem inner = item.hasSubMenu() ? menuItem(item.getSubMenu(), title) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private Activity current() {
        return stack.peek().get();
    }

    private void start(Intent intent) throws Exception {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) { // the system's permission dialog: the user allows
            ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            System.setProperty("launcher.granted", System.getProperty("launcher.granted", "") + "," + String.join(",", asked.requestedPermissions));
            notifications(RuntimeEnvironment.getApplication());
            System.out.println("permission allowed: " + String.join(", ", asked.requestedPermissions));
            current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            settle();
            return;
        }
        // A link the app's manifest claims (its verified hosts, its scheme) opens in the app, as on Android; the system finds the taker by the selector, if any
        Application app = RuntimeEnvironment.getApplication();
        Intent asked = intent.getSelector() != null ? intent.getSelector() : intent;
        List<ResolveInfo> own = intent.getComponent() == null && Intent.ACTION_VIEW.equals(asked.getAction())
                ? app.getPackageManager().queryIntentActivities(new Intent(asked).setPackage(app.getPackageName()), 0) : List.of();
        if (!own.isEmpty()) intent.setClassName(app, own.get(0).activityInfo.name);
        if (intent.getComponent() == null) {
            System.out.println("not followed (outside the app): " + intent);
            return;
        }
        // Android's launch modes and flags: a running single-task (or cleared-to, or single-top on top) activity gets the
        // intent in onNewIntent, the activities above it finish; NEW_TASK|CLEAR_TASK finishes them all.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        int mode = target == null ? ActivityInfo.LAUNCH_MULTIPLE : target.activityInfo.launchMode;
        boolean singleTop = mode != ActivityInfo.LAUNCH_MULTIPLE || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTask = (intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK))
                == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityController<? extends Activity> running = null;
        for (ActivityController<? extends Activity> c : stack) if (running == null && c.get().getClass().getName().equals(intent.getComponent().getClassName())) running = c;
        if (running != null && !clearTask && (mode >= ActivityInfo.LAUNCH_SINGLE_TASK || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || (singleTop && running == stack.peek()))) {
            for (ActivityController<? extends Activity> c : stack) if (c != running) c.get().finish(); else break;
            if (singleTop) {
                finished();
                running.pause().newIntent(intent);
                if (!running.get().isFinishing()) running.resume(); // one that finished in onNewIntent isn't resumed (ActivityThread)
                settle();
                return;
            }
            running.get().finish();
        }
        if (clearTask) for (ActivityController<? extends Activity> c : stack) c.get().finish();
        finished();
        if (!stack.isEmpty()) stack.peek().pause().stop();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, intent);
        shadowOf(next.get()).setIsTaskRoot(stack.isEmpty()); // Robolectric takes every activity for its task's root; only the first is
        stack.push(next.setup());
        settle();
    }

    /**
     * Runs main-thread work and frames in 50 ms clock steps until the looper has stayed quiet for
     * a second of real time (answers from network threads land on it later), at most 10 s of clock;
     * then runs the services the app started (as Android does) and follows started and finished activities.
     */
    private void settle() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int step = 0, quiet = 0; step < 200 && quiet < 20; step++) {
            main.idleFor(Duration.ofMillis(50));
            focusTop();
            draw();
            Thread.sleep(50);
            quiet = main.isIdle() ? quiet + 1 : 0;
        }
        Application app = RuntimeEnvironment.getApplication();
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service).create().startCommand(0, 1);
        }
        List<Intent> started = new ArrayList<>(); // taken newest first; Android starts them in order, the last on top
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, next);
        for (Intent next : started) start(next);
        finished();
    }

    /** A frame: the system draws the windows shown (scrolls and slides such as a drawer's move on as they are drawn). */
    private void draw() {
        if (stack.isEmpty()) return;
        for (View w : windows()) {
            if (!(w.getLayoutParams() instanceof WindowManager.LayoutParams) || w.getWidth() == 0 || w.getHeight() == 0) continue;
            if (frame == null) frame = Bitmap.createBitmap(w.getResources().getDisplayMetrics().widthPixels, w.getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888);
            // As ViewRootImpl.draw, the frame's time is the views' drawing time, by which a view animation moves on
            // (Robolectric's ViewRootImpl draws nothing, so it stayed 0: a fade or shrink drawn here first never moved)
            org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField(w, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            w.draw(new Canvas(frame));
        }
    }

    /**
     * Destroys the finished activities on top of the stack and brings the one below back; one that it started for a
     * result gets the result the finished one set first (Android delivers it before the resume).
     */
    private void finished() {
        while (!stack.isEmpty() && current().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop().pause().stop().destroy();
            if (stack.isEmpty()) continue;
            try {
                shadowOf(stack.peek().get()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started with startActivity: no result goes back
            }
            stack.peek().start().resume();
        }
    }

    /** Prints the toasts shown and the errors logged since the last command. */
    private void report() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsSeen < logs.size(); logsSeen++) {
            ShadowLog.LogItem item = logs.get(logsSeen);
            if (item.type < Log.ERROR || item.msg.startsWith("The RippleDrawable.STYLE_PATTERNED")) continue; // the host draws in software
            String[] parts = item.msg.split("\n\tat ", 3); // the message and its first frame
            System.out.println("log: " + parts[0] + (parts.length > 1 ? "\n\tat " + parts[1] : ""));
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            String text = ShadowToast.getTextOfLatestToast();
            Toast toast = ShadowToast.getLatestToast();
            if (text == null && toast.getView() != null) { // a toast with its own view shows the texts in it
                StringBuilder shown = new StringBuilder();
                for (View v : views(toast.getView())) if (v instanceof TextView && ((TextView) v).length() > 0) shown.append(shown.length() > 0 ? " " : "").append(((TextView) v).getText());
                text = shown.toString();
            }
            System.out.println("toast: " + text);
        }
        toastsSeen = ShadowToast.shownToastCount();
    }

    private String idName(View v) {
        if (v.getId() != View.NO_ID && (v.getId() & 0xff000000) == 0) return String.valueOf(v.getId()); // a generated id, no resource
        try {
            return v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return String.valueOf(v.getId());
        }
    }

    private void show(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) text = "hint: " + ((EditText) v).getHint();
        String id = idName(v);
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                    + (text.isEmpty() ? "" : " \"" + text + "\"") + (v.isEnabled() ? "" : " (disabled)"));
        }
        if (v instanceof Toolbar) { // its menu: the action items and the overflow's (menu TEXT picks one)
            StringBuilder items = new StringBuilder();
            Menu menu = ((Toolbar) v).getMenu();
            for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).isVisible()) items.append(" \"").append(menu.getItem(i).getTitle()).append("\"");
            if (items.length() > 0) System.out.println(indent + " menu:" + items);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) show(((ViewGroup) v).getChildAt(i), indent + " ");
        }
    }

    /** The visible views under root, breadth first. */
    private List<View> views(View root) {
        List<View> out = new ArrayList<>();
        Deque<View> todo = new ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v.getVisibility() != View.VISIBLE) continue;
            out.add(v);
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        return out;
    }

    /**
     * In the windows a finger reaches, top first: the visible view whose id name is the key, else the first whose text is
     * the key; of several, one on the screen before one laid out off it.
     */
    private View find(String key) {
        for (View root : reach()) {
            View byId = null, byText = null;
            for (View v : views(root)) {
                if (key.equals(idName(v)) && (byId == null || !onScreen(byId) && onScreen(v))) byId = v;
                if (v instanceof TextView && key.equals(((TextView) v).getText().toString()) && (byText == null || !onScreen(byText) && onScreen(v))) byText = v;
            }
            if (byId != null) return byId;
            if (byText != null) return byText;
        }
        int space = key.indexOf(' ');
        if (space > 0) { // "ID TEXT-or-ID": the one inside the view of that id (a row's own button)
            String inner = key.substring(space + 1);
            List<View> in = new ArrayList<>();
            for (View root : reach()) for (View v : views(root)) if (key.substring(0, space).equals(idName(v))) in.addAll(views(v));
            for (View v : in) if (inner.equals(idName(v)) || v instanceof TextView && inner.equals(((TextView) v).getText().toString())) return v;
        }
        throw new IllegalArgumentException("no visible view " + key);
    }

    /** A list a drag moves across; a pager (a ViewPager, a ViewPager2 or its own list) is none: a drag up turns no sideways page, and a page never stays half shown. */
    private static boolean movesAcross(View list, int direction) {
        return list.canScrollHorizontally(direction) && !(list instanceof androidx.viewpager.widget.ViewPager || list instanceof ViewPager2
                || list.getParent() instanceof ViewPager2);
    }

    /** The vertical ViewPager2 a list is, or is the own list of: a drag up or down turns it one whole page. */
    private static ViewPager2 turned(View list) {
        View pager = list.getParent() instanceof ViewPager2 ? (View) list.getParent() : list;
        return pager instanceof ViewPager2 && ((ViewPager2) pager).getOrientation() == ViewPager2.ORIENTATION_VERTICAL ? (ViewPager2) pager : null;
    }

    /** The bottom-sheet behaviour a view is laid out with (a sheet dialog's sheet), if any. */
    private static BottomSheetBehavior<?> sheet(View v) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        return params instanceof CoordinatorLayout.LayoutParams && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior
                ? (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) params).getBehavior() : null;
    }

    private static boolean onScreen(View v) {
        return v.getGlobalVisibleRect(new Rect());
    }

    private void shot(String file) throws Exception {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> shown = windows();
        for (int i = shown.size() - 1; i >= 0; i--) { // the activity's window, then each shown over it where it stands (a drawer is in the activity's)
            if (!(shown.get(i).getLayoutParams() instanceof WindowManager.LayoutParams)) continue;
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) shown.get(i).getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            int[] at = new int[2];
            shown.get(i).getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            shown.get(i).draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
