/*
 * Exposes one JSON object, kept as an untyped Gson tree under the subscription key, and creates
 * the adapter that reads and writes it.
 */
package premium;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;

/**
 * Abstract holder of one JsonObject value.
 */
public abstract class SubscriptionWrapper {

    public abstract com.google.gson.JsonObject getSubscription();

    public static TypeAdapter<SubscriptionWrapper> typeAdapter(Gson gson) {
        return new SubscriptionWrapperImpl.SubscriptionWrapperTypeAdapter(gson);
    }

}
