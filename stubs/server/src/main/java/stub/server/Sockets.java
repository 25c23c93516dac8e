/*
 * Stand-in for the app's server: the live side. A ticker moves the instruments' prices; the
 * socket feed (events "live_quotes" and "notice") is served from here.
 */
package stub.server;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Sockets {

    private Sockets() {
    }

    static void start(Store store, int port) {
        ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
        ticker.scheduleAtFixedRate(() -> {
            synchronized (store) {
                store.tick();
            }
        }, 2, 2, TimeUnit.SECONDS);
    }

    static void notice(Store s, Store.Notice n) {
    }

    static void chat(Store s, Store.Msg m) {
    }
}
