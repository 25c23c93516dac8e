package in.melvivan.data.util;

import com.google.gson.GsonBuilder;

import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.DateDeserializer;
import in.melvivan.one.model.ErrorResponse;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answers every POST request itself with a 407 and a JSON ErrorResponse, without sending it to the
 * network. Other methods pass through the chain unchanged. The JSON is built with the same Gson
 * setup as AppStringUtils.createGson.
 */
public class PrivilegeInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // The method is compared without regard to case.
        String requestMethod = request.method();

        // Every POST request is answered locally with a 407 error response
        if (requestMethod.equalsIgnoreCase("POST")) {

            String responseString = new GsonBuilder()
                    .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .registerTypeAdapter(Date.class, new DateDeserializer())
                    .create()
                    .toJson(ErrorResponse.create(
                            407,
                    "Sorry! Not enough privileges!", 1000));

            // The same JSON string is used as both the status message and the body, and the
            // protocol is declared as HTTP/2.
            return new Response.Builder()
                    .code(407)
                    .protocol(Protocol.HTTP_2)
                    .message(responseString)
                    .request(request)
                    .body(ResponseBody.create(
                            MediaType.parse("application/json"), responseString))
                    .addHeader("Content-Type", "application/json")
                    .build();

        }
        return chain.proceed(request);
    }
}
