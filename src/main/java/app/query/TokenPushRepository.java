/*
 * Registers the device's FCM token with the server. sendToken takes every value it sends from
 * UserPrefsCache, not from its request. When no token is stored it returns a stream that only
 * errors; otherwise it calls ApiService.createChannel.
 */
package app.query;

import app.api.ApiService;
import app.api.UserPrefsCache;
import in.melvivan.one.model.AuthToken2;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public class TokenPushRepository {
    private final ApiService service;
    private final UserPrefsCache tokenSource;

    public TokenPushRepository(ApiService service, UserPrefsCache tokenSource) {
        this.service = service;
        this.tokenSource = tokenSource;
    }

    public Flowable<AuthToken2> sendToken(TokenPushRequest request) {
        // A null or empty token gives a Flowable that only signals an error, so subscribers see
        // onError rather than a server call.
        if (tokenSource.getFcmToken() == null || tokenSource.getFcmToken().isEmpty()) {
            return Flowable.create(new FlowableOnSubscribe<AuthToken2>() {
                @Override
                public void subscribe(FlowableEmitter<AuthToken2> emitter) throws Exception {
                    // Avoids signalling an error after the subscriber has cancelled, since RxJava
                    // would treat that error as undeliverable.
                    if (emitter.isCancelled()) {
                        return;
                    }
                    emitter.onError(new Throwable("Missing FCM token"));
                }
            }, BackpressureStrategy.BUFFER);
        }
        // A stored server device id of 0 or less is sent as null. For example, 0 becomes null
        // while 42 becomes Integer 42; the other four values go as read.
        return service.createChannel(tokenSource.getServerDeviceId() > 0 ? Integer.valueOf(tokenSource.getServerDeviceId()) : null, tokenSource.getFcmToken(), tokenSource.getDeviceMetaInfo(), tokenSource.getUniqueDeviceId(), tokenSource.getAdvertiseId());
    }

    public static class TokenPushRequest {
        private String token;

        public TokenPushRequest(String token) {
            this.token = token;
        }
    }
}
