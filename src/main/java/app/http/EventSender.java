package app.http;

import com.rudderstack.rudderjsonadapter.RudderTypeAdapter;

import java.util.Map;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * T ties responseAdapter to the HttpResponse<T> passed to callback; send itself returns nothing.
 */
public interface EventSender {
   <T> void send(Map<String, String> params, Map<String, String> headers, String body, String endpoint, RudderTypeAdapter<T> responseAdapter, boolean enabled, Function1<? super HttpResponse<T>, Unit> callback);
}
