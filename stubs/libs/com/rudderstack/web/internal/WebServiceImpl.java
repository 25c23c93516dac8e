// Stand-in for RudderStack's web service (analytics service, not served): sends nothing; each call answers that the endpoint is not reachable.
package com.rudderstack.web.internal;

import com.rudderstack.rudderjsonadapter.JsonAdapter;
import com.rudderstack.rudderjsonadapter.RudderTypeAdapter;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.http.HttpResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WebServiceImpl {
    private final String baseUrl;
    private final ExecutorService executor;

    public WebServiceImpl(String baseUrl, JsonAdapter jsonAdapter, int timeout, ExecutorService executor) {
        this.baseUrl = baseUrl;
        this.executor = executor;
    }

    public <T> void send(Map<String, String> params, Map<String, String> headers, String body, String endpoint,
                         RudderTypeAdapter<T> responseAdapter, boolean enabled,
                         Function1<? super HttpResponse<T>, Unit> callback) {
        if (!enabled || callback == null) {
            return;
        }
        executor.execute(() -> callback.invoke(new HttpResponse<>(0, null, null,
                new IOException("Analytics endpoint not available: " + baseUrl + endpoint))));
    }
}
