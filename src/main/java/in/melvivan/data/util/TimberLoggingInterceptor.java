/*
 * Wraps each call of the OkHttp interceptor chain, logging the outgoing request before handing it
 * on and the response after it returns, with the detail set once by the constructor.
 */
package in.melvivan.data.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Logs each API call to Timber: BASIC the request line and the answer's code, ADVANCED the
 * headers too.
 */
public class TimberLoggingInterceptor implements Interceptor {

    private final Level level;

    public TimberLoggingInterceptor(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // NONE skips all logging and timing.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        Timber.d("--> %s %s", request.method(), request.url());
        if (level == Level.ADVANCED) {
            Timber.d("%s", request.headers());
        }
        // Only proceed is timed, so the figure covers the interceptors after this one and the
        // network; 250,000,000 ns divides down to 250 ms.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        Timber.d("<-- %d %s (%d ms)", response.code(), request.url(), (System.nanoTime() - start) / 1000000);
        if (level == Level.ADVANCED) {
            Timber.d("%s", response.headers());
        }
        return response;
    }

    /**
     * <pre>level of logging</pre>
     */
    public enum Level {

        NONE,

        BASIC,

        ADVANCED

    }
}
