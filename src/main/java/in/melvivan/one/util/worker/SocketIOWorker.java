package in.melvivan.one.util.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.WorkerParameters;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import in.melvivan.data.ConnectionStatusEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.model.FeedItem;
import in.melvivan.one.util.notifications.NotificationDBHelper;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.Transport;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Background worker that holds a Socket.IO connection open for up to nine minutes, storing and
 * acknowledging each incoming notice. work refuses to run without an access token and a registered
 * device id. It then builds an OkHttp client for the socket, adds a bearer token to every
 * transport request, and records the connection status in preferences: 1 on connect, 2 on
 * disconnect or close, 3 on errors. For ghost users the status is also published on the event bus.
 * The socket is disconnected and the status set to 2 both at the end of work and in onStopped.
 */
public class SocketIOWorker extends BaseWorker {

    private Socket socket;

    @Inject
    NotificationDBHelper notificationDb;

    @Inject
    CacheSharedPreferences preferences;

    @Inject
    ClearableCookieJar cookieJar;

    @Inject
    RxBus eventBus;

    @Override
    String getWorkerName() {
        return "socket_io_worker";
    }

    public SocketIOWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // Injection is posted to the main thread rather than done here, so the @Inject fields stay
        // null until that task runs; updateConnectionStatus returns early while preferences is
        // null.
        FrontPageApplication.mainThreadExecutor.execute(this::injectDependencies);
    }

    /**
     * Does nothing when no socket was created, as when work failed its checks. Disconnects first,
     * then removes every listener. It may run twice, from the end of work and from onStopped.
     */
    private void disconnectSocket() {
        if (socket != null) {
            socket.disconnect();
            socket.off();
        }
    }

    /**
     * Stores the state under a fixed preference key; the bus event goes out only for ghost users
     * and carries the same state with a constant second argument.
     */
    private void updateConnectionStatus(final int state) {
        if (preferences == null) return;
        preferences.putIntPref("PREF_KEY_SOCKET_CONNECTION_STATUS", state);

        if (preferences.isGhostUser()) {
            eventBus.publish(new ConnectionStatusEvent(state, 2));
        }
    }

    @Override
    public Result work() {
        timber.log.Timber.i("doWork -> Starting %s", getWorkerName());

        // Both checks fail before any network work: a missing token or a device id of 0 ends the
        // job with failure, and no socket is created.
        if (TextUtils.isEmpty(preferences.getAccessToken())) {
            timber.log.Timber.e("UnAuthorized Access!");
            return Result.failure();
        }

        if (preferences.getServerDeviceId() == 0) {
            timber.log.Timber.e("Device not registered!");
            return Result.failure();
        }

        // The count is 1, and only the catch block below counts it down, so after a successful
        // connect this thread waits out the full timeout while the listeners do the work.
        final CountDownLatch latch = new CountDownLatch(1);
        boolean failed = false;

        try {
            OkHttpClient internalClient = new OkHttpClient.Builder()
                    .cookieJar(cookieJar)
                    .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request originalRequest = chain.request();

                            // Add User-Agent to Request header
                            Request finalRequest = originalRequest.newBuilder()
                                    .header("User-Agent", "socketIo")
                                    .build();

                            return chain.proceed(finalRequest);
                        }
                    })
                    .build();

            // These defaults are static on IO, so besides this socket they also apply to other
            // sockets created later without their own factories.
            IO.setDefaultOkHttpWebSocketFactory(internalClient);
            IO.setDefaultOkHttpCallFactory(internalClient);

            IO.Options options = IO.Options.builder()
                    .setReconnectionAttempts(10)
                    .build();

            options.callFactory = internalClient;
            options.webSocketFactory = internalClient;

            // The base URL comes from a system property with a fallback, and the device id is
            // passed as the did query parameter.
            socket = IO.socket(System.getProperty("app.socket.url", "https://socket.example") + "/?did=" + preferences.getServerDeviceId(), options);

            // Each new transport, polling or WebSocket, gets its own listeners. The Authorization
            // header is therefore set on every request, with the token read at that moment.
            socket.io().on("transport", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                    Transport transport = (Transport) objects[0];

                    // Attaches the bearer token to every transport request
                    transport.on("requestHeaders", new io.socket.emitter.Emitter.Listener() {
                        @Override
                        public void call(Object... objects) {
                            @SuppressWarnings("unchecked")
                            Map<String, List<String>> headers = (Map<String, List<String>>) objects[0];
                            headers.put("Authorization", Collections.singletonList("Bearer " + preferences.getAccessToken()));
                        }
                    });

                    transport.on("responseHeaders", new io.socket.emitter.Emitter.Listener() {
                        @Override
                        public void call(Object... objects) {
                        }
                    });

                    transport.on("error", new io.socket.emitter.Emitter.Listener() {
                        @Override
                        public void call(Object... objects) {
                            // Transport errors set status 3 and closes set status 2, the same
                            // values the socket-level listeners use.
                            Exception exception = (Exception) objects[0];

                            updateConnectionStatus(3);
                        }
                    });

                    transport.on("close", new io.socket.emitter.Emitter.Listener() {
                        @Override
                        public void call(Object... objects) {
                            updateConnectionStatus(2);
                        }
                    });


                    transport.on("drain", new io.socket.emitter.Emitter.Listener() {
                        @Override
                        public void call(Object... objects) {
                        }
                    });

                    transport.on("open", new io.socket.emitter.Emitter.Listener() {
                        @Override
                        public void call(Object... objects) {
                        }
                    });

                    transport.on("packet", new io.socket.emitter.Emitter.Listener() {
                        @Override
                        public void call(Object... objects) {
                        }
                    });
                }
            });

            socket.on("connect", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                    timber.log.Timber.i("Socket => connected - id: %s", socket.id());

                    updateConnectionStatus(1);
                }
            });

            socket.on("disconnect", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                    timber.log.Timber.i("Socket => disconnected: %s - id: " + socket.id(), objects);

                    updateConnectionStatus(2);
                }
            });

            socket.on("connect_error", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                    timber.log.Timber.i("Socket => connection error: %s - id: " + socket.id(), objects);

                    updateConnectionStatus(3);
                }
            });

            socket.on("notice", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                    timber.log.Timber.i("Socket => notification received %s", socket.id());

                    updateConnectionStatus(1);

                    // The first argument is turned into a string and parsed as a FeedItem; a
                    // payload that does not parse returns here, so only parsed items are
                    // acknowledged and stored.
                    String jsonObject = String.valueOf(objects[0]);

                    FeedItem item = AppStringUtils.fromJson(jsonObject, FeedItem.class);

                    if (item == null) return;

                    // Echoes the original payload back under ack before the item is saved.
                    emit("ack", objects[0]);

                    // Saved with this socket's id and the source tag socket_bg; the remaining
                    // arguments are fixed empty or zero values.
                    notificationDb.insertNotification(item, true,
                            socket.id(), "socket_bg", "", 0, 0, "", 0L);
                }
            });

            // connect returns at once; the connection and every listener above run asynchronously,
            // which is why this thread then waits on the latch.
            socket.connect();
        } catch (Exception e) {
            // Any exception during setup marks the run failed and releases the latch, so the wait
            // below ends immediately.
            failed = true;
            timber.log.Timber.e(e, "Exception in socket connection");

            latch.countDown();
        }


        try {
            // Waits up to nine minutes. An interrupt is only logged and teardown follows, and the
            // run still counts as a success unless setup failed.
            latch.await(9L, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            timber.log.Timber.e(e, "Await Interrupted");
        }

        disconnectSocket();

        // Set after teardown even if a connect or notice listener last set 1, so a finished job
        // never leaves status 1 stored.
        updateConnectionStatus(2);

        timber.log.Timber.i("Terminating from `doWork`");

        if (failed) {
            timber.log.Timber.i("Failed try catch in: %s", this);
            return Result.failure();
        } else {
            timber.log.Timber.i("Succeed try catch in: %s", this);
            return Result.success();
        }
    }

    @Override
    public void onStopped() {
        // Same teardown as the end of work, for when WorkManager stops the job early; it does not
        // count down the latch, and super.onStopped then disposes the shared composite.
        disconnectSocket();

        updateConnectionStatus(2);

        super.onStopped();
    }

    private void injectDependencies() {
        // Fills the four @Inject fields from the application component.
        getAppComponent().injectSocketWorker(this);
    }

    private void emit(final String event, final Object... objects) {
        try {
            // The arguments go as one array with no acknowledgement callback; any exception is
            // printed and swallowed, so the notice handler still goes on to store the item.
            socket.emit(event, objects, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
