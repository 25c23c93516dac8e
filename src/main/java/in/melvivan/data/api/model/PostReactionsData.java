/*
 * Namespaces the Gson model for one post reaction: a count and a type, read from the count and
 * type keys.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Holder of the nested models of PostReactionsData.
 */
public final class PostReactionsData {

    private PostReactionsData() {
    }

    @AutoValue
    public abstract static class ReactionData extends DataModel {
        @SerializedName("count")
        public abstract Integer getCount();
        @SerializedName("type")
        public abstract Integer getType();

        /**
         * The ints are boxed into the Integer properties, so a reaction built here never holds
         * null.
         */
        public static PostReactionsData.ReactionData create(int count, int type) {
            return new AutoValue_PostReactionsData_ReactionData(count, type);
        }
        public static TypeAdapter<PostReactionsData.ReactionData> typeAdapter(Gson gson) {
            return new $AutoValue_PostReactionsData_ReactionData.ReactionDataAdapter(gson);
        }
    }
}
