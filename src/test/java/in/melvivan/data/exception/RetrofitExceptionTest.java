/*
 * Maps an HTTP error answer to an ErrorResponse end to end. errorFor serves one canned answer from
 * a local MockWebServer and fetches it through Retrofit with the app's Gson setup. It then wraps
 * the response as an HTTP RetrofitException and hands it to ErrorUtils.toErrorInfo. The single
 * test runs three answers through it in turn.
 */
package in.melvivan.data.exception;

import static org.junit.Assert.assertEquals;

import app.gsonconverter.GsonConverterFactory;

import com.google.gson.GsonBuilder;

import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.model.ErrorResponse;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/**
 * An error answer of the API, read through the app's Gson converter, as the error handling maps it.
 */
public class RetrofitExceptionTest {

    /**
     * As a rule, the server starts before the test and shuts down after it, so the three calls
     * share one server and its answer queue.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    interface Suggestions {
        @GET("user/suggestions")
        Call<ResponseBody> get();
    }

    private ErrorResponse errorFor(MockResponse answer) throws Exception {
        // The answer is queued before the call because the server replies to requests in the order
        // its answers were queued.
        server.enqueue(answer);
        // The base URL ends in a slash, as Retrofit requires, so the relative path above resolves
        // to /api/v1/user/suggestions.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.url("/api/v1/"))
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create()).create()))
                .build();
        // execute() runs synchronously and returns a non-2xx answer as a Response instead of
        // throwing, which is what httpException takes.
        RetrofitException exception = RetrofitException.httpException(
                retrofit.create(Suggestions.class).get().execute(), retrofit);
        assertEquals(RetrofitException.RetrofitErrorTypeEnum.HTTP, exception.getType());
        return ErrorUtils.toErrorInfo(exception);
    }

    @Test
    public void theServersMessageAndCodeComeUnderTheHttpStatusExceptFor429AndUnreadableBodies() throws Exception {
        // The HTTP status 401 wins over the body's 400, while the message and code still come from
        // the body.
        ErrorResponse expired = errorFor(new MockResponse().setResponseCode(401)
                .setBody("{\"status\":400,\"message\":\"Token expired\",\"code\":1001}"));
        assertEquals(401, expired.getStatus());
        assertEquals("Token expired", expired.getMessage());
        assertEquals(1001, expired.getCode());

        // For 429 the body is ignored: the message is the status line's reason phrase and the code
        // becomes 1000.
        ErrorResponse throttled = errorFor(new MockResponse().setStatus("HTTP/1.1 429 Slow Down")
                .setBody("{\"status\":429,\"message\":\"ignored\",\"code\":7}"));
        assertEquals(429, throttled.getStatus());
        assertEquals("Slow Down", throttled.getMessage());
        assertEquals(1000, throttled.getCode());

        // A body that isn't JSON gives status 520 and code 1000, whatever the HTTP status was.
        ErrorResponse broken = errorFor(new MockResponse().setResponseCode(502).setBody("<html>Bad gateway</html>"));
        assertEquals(520, broken.getStatus());
        assertEquals(1000, broken.getCode());
    }
}
