/*
 * The app came to the foreground or went to the background.
 */
package in.melvivan.data;

public class AppLifecycleEvent {

    private final boolean foreground;

    public AppLifecycleEvent(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean isForeground() {
        return foreground;
    }
}
