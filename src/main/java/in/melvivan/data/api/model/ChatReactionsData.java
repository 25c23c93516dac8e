/*
 * Groups the Gson models for chat reactions. ReactionData holds one emoji's count and reactor ids,
 * and ReactionDataWrapper ties a list of them to a message id and a thread id. The outer class
 * only namespaces the two and cannot be instantiated.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import in.melvivan.one.model.RankedIds;
import java.util.List;

/**
 * Holder of the nested models of ChatReactionsData.
 */
public final class ChatReactionsData {

    private ChatReactionsData() {
    }

    @AutoValue
    public abstract static class ReactionData extends DataModel {
        /**
         * Builds a reaction from a RankedIds entry: the rank becomes the count, the label becomes
         * the emoji, and the ids become the reactor ids. A null entry returns null instead of
         * throwing.
         */
        public static ChatReactionsData.ReactionData fromReaction(RankedIds r) {
            return r == null ? null : new AutoValue_ChatReactionsData_ReactionData(r.getRank(), r.getLabel(), r.getIds());
        }

        /**
         * Gson reads and writes this type through the generated adapter returned here.
         */
        public static TypeAdapter<ChatReactionsData.ReactionData> typeAdapter(Gson gson) {
            return new $AutoValue_ChatReactionsData_ReactionData.ChatReactionsDataReactionDataAdapter(gson);
        }

        abstract public Integer getCount();

        abstract public String getEmoji();

        abstract public List<Integer> getReactorIds();
    }

    @AutoValue
    public abstract static class ReactionDataWrapper extends DataModel{
        public static TypeAdapter<ChatReactionsData.ReactionDataWrapper> typeAdapter(Gson gson) {
            return new $AutoValue_ChatReactionsData_ReactionDataWrapper.ReactionDataWrapperTypeAdapter(gson);
        }

        @SerializedName("reactions")
        abstract public List<ChatReactionsData.ReactionData> getReactions();

        @SerializedName("message_id")
        abstract public Integer getMessageId();

        @SerializedName("thread_id")
        abstract public String getThreadId();
    }
}
