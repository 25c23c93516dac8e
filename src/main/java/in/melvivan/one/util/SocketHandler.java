/*
 * Keeps one Socket.IO connection that streams live quotes and notices, and tracks which instrument
 * ids the app wants quotes for. connect() builds the socket on an OkHttp client and registers
 * listeners. Those listeners write a connection state to prefs, store acknowledged notices and
 * publish parsed quote snapshots on the event bus. subscribedIds is the shared record of wanted
 * ids: subscribe and unsubscribe calls update it whether or not the socket is up, and each connect
 * sends a non-empty set again. As a lifecycle observer it unsubscribes a SubInstrumentProvider
 * owner's ids on pause and resubscribes them on resume.
 */
package in.melvivan.one.util;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.melvivan.data.ConnectionStatusEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.data.util.RxBus;
import in.melvivan.data.LiveQuoteUpdateEvent;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.model.FeedItem;
import in.melvivan.one.model.QuoteSnapshot;
import in.melvivan.one.util.notifications.NotificationDBHelper;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.Transport;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.Logger;

import kotlin.Pair;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import io.socket.emitter.Emitter;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SocketHandler implements DefaultLifecycleObserver {
    private final CacheSharedPreferences prefs;
    private final NotificationDBHelper notificationDb;
    private final ClearableCookieJar cookieJar;
    private final RxBus eventBus;

    // Instrument ids the app wants quotes for, kept even while disconnected so EVENT_CONNECT can
    // send them again. The subscribe, unsubscribe and connect paths change it while holding this
    // object's monitor.
    private final HashSet<Integer> subscribedIds = new HashSet<>();
    private Socket socket;
    // Set once the manager gives up reconnecting and cleared on the next successful connect;
    // connect() itself never reads it.
    private boolean reconnectFailed = false;

    // Implemented by lifecycle owners whose ids onPause and onResume manage. The pair's first
    // value is only logged; the second is the id set.
    public interface SubInstrumentProvider {
        Pair<String, Set<Integer>> getSubInstrumentIds();
    }

    // Only stores the collaborators; nothing connects until connect() is called.
    public SocketHandler(CacheSharedPreferences prefs, NotificationDBHelper notificationDb, ClearableCookieJar cookieJar, RxBus eventBus) {
        this.prefs = prefs;
        this.notificationDb = notificationDb;
        this.cookieJar = cookieJar;
        this.eventBus = eventBus;
    }

    // connect() calls this after creating the socket and before connecting it, so the first
    // connection's events are already heard. State values written: 1 on connect and on each
    // incoming notice or quote, 2 on disconnect or transport close, 3 on connect or transport
    // errors.
    private void registerSocketListeners() {
        if (socket == null) {
            return;
        }
        // The manager emits this for each transport it opens, reconnects included, so every new
        // transport gets its own header and state listeners.
        socket.io().on("transport", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Transport transport1 = (Transport) args[0];

                transport1.on(Transport.EVENT_REQUEST_HEADERS, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Map<String, List<String>> headers = (Map<String, List<String>>) args[0];
                        // The token is read from prefs on every request, so a token refreshed
                        // between polls or reconnects is the one sent.
                        headers.put("Authorization", Collections.singletonList("Bearer " + prefs.getAccessToken()));
                    }
                });

                transport1.on(Transport.EVENT_RESPONSE_HEADERS, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                    }
                });

                transport1.on(Transport.EVENT_ERROR, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        // Transport Error event
                        Exception error = (Exception) args[0];
                        updateConnectionState(SocketHandler.this.socket.id(), 3);
                    }
                });

                transport1.on(Transport.EVENT_CLOSE, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        updateConnectionState(SocketHandler.this.socket.id(), 2);
                    }
                });

                transport1.on(Transport.EVENT_DRAIN, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                    }
                });

                transport1.on(Transport.EVENT_OPEN, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                    }
                });

                transport1.on(Transport.EVENT_PACKET, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                    }
                });
            }
        });

        // Fires on the first connect and again after each reconnect.
        socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger.info("[SocketHandler] -> Socket: EVENT_CONNECT - id: %s", socket.id());
                updateConnectionState(SocketHandler.this.socket.id(), 1);
                synchronized (SocketHandler.this) {
                    // The set is copied and cleared first because subscribeInstruments skips ids
                    // already in subscribedIds; without the clear nothing would be resent.
                    // subscribeInstruments then adds them all back.
                    HashSet<Integer> subIds = new HashSet<>(subscribedIds);
                    subscribedIds.clear();
                    if (!subIds.isEmpty()) {
                        subscribeInstruments(subIds);
                    }
                }
                // A successful connect means an earlier reconnect failure no longer applies.
                reconnectFailed = false;
            }
        });

        socket.on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger.info("[SocketHandler] -> Socket: EVENT_DISCONNECT: %s - id: %s", Arrays.toString(args), socket.id());
                updateConnectionState(SocketHandler.this.socket.id(), 2);
            }
        });

        socket.on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger.info("[SocketHandler] -> Socket: EVENT_CONNECT_ERROR: %s - id: %s", Arrays.toString(args), socket.id());
                updateConnectionState(SocketHandler.this.socket.id(), 3);
            }
        });

        // The manager emits this once the 10 reconnection attempts set in connect() are used up.
        socket.io().on("reconnect_failed", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger.info("[SocketHandler] -> Manager: EVENT_RECONNECT_FAILED: %s - id: %s", Arrays.toString(args), socket.id());
                reconnectFailed = true;
            }
        });

        socket.on("notice", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger.info("[SocketHandler] -> Server: NOTICE_RECEIVED: %s", socket.id());
                updateConnectionState(SocketHandler.this.socket.id(), 1);
                // A payload that doesn't parse to a FeedItem is dropped and gets no ack.
                FeedItem notice = AppStringUtils.fromJson(String.valueOf(args[0]), FeedItem.class);
                if (notice == null) {
                    return;
                }
                // Acks by echoing the raw payload back, then stores the notice tagged with this
                // socket id.
                emit("ack", args[0]);
                notificationDb.insertNotification(notice, true, socket.id(),
                        "socket_fg", "", 0, 0, "", 0L);
            }
        });

        socket.on("live_quotes", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                updateConnectionState(SocketHandler.this.socket.id(), 1);
                // Null on parse failure, and such payloads are dropped instead of published.
                QuoteSnapshot liveQuotes = parseLiveQuotes(args[0]);
                if (liveQuotes == null) {
                    return;
                }
                eventBus.publish(new LiveQuoteUpdateEvent(liveQuotes.getLiveQuotes()));
            }
        });
    }

    // Sends with a null acknowledgement callback. Any exception is printed and swallowed, so
    // callers never see a failed emit.
    private void emit(String event, Object... args) {
        try {
            socket.emit(event, args, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Static, so it can parse quote payloads without a handler. The payload is turned into a
    // string and read by a Gson that is built on every call with both AutoValue adapter factories.
    // A null payload becomes the string null, which Gson reads as a null result. Any Throwable
    // during parsing is logged and recorded to Crashlytics, and the method returns null.
    public static QuoteSnapshot parseLiveQuotes(Object values) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .create();
        QuoteSnapshot liveQuotes;
        try {
            liveQuotes = gson.fromJson(String.valueOf(values), QuoteSnapshot.class);
        } catch (Throwable e) {
            liveQuotes = null;
            Logger.error(e, "[SocketHandler] -> LiveQuotes: Parse Failed - Json format exception");
            FirebaseCrashlytics.getInstance().log("E/LiveQuotesUtils: Parse Socket LiveQuotes - Json format exception");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return liveQuotes;
    }

    // Application interceptor on the socket's OkHttp client. header() replaces any User-Agent
    // already set, so every polling and websocket request carries the fixed value.
    private static Response addUserAgent(Interceptor.Chain chain) throws IOException {
        Request updatedRequest = chain.request().newBuilder()
                .header("User-Agent", "socketIo")
                .build();
        return chain.proceed(updatedRequest);
    }

    // Writes the socket id and the state to prefs on every call. The ConnectionStatusEvent is
    // published only for ghost users.
    private void updateConnectionState(String id, int state) {
        prefs.putStringPref("PREF_KEY_SOCKET_ID", id);
        prefs.putIntPref("PREF_KEY_SOCKET_CONNECTION_STATUS", state);
        if (prefs.isGhostUser()) {
            eventBus.publish(new ConnectionStatusEvent(state, 1));
        }
    }

    // disconnect() stops the socket and off() removes its listeners. The field still holds the old
    // socket, so isSocketRunning() becomes false and a later connect() builds a fresh one. With no
    // socket the state is still written, with a null id.
    public synchronized void disconnect() {
        String socketId = null;
        if (socket != null) {
            socketId = socket.id();
            socket.disconnect();
            socket.off();
        }
        updateConnectionState(socketId, 2);
        Logger.info("[SocketHandler] -> Client: DISCONNECT - socketId: %s", socketId);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Only owners that implement SubInstrumentProvider are handled; other owners are ignored.
        if (owner instanceof SubInstrumentProvider) {
            Pair<String, Set<Integer>> subIds = ((SubInstrumentProvider) owner).getSubInstrumentIds();
            String className = subIds.getFirst();
            Set<Integer> ids = subIds.getSecond();
            Logger.info("[SocketHandler] -> LifecycleObserver: onPause unsubscribe - className: %s, instrumentIds: %s", className, ids);
            unsubscribeInstruments(ids);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // The ids are recorded even while the socket is down, so they are sent on the next
        // connect.
        if (owner instanceof SubInstrumentProvider) {
            Pair<String, Set<Integer>> subIds = ((SubInstrumentProvider) owner).getSubInstrumentIds();
            String className = subIds.getFirst();
            Set<Integer> ids = subIds.getSecond();
            Logger.info("[SocketHandler] -> LifecycleObserver: onResume subscribe - className: %s, instrumentIds: %s", className, ids);
            subscribeInstruments(ids);
        }
    }

    // Returns early, in this order: when already connected, while the manager is reconnecting,
    // when there is no access token, or when the server device id is 0.
    public synchronized void connect() {
        if (isSocketRunning()) {
            Logger.debug("[SocketHandler] -> Validation: Socket is already Running!");
            return;
        }
        if (isReconnecting()) {
            Logger.debug("[SocketHandler] -> Validation: Socket is Reconnecting!");
            return;
        }
        if (TextUtils.isEmpty(prefs.getAccessToken())) {
            Logger.debug("[SocketHandler] -> Validation: UnAuthorized Access!");
            return;
        }
        if (prefs.getServerDeviceId() == 0) {
            Logger.debug("[SocketHandler] -> Validation: Device not registered!");
            return;
        }
        try {
            Logger.info("[SocketHandler] -> OkHttpClient: Request Triggered");
            // Requests share the cookie jar passed to the constructor, and every request gets the
            // fixed User-Agent.
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(cookieJar)
                    .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .addInterceptor(SocketHandler::addUserAgent)
                    .build();
            // The client is set both as the IO default and on these options, so polling and
            // websocket transports both use it.
            IO.setDefaultOkHttpWebSocketFactory(client);
            IO.setDefaultOkHttpCallFactory(client);
            IO.Options options = IO.Options.builder()
                    .setReconnectionAttempts(10)
                    .build();
            options.callFactory = client;
            options.webSocketFactory = client;
            // The server device id is sent as the did query parameter; the base URL comes from a
            // system property, with a fallback.
            socket = IO.socket(System.getProperty("app.socket.url", "https://sample.example") + "/?did=" + prefs.getServerDeviceId(), options);
            registerSocketListeners();
            socket.connect();
        } catch (Exception e) {
            // Build failures are only logged and nothing is retried; the caller gets no signal.
            Logger.error(e, "[SocketHandler] -> OkHttpClient: Exception in socket connection");
        }
    }

    // Null, zero and negative ids are ignored.
    public void subscribeInstrument(Integer instrumentId) {
        if (instrumentId != null && instrumentId > 0) {
            subscribeInstruments(Collections.singleton(instrumentId));
        }
    }

    // Only ids not already in subscribedIds are sent, and only while connected. All given ids are
    // recorded either way, so a call made offline is sent again by EVENT_CONNECT. An empty set
    // sends nothing.
    public synchronized void subscribeInstruments(Set<Integer> instrumentIds) {
        if (isSocketRunning() && !instrumentIds.isEmpty()) {
            HashSet<Integer> newIds = new HashSet<>();
            for (Integer instrumentId : instrumentIds) {
                if (!subscribedIds.contains(instrumentId)) {
                    newIds.add(instrumentId);
                }
            }
            // Trims the set's toString to a comma list. Ids 5 and 7 give "[5, 7]", then "5, 7]",
            // then "5, 7", in the HashSet's iteration order.
            String data = newIds.toString().substring(1).replace("]", "");
            if (!newIds.isEmpty()) {
                socket.emit("subscribe", data);
                Logger.info("[SocketHandler] -> Server: SUBSCRIBE_QUOTE - socketId: %s, instrumentIds: %s", socket.id(), data);
            }
        }
        subscribedIds.addAll(instrumentIds);
    }

    public void unsubscribeInstrument(Integer instrumentId) {
        if (instrumentId != null && instrumentId > 0) {
            unsubscribeInstruments(Collections.singleton(instrumentId));
        }
    }

    // Unlike subscribe, this sends every given id without checking subscribedIds. It then forgets
    // them all, so a reconnect won't resubscribe them.
    public synchronized void unsubscribeInstruments(Set<Integer> instrumentIds) {
        if (isSocketRunning() && !instrumentIds.isEmpty()) {
            String data = instrumentIds.toString().substring(1).replace("]", "");
            socket.emit("unsubscribe", data);
            Logger.info("[SocketHandler] -> Server: UNSUBSCRIBE_QUOTE - socketId: %s, instrumentIds: %s", socket.id(), data);
        }

        // Both branches remove the same ids; Iterable.forEach needs API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            instrumentIds.forEach(subscribedIds::remove);
        } else {
            for (Integer instrumentId : instrumentIds) {
                subscribedIds.remove(instrumentId);
            }
        }
    }

    // True after the manager stops retrying, until the next successful connect.
    public boolean isReconnectFailed() {
        return reconnectFailed;
    }

    // The socket left behind by disconnect() reports not connected, so this returns false for it.
    public boolean isSocketRunning() {
        return socket != null && socket.connected();
    }

    // Asks the manager, not the socket: true while it waits between reconnection attempts.
    public boolean isReconnecting() {
        return socket != null && socket.io().isReconnecting();
    }
}
