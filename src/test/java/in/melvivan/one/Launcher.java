package in.melvivan.one;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.internal.TextListener;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric: boots the Application the manifest names, launches the
 * LAUNCHER activity, follows the activities the app starts, and reads the user's actions on
 * standard input. Run with `mvn -q test-compile exec:java` (`-Dexec.args=CLASS` opens that activity
 * instead of the launcher's). It starts the server stand-in
 * (stubs/server/run.sh, log in target/server.log) unless something already listens on its port.
 * Commands: show | tap ID-or-TEXT | swipe ID-or-TEXT | type ID TEXT | back | shot FILE.png | quit
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int logsSeen, toastsSeen;

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("launcher.screen", args[0]);
        String port = System.getenv().getOrDefault("STUB_SERVER_PORT", "8080");
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        System.setProperty("app.socket.url", "http://127.0.0.1:"
                + System.getenv().getOrDefault("STUB_SOCKET_PORT", String.valueOf(Integer.parseInt(port) + 1)));
        Process server = startServer(Integer.parseInt(port));
        boolean ok = false;
        try {
            JUnitCore junit = new JUnitCore();
            junit.addListener(new TextListener(System.out));
            ok = junit.run(Launcher.class).wasSuccessful();
        } finally {
            if (server != null) {
                server.descendants().forEach(ProcessHandle::destroy);
                server.destroy();
            }
        }
        System.exit(ok ? 0 : 1);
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
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Android creates the manifest's content providers (SDK init providers among them) at start; Robolectric doesn't.
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Class.forName(p.name).asSubclass(ContentProvider.class).getConstructor().newInstance().attachInfo(app, p);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app, System.getProperty("launcher.screen", launcher.activityInfo.name));
        start(main);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] cmd = line.trim().split(" ", 3);
            try {
                act(cmd);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            settle();
            report();
            System.out.println("screen: " + (stack.isEmpty() ? "(none)" : current().getClass().getName()));
        }
    }

    private void act(String[] cmd) throws Exception {
        String key = cmd.length > 2 ? cmd[1] + " " + cmd[2] : cmd.length > 1 ? cmd[1] : ""; // tap and swipe: the rest of the line
        switch (cmd[0]) {
            case "show": show(current().getWindow().getDecorView(), ""); break;
            case "tap":
                View v = find(current().getWindow().getDecorView(), key);
                if (v.isClickable()) {
                    v.performClick();
                    break;
                }
                // A finger on the middle of the view's shown part: the view on top there takes it (a card's overlay, a row).
                Rect shown = new Rect();
                v.getGlobalVisibleRect(shown);
                long now = SystemClock.uptimeMillis();
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0));
                }
                break;
            case "swipe": // the list holding the view moves on by half its size
                View list = find(current().getWindow().getDecorView(), key);
                while (!list.canScrollHorizontally(1) && !list.canScrollVertically(1) && list.getParent() instanceof View) list = (View) list.getParent();
                boolean across = list.canScrollHorizontally(1);
                list.scrollBy(across ? list.getWidth() / 2 : 0, across ? 0 : list.getHeight() / 2);
                break;
            case "type": ((EditText) find(current().getWindow().getDecorView(), cmd[1])).setText(cmd[2]); break;
            case "back":
                if (current() instanceof ComponentActivity) ((ComponentActivity) current()).getOnBackPressedDispatcher().onBackPressed();
                else current().onBackPressed();
                break;
            case "shot": shot(cmd[1]); break;
            default: System.out.println("commands: show | tap ID-or-TEXT | swipe ID-or-TEXT | type ID TEXT | back | shot FILE.png | quit");
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    private void start(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            System.out.println("not followed (outside the app): " + intent);
            return;
        }
        if (!stack.isEmpty()) stack.peek().pause().stop();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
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
            Thread.sleep(50);
            quiet = main.isIdle() ? quiet + 1 : 0;
        }
        Application app = RuntimeEnvironment.getApplication();
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service).create().startCommand(0, 1);
        }
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) start(next);
        while (!stack.isEmpty() && current().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().start().resume();
        }
    }

    /** Prints the toasts shown and the errors logged since the last command. */
    private void report() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsSeen < logs.size(); logsSeen++) {
            ShadowLog.LogItem item = logs.get(logsSeen);
            if (item.type < Log.ERROR) continue;
            String[] parts = item.msg.split("\n\tat ", 3); // the message and its first frame
            System.out.println("log: " + parts[0] + (parts.length > 1 ? "\n\tat " + parts[1] : ""));
        }
        if (ShadowToast.shownToastCount() > toastsSeen) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        toastsSeen = ShadowToast.shownToastCount();
    }

    private String idName(View v) {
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
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) show(((ViewGroup) v).getChildAt(i), indent + " ");
        }
    }

    /** The visible view whose id name is the key, else the first whose text is the key. */
    private View find(View root, String key) {
        View byText = null;
        Deque<View> todo = new ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v.getVisibility() != View.VISIBLE) continue;
            if (key.equals(idName(v))) return v;
            if (byText == null && v instanceof TextView && key.equals(((TextView) v).getText().toString())) byText = v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        if (byText == null) throw new IllegalArgumentException("no visible view " + key);
        return byText;
    }

    private void shot(String file) throws Exception {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
